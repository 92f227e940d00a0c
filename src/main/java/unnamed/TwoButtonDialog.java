/*
 * Shows a full-screen translucent dialog from a fixed layout, with a text body and two image
 * buttons, and dims what lies behind it. The constructors only store the message, the listeners
 * and the context. No view is touched until onCreate inflates the layout, binds the views and then
 * pushes the stored message, activated flags and click listeners onto them. Because of that order,
 * the flags take effect only if set before the dialog is created, and the button getters return
 * null until then.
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

public class TwoButtonDialog extends Dialog{

    public String title;
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;
    public View.OnClickListener centerListener;

    public TextView titleView;
    public TextView contentView;
    public ImageView leftButton;
    public ImageView rightButton;

    public boolean leftActivated = false;
    public boolean rightActivated = false;

    public String message;
    public Context context;

    public TwoButtonDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
    }

    public TwoButtonDialog(Context context, String message, View.OnClickListener leftListener){
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.message = message;
        this.leftListener = leftListener;
    }

    public TwoButtonDialog(Context context, View.OnClickListener leftListener, View.OnClickListener rightListener,
                           View.OnClickListener centerListener){
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.centerListener = centerListener;

    }

    private void applyClickListeners(View.OnClickListener leftListener, View.OnClickListener rightListener,
                                     View.OnClickListener centerListener){
        // A right listener is attached only when a left one is also given; with no left listener,
        // neither button gets one.
        if(leftListener != null && rightListener != null) {
            leftButton.setOnClickListener(leftListener);
            rightButton.setOnClickListener(rightListener);
        } else if (leftListener != null && rightListener == null) {
            leftButton.setOnClickListener(leftListener);
        }
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        leftButton = (ImageView) findViewById(R.id.bt_left);
        rightButton = (ImageView) findViewById(R.id.bt_right);
    }

    /**
     * Null until onCreate has run bindViews.
     */
    public ImageView getLeftButton(){
        return leftButton;
    }

    public ImageView getRightButton(){
        return rightButton;
    }


    public void setLeftActivated(boolean flag) {
        leftActivated = flag;
    }

    public void setRightActivated(boolean flag) {
        rightActivated = flag;
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // A fresh params object replaces the window's attributes, and FLAG_DIM_BEHIND with
        // dimAmount 0.8 darkens the screen behind the dialog.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.8f;
        getWindow().setAttributes(params);

        // Must come before bindViews, because findViewById searches this inflated layout and finds
        // nothing without it.
        setContentView(R.layout.custom_mem_permission_dialog);

        ScrollView scrollview = (ScrollView)findViewById(R.id.scrollView);

        bindViews();
        // Without a message, the text already in the layout stays.
        if (message != null)
            contentView.setText(message);
        leftButton.setActivated(leftActivated);
        rightButton.setActivated(rightActivated);

        applyClickListeners(leftListener, rightListener, centerListener);
    }

}
