package com.weldano.tguard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ConfigStore;
import unnamed.AgreedDialog;
import unnamed.DialogState;
import unnamed.JsonResultCallback;
import unnamed.MismatchDialog;
import unnamed.RecordGroup;
import unnamed.ScanController;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

public class NotiMissMatch3Activity extends Activity {

    Context _context = null;
    private List<ApplicationInfo> _app = null;
    private Context _this = null;
    private Handler handler = null;
    private SharedPrefsManager _storage = null;
    private DialogState _msgbox = new DialogState();
    private PackageManager _pm = null;
    ScanController scanTask = null;
    String m_filepath = StringDecoder.decryptBytesEta(492513118, new byte[0], -1770131371, -1422443658, -451250728);
    String m_type = StringDecoder.decryptBytesEta(492513118, new byte[0], -1770131371, -1422443658, -451250728);
    String m_cmd = StringDecoder.decryptBytesBeta(-1429414382, new byte[]{}, 223991609); // 명령
    String m_tid = StringDecoder.decryptBytesEta(492513118, new byte[0], -1770131371, -1422443658, -451250728); // 비교키
    String m_ip = StringDecoder.decryptBytesEta(492513118, new byte[0], -1770131371, -1422443658, -451250728);
    String m_port = StringDecoder.decryptBytesEta(492513118, new byte[0], -1770131371, -1422443658, -451250728);

    public static final String TAG = StringDecoder.decryptBytesMu(504880058, -935001852, -1867155172, -525263809, new byte[]{});
    public AgreedDialog mAgreedDialog;
    public MismatchDialog mCustomDialog;
    private static final int noti = 1000;
    private static final int phishing = 2000;
    private static final int Smissing = 3000;
    int removedCnt = 0;
    int appDeleteCnt = 0;
    boolean AppDelete = false;
    JSONArray arrayAppinfo ;
    JSONArray arrayAppIpList ;
    JSONArray arrayDelete ;


    private View.OnClickListener exitClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            try {
                Message msg = new Message();
                msg.what = phishing;
                mHandler.sendMessage(msg);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    };

    /**
     *  이름 : leftClickListener
     *  기능 : 왼쪽 버튼 이벤트 헨들러
     */
    private View.OnClickListener leftClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            try {
                Message msg = new Message();
                msg.what = Smissing;
                mHandler.sendMessage(msg);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    };

    /**
     *  이름 : rightClickListener
     *  기능 : 오른쪽 버튼 이벤트 헨들러
     */
    private View.OnClickListener rightClickListener = new View.OnClickListener() {
        public void onClick(View v) {

        }
    };

    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            StringDecoder.decryptBytesEta(198962174, new byte[0], 2020243198, 2069907930, 1851369660);

