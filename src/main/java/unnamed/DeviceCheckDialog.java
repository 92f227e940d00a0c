/*
 * Shows a full-screen translucent dialog with a title, subtitle, content text, left and right
 * image buttons, a close button and an optional checkbox. The constructors only store text and
 * listeners. onCreate inflates the layout, binds the views, copies the stored strings into them
 * and attaches the listeners. When checkText matches either of two decoded strings, the checkbox
 * is shown, and its state (kept in checked) switches the right button between a grey and a blue
 * background. setRightText and setSubIcon write to views bound in onCreate, so they work only
 * after the dialog has been created.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldano.tguard.R;

public class DeviceCheckDialog extends Dialog {
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;
    public View.OnClickListener exitListener;
    /**
     * Mirrors the checkbox state. Only the checkbox change listener writes it, so it stays false
     * while the checkbox is hidden.
     */
    public boolean checked = false;
    public TextView title, subTitle;
    public TextView content;
    public Context context;
    public int mode;
    public ImageView exit;
    public ImageView left;
    public ImageView right;
    public TextView rightTextView;
    public ImageView subIcon;
    /**
     * Becomes the title text in onCreate.
     */
    public String tab;
    public String subTitleString;
    public String contentString;
    public String checkText;
    public CheckBox checkBox;

    public DeviceCheckDialog(Context context)
    {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
    }

    /**
     * Leaves the context field and the subtitle and content strings null, so those views receive
     * null text in onCreate.
     */
    public DeviceCheckDialog(Context context, String tab, View.OnClickListener leftListener)
    {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.tab = tab;
        this.leftListener = leftListener;
    }

    /**
     * The second string becomes the content text, not the subtitle, and subTitleString stays null.
     */
    public DeviceCheckDialog(Context context, String title, String subTile, View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener exitListener)
    {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.tab = title;
        this.contentString = subTile;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.exitListener = exitListener;
    }

    public DeviceCheckDialog(Context context, String title, String contentString, String subTitle, View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener exitListener)
    {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.tab = title;
        this.subTitleString = subTitle;
        this.contentString = contentString;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.exitListener = exitListener;
    }

    /**
     * checkText decides in onCreate whether the checkbox is shown at all.
     */
    public DeviceCheckDialog(Context context, String tab, String contentString, String subTitle, View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener exitListener, String checkText)
    {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.tab = tab;
        this.subTitleString = subTitle;
        this.contentString = contentString;
        this.leftListener = leftListener;
        this.rightListener = rightListener;
        this.exitListener = exitListener;
        this.checkText = checkText;
    }

    private void setSubTitle(String title){this.subTitle.setText(title);}

    /**
     * Exit always receives closeButtonListener. Left is wired whenever left is non-null, and right
     * whenever right is non-null; the branches only decide whether control falls through to the
     * right-button line. Example: left null and right set runs the empty branch and then wires
     * right, while both null returns with neither wired.
     */
    private void setButtonListeners(View.OnClickListener left, View.OnClickListener right, View.OnClickListener closeButtonListener){

        exit.setOnClickListener(closeButtonListener);

        if(left != null && right != null) {
            this.left.setOnClickListener(left);
        }else if(left != null && right == null){
            this.left.setOnClickListener(left);
            return;
        }else if(left == null && right != null)
        {}
        else return;

        this.right.setOnClickListener(right);

    }

    private void setTitle(String title){
        this.title.setText(title);
    }

    private void setContent(String content){
        this.content.setText(content);
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout.
     */
    private void bindViews(){
        this.title = findViewById(R.id.tv_title);
        this.subTitle = findViewById(R.id.tv_sub_title);
        this.content = findViewById(R.id.tv_content);
        this.rightTextView = findViewById(R.id.myImageViewTextRight);
        this.left = findViewById(R.id.bt_left);
        this.right = findViewById(R.id.bt_right);
        this.exit = findViewById(R.id.btnExit);
        this.content = findViewById(R.id.tv_content);
        this.subIcon = findViewById(R.id.iv_sub_icon);
    }

    public void setRightText(String s){
        this.rightTextView.setText(s);
    }

    /**
     * Loads the drawable through the dialog's own context, so id must name a drawable resource.
     */
    public void setSubIcon(int id){
        this.subIcon.setImageDrawable(this.getContext().getResources().getDrawable(id));
    }


    /**
     * Finishes the owning activity before the default back handling dismisses the dialog, so
     * pressing back also leaves the screen behind it.
     */
    @Override
    public void onBackPressed() {
        getOwnerActivity().finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A fresh LayoutParams with only the dim flag set is applied to the window; a dimAmount of
        // 0.8 darkens the content behind the dialog by 80%.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.8f;
        getWindow().setAttributes(lp);
        setContentView(R.layout.custom_devicecheck_dialog);

        ScrollView scrollView = findViewById(R.id.scrollView);

        bindViews();

        // These must follow bindViews because they write into the bound views; the strings given
        // to the constructor reach the screen only here.
        setTitle(tab);
        setSubTitle(subTitleString);
        setContent(contentString);
        setButtonListeners(leftListener, rightListener, exitListener);

        checkBox = (CheckBox)findViewById(R.id.checkBoxApp);

        // Compares the decoded strings against checkText; a null checkText matches neither and
        // hides the checkbox.
        if (StringDecoder.decryptBytesAlpha(new byte[]{0x6b},66154097,643118565).equals(checkText)  ||
                StringDecoder.decryptBytesKappa(-479567098,447803866,new byte[]{0x1e},-1036696955,1196904012).equals(checkText)){

            // Starts the right button grey, matching the unticked checkbox.
            right.setBackgroundColor(Color.rgb(93,109,117));
            checkBox.setVisibility(View.VISIBLE);
        }else{
            checkBox.setVisibility(View.GONE);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                checked = isChecked;
                // Blue when ticked, back to the same grey when cleared.
                right.setBackgroundColor(checked?Color.rgb(26,126,196):Color.rgb(93,109,117));
            }
        });
    }

}
