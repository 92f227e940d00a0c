package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldano.tguard.R;

/**
 * <pre>
 * 알림창
 *
 * </pre>
 *
 */
public class CustomInfoDialog extends Dialog {
    public int layoutMode = 1;
    public String leftButtonText = StringDecoder.decryptBytesDelta(
            new byte[]{}, -2015940497, -2033273974, -2043441653);
    public String title;
    public String message;
    public Context context;
    public View.OnClickListener confirmListener;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView closeButton;
    public TextView rightTextView;
    public View.OnClickListener rightListener;
    public View.OnClickListener closeListener;
    public RelativeLayout checkboxLayout;
    public View.OnClickListener imageListener;
    public ImageView mainImage;
    public TextView titleView;
    public TextView contentView;
    public RelativeLayout buttonLayout;
    public LinearLayout containerLayout;
    public ScrollView contentScroll;
    public CheckBox checkBox;

    /**
     * Instantiates a new Custom info dialog.
     *
     * @param context CONTEXT
     */
    public CustomInfoDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
    }

    /**
     * Custom Dialog
     *
     * @param context         CONTEXT
     * @param title           타이틀
     * @param confirmListener 체크 이벤트
     */
    public CustomInfoDialog(Context context, String title,
                            View.OnClickListener confirmListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        this.title = title;
        this.confirmListener = confirmListener;
    }

    /**
     * Instantiates a new Custom info dialog.
     *
     * @param context      CONTEXT
     * @param title        타이틀
     * @param message      메세지
     * @param rightListen  우측 버튼 이벤트
     * @param rightText    우측 버튼 텍스트
     * @param closeListen  닫기 버튼 이벤트
     */
    public CustomInfoDialog(Context context, String title, String message,
                            View.OnClickListener rightListen, String rightText,
                            View.OnClickListener closeListen) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.title = title;
        this.message = message;
        rightListener = rightListen;
        leftButtonText = rightText;
        closeListener = closeListen;
    }

    /**
     * Instantiates a new Custom info dialog.
     *
     * @param context CONTEXT
     * @param title      the title
     * @param message     메세지
     * @param rightListen 우측 버튼 이벤트
     * @param rightText   우측 버튼 텍스트
     * @param closeListen 닫기 버튼 이벤트
     * @param imgListen   the img listen
     * @param layoutMode  the layout mode
     */
    public CustomInfoDialog(Context context, String title, String message,
                            View.OnClickListener rightListen, String rightText,
                            View.OnClickListener closeListen, View.OnClickListener imgListen,
                            int layoutMode) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.title = title;
        this.message = message;
        rightListener = rightListen;
        leftButtonText = rightText;
        closeListener = closeListen;
        this.layoutMode = layoutMode;
        imageListener = imgListen;
    }

    private void setThreeButtonListeners(View.OnClickListener rightListener,
                                         View.OnClickListener closeListener, View.OnClickListener imageListener) {
        closeButton.setOnClickListener(closeListener);

        mainImage.setOnClickListener(imageListener);

        if (rightListener != null) {
            rightButton.setOnClickListener(rightListener);
        }
    }

    private void setTitleText(String title) {
        titleView.setText(title);
    }

    private void setMessageText(String message) {
        contentView.setText(Html.fromHtml(message));
    }

    private void setTwoButtonListeners(View.OnClickListener rightListener,
                                       View.OnClickListener closeListener) {
        closeButton.setOnClickListener(closeListener);

        if (rightListener != null) {
            rightButton.setOnClickListener(rightListener);
        }
    }

    private void findViews() {
        checkboxLayout = (RelativeLayout) findViewById(R.id.layoutCheckbox);
        contentScroll = (ScrollView) findViewById(R.id.scrollView);
        buttonLayout = (RelativeLayout) findViewById(R.id.layoutBtn);
        checkBox = (CheckBox) findViewById(R.id.checkBox);
        rightTextView = (TextView) findViewById(R.id.rightText);
        mainImage = (ImageView) findViewById(R.id.image1);
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        leftButton = (ImageView) findViewById(R.id.bt_left);
        rightButton = (ImageView) findViewById(R.id.bt_right);
        closeButton = (ImageView) findViewById(R.id.btnExit);
    }

    /**
     * Measure view int.
     *
     * @param v    the v
     * @param type the type
     * @return the int
     */
    public int measureView(View v, String type) {
        if (type.equalsIgnoreCase(StringDecoder.decryptBytesDelta(new byte[]{},
                1265267114, -1659847603, -199434766))) {
            return v.getHeight();
        } else {
            return v.getWidth();
        }
    }

    @Override
    public void onBackPressed() {
        getOwnerActivity().finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.8f;
        getWindow().setAttributes(params);
        setContentView(R.layout.custom_info2_dialog);

        findViews();
        setTitleText(title);
        setMessageText(message);
        setThreeButtonListeners(rightListener, closeListener, imageListener);
        rightTextView.setText(StringDecoder.decryptBytesZeta(2060069378,
                -1990938003, new byte[]{}, 1640593551));

    }

}
