/*
 * Shows a guide menu with a back button and four entries. Three entries open TermsDetailActivity,
 * each putting its own three fixed key/value extras on the Intent. The fourth opens
 * SecessionActivity with no extras. Nothing is returned to this screen; each entry simply starts a
 * new activity on top of it.
 */
package com.weldano.tguard.v2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.weldano.tguard.R;

public class ServiceGuideActivity extends AppCompatActivity {

	// 뒤로가기 버튼
	ImageView btnPrev;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_guide);

		// 뒤로가기 버튼
		btnPrev = (ImageView)findViewById(R.id.btnPrev);
		// 클릭 이벤트 바인드
		btnPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closes only this screen, returning to whatever activity launched it.
				finish();
			}
		});

		// 서비스 이용 약관
		findViewById(R.id.service_use_term).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The Intent is built with the application context but started through this
				// activity's startActivity, so it opens in the current task without needing
				// FLAG_ACTIVITY_NEW_TASK.
				Intent intent = new Intent(getApplicationContext(), TermsDetailActivity.class);
				// The three extras are read by TermsDetailActivity; the other two document entries
				// use the same pattern with their own fixed keys and values.
				intent.putExtra(unnamed.StringDecoder.decryptBytesEpsilon(347433666,
						new byte[]{}, -1596956927,
						-1265163863), unnamed.StringDecoder.decryptBytesTheta(new byte[]{},
						-1436240789, 1174211804, 978602067, -473824622));
				intent.putExtra(unnamed.StringDecoder.decryptBytesGamma(865679638, 1465012117, new byte[]{}), unnamed.StringDecoder.decryptBytesEta(2116717106, 44481920, -479722544, new byte[]{}));
				intent.putExtra(unnamed.StringDecoder.decryptBytesZeta(-656815001,  -1433796699, new byte[]{}, 607198918),  unnamed.StringDecoder.decryptBytesIota(-964124397, new byte[]{}, -643601636, 129946976, -235528179));
				startActivity(intent);
			}
		});

		// 개인 정보 처리 방침
		findViewById(R.id.service_personal_term).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same launch pattern as the entry above, differing only in the three fixed extras
				// passed.
				Intent intent = new Intent(getApplicationContext(), TermsDetailActivity.class);
				intent.putExtra(unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, -564806370, 144506283, 1623193624), unnamed.StringDecoder.decryptBytesAlpha(new byte[]{}, 1072493911, -1611329245));
				intent.putExtra(unnamed.StringDecoder.decryptBytesZeta(-1347445015, -1983709184, new byte[]{}, -681013452), unnamed.StringDecoder.decryptBytesTheta(new byte[]{}, -223642544, -348361427, 1305510909, 1596788392));
				intent.putExtra(unnamed.StringDecoder.decryptBytesLambda(772327779, -525846698, -1310456893, new byte[]{}, -1462824037), unnamed.StringDecoder.decryptBytesLambda(1942308884, 2073877934, 845358329, new byte[]{}, 862636911));
				startActivity(intent);
			}
		});

		// 라이선스
		findViewById(R.id.service_license_term).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same launch pattern again, with a third set of fixed extras.
				Intent intent = new Intent(getApplicationContext(), TermsDetailActivity.class);
				intent.putExtra(unnamed.StringDecoder.decryptBytesBeta(-1396454401, new byte[]{}, -2065079583), unnamed.StringDecoder.decryptBytesBeta(-208623276, new byte[]{}, 802481881));
				intent.putExtra(unnamed.StringDecoder.decryptBytesLambda(-1330710557, -1583948977, -1056513886, new byte[]{}, -1635007565), unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, 2057050603, -813523207, 904572809));
				intent.putExtra(unnamed.StringDecoder.decryptBytesMu(-609799004, -909709593, -99408952, 1564627635, new byte[]{}), unnamed.StringDecoder.decryptBytesGamma(1427556436, -702122334, new byte[]{}));
				startActivity(intent);
			}
		});

		// 회원탈퇴
		findViewById(R.id.service_secession).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the withdrawal screen; no extras are passed, since SecessionActivity reads
				// what it needs from stored preferences.
				Intent intent = new Intent(getApplicationContext(), SecessionActivity.class);
				startActivity(intent);
			}
		});
	}
}
