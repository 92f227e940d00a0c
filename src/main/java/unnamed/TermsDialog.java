/*
 * Full-screen translucent dialog that shows a message in a text view above two image buttons with
 * text labels. Constructors only store the message and click listeners. onCreate dims the window,
 * inflates the layout, binds the views, then copies the message, labels and listeners into them.
 * Because of that order, setLeftLabel and setRightLabel take effect only if called before the
 * dialog is first created. setLeftText and setRightText need the views that onCreate binds.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldano.tguard.R;

public class TermsDialog extends Dialog {

    public Context context;
    /**이용 약관 내용 */
    public String message;
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;

    public TextView rightTextView;
    public TextView leftTextView;
    public ImageView leftButton;
    public ImageView rightButton;
    public TextView contentView;
    /**
     * Default labels are decoded when each instance is constructed, and they are shown unless
     * replaced before onCreate.
     */
    public String rightLabel = StringDecoder.decryptBytesTheta(new byte[]{}, -340164490, 488951028, 436648560, 344569124);
    public String leftLabel = StringDecoder.decryptBytesLambda(-1794308133, -1801887747, -149090388, new byte[]{}, -1892281650);

    public TermsDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        this.context = context;
    }

    public TermsDialog(Context context, View.OnClickListener leftListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

          this.leftListener = leftListener;
    }

    public TermsDialog(Context context, String message, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        this.message = message;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
    }

    private void setContentText(String msg) {
        contentView.setText(msg);// tv_content
    }

    /**
     * A null listener is skipped, leaving that button's listener unchanged.
     */
    private void setButtonListeners(final View.OnClickListener onLeftClickListener, final View.OnClickListener onRightClickListener) {
        if(onLeftClickListener != null){
            leftButton.setOnClickListener(onLeftClickListener); //bt_left
        }

        if(onRightClickListener != null){
            rightButton.setOnClickListener(onRightClickListener); //bt_right
        }
    }

    /**
     * Must run after setContentView, since findViewById searches the layout set there.
     */
    private void bindViews(){
        contentView = (TextView) findViewById(R.id.tv_content); //tv_content

        rightTextView = (TextView) findViewById(R.id.myImageViewTextRight);
        leftTextView = (TextView) findViewById(R.id.myImageViewTextLeft);

        leftButton = (ImageView) findViewById(R.id.bt_left); //bt_left
        rightButton = (ImageView) findViewById(R.id.bt_right); //bt_right
        contentView = (TextView) findViewById(R.id.tv_content); //tv_content
    }

    public void setRightText(String _text)
    {

        rightTextView.setText(_text);
    }

    public void setLeftText(String _text)
    {
        leftTextView.setText(_text);
    }

    public void setRightLabel(String label)
    {
        this.rightLabel = label;
    }

    public void setLeftLabel(String label)
    {
        this.leftLabel = label;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new LayoutParams replaces the window attributes. FLAG_DIM_BEHIND with dimAmount 0.8
        // darkens whatever lies behind the dialog, on a scale where 0 is no dimming and 1 is fully
        // dark.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.custom_terms_dialog);



        ScrollView sv = (ScrollView) findViewById(R.id.scrollView);

        bindViews();
        // message stays null unless the four-argument constructor set it, and TextView shows a
        // null text as empty.
        setContentText(message);
        setRightText(rightLabel);
        setLeftText(leftLabel);
        setButtonListeners(leftListener, rightListener);
    }

}
