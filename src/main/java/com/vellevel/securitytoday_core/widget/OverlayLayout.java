package com.vellevel.securitytoday_core.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.StringDecoder;

public class OverlayLayout extends LinearLayout implements View.OnKeyListener,View.OnTouchListener {
	
	public interface $onRootViewKeyListner {
		
		public void onBackPressed();
		
	}
	
	private $onRootViewKeyListner listner;
	private View view = null;
	private Context mContext = null;
	
	public OverlayLayout(Context context, int layoutId) {
		super(context);
		view = ((LayoutInflater)context.getSystemService(StringDecoder.decryptBytesEta(-682611611, -1789249317, 1227373702, new byte[]{}))).inflate(layoutId, this,true);
		view.setOnKeyListener(this);
		view.setOnTouchListener(this);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return false;
	}
	
    /* Consumes every key event */
    @Override
    public boolean dispatchKeyEvent (KeyEvent theKey){
    	return true;
    }
	
	public void setOnRootViewKeyListner ($onRootViewKeyListner listner) {
		this.listner = listner;
	}

	public void setOnclickListener(int id, View.OnClickListener listner){
		View view = findViewById(id);
		view.setOnClickListener(listner);
	}
}
