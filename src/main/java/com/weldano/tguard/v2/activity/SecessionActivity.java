/*
 * Runs an account-withdrawal screen: tapping the agreement button activates the withdraw button,
 * and tapping that opens a confirmation dialog whose confirm action disables it and calls
 * setStopService. setStopService sends a leave request built from a stored preference value on a
 * background thread. If the reply equals a fixed string it may call stopFlotService, resets
 * preferences and the data directory, shows the success panel and sets isBack to block Back. Any
 * other reply re-enables the withdraw button and shows the reply text in a failure dialog. The
 * success panel's button finishes every activity in the task and ends the process.
 */
package com.weldano.tguard.v2.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.andexert.library.RippleView;
import com.weldano.tguard.R;
import com.weldano.tguard.service.TguardService;
import com.weldano.tguard.v2.api.ApiCore;

import unnamed.AgreedDialog;
import unnamed.CustomDialog;
import unnamed.DeviceStatusManager;
import unnamed.SharedPrefsManager;

public class SecessionActivity extends AppCompatActivity {

    public static final String TAG =  unnamed.StringDecoder.decryptBytesIota(-1449514971,
            new byte[]{}, 435199389,
            -459052501, 819902819);

    // Context
    Context context;
    // 이용 약관 동의
    Button termsCheck;
    // 뒤로 가기 버튼
    ImageView btnPrev;
    // 탈퇴 버튼
    RippleView btnSecession,btnSuccess;
    LinearLayout secession_success_layout;
    RelativeLayout termslayout;

    /**
     * Set to true by the worker thread once leave succeeds, after which onBackPressed ignores
     * Back, so the user can only leave through the success button.
     */
    boolean isBack=false;

    // 커스텀 다이얼로그
    AgreedDialog mCustomLeaveDialog;
    CustomDialog mCustomFailDialog;
    /**
     * Starts as a fixed string and is overwritten by each leave reply; the failure path rewrites
     * it on the UI thread before building the dialog text.
     */
    String check = unnamed.StringDecoder.decryptBytesGamma(-1425565011, 1644836500, new byte[]{});

    /**
     * ApiCore.leave returns its reply as a String, so the call blocks the new thread rather than
     * the UI; every view change is posted back through runOnUiThread.
     */
    private void setStopService() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 저장된 값을 읽어 탈퇴 요청에 사용
                String savedValue = SharedPrefsManager.getInstance(context).getString(unnamed.StringDecoder.decryptBytesKappa(-662490510,
                        -1378815047,
                        new byte[]{}, 2100459733,
                        1180602062));
                // 사용자 이탈
                check = ApiCore.getInstance().leave(savedValue);

