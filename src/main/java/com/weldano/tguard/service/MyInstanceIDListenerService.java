/*
 * Receives Firebase Instance ID token refresh callbacks, reads the current registration token from
 * FirebaseInstanceId and passes it to sendRegistrationToServer.
 */
package com.weldano.tguard.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.stealien.const_;

public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

	private static final String TAG = "MyFirebaseIIDService";

	@Override
	public void onTokenRefresh() {
		//Getting registration token
		String refreshedToken = FirebaseInstanceId.getInstance().getToken();

		String token = const_.S1(128) + refreshedToken;

		//Calling method to send token to the server
		sendRegistrationToServer(refreshedToken);
	}

	private void sendRegistrationToServer(String token) {}

}