            switch (msg.what) {
                case noti:

                    try {
                        Message msg2 = new Message();
                        msg2.what = phishing;
                        mHandler.sendMessage(msg2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case phishing:
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject jsonData = new JSONObject();

                            try {
                                SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decryptBytesEta(-74919754, new byte[]{}, -896267817, -754827110, -886980903));
                                jsonData.put(StringDecoder.decryptBytesZeta(-1023406686, -10379355, new byte[]{}, 14085020), format.format(new Date()));
                                jsonData.put(StringDecoder.decryptBytesZeta(447831734, 166324908, new byte[]{}, -339946160), m_tid);
                                jsonData.put(StringDecoder.decryptBytesKappa(1029672594, -2021626471, new byte[]{}, 1200139820, -1062786141), 1000);
                                jsonData.put(StringDecoder.decryptBytesZeta(-937165048, 473881549, new byte[]{}, -1124059270)
                                        , m_cmd);
                                jsonData.put(StringDecoder.decryptBytesZeta(1969279275, -1923104694, new byte[]{}, 1560226176), arrayAppinfo.length() + StringDecoder.decryptBytesEpsilon(-172626706, new byte[0], 368017541, -2097847306));
                                jsonData.put(StringDecoder.decryptBytesBeta(-1791706277, new byte[]{}, -1979491388), arrayAppinfo);
                                jsonData.put(StringDecoder.decryptBytesTheta(new byte[]{}, 1042206678, -2059058882, 2115266687, 520822795), m_ip);
                                jsonData.put(StringDecoder.decryptBytesMu(654307596, -671036805, 334956041, -1411246547, new byte[]{}), m_port);
                                jsonData.put(StringDecoder.decryptBytesEpsilon(2057418263, new byte[]{}, 1380572798, -1204494195), arrayAppIpList.length());
                                jsonData.put(StringDecoder.decryptBytesTheta(new byte[]{}, -194128667, -1821436068, -119466372, 1294456797), arrayAppIpList);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            ApiClient.postSignedJson(jsonData, new JsonResultCallback() {
                                @Override
                                public void onSuccess(final JSONObject result) {

                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                StringDecoder.decryptBytesBeta(2005643657, new byte[0], -261371555);
                                                if (!result.isNull(StringDecoder.decryptBytesBeta(-1113018874, new byte[]{}, -1261748680))) {
                                                    String str = result.getString(StringDecoder.decryptBytesBeta(-1113018874, new byte[]{}, -1261748680));
                                                }
                                                mAgreedDialog = new AgreedDialog(NotiMissMatch3Activity.this, StringDecoder.decryptBytesEta(1549397109, new byte[]{}, -1749220561, -950953023, -2027815073), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(final View v) {
                                                        finish();
                                                        mAgreedDialog.dismiss();
                                                    }
                                                });
                                                if (!mAgreedDialog.isShowing()) {
                                                    mAgreedDialog.show();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });

                                }

                                @Override
                                public void onFailure() {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                finish();

                                                Toast.makeText(_context, StringDecoder.decryptBytesAlpha(new byte[]{}, 445211421, 818675453), Toast.LENGTH_SHORT).show();

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    });
                    thread.start();

                    break;

                case Smissing:

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesAlpha(new byte[]{}, -856481170, -1419556022), Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;

                default:

                    return false;
            }
            return false;
        }
    });

    private ArrayList<String> IpUsePackage(Map<Integer, RecordGroup> socketsByUid, String ip, String port) {
        ArrayList<String> ipPackagelist = new ArrayList<String>();
        if(socketsByUid.size()>0) {
            Set<Integer> status = socketsByUid.keySet();
            Iterator iterator = status.iterator();
            while (iterator.hasNext()) {
                int key = (int) iterator.next();
                RecordGroup record = socketsByUid.get(key);
                if(record != null){
                    if(!record.getLabel().equals(StringDecoder.decryptBytesEta(1407186583, new byte[]{}, 770035949, -723688335, 1265368914))) {
                        if (record.toString().contains(ip) || record.toString().contains(port)) {
                            ipPackagelist.add(record.getLabel());
                        }
                    }
                }
            }
        }
        return ipPackagelist;
    }

    private String base64Encoding(String t) {
        try {
            if (t.contains(StringDecoder.decryptBytesGamma(-1587239530, 1400394437, new byte[]{-61}))) {
                t = t.replaceAll(StringDecoder.decryptBytesGamma(-1587239530, 1400394437, new byte[]{-61}),StringDecoder.decryptBytesEta(492513118, new byte[0], -1770131371, -1422443658, -451250728));
            }
            String byte64Str = Base64.encodeToString(t.getBytes(StringDecoder.decryptBytesAlpha(new byte[]{}, 6359227, -654379373)), 0);
            return byte64Str.replaceAll(StringDecoder.decryptBytesGamma(-1587239530, 1400394437, new byte[]{-61}) ,StringDecoder.decryptBytesEta(492513118, new byte[0], -1770131371, -1422443658, -451250728));
        } catch (Exception e) {
            return t;
        }
    }

    private boolean isSystemPackage(ApplicationInfo ai) {
        if(ai== null) return true;
        if((ai.flags & ai.FLAG_SYSTEM) != 0) return true;
        else return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

        if (this._this == null) this._this = this;
        scanTask = new ScanController(this.getApplicationContext());
        _context = getApplicationContext();
        _storage = SharedPrefsManager.getInstance(_context);

        try {
            Intent intent = getIntent(); // 값을 받는 코드
            m_type = intent.getExtras().get(StringDecoder.decryptBytesBeta(1263369972, new byte[]{}, -141371267)).toString();
            m_cmd = intent.getExtras().get(StringDecoder.decryptBytesEta(-1508963683, new byte[]{}, -1927911337, -1983939706, -62437896)).toString();
            m_tid = intent.getExtras().get(StringDecoder.decryptBytesXi(new byte[]{}, -62410855, -1070731745, 682304302)).toString();
            m_ip = intent.getExtras().get(StringDecoder.decryptBytesBeta(134527011, new byte[]{}, -96286926)).toString();
            m_port = intent.getExtras().get(StringDecoder.decryptBytesAlpha(new byte[]{}, 52091879, -1539384274)).toString();

        } catch (Exception e) {
        }

        try {

            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {

                            String cmd = m_cmd;
                            String tid = m_tid;

                            try {

                                if (SharedPrefsManager.getInstance(_context).getString(StringDecoder.decryptBytesKappa(1117116525, -849891218, new byte[]{}, 1880953924, 2048135206)) == null) {

                                    return;

                                } else {

                                    Map<Integer, RecordGroup> list = ConfigStore.getInstance().socketsByUid;
                                    ArrayList<String> ipPackage = IpUsePackage(list, m_ip, m_port);

                                    JSONArray arr = new JSONArray();

                                    if (_pm == null)
                                        _pm = _context.getPackageManager();

                                    _app = _pm.getInstalledApplications(PackageManager.GET_META_DATA);
                                    arrayAppinfo = new JSONArray();
                                    JSONArray arrayIpusePackage = new JSONArray();
                                    arrayAppIpList = arrayIpusePackage;


                                    StringDecoder.decryptBytesGamma(1318724515, -2119068814, new byte[0]);

                                    JSONObject jsonStorage = new JSONObject();
                                    jsonStorage.put(StringDecoder.decryptBytesTheta(new byte[]{}, -128410933, -1774227969, -561369484, -924136402), StringDecoder.decryptBytesAlpha(new byte[]{}, -1852335240, -1710046043));
                                    if (ConfigStore.getInstance().pendingCallback != null)
                                        ConfigStore.getInstance().pendingCallback.onSuccess(jsonStorage);

                                    for (int i = 0; i < _app.size(); i++) {

                                        ApplicationInfo ai = _app.get(i);

                                        // report scan progress as the fraction of apps processed
                                        jsonStorage.put(StringDecoder.decryptBytesTheta(new byte[]{}, -128410933, -1774227969, -561369484, -924136402), ((float) i / _app.size()) + StringDecoder.decryptBytesGamma(1318724515, -2119068814, new byte[0]));
                                        if(ConfigStore.getInstance().pendingCallback != null)
                                            ConfigStore.getInstance().pendingCallback.onSuccess(jsonStorage);

                                        if (!isSystemPackage(ai)) {

                                            String packagename = ai.packageName.toString();
                                            if(!StringDecoder.decryptBytesEpsilon(1188006146, new byte[]{}, -133943733, -1246974262).equals(packagename)) {
                                                if (packagename != null && !packagename.equals(StringDecoder.decryptBytesGamma(1318724515, -2119068814, new byte[0]))) {
                                                    PackageInfo pi = null;

                                                    try {
                                                        pi = _context.getPackageManager().getPackageInfo(packagename, 0);
                                                    } catch (Exception q) {
                                                    }

                                                    if (pi != null) {
                                                        String[] requestedPermissions = null;

                                                        try {
                                                            requestedPermissions = _pm.getPackageInfo(packagename, PackageManager.GET_PERMISSIONS).requestedPermissions;
                                                        } catch (Exception d) {
                                                            d.printStackTrace();
                                                        }

                                                        JSONArray arrayApp = new JSONArray();
                                                        String installerPackageName = _pm.getInstallerPackageName(pi.packageName);

                                                        /*
                                                         * 000 : package name
                                                         * 001 : app_name
                                                         * 002 : first install time
                                                         * 003 :  update time
                                                         * 004 : install package name
                                                         * 005 : version name
                                                         */

                                                        arrayApp.put(pi.packageName);
                                                        arrayApp.put(base64Encoding(_pm.getApplicationLabel(ai) + StringDecoder.decryptBytesGamma(1318724515, -2119068814, new byte[0])));
                                                        final SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decryptBytesTheta(new byte[]{}, 1496505451, 583439649, -1561631643, -1602404984));

                                                        arrayApp.put(formatter.format(new Date(pi.firstInstallTime)) + StringDecoder.decryptBytesGamma(1318724515, -2119068814, new byte[0]));
                                                        arrayApp.put(formatter.format(new Date(pi.lastUpdateTime)) + StringDecoder.decryptBytesGamma(1318724515, -2119068814, new byte[0]));
                                                        String resultInstallerPackageString = "";
                                                        if (installerPackageName != null && !installerPackageName.equals(StringDecoder.decryptBytesGamma(1318724515, -2119068814, new byte[0]))) {
                                                            resultInstallerPackageString = base64Encoding(installerPackageName);
                                                        } else {
                                                            resultInstallerPackageString = base64Encoding(StringDecoder.decryptBytesEta(163405677, new byte[]{}, -513433013, 500687824, 1048895803));
                                                        }

                                                        arrayApp.put(resultInstallerPackageString);
                                                        arrayApp.put(pi.versionName);

                                                        /// get permission name
                                                        String strPermission = StringDecoder.decryptBytesGamma(1318724515, -2119068814, new byte[0]);
                                                        try {

                                                            if (requestedPermissions != null) {
                                                                for (String p : requestedPermissions) {
                                                                    if (p.equals(StringDecoder.decryptBytesMu(-2074483084, -1519455246, 1694215304, 942526046, new byte[]{}))
                                                                            || p.equals(StringDecoder.decryptBytesKappa(592921912, 1153494066, new byte[]{}, -1187248903, -750691612))
                                                                            || p.equals(StringDecoder.decryptBytesAlpha(new byte[]{}, -2119289861, -1106043008))
                                                                            || p.equals(StringDecoder.decryptBytesBeta(-1801932651, new byte[]{}, -1992880697))
                                                                            || p.equals(StringDecoder.decryptBytesBeta(1259938973, new byte[]{}, 1647347654))
                                                                            || p.equals(StringDecoder.decryptBytesKappa(1824249622, -1040151752, new byte[]{}, -603517159, -1678232923))
                                                                            || p.equals(StringDecoder.decryptBytesTheta(new byte[]{}, 1686962138, 1626165940, -735909115, 1898312137))
                                                                            || p.equals(StringDecoder.decryptBytesEpsilon(1329173239, new byte[]{}, -1069943253, -130997008))
                                                                            || p.equals(StringDecoder.decryptBytesLambda(1256613824, -1402564103, 1210584357, new byte[]{}, 1584338587))) {

                                                                        if (strPermission.equals(StringDecoder.decryptBytesGamma(1318724515, -2119068814, new byte[0]))) {
                                                                            strPermission = p.substring(p.lastIndexOf(StringDecoder.decryptBytesZeta(628245739, 356807679, new byte[]{127}, -1115688586)) + 1, p.length());
                                                                        } else {
                                                                            strPermission += StringDecoder.decryptBytesTheta(new byte[]{}, -483654516, 577183769, -852520457, 578026415);
                                                                            strPermission += p.substring(p.lastIndexOf(StringDecoder.decryptBytesZeta(628245739, 356807679, new byte[]{127}, -1115688586)) + 1, p.length());
                                                                        }
                                                                    }

                                                                }
                                                            }

                                                            if (!strPermission.equals(StringDecoder.decryptBytesGamma(1318724515, -2119068814, new byte[0]))) {
                                                                arrayApp.put(strPermission);
                                                            }

                                                        } catch (Exception e) {
                                                        }

                                                        arrayAppinfo.put(arrayApp);

                                                        if (list.size() > 0) {
                                                            if (ipPackage.contains(pi.packageName)) {
                                                                arrayAppIpList.put(arrayApp);
                                                            }
                                                        }
                                                    }


                                                }
                                            }

                                        }

                                    }

                                    jsonStorage.put(StringDecoder.decryptBytesTheta(new byte[]{}, -128410933, -1774227969, -561369484, -924136402), StringDecoder.decryptBytesAlpha(new byte[]{}, -1852335240, -1710046043));
                                    if(ConfigStore.getInstance().pendingCallback != null)
                                        ConfigStore.getInstance().pendingCallback.onSuccess(jsonStorage);

                                    Message message = new Message();
                                    message.what = Integer.parseInt(m_type);
                                    mHandler.sendMessage(message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCustomDialog != null) {
            mCustomDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
    }
}
