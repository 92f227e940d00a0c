/*
 * Shows a full-screen translucent dialog with a dimmed background, a title, body text and two
 * image buttons. It has no subtitle, icon or exit button. Constructors only store the text and
 * listeners. onCreate inflates the layout, looks up the views and applies the stored values, so
 * the view fields are null before then. A back press finishes the owner activity before the dialog
 * handles the press itself.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldano.tguard.R;

public class SimpleDialog extends Dialog {
    public Context context;

    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;

    public String title, content;

    public TextView titleView, contentView;
    public ImageView leftButton, rightButton;

    /**
     * Title, content and both listeners stay null, so onCreate sets null text and binds no
     * buttons.
     */
    public SimpleDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
    }

    public SimpleDialog(Context context, String title, View.OnClickListener rightListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.title = title;
        this.leftListener = rightListener;
    }

    public SimpleDialog(Context context, String title, String content,
                        View.OnClickListener leftListener, View.OnClickListener rightListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.title = title;
        this.content = content;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    private void setTitle(String title) {
        titleView.setText(title);
    }

    private void setContent(String content) {
        contentView.setText(content);
    }

    /**
     * The left listener is bound whenever it is non-null. The right listener is bound only
     * together with a non-null left one. For example, left null and right set binds neither
     * button.
     */
    private void bindListeners(View.OnClickListener left, View.OnClickListener right) {
        if (left != null && right != null) {
            leftButton.setOnClickListener(left);
            rightButton.setOnClickListener(right);
        } else if (left != null && right == null) {
            leftButton.setOnClickListener(left);
        }
    }

    /**
     * Initialize interface elements.
     */
    private void findViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        leftButton = (ImageView) findViewById(R.id.bt_left);
        rightButton = (ImageView) findViewById(R.id.bt_right);
    }

    @Override
    public void onBackPressed() {
        // The owner activity is finished first, then default Dialog back handling runs.
        this.getOwnerActivity().finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fresh params replace the window attributes entirely, carrying only the dim-behind flag
        // and a 0.8 dim amount.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.8f;

        getWindow().setAttributes(lp);
        // findViews must follow setContentView, and setTitle, setContent and bindListeners need
        // the views it assigns.
        setContentView(R.layout.custom_dialog);
        findViews();
        setTitle(title);
        setContent(content);
        bindListeners(leftListener, rightListener);
    }
}
