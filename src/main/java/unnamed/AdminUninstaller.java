package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.jaldalio.vaccinemanager.util.CopUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 제거 대상이 관리자 권한이 있는지 여부 확인하고,
 * 있다면 우리가 갖는 관리자 권한을 먼저 해제한 다음 강제제거 접근을 한다.
 *
 * </pre>
 *
 */
public class AdminUninstaller {
    public final static String DEFAULT_TAG = StringDecoder.decryptBytesZeta(
            167888969, 1661197965, new byte[]{}, 109294003);
    public Context ctx;
    public final int REQUEST_CODE = 1;

    /**
     * Instantiates a new Admin uninstaller.
     *
     * @param context activity
     */
    public AdminUninstaller(Context context) {
        this.ctx = context;
    }

    private boolean isDeviceAdmin(String app) {
        boolean isActive = false;
        try {
            // 현재 활성화된 디바이스 어드민 앱 리스트를 구함
            DevicePolicyManager mDPM = (DevicePolicyManager) ctx
                    .getSystemService(StringDecoder.decryptBytesIota(2085990600,
                            new byte[]{}, -2091798686, -620314556,
                            -1696773576));
            List<ComponentName> activeAdminList = mDPM.getActiveAdmins();
            if (activeAdminList == null) {
                return false;
            }
            if (activeAdminList.size() == 0) {
                return false;
            }

            for (ComponentName cn : activeAdminList) {
                if (cn.getPackageName().equals(app)) {
                    isActive = true;
                    break;
                }
            }
        } catch (Exception e) {
            StringDecoder.decryptBytesZeta(167888969, 1661197965,
                    new byte[]{}, 109294003);
            e.getMessage();
        }
        return isActive;
    }

    private void ignore(String value) {
    } // 의미없는 함수

    private void prepareIntent(ComponentName cn) {
        Intent uninstallIntent = new Intent();
        uninstallIntent
                .setComponent(new ComponentName(
                        StringDecoder.decryptBytesMu(472384397, -2143386506,
                                1754197153, 2082198692, new byte[]{}),
                        StringDecoder.decryptBytesIota(179867904,
                                new byte[]{}, -1524087186, 540276650,
                                -2026607444)));
        uninstallIntent
                .putExtra(
                        StringDecoder.decryptBytesMu(-173863627, -1692239731,
                                -239614872, -1142331572, new byte[]{}),
                        cn);
        ctx.startActivity(uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Uninstall the given Application
     *
     * @param app      : 제거할 어플리케이션의 패키지명
     * @param callback : 내비게이션 정보
     */
    public void uninstallPackage(String app, boolean isZeroStep,
                                 JsonResultCallback callback) {
        ConfigStore.getInstance().pendingCallback = callback;
        ConfigStore.getInstance().pendingUninstallPackage = app;
        ConfigStore.getInstance().searchActive = isZeroStep;

        if (ConfigStore.getInstance().requestedUninstallPackages == null) {
            ConfigStore.getInstance().requestedUninstallPackages = new ArrayList<String>();
        }

        ConfigStore.getInstance().requestedUninstallPackages.add(app);

        if (isDeviceAdmin(app)) { //관리자권한이 있으면
            try {
                ArrayList<String> apps = new ArrayList<String>();
                apps.add(app);
                CopUtil.killDeviceAdminService(ctx, apps);

            } catch (Exception e) {
                e.printStackTrace();
            }

            String manifestDpmReceiver =
                    StringDecoder.decryptBytesTheta(new byte[]{},
                            -398080438, -1885165386, -1388288554,
                            1236987547);
            PackageInfo info;
            try {
                info = ctx.getPackageManager().getPackageInfo(app,
                        PackageManager.GET_RECEIVERS);
                ActivityInfo[] receivers = info.receivers;

                if (null != receivers) {
                    for (int i = 0; i < receivers.length; i++) {
                        if (StringDecoder
                                .decryptBytesSigma(
                                        -2095464023, new byte[]{},
                                        1695413905).
                                equals(receivers[i].permission)) {
                            manifestDpmReceiver = receivers[i].name;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            ComponentName adminReceiver =
                    new ComponentName(app, manifestDpmReceiver);

            prepareIntent(adminReceiver);
            Toast.makeText(ctx, StringDecoder.decryptBytesKappa(-180065498,
                    873750465, new byte[]{}, -1388800667, -1204821767),0).show();
            Toast.makeText(ctx, StringDecoder.decryptBytesEpsilon(-1961253336,
                    new byte[]{}, -707605406, -1683015942),1).show();

            callback.onFailure();

        } else {
            CopUtil.deleteInstalledAppForResult(ctx, app, REQUEST_CODE);
        }
    }
}
