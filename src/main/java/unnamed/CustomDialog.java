/*
 * Shows a full-screen translucent dialog with a dimmed background, a title, subtitle, body text,
 * two image buttons and an exit button. Constructors only store strings and click listeners in
 * fields. Nothing touches a view until onCreate inflates the layout, looks the views up and copies
 * those fields into them, so every view field stays null until the dialog is first created. For
 * that reason setRightText and setSubIcon work only after onCreate has run. A back press finishes
 * the owner activity and then lets the dialog handle the press.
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

public class CustomDialog extends Dialog {
	public Context context;
	
	public View.OnClickListener leftListener;
	public View.OnClickListener rightListener;
	public View.OnClickListener closeListener;
	
	public String title, subTitle, content;
	
	public TextView titleView, contentView, rightTextView;
	public TextView subTitleView;
	public ImageView leftButton, rightButton, subIconView;
	public ImageView exitButton;

	/**
	 * Title, subtitle, content and all listeners stay null here, so onCreate passes null text to
	 * each view and binds a null close listener.
	 */
	public CustomDialog(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.context = context;
	}
	
	public CustomDialog(Context context, String title, View.OnClickListener rightListener) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.title = title;
		this.leftListener = rightListener;
	}
	
	public CustomDialog(Context context, String title, String content,
						 View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener closeListener) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.title = title;
		this.content = content;
		this.leftListener = leftListener;
		this.rightListener = rightListener;
		this.closeListener = closeListener;
		
	}
	
	public CustomDialog(Context context, String title, String content, String subtitle,
					  View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener closeListener) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.title = title;
		this.subTitle = subtitle;
		this.content = content;
		this.leftListener = leftListener;
		this.rightListener = rightListener;
		this.closeListener = closeListener;
		
	}
	
	/**
	 * Passes the left listener again as the close listener, so the exit button runs the same
	 * action as the left button.
	 */
	public CustomDialog(Context context, String title, String content,
						View.OnClickListener leftListener, View.OnClickListener rightListener, int mode) {
		this(context, title, content, leftListener, rightListener, leftListener);
	}

	private void setSubTitle(String st) {
		subTitleView.setText(st);
	}

	/**
	 * The exit button always gets the close listener, even a null one. Each non-null left or right
	 * listener is bound to its own button, and a null one leaves that button untouched. For
	 * example, left null and right set reaches the final branch and binds only the right button.
	 */
	private void bindListeners(View.OnClickListener left, View.OnClickListener right, View.OnClickListener close) {
		exitButton.setOnClickListener(close);
		if(left != null && right != null) {
			
			leftButton.setOnClickListener(left);
			rightButton.setOnClickListener(right);
		} else if(left != null && right == null) {
			leftButton.setOnClickListener(left);
		} else {
			if(right != null) {
				rightButton.setOnClickListener(right);
			} 
		}
	}

	private void setTitle(String title) {
		titleView.setText(title);
	}
	
	private void setContent(String content) {
		contentView.setText(content);
	}

	/**
	 * Initialize interface elements.
	 */
	private void findViews() {
		
		titleView = (TextView) findViewById(R.id.tv_title);
		subTitleView = (TextView) findViewById(R.id.tv_sub_title);
		contentView = (TextView) findViewById(R.id.tv_content);
		rightTextView = (TextView) findViewById(R.id.myImageViewTextRight);
		leftButton = (ImageView) findViewById(R.id.bt_left);
		rightButton = (ImageView)findViewById(R.id.bt_right);
		exitButton = (ImageView) findViewById(R.id.btnExit);
		contentView = (TextView) findViewById(R.id.tv_content);
		subIconView = (ImageView) findViewById(R.id.iv_sub_icon);
		
	}
	
	public void setRightText(String rightText) {
		rightTextView.setText(rightText);
	}
	
	/**
	 * Resolves the drawable resource id through the dialog's context; subIconView is assigned only
	 * by findViews, so this needs onCreate to have run first.
	 */
	public void setSubIcon(int id) {
		subIconView.setImageDrawable(getContext().getResources().getDrawable(id));
	}
	
	@Override
    public void onBackPressed() {
        // The owner activity is finished before the default Dialog back handling runs.
        this.getOwnerActivity().finish();
        super.onBackPressed();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A fresh LayoutParams replaces the window's attributes wholesale, carrying only the
		// dim-behind flag and a dim amount of 0.8.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.dimAmount = 0.8f;
		
		getWindow().setAttributes(lp);
		// Order matters: the layout must be set before findViews looks views up, and findViews
		// must run before the setters below, which dereference the view fields.
		setContentView(R.layout.custom_dl_dialog);
		ScrollView sv = (ScrollView)findViewById(R.id.scrollView);
		findViews();
		setTitle(title);
		setSubTitle(subTitle);
		setContent(content);
		bindListeners(leftListener, rightListener, closeListener);
	}

}
