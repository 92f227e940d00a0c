/*
 * A full-screen translucent dialog with a message, a sub-message and two image buttons, each with
 * a text label. The constructors only store values. onCreate dims the window, inflates the layout
 * and finds the views with bindViews. It then writes the content, the sub-content and both labels
 * into the views and attaches whichever click listeners are not null. setRightText and setLeftText
 * need the views, so they work only after onCreate. setRightLabel and setLeftLabel only store
 * text, which onCreate applies, so they take effect only if called before the dialog is created.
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

public class PermissionDialog extends Dialog {

    public TextView contentText;
    public TextView rightText;
    public TextView leftText;
    public TextView subText;
    public String content;
    public String subContent;
    /**
     * Default labels used until setRightLabel or setLeftLabel is called. They are copied into the
     * views once, in onCreate, so later changes to these fields do not update the views.
     */
    public String rightLabel = StringDecoder.decryptBytesTheta(new byte[]{}, 779386035, 1094960681, -2064975911, -617096157);
    public String leftLabel = StringDecoder.decryptBytesEta(1343800123, -798822982, 396843850, new byte[]{});

    public View.OnClickListener rightListener;
    public View.OnClickListener leftListener;

    public ImageView rightButton;
    public ImageView leftButton;
    public Context context;

    /**
     * Only this constructor stores the context. The others leave the context field null and leave
     * the text and listeners they do not take as null.
     */
    public PermissionDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
    }

    public PermissionDialog(Context context, String content, String subContent, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.content = content;
        this.subContent = subContent;
        this.leftListener = leftListener;
        this.rightListener = rightListener;

    }

    /**
     * Sets only the left listener, so onCreate attaches nothing to the right button.
     */
    public PermissionDialog(Context context, View.OnClickListener leftListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.leftListener = leftListener;
    }

    /**
     * Works only after bindViews has filled subText; called earlier it would dereference null.
     */
    private void setSubText(String content) {
        this.subText.setText(content);
    }

    private void setContentText(String content) {
        this.contentText.setText(content);
    }

    /**
     * A null listener leaves that button without a click listener from this dialog.
     */
    private void bindButtons(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        if (leftListener != null)
            leftButton.setOnClickListener(leftListener);
        if (rightListener != null)
            rightButton.setOnClickListener(rightListener);
    }

    private void bindViews() {
        contentText = (TextView) findViewById(R.id.tv_content);
        rightText = (TextView) findViewById(R.id.myImageViewTextRight);
        leftText = (TextView) findViewById(R.id.myImageViewTextLeft);
        leftButton = (ImageView) findViewById(R.id.bt_left);
        rightButton = (ImageView) findViewById(R.id.bt_right);
        contentText = (TextView) findViewById(R.id.tv_content);
        subText = (TextView) findViewById(R.id.tv_sub);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setRightLabel(String label) {
        this.rightLabel = label;
    }

    public void setLeftLabel(String label) {
        this.leftLabel = label;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new LayoutParams replaces the window's attributes instead of editing them. Only the
        // dim flag and the 0.8 dim amount are set here; every other attribute takes the
        // LayoutParams default.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.8f;
        getWindow().setAttributes(lp);
        // The layout must be inflated before bindViews runs, or findViewById finds nothing.
        setContentView(R.layout.custom_permiss_dialog);
        ScrollView sv = (ScrollView) findViewById(R.id.scrollView);
        bindViews();

        setContentText(content);
        setSubText(subContent);
        setRightText(rightLabel);
        setLeftText(leftLabel);

        // Listeners are attached last, once the button views exist.
        bindButtons(leftListener, rightListener);
    }

}
