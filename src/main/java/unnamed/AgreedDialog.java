/*
 * A translucent, untitled, full-screen dialog that shows a text, a right button with a label and
 * an optional left button. The constructors only store the text, listeners and left label.
 * onCreate dims the window, inflates the layout, looks up the views and then applies the stored
 * values. Because of that order, setRightText works only after the dialog has been created, and
 * setDefaultRightText works only before it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldano.tguard.R;

public class AgreedDialog extends Dialog {
    /**
     * Only the one-argument constructor sets this; the other constructors leave it null.
     */
    public Context context;
    public String contentTitle, leftLabel;
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;

    /**
     * The right button's label, put on the view once in onCreate.
     */
    public String defaultRightText = StringDecoder.decode(79343977, new byte[]{}, -1397239632);
    public TextView contentView, rightTextView;
    public ImageView leftButton;
    public ImageView rightButton;

    public RelativeLayout leftLayout;

    public AgreedDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
    }
    public AgreedDialog(Context context, View.OnClickListener rightListener) {
        super(context,android.R.style.Theme_Translucent_NoTitleBar);
        this.rightListener = rightListener;

    }


    // Title과 Button 액션을 파라미터로 한다.
    public AgreedDialog(Context context, String contentTitle, View.OnClickListener rightListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.contentTitle = contentTitle;
        this.rightListener = rightListener;
    }
    // Title과 Button 액션을 파라미터로 한다.
    public AgreedDialog(Context context, String contentTitle, View.OnClickListener leftListener, View.OnClickListener rightListener, String leftLabel) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.contentTitle = contentTitle;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.leftLabel = leftLabel;
    }
    private void setMainText(String str) {
        contentView.setText(str);
    }

    /**
     * Only non-null listeners are attached. With both given, both buttons get one; with only the
     * left, the right is skipped; with only the right, the left is skipped; with neither, no
     * listener is set.
     */
    private void setButtonListeners(View.OnClickListener left, View.OnClickListener right) {
        if(left!=null && right!=null) {
            leftButton.setOnClickListener(left);
        } else if(left!=null && right==null){
            leftButton.setOnClickListener(left);
            return;
        } else if(left==null && right!=null) {
        } else
            return;
        rightButton.setOnClickListener(right);
    }

    private void findViews() {
        contentView = (TextView)findViewById(R.id.tv_content);
        rightTextView = (TextView)findViewById(R.id.myImageViewTextRight);
        leftButton = (ImageView)findViewById(R.id.bt_left);
        rightButton = (ImageView)findViewById(R.id.bt_right);
        contentView = (TextView)findViewById(R.id.tv_content);

        leftLayout = (RelativeLayout)findViewById(R.id.relativelayoutLeft);
    }

    /**
     * rightTextView is null until findViews runs in onCreate, so calling this earlier fails.
     */
    public void setRightText(String str) {
        rightTextView.setText(str);
    }

    /**
     * Only read in onCreate, so calling this after the dialog is created does not change the label
     * on screen.
     */
    public void setDefaultRightText(String str) {
        defaultRightText= str;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh LayoutParams replaces the window's attributes, keeping only the dim flag and an
        // amount of 0.8.
        WindowManager.LayoutParams attrs = new WindowManager.LayoutParams();
        attrs.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attrs.dimAmount = (float) 0.8;
        getWindow().setAttributes(attrs);
        setContentView(R.layout.custom_agreed_dialog);
        ScrollView sv_agreedDialog = (ScrollView)findViewById(R.id.scrollView);

        // findViews must run before the setters below, since they write to the views it looks up.
        findViews();
        // contentTitle stays null when one of the first two constructors was used.
        setMainText(contentTitle);
        setRightText(defaultRightText);
        setButtonListeners(leftListener,rightListener);

        // leftLabel only decides visibility: the left layout is hidden when it is null or equal to
        // the StringDecoder value; its text is never shown.
        if (leftLabel == null || leftLabel.equals(StringDecoder.decode(976967019, new byte[]{-27}, -1331530449, 655617999, -312648403))) {
            leftLayout.setVisibility(View.GONE);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
        }

    }
}
