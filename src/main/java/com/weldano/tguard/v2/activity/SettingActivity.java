package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.weldano.tguard.R;
import com.weldano.tguard.service.TguardService;

import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

/**
 * First-run settings: the telecom/network alarm, urgent alarm and SMS check flags that UserService sends to
 * the server, and the floating optimizer button's on/off value that SecessionActivity and BootReceiver read;
 * RESULT_OK once saved.
 */
public class SettingActivity extends Activity {

    private CheckBox networkAlarm;
    private CheckBox urgentAlarm;
    private CheckBox smsCheck;
    private CheckBox floatingButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        networkAlarm = (CheckBox) findViewById(R.id.settingNetworkAlarm);
        urgentAlarm = (CheckBox) findViewById(R.id.settingUrgentAlarm);
        smsCheck = (CheckBox) findViewById(R.id.settingSmsCheck);
        floatingButton = (CheckBox) findViewById(R.id.settingFloatingButton);

        findViewById(R.id.settingOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPrefsManager prefs = SharedPrefsManager.getInstance(getApplicationContext());
                prefs.putString(StringDecoder.decryptBytesZeta(-1315602324, -1745323844, new byte[]{}, -698851502), String.valueOf(networkAlarm.isChecked()));
                prefs.putString(StringDecoder.decryptBytesEpsilon(-1957965980, new byte[]{}, -492205265, 2099522849), String.valueOf(urgentAlarm.isChecked()));
                prefs.putString(StringDecoder.decryptBytesMu(57563834, -309870862, -1708168552, 1064339017, new byte[]{}), String.valueOf(smsCheck.isChecked()));
                prefs.putString(StringDecoder.decryptBytesEpsilon(307754155, new byte[]{}, -569542605, -17089517), floatingButton.isChecked()
                        ? StringDecoder.decryptBytesEpsilon(-1752892358, new byte[]{}, 1720912671, 1427405807)
                        : StringDecoder.decryptBytesLambda(1125227160, 791654377, 1407199064, new byte[]{}, 1492812766));
                if (floatingButton.isChecked()) {
                    TguardService.getInstance().startFlotService();
                } else {
                    TguardService.getInstance().stopFlotService();
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