                // 결과에 따라 성공 화면 또는 안내 문구 표시
                if (unnamed.StringDecoder.decryptBytesLambda(161394583, 685680389, -2080426387, new byte[]{}, -129083947).equals(check)) {
                    // Set before any clean-up step, so Back stays blocked even if a later step
                    // throws.
                    isBack = true;
                    //탈퇴가 성공하면 서비스를 종료한다.
                    try{

                        // Only a non-null flag equal to a fixed value leads to the service being
                        // stopped; a missing flag skips straight to the preference reset.
                        String sInfo = SharedPrefsManager.getInstance(getApplicationContext()).getString(unnamed.StringDecoder.decryptBytesEpsilon(307754155,
                                new byte[]{}, -569542605, -17089517));

                        if(sInfo != null){
                            if(unnamed.StringDecoder.decryptBytesEpsilon(-1752892358, new byte[]{}, 1720912671, 1427405807).equals(sInfo)){
                                //실제 Service를 내리면서 SharedPref값을 변경
                                TguardService tTguardService = TguardService.getInstance();
                                // IsForService is cleared before stopFlotService runs; the next
                                // statement then overwrites the same key that was read into sInfo
                                // with another fixed value.
                                tTguardService.IsForService = false;
                                tTguardService.stopFlotService();

                                SharedPrefsManager.getInstance(getApplicationContext()).putString(unnamed.StringDecoder.decryptBytesEpsilon(307754155,
                                        new byte[]{}, -569542605, -17089517),
                                        unnamed.StringDecoder.decryptBytesLambda(1125227160, 791654377, 1407199064, new byte[]{}, 1492812766));
                            }
                        }

                        // 저장 값 초기화
                        SharedPrefsManager.getInstance(context).putString
                                (unnamed.StringDecoder.decryptBytesKappa(-662490510, -1378815047,
                                        new byte[]{}, 2100459733,
                                        1180602062), unnamed.StringDecoder.decryptBytesIota(25177158,
                                        new byte[0], -1780149975, -504500699, 1722480583));

                        // PrefManager 초기화
                        SharedPrefsManager.getInstance(context).clearAll();

                        // 데이터 디렉터리 초기화
                        DeviceStatusManager.getInstance().clearDataDirectory();


                        // Reached only after clearAll and clearDataDirectory return; if any step
                        // in the try throws, the catch ends the thread without showing the panel,
                        // and the withdraw button stays disabled because only the failure branch
                        // re-enables it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                secession_success_layout.setVisibility(View.VISIBLE);
                            }
                        });

                    }catch(Exception ie){

                    }
                } else {
                    // Any reply that is not equal to the success string lands here; the button is
                    // re-enabled so the user can try again.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnSecession.setEnabled(true);
                            // 실패 시 안내 알럿
                            check = check.replace(unnamed.StringDecoder.decryptBytesDelta(new byte[]{}, -400989205, 206758455, -846423593), unnamed.StringDecoder.decryptBytesEta(2025371761, -1351897178, 1081203180, new byte[]{}));
                            check = check.replace(unnamed.StringDecoder.decryptBytesZeta(-833449574,  -235060920, new byte[]{-7},  -798888425), unnamed.StringDecoder.decryptBytesEta(2025371761, -1351897178, 1081203180, new byte[]{}));
                            // After the two replace calls swap fixed substrings, the reply is
                            // placed between a fixed prefix and suffix to form the message; a new
                            // dialog replaces the field on each failure.
                            mCustomFailDialog = new CustomDialog(SecessionActivity.this, unnamed.StringDecoder.decryptBytesAlpha(new byte[]{}, -820244106, 689058303) + check + unnamed.StringDecoder.decryptBytesEta(-1533351290, 1090581114, 664106787, new byte[]{} ),new View.OnClickListener(){

                                @Override
                                public void onClick(View view) {
                                    mCustomFailDialog.dismiss();
                                }
                            });

                            if(!mCustomFailDialog.isShowing()){
                                mCustomFailDialog.show();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        // While isBack is false the normal Back behaviour finishes the activity.
        if(isBack){
            return;
        }
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secession);
        // The worker thread in setStopService reads and writes preferences through this
        // application context.
        context = getApplicationContext();


        // 뒤로가기 버튼
        btnPrev = (ImageView)findViewById(R.id.btnPrev);
        // 클릭 이벤트 바인드
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnSecession = (RippleView)findViewById(R.id.secession_btn);
        termsCheck = (Button)findViewById(R.id.secession_check);
        termsCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips both activation states together, so the two buttons stay in step
                // as long as they start in the same state.
                termsCheck.setActivated(!termsCheck.isActivated());
                btnSecession.setActivated(!btnSecession.isActivated());

                if(btnSecession.isActivated()){
                    btnSecession.setActivated(true);
                } else {
                    btnSecession.setActivated(false);
                }
            }
        });

        btnSecession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps while the button is not activated do nothing, so the agreement toggle must
                // come first.
                if(btnSecession.isActivated()) {

                    // 커스텀 다이얼로그를 보여주고 탈퇴 확인 시 탈퇴 진행
                    mCustomLeaveDialog = new AgreedDialog(SecessionActivity.this, unnamed.StringDecoder.decryptBytesEpsilon(2030808150,
                            new byte[]{},
                            723148213, -1977328819), new View.OnClickListener() {
                        // This listener only closes the dialog, leaving the withdrawal untouched.
                        @Override
                        public void onClick(View view) {
                            mCustomLeaveDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 탈퇴 요청 후 결과에 따라 처리
                            btnSecession.setEnabled(false);
                            setStopService();
                            mCustomLeaveDialog.dismiss();
                        }
                    }, unnamed.StringDecoder.decryptBytesEta(2123442785, 500232638, -336447243, new byte[]{}));
                    if (!mCustomLeaveDialog.isShowing()) {
                        mCustomLeaveDialog.show();
                    }
                }
            }
        });

        secession_success_layout = (LinearLayout)findViewById(R.id.secession_success_layout);
        btnSuccess = (RippleView) findViewById(R.id.secession_success);
        btnSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finishAffinity closes this activity and those below it in the task, then
                // System.exit ends the process.
                finishAffinity();     //application 종료
                System.exit(0);
            }
        });
    }
}
