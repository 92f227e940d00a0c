/*
 * Runs a terms-consent screen with three required items and an "agree to all" toggle; the confirm
 * button works only once all three items are activated. Items 1 and 2 cannot be checked by tapping
 * their rows: the row opens TermsDetailActivity, and the item is checked only when that screen
 * returns RESULT_OK. Item 3 and the check buttons themselves toggle directly. Every click and
 * detail result ends in activatedTermsOk, which re-derives the confirm and all-check states from
 * the three item buttons. Confirming stores two decoded values, one in SettingsStore and one in
 * SharedPrefsManager, then finishes with RESULT_OK.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andexert.library.RippleView;
import com.weldano.tguard.R;

import unnamed.SettingsStore;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

public class TermsActivity extends Activity implements View.OnClickListener{

    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    private final long	FINSH_INTERVAL_TIME    			= 2000;
    /**
     * Time of the last back press that showed the toast; it starts at zero, so the first press
     * compares against epoch time and falls outside the window.
     */
    private long					backPressedTime 			= 0;

    RippleView termsOk, termsAllCheck;
    Button termsCheck1, termsCheck2, termsCheck3;
    RelativeLayout termslayout1, termslayout2, termslayout3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        termsOk           = (RippleView) findViewById(R.id.termsOk);
        termsAllCheck     = (RippleView) findViewById(R.id.termsAllCheck);
        termsCheck1       = (Button) findViewById(R.id.termsCheck1);
        termsCheck2       = (Button) findViewById(R.id.termsCheck2);
        termsCheck3       = (Button) findViewById(R.id.termsCheck3);

        termslayout1      = (RelativeLayout) findViewById(R.id.termslayout1);
        termslayout2      = (RelativeLayout) findViewById(R.id.termslayout2);
        termslayout3      = (RelativeLayout) findViewById(R.id.termslayout3);

        termslayout1.setOnClickListener(this);
        termslayout2.setOnClickListener(this);
        termslayout3.setOnClickListener(this);

        termsAllCheck.setOnClickListener(this);
        termsCheck1.setOnClickListener(this);
        termsCheck2.setOnClickListener(this);
        termsCheck3.setOnClickListener(this);

        termsOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activation is set only by activatedTermsOk when all three items are activated,
                // so taps before full consent do nothing.
                if (termsOk.isActivated()) {
                    SettingsStore.getInstance().writeLine(StringDecoder.decryptBytesZeta(-462434970, 908105222, new byte[]{}, 1243794903), StringDecoder.decryptBytesEta(-1790389790, 1754124436, 2102333327, new byte[]{}));
                    setResult(RESULT_OK);
                    SharedPrefsManager.getInstance(getApplicationContext()).putString(StringDecoder.decryptBytesZeta(1771762480, 1391366704, new byte[]{}, -1761053451), StringDecoder.decryptBytesLambda(-286307832, 1303289447, 1416287298, new byte[]{}, 120882467));
                    finish();
                }
            }
        });

    }



    @Override
    protected void onPause() {
        super.onPause();
        // Zero animation resources suppress the transition animation whenever this screen pauses.
        overridePendingTransition(0, 0);
    }

    /**
     * 필수 선택 버튼 활성화 확인
     */
    private void activatedTermsOk(){
        // The confirm button's activated flag is its enabled state, and its color mirrors that
        // flag.
        if (termsCheck1.isActivated() && termsCheck2.isActivated() && termsCheck3.isActivated()){
            termsOk.setActivated(true);
            termsOk.setBackgroundColor(getResources().getColor(R.color.btnActivated));
        } else {
            termsOk.setActivated(false);
            termsOk.setBackgroundColor(getResources().getColor(R.color.btnEnable));
        }
        // The all-check view is re-synced with the same condition, so unchecking any single item
        // also clears it.
        if (termsCheck1.isActivated() && termsCheck2.isActivated() && termsCheck3.isActivated()) {
            termsAllCheck.setActivated(true);
            ((TextView) findViewById(R.id.termsAllCheckText)).setTextColor(getResources().getColor(R.color.btnTermsFontActivated));
        } else {
            termsAllCheck.setActivated(false);
            ((TextView) findViewById(R.id.termsAllCheckText)).setTextColor(getResources().getColor(R.color.btnTermsFontEnable));
        }
    }

    /**
     * 약관동의 처리 (all, 1, 2, 3)
     * 선택버튼 / 전체선택시 전체선택버튼 활성화 처리
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.termslayout1:
                // An unchecked row opens the detail screen instead of checking the item, while a
                // checked row unchecks it immediately without opening anything.
                if (!termsCheck1.isActivated()) {
                    Intent intent = new Intent(this, TermsDetailActivity.class);
                    intent.putExtra(StringDecoder.decryptBytesDelta(new byte[]{}, 1600979358, -244075009, -702038809), StringDecoder.decryptBytesRho(1064797480, new byte[]{}, 431660295));
                    intent.putExtra(StringDecoder.decryptBytesEpsilon(-1603731285, new byte[]{}, 1849808784, 1374887599), StringDecoder.decryptBytesEta(-1242666549, 295706234, -1899363783, new byte[]{}));
                    intent.putExtra(StringDecoder.decryptBytesGamma(782099282, -145978296, new byte[]{}), StringDecoder.decryptBytesKappa(-1816152487, 2106301719, new byte[]{}, 1531537071, 1156191586));
                    // Request code 1 is matched in onActivityResult to check item 1; item 2 uses
                    // code 2 the same way.
                    startActivityForResult(intent, 1);
                } else { termsCheck1.setActivated(false); }
                break;
            case R.id.termslayout2:
                if (!termsCheck2.isActivated()) {
                    Intent intent = new Intent(this, TermsDetailActivity.class);
                    intent.putExtra(StringDecoder.decryptBytesDelta(new byte[]{}, 1600979358, -244075009, -702038809), StringDecoder.decryptBytesRho(1064797480, new byte[]{}, 431660295));
                    intent.putExtra(StringDecoder.decryptBytesEpsilon(-1603731285, new byte[]{}, 1849808784, 1374887599), StringDecoder.decryptBytesMu(-84401056, 1648648839, -941950918, -61175043, new byte[]{}));
                    intent.putExtra(StringDecoder.decryptBytesGamma(782099282, -145978296, new byte[]{}), StringDecoder.decryptBytesZeta(1840474337, -222816725, new byte[]{}, -1686542369));
                    startActivityForResult(intent, 2);
                } else { termsCheck2.setActivated(false); }
                break;

            case R.id.termslayout3:
            // Item 3 has no detail screen, so its row and its button both just toggle it.
            case R.id.termsCheck3:
                termsCheck3.setActivated(!termsCheck3.isActivated());
                break;
            // Tapping the check button itself toggles item 1 without requiring the detail screen.
            case R.id.termsCheck1:
                termsCheck1.setActivated(!termsCheck1.isActivated());
                break;
            case R.id.termsCheck2:
                termsCheck2.setActivated(!termsCheck2.isActivated());
                break;

            case R.id.termsAllCheck:
                // The view's current state decides the direction: if all-check is on, all items
                // are cleared; otherwise all are set.
                if (v.isActivated()) {
                    ((TextView) findViewById(R.id.termsAllCheckText)).setTextColor(getResources().getColor(R.color.btnTermsFontEnable));
                    termsCheck1.setActivated(false);
                    termsCheck2.setActivated(false);
                    termsCheck3.setActivated(false);
                }else{
                    ((TextView) findViewById(R.id.termsAllCheckText)).setTextColor(getResources().getColor(R.color.btnTermsFontActivated));
                    termsCheck1.setActivated(true);
                    termsCheck2.setActivated(true);
                    termsCheck3.setActivated(true);
                }
                // Flips all-check to match; activatedTermsOk below then recomputes it from the
                // items, which gives the same result.
                v.setActivated(!v.isActivated());
        }
        // Runs after every click path, so the confirm button never goes stale after a toggle.
        activatedTermsOk();
    }

    /**
     * 상세 화면 결과 처리
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the detail screen, leaves the item unchanged;
        // only codes 1 and 2 are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    termsCheck1.setActivated(true);
                    break;
                case 2:
                    termsCheck2.setActivated(true);
                    break;
            }
        }
        // Called whatever the result, keeping the confirm and all-check states in sync after
        // returning.
        activatedTermsOk();
    }

    @Override
    public void onBackPressed() {
        long tempTime = System.currentTimeMillis();
        long intervalTime = tempTime - backPressedTime;
        // Example: a first press at t=10000 stores 10000; a press at 11500 gives 1500, which is
        // within 2000, so the app exits; a press at 12500 gives 2500, which resets the timer and
        // shows the toast again. The lower bound rejects a negative interval if the clock moved
        // backwards.
        if (0 <= intervalTime && FINSH_INTERVAL_TIME >= intervalTime) {
            endApp();
        } else {
            backPressedTime = tempTime;
            Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesEpsilon(-1974462114, new byte[]{}, -340984954, 1835818110), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 앱 종료 시키는 메서드
     */
    private void endApp() {
        try{
            // On a background thread it waits 500 ms, then sends the task back, finishes every
            // activity in the affinity and kills the process; an interrupted sleep is ignored and
            // the exit still proceeds.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    try{
                        Thread.sleep(500);
                    } catch(Exception e){}
                    moveTaskToBack(true);
                    finishAffinity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            });
            t.start();
        } catch(Exception e){}
    }
}
