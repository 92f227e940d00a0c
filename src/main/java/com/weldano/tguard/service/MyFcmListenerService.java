/*
 * Handles Firebase Cloud Messaging data messages that carry tid, cmd and msg. msg is decoded by
 * ByteCodec and read as UTF-8. cmd "0" opens NotiDeviceCheckActivity, while "1", "2" and "3" show
 * action notifications, with "2" also passing ip and port. Any failure is caught and printed, and
 * the message is dropped.
 */
package com.weldano.tguard.service;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.weldano.tguard.activity.NotiDeviceCheckActivity;
import com.stealien.const_;

import java.util.Map;

import unnamed.NotificationHelper;
import unnamed.MismatchReporter;
import unnamed.ByteCodec;

public class MyFcmListenerService extends FirebaseMessagingService {

	private static final String TAG = "MyFcmListenerService";

	@Override
	public void onCreate() {
	}

	@Override
	public void onMessageReceived(RemoteMessage message) {
		String from = message.getFrom();
		Map data = message.getData();
		String datalog = const_.S1(127) + data;

		String tid = "";
		try {
			// Each key is read through toString, so a missing tid, cmd or msg throws a
			// NullPointerException that drops the whole message.
			tid = ((String)data.get("tid")).toString();
			String action = ((String)data.get("cmd")).toString();
			String msg = ((String)data.get("msg")).toString();
			byte[] bytemsg = new byte[0];

			// An empty msg skips decodeString and becomes an empty string.
			if(!msg.equals("")){
				bytemsg = ByteCodec.decodeString(msg);
			}
			msg = new String(bytemsg, "UTF-8");

			new MismatchReporter(this.getApplicationContext());
			
			
			if (action.equals("0")) { //입력창 띄우기
				Intent showIntent = new Intent(getApplicationContext(), NotiDeviceCheckActivity.class);
				if (tid != null && !tid.equals("")) {
					showIntent.putExtra("dl-msg-tid", tid);
				}
				if (action != null && !action.equals("")) {
					showIntent.putExtra("dl-msg-cmd", action);
				}
				// NEW_TASK is required because the activity is started from a service.
				showIntent.putExtra("dl-msg-type", 1000);
				showIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(showIntent);
			}
			else {
				if (action.equals("1")) { //경고창
					NotificationHelper notifier = NotificationHelper.getInstance();
					notifier.showActionNotification(getApplicationContext(), "T가드", msg, tid, action, false);
				}
				else if (action.equals("2")) {
					// ip and port are read only for command "2", and if either is missing the
					// message is dropped. Other command values do nothing.
					String ip = ((String)data.get("ip")).toString();
					String port = ((String)data.get("port")).toString();
					NotificationHelper notifier = NotificationHelper.getInstance();
					notifier.showActionNotificationWithExtras(getApplicationContext(), "T가드", msg, tid, action, ip, port, false);
				}
				else if (action.equals("3")) {
					NotificationHelper notifier = NotificationHelper.getInstance();
					notifier.showActionNotification(getApplicationContext(), "T가드", msg, tid, action, false);
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
