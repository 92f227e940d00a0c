package com.vellevel.securitytoday_core.utils;

/**
* com.vellevel.securitytoday_core.utils.STAccessibilityEvent.java
* 
* 접근성 이벤트용 클래스입니다.	
*/
public class STAccessibilityEvent{
	
	public final static int START = 1;
	public final static int FINISH = 2;
	
	private int status;
	private int action;
	private Object data;
	
	private STAccessibilityEvent(){
		
	}
	
	public static STAccessibilityEvent create(){
		return new STAccessibilityEvent();
	}

	public int getAction() {
		return action;
	}

	public Object getData() {
		return data;
	}

	public int getStatus() {
		return status;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
