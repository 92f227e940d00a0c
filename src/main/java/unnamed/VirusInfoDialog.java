/*
 * Shows a full-screen translucent dialog with a dimmed backdrop, a title, optional HTML content,
 * an exit button and a right-hand button. The constructors only store texts and listeners. The
 * views exist only after onCreate inflates the layout and binds them, and only then are the stored
 * values applied, so the private setters must run after bindViews. The back key finishes the
 * owning activity as well as the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldano.tguard.R;

public class VirusInfoDialog extends Dialog {

    public Context context;

    public String title, content;
    public TextView titleView, contentView;
    public TextView messageView;

    public ImageView leftButton;
    public ImageView rightButton;

    public ScrollView scrollView;

    public String rightButtonText = StringDecoder.decrypt(-674202228, new byte[0], -962131989, 864102939);

    public View.OnClickListener confirmListener;
    public View.OnClickListener rightListener;
    public View.OnClickListener closeListener;

    public ImageView btnExit;

    /**
     * Full form, for a dialog with body content and separate right-button and close actions.
     */
    public VirusInfoDialog(Context context, String title, String content, View.OnClickListener rightListener, String rightButtonText, View.OnClickListener closeListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        this.title = title;
        this.content = content;
        this.rightListener = rightListener;
        this.rightButtonText = rightButtonText;
        this.closeListener = closeListener;
    }

    /**
     * Short form: no content is shown, confirmListener goes to the right button because
     * rightListener stays null, and the exit button gets no listener because closeListener is
     * null.
     */
    public VirusInfoDialog(Context context, String title, View.OnClickListener confirmListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        this.title = title;
        this.confirmListener = confirmListener;
    }

    /**
     * Only this form stores the context; title stays null, so onCreate sets an empty title and
     * attaches no button listeners.
     */
    public VirusInfoDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        this.context = context;
    }

    private void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The message is parsed as HTML, so its tags render as formatting instead of appearing
     * literally.
     */
    private void setContent(String message) {
        contentView.setText(Html.fromHtml(message));
    }

    private void bindButtons(View.OnClickListener rightListener,
                             View.OnClickListener closeListener) {

        // Assigned unconditionally, so a null closeListener clears any click handler on the exit
        // button.
        btnExit.setOnClickListener(closeListener);

        if (rightListener != null) {
            rightButton.setOnClickListener(rightListener);
        }
    }

    private void bindViews() {
        scrollView = (ScrollView)findViewById(R.id.scrollView);

        titleView = (TextView)findViewById(R.id.tv_title);
        contentView = (TextView)findViewById(R.id.tv_content);

        leftButton = (ImageView) findViewById(R.id.bt_left);
        rightButton = (ImageView) findViewById(R.id.bt_right);

        btnExit = (ImageView)findViewById(R.id.btnExit);
    }

    /**
     * Returns the view's height when measureText matches a fixed keyword ignoring case, and its
     * width for any other text; both are zero until the view has been laid out.
     */
    public int measureSize(View view, String measureText) {

        if (measureText.equalsIgnoreCase(StringDecoder.decrypt(560124942, -474787076, new byte[]{}, -627140507))) {
            return view.getHeight();

        } else {
            return view.getWidth();
        }
    }

    @Override
    public void onBackPressed() {

        // Finishing the owner first closes the underlying screen together with the dialog, so back
        // never returns to it.
        getOwnerActivity().finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dimming
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // On the 0 to 1 scale, where 1 is fully dark, 0.8 leaves the content behind only faintly
        // visible.
        lpWindow.dimAmount = 0.8f;
        // A fresh LayoutParams replaces the window's attributes, so only the dim settings and the
        // params' defaults apply.
        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.custom_info_dialog);

        bindViews();

        setTitle(title);
        if (content != null) setContent(content);
        // rightListener takes priority; confirmListener from the short constructor is the fallback
        // for the right button.
        bindButtons(rightListener != null ? rightListener : confirmListener, closeListener);
    }
}
