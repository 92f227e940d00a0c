/*
 * A translucent, untitled dialog with a title, a content text, left and right buttons and an exit
 * button. The constructors store values only. onCreate dims the window, inflates the layout, finds
 * the views and then applies the title, content and listeners, so the views are never touched
 * before creation. Pressing back also finishes the owner activity.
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

public class KisaDialog extends Dialog {
    /**
     * Set only by the one-argument constructor; the others leave it null.
     */
    public Context context;
    public String title, content;
    public TextView tv_title, tv_content;
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;
    public View.OnClickListener exitListener;

    public ImageView leftbutton;
    public ImageView rightbutton;
    public ImageView exitbutton;


    public KisaDialog(Context context) {
        super(context,android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
    }


    // Title과 왼쪽 Button 액션을 파라미터로 한다.
    public KisaDialog(Context context, String title, View.OnClickListener leftListener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.title = title;
        this.leftListener = leftListener;
    }

    // Title, Content과 왼쪽 Button 액션, 오른쪽 Button 액션, 닫기 Button 액션을 파라미터로 한다.
    public KisaDialog(Context context, String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener , View.OnClickListener exitlistener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.title = title;
        this.content = content;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.exitListener = exitlistener;
    }

    /**
     * The left and right listeners follow the same null rules: each is attached only when
     * non-null, and with both null neither button gets one.
     */
    private void setButtonListenersWithExit(View.OnClickListener left, View.OnClickListener right, View.OnClickListener exitlistener) {

        // The exit listener is set first, even when null, so the early returns below cannot skip
        // it.
        exitbutton.setOnClickListener(exitlistener);

        if(left!=null && right!=null) {
            leftbutton.setOnClickListener(left);
        } else if(left!=null && right==null){
            leftbutton.setOnClickListener(left);
            return;
        } else if(left==null && right!=null) {
        } else
            return;
        rightbutton.setOnClickListener(right);
    }

    private void setTitleText(String str) {
        tv_title.setText(str);
    }

    private void setContentText(String str) {
        tv_content.setText(str);
    }

    private void findViews() {
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_content = (TextView)findViewById(R.id.tv_content);
        leftbutton = (ImageView)findViewById(R.id.bt_left);
        rightbutton = (ImageView)findViewById(R.id.bt_right);
        exitbutton = (ImageView)findViewById(R.id.btnExit);
    }

    @Override
    public void onBackPressed() {
        // Needs an owner activity, which Dialog records when it is built with an Activity context.
        // The activity is finished before the dialog handles back itself.
        getOwnerActivity().finish();
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attrs = new WindowManager.LayoutParams();
        attrs.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attrs.dimAmount = (float) 0.8;
        getWindow().setAttributes(attrs);
        setContentView(R.layout.custom_kisa_dialog);
        ScrollView sv_kisaDialog = (ScrollView)findViewById(R.id.scrollView);

        // The views must be looked up before the setters below, which write to them.
        findViews();
        setTitleText(title);
        setContentText(content);
        setButtonListenersWithExit(leftListener, rightListener, exitListener);
    }


}
