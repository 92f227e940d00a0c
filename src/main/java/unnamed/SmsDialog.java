/*
 * A full-window translucent dialog that shows a title, HTML content and up to three image buttons
 * whose click listeners come from the constructor. onCreate dims the background, sets the layout
 * and picks the right-button label from rightTextKey. It then binds the views and applies the
 * title, content and listeners, in that order, because the views exist only after setContentView.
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

public class SmsDialog extends Dialog {

    public TextView titleView;
    public TextView contentView;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView exitButton;

    public Context context;

    public View.OnClickListener leftListener;
    /**
     * Default key for constructors that do not pass one; onCreate compares it against two strings
     * to choose the right label.
     */
    public String rightTextKey = StringDecoder.decryptBytesEta(1034979387, -1912216458, -419072690, new byte[]{});
    public View.OnClickListener rightListener;
    public View.OnClickListener exitListener;
    public String title;
    public String content;

    public SmsDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Of the three constructors, only this one assigns the context field.
        this.context = context;
    }

    public SmsDialog(Context context, String title, View.OnClickListener exitListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.title = title;
        // The passed listener is stored as the left listener, so setListeners gives it to the left
        // button while the exit button receives null.
        this.leftListener = exitListener;
    }

    public SmsDialog(Context context, String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener, String rightTextKey, View.OnClickListener exitListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.title = title;
        this.content = content;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.rightTextKey = rightTextKey;
        this.exitListener = exitListener;
    }

    private void setListeners(View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener exitListener) {
        exitButton.setOnClickListener(exitListener);
        // The exit button always gets exitListener, even when it is null. The right button is
        // wired only when a left listener also exists; with no left listener, neither side button
        // is wired.
        if (leftListener != null && rightListener != null) {
            leftButton.setOnClickListener(leftListener);
            rightButton.setOnClickListener(rightListener);
        } else if (leftListener != null && rightListener == null) {
            leftButton.setOnClickListener(leftListener);
        }
    }

    private void setTitle(String title) {
        titleView.setText(title);
    }

    private void setContent(String content) {
        // Content is parsed as HTML, so tags in it become styled text.
        contentView.setText(Html.fromHtml(content));
    }

    private void bindViews() {
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.contentView = (TextView) findViewById(R.id.tv_content);
        this.leftButton = (ImageView) findViewById(R.id.bt_left);
        this.rightButton = (ImageView) findViewById(R.id.bt_right);
        this.exitButton = (ImageView) findViewById(R.id.btnExit);
    }

    @Override
    public void onBackPressed() {
        // Finishes the owner activity first; getOwnerActivity returns null unless the dialog was
        // made with an Activity context or given an owner.
        getOwnerActivity().finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Dim level 0.8 on a scale where 0 leaves the background unchanged and 1 makes it black.
        params.dimAmount = 0.8f;
        getWindow().setAttributes(params);
        setContentView(R.layout.custom_sms_dialog);

        // Both recognised keys set the right label; any other key, or null, keeps the label from
        // the layout.
        if (this.rightTextKey != null && this.rightTextKey.equals(StringDecoder.decryptBytesIota(-1744761232, new byte[]{103}, 2001419714, 1334427411, -380261358))) {
            TextView rt = (TextView) findViewById(R.id.rightText);
            rt.setText(StringDecoder.decryptBytesZeta(110112827, 1778841332, new byte[]{}, -1106242102));
        } else if (this.rightTextKey != null && this.rightTextKey.equals(StringDecoder.decryptBytesLambda(-1942509751, 68444639, -568779714, new byte[]{41, 110}, 1894163490))) {
            TextView rt = (TextView) findViewById(R.id.rightText);
            rt.setText(StringDecoder.decryptBytesZeta(110112827, 1778841332, new byte[]{}, -1106242102));
        }

        ScrollView sv = (ScrollView) findViewById(R.id.scrollView);
        bindViews();

        setTitle(title);
        setContent(content);
        setListeners(leftListener, rightListener, exitListener);

    }
}
