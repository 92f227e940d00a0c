package com.weldano.tguard.v2.plugin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.weldano.tguard.SwingService;
import com.weldano.tguard.service.MonitoringService;
import com.weldano.tguard.v2.api.ApiCore;
import com.weldano.tguard.vaccine.ScanCheckService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackgroundService;
import unnamed.ConfigStore;
import unnamed.DeviceStatusManager;
import unnamed.JsonResultCallback;
import unnamed.NotificationHelper;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

public class UserService {

  public static final String TAG = StringDecoder.decryptBytesKappa(1970554265, 503237470, new byte[]{}, -1942423967, -779455812);

  public static final String FileName = StringDecoder.decryptBytesEta(-305204619, -241109129, -449531537, new byte[]{});

  Context context = null;

  public UserService(Context context) {
    this.context = context;
  }

  public void writeToLogFile(String message) {
  }

  private long getDaysTimeMillis(int days) {
    long lRet = (long) (days * 24 * 60 * 60 * 1000);
    return lRet;
  }

  private PendingIntent getScanTask() {
    Intent iService = new Intent(context.getApplicationContext(), ScanCheckService.class);
    return PendingIntent.getService(context.getApplicationContext(),
            1, iService, PendingIntent.FLAG_CANCEL_CURRENT);
  }

  private void saveServerSetting(String title, String subTitle) {
    ConfigStore.getInstance().title = title;
    ConfigStore.getInstance().subtitle = subTitle;
    String networkYN = Boolean.valueOf(SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesZeta(-1315602324, -1745323844, new byte[]{}, -698851502))) ? StringDecoder.decryptBytesEpsilon(1567289837, new byte[]{}, -1912891948, 992429937) :
            StringDecoder.decryptBytesRho(-931912851, new byte[]{}, -1320430304);

    String urgentalaramYN = Boolean.valueOf(SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesEpsilon(-1957965980, new byte[]{}, -492205265, 2099522849))) ?
            StringDecoder.decryptBytesEpsilon(1567289837, new byte[]{}, -1912891948, 992429937) :
            StringDecoder.decryptBytesRho(-931912851, new byte[]{}, -1320430304);

    int sms = Boolean.valueOf(SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesMu(57563834, -309870862, -1708168552, 1064339017, new byte[]{}))) ? 1 : 0;

    if (!networkYN.equals(title) || !urgentalaramYN.equals(subTitle)) {
      new Thread() {
        @Override
        public void run() {
          String auth = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesIota(-1206510477, new byte[]{}, -907541591, 1556766146, 1059883581));
          JSONObject deviceInfo = DeviceStatusManager.getInstance().getBasicDeviceInfo(context);
          String osType = StringDecoder.decryptBytesZeta(1755804406, -154884405, new byte[0], -1815965382);
          try {
            osType = deviceInfo.getString(StringDecoder.decryptBytesRho(1252440204, new byte[]{}, -1973628512));
          } catch (JSONException ignored) {

          }
          int networkPkg = Integer.parseInt(networkYN);
          int alaramYn = Integer.parseInt(urgentalaramYN);

          String str = ApiCore.getInstance().joinAUTH(auth, 1, networkPkg, alaramYn, sms, osType).trim();
          String[] jsr = str.split(StringDecoder.decryptBytesGamma(-2123914435, -643731288, new byte[]{}));
          if (jsr[0].equals(StringDecoder.decryptBytesEta(-1702926249, 390227081, -437417504, new byte[]{}))) {
            if (jsr.length >= 4) {
              ConfigStore.getInstance().title = jsr[2];
              ConfigStore.getInstance().subtitle = jsr[3];
            }
          }
        }
      }.start();
    }
  }

  private void saveServerSetting(String title, String subTitle, String footer) {
    ConfigStore.getInstance().title = title;
    ConfigStore.getInstance().subtitle = subTitle;
    ConfigStore.getInstance().footer = footer;
    String networkYN = Boolean.valueOf(SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesZeta(-1315602324, -1745323844, new byte[]{}, -698851502))) ? StringDecoder.decryptBytesEpsilon(1567289837, new byte[]{}, -1912891948, 992429937) :
            StringDecoder.decryptBytesRho(-931912851, new byte[]{}, -1320430304);

    String urgentalaramYN = Boolean.valueOf(SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesEpsilon(-1957965980, new byte[]{}, -492205265, 2099522849))) ?
            StringDecoder.decryptBytesEpsilon(1567289837, new byte[]{}, -1912891948, 992429937) :
            StringDecoder.decryptBytesRho(-931912851, new byte[]{}, -1320430304);

    String sms = Boolean.valueOf(SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesMu(57563834, -309870862, -1708168552, 1064339017, new byte[]{}))) ? StringDecoder.decryptBytesEpsilon(1567289837, new byte[]{}, -1912891948, 992429937) :
            StringDecoder.decryptBytesRho(-931912851, new byte[]{}, -1320430304);

    if (!sms.equals(footer)) {
      new Thread() {
        @Override
        public void run() {
          String auth = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesBeta(new byte[]{}, -1438718070, -1722759570));
          JSONObject deviceInfo = DeviceStatusManager.getInstance().getBasicDeviceInfo(context);
          String osType = StringDecoder.decryptBytesKappa(-2015634055, -1963563695, new byte[0], 1707999094, 780836608);
          try {
            osType = deviceInfo.getString(StringDecoder.decryptBytesIota(845033133,
                    new byte[]{}, -310804162, -1323102983, 1094796958));
          } catch (JSONException ignored) {

          }
          int networkPkg = Integer.parseInt(networkYN);
          int alaramYn = Integer.parseInt(urgentalaramYN);
          int smsok = Integer.parseInt(sms);

          String str = ApiCore.getInstance().joinAUTH(auth, 1, networkPkg, alaramYn, smsok, osType).trim();
          String[] jsr = str.split(StringDecoder.decryptBytesDelta(new byte[]{}, 52850444, 1387720838, -378670615));
          if (jsr[0].equals(StringDecoder.decryptBytesRho(-1786351703, new byte[]{}, 1139916909))) {
            if (jsr.length >= 4) {
              ConfigStore.getInstance().title = jsr[2];
              ConfigStore.getInstance().subtitle = jsr[3];
            }
          }
        }
      }.start();
    }
  }

  private void scanCheckService_Start() {

    try {
      cancelSchedule();
      long tCurTime = System.currentTimeMillis();//current time
      long tDaysTime = getDaysTimeMillis(14);//14 days time
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(tCurTime);//current time
      calendar.add(Calendar.DAY_OF_MONTH, 14);
      long tFirstCallTime = calendar.getTimeInMillis();
      planRepeating(tFirstCallTime, tDaysTime);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public void assignUser(final JsonResultCallback callbackPlugin) {
    final String mdn = DeviceStatusManager.getInstance().getPhoneNumber(context);
    new Thread(new Runnable() {
      @Override
      public void run() {
        DeviceStatusManager.getInstance().getBasicDeviceInfo(context);
        String osType = StringDecoder.decryptBytesMu(1037118318, 1290872703, -1268880186, 1625784116, new byte[0]);

        try {
          osType = StringDecoder.decryptBytesMu(1037118318, 1290872703, -1268880186, 1625784116, new byte[0]);
        } catch (Exception ignored) {

        }
        writeToLogFile(StringDecoder.decryptBytesIota(-114009442, new byte[]{}, -1060581985, -1290679615, -1644666216));

        writeToLogFile(StringDecoder.decryptBytesZeta(-2129626885, -462212946, new byte[]{}, -484127334) +
                mdn + StringDecoder.decryptBytesEta(534018255, -602142329, -948443960, new byte[]{}) + "1" + StringDecoder.decryptBytesLambda(-980031990, -972758048, -1506032632, new byte[]{}, -268807579) + "1" +
                StringDecoder.decryptBytesLambda(-1062744075, 209492075, -946333126, new byte[]{}, 449149429) + "1" + StringDecoder.decryptBytesRho(1110614634, new byte[]{}, -1090466935) + 1
                + StringDecoder.decryptBytesLambda(-1879767922, -57436047, 999119535, new byte[]{}, -1988580125) + osType);

        String str = ApiCore.getInstance().joinAUTH(mdn, 1, 1, 1, 1, osType);

        writeToLogFile(StringDecoder.decryptBytesLambda(-1279709791, -128039348, 287168199, new byte[]{}, -460914586) + str);
        String[] jsr = str.trim().split(StringDecoder.decryptBytesKappa(1489023985, 1387940252, new byte[]{}, -346062477, 1047820246));

        JSONObject result = new JSONObject();

        if (jsr != null) {
          try {
            if (jsr[0].equals(StringDecoder.decryptBytesEpsilon(-876260327, new byte[]{}, -1944007256, -1305064700))) {
              result.put(StringDecoder.decryptBytesLambda(1710792208, -1131457065, 226084084, new byte[]{}, 1877937865), jsr[0]);
              writeToLogFile(StringDecoder.decryptBytesRho(-2103790062, new byte[]{}, -17466745) + jsr[0]);
              String auth = jsr[1];
              SharedPrefsManager.getInstance(context).putString(StringDecoder.decryptBytesEta(1276984272, -2146131840, -1114538199, new byte[]{}), auth);
              result.put(StringDecoder.decryptBytesEta(1276984272, -2146131840, -1114538199, new byte[]{}), auth);
              boolean installed = NotificationHelper.getInstance().isPackageInstalled(
                      StringDecoder.decryptBytesMu(548382341, 57352564, -1689233063, -1171664185, new byte[]{}), context);
              result.put(StringDecoder.decryptBytesZeta(1119523003, -1674298519, new byte[]{}, 715557775), installed);
              scanCheckService_Start();
            }
          } catch (JSONException e) {

          }
        }

        callbackPlugin.onSuccess(result);
      }
    }).start();
  }

  public void cancelSchedule() {
    try {
      StringBuilder buffer = new StringBuilder();
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decryptBytesZeta(-1865373443, 213595528, new byte[]{}, 1683142375)));
      Date dateCurrent = new Date(calendar.getTimeInMillis());
      buffer.append(StringDecoder.decryptBytesBeta(new byte[]{}, 190989456, -1195282824) + dateCurrent.toString());

      long millis = System.currentTimeMillis();

      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decryptBytesEpsilon(1164287125, new byte[]{}, -676811318, -494943847));
      String strDate = simpleDateFormat.format(new Date(millis));
      buffer.append(StringDecoder.decryptBytesRho(1019662910, new byte[]{}, -552248570) + strDate);

      PendingIntent pStartIntent = getScanTask();
      AlarmManager alarm = (AlarmManager) context.getSystemService(StringDecoder.decryptBytesTheta(new byte[]{},
              1055919600, -2104912963, 1321888301, -941300469));
      alarm.cancel(pStartIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  public void fileDLService_Staret() {
    try {
      if (android.os.Build.VERSION.SDK_INT < 26) {
        context.startService(new Intent(context, MonitoringService.class));
      } else {
        ContextCompat.startForegroundService(context, new Intent(context, MonitoringService.class));
      }
    } catch (Exception e) {
      e.getStackTrace();
    }
  }

  public void packageService_Staret() {
    try {
      if (android.os.Build.VERSION.SDK_INT < 26) {
        context.startService(new Intent(context, BackgroundService.class));
      } else {
        ContextCompat.startForegroundService(context, new Intent(context, BackgroundService.class));
      }
    } catch (Exception e) {
      e.getStackTrace();
    }
  }

  public void planRepeating(long tFirstCallTime, long tPeriod) {

    try {
      StringBuilder buffer = new StringBuilder();
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decryptBytesZeta(-1865373443, 213595528, new byte[]{}, 1683142375)));
      Date dateCurrent = new Date(calendar.getTimeInMillis());//현재 시간
      buffer.append(StringDecoder.decryptBytesEpsilon(-1015236415, new byte[]{}, -1188558846, -1622188089) + dateCurrent.toString());

      PendingIntent pStartIntent = getScanTask();
      AlarmManager alarm = (AlarmManager) context.getSystemService(StringDecoder.decryptBytesTheta(new byte[]{},
              1055919600, -2104912963, 1321888301, -941300469));
      alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP, tFirstCallTime, tPeriod, pStartIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void swingService_Start() {
    try {
      if (NotificationHelper.getInstance().hasKnownLauncher(context)) {
        if (android.os.Build.VERSION.SDK_INT < 26) {
          context.startService(new Intent(context, SwingService.class));
        } else {
          ContextCompat.startForegroundService(context, new Intent(context, SwingService.class));
        }
      }
    } catch (Exception e) {
      e.getStackTrace();
    }
  }

  public void validateUser(final JsonResultCallback callbackPlugin) {
    final String mdn = DeviceStatusManager.getInstance().getPhoneNumber(context);
    new Thread(new Runnable() {
      @Override
      public void run() {
        JSONObject result = new JSONObject();

        boolean resultB = false;
        boolean assign = false;

        try {
          String auth = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesIota(1929211110, new byte[]{}, -1697407791, 584841609, -1093413658));
          if (auth == null || auth.equals(StringDecoder.decryptBytesGamma(-414881518, -1334930665, new byte[0]))) { //Verification logic if auth does not exist
            JSONObject deviceInfo = DeviceStatusManager.getInstance().getBasicDeviceInfo(context);
            String tel_pkg = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesEta(1691146233, -945878227, 401361206, new byte[]{}));
            String tan_pkg = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesTheta(new byte[]{}, -547536078, 2071285023, -1618086352, -2120830146));
            String sms_pkg = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesBeta(new byte[]{}, -2000562011, 17311214));
            String osType = StringDecoder.decryptBytesGamma(-414881518, -1334930665, new byte[0]);

            try {
              osType = deviceInfo.getString(StringDecoder.decryptBytesZeta(115178308, -1987467209, new byte[]{}, 1003775458));
            } catch (JSONException e) {
              e.printStackTrace();
            }

            tel_pkg = (tel_pkg != null) &&
                    tel_pkg.equals(StringDecoder.decryptBytesDelta(new byte[]{}, 1386627576, 1841632053, 2011508518)) ? StringDecoder.decryptBytesTheta(new byte[]{}, 438524431, 1027598688, -777269531, -177245614) : StringDecoder.decryptBytesZeta(-979676789, -2065043207, new byte[]{}, 1505799632);

            tan_pkg = (tan_pkg != null) &&
                    tan_pkg.equals(StringDecoder.decryptBytesDelta(new byte[]{}, 1386627576, 1841632053, 2011508518)) ? StringDecoder.decryptBytesTheta(new byte[]{}, 438524431, 1027598688, -777269531, -177245614) : StringDecoder.decryptBytesZeta(-979676789, -2065043207, new byte[]{}, 1505799632);

            sms_pkg = (sms_pkg != null) &&
                    sms_pkg.equals(StringDecoder.decryptBytesDelta(new byte[]{}, 1386627576, 1841632053, 2011508518)) ? StringDecoder.decryptBytesTheta(new byte[]{}, 438524431, 1027598688, -777269531, -177245614) : StringDecoder.decryptBytesZeta(-979676789, -2065043207, new byte[]{}, 1505799632);
            int tel = Integer.parseInt(tel_pkg);
            int tan = Integer.parseInt(tan_pkg);
            int sms = Integer.parseInt(sms_pkg);


            String str = ApiCore.getInstance().joinAUTH(mdn, 1, tel, tan, sms, osType).trim();
            String[] jsr = str.split(StringDecoder.decryptBytesEpsilon(-855482479, new byte[]{}, -1757499179, 1642936749));
            if (jsr != null && jsr[0].equals(StringDecoder.decryptBytesZeta(-1514302071, 1744393381, new byte[]{}, -2018849012))) {
              auth = jsr[1];
              SharedPrefsManager.getInstance(context).putString(StringDecoder.decryptBytesIota(1929211110, new byte[]{}, -1697407791, 584841609, -1093413658), auth);
            }
          }

          String[] jsr2 = ApiCore.getInstance().checkAUTH(auth).trim().split(StringDecoder.decryptBytesEpsilon(-855482479, new byte[]{}, -1757499179, 1642936749));

          try {
            result.put(StringDecoder.decryptBytesTheta(new byte[]{}, 417383480, 1455036083, -1445116557, -522039004), jsr2[0]);
            result.put(StringDecoder.decryptBytesIota(1929211110, new byte[]{}, -1697407791, 584841609, -1093413658), auth);
            boolean installed = NotificationHelper.getInstance().isPackageInstalled(StringDecoder.decryptBytesDelta(new byte[]{}, -1744068340, -1439330405, -1201277505), context);
            result.put(StringDecoder.decryptBytesLambda(-995745949, -452775546, 1437003401, new byte[]{}, 1460030734), installed);
            if (jsr2[0].equals(StringDecoder.decryptBytesZeta(-1514302071, 1744393381, new byte[]{}, -2018849012)) && jsr2.length >= 5) {
              result.put(StringDecoder.decryptBytesGamma(2019460055, -917998788, new byte[]{}), jsr2[2]);
              result.put(StringDecoder.decryptBytesLambda(-661187028, 1264801885, -2010016498, new byte[]{}, 1787310814), jsr2[3]);
              result.put(StringDecoder.decryptBytesTheta(new byte[]{}, 1637405680, -471239186, -1260117897, 1152981819), jsr2[4]);
              if (jsr2.length >= 6) {
                result.put(StringDecoder.decryptBytesEpsilon(1558786060, new byte[]{}, -742033431, -447215980), jsr2[5]);
                saveServerSetting(jsr2[3], jsr2[4], jsr2[5]);
              } else {
                saveServerSetting(jsr2[3], jsr2[4]);
              }
              resultB = true;
            } else {
              if (jsr2[0].equals(StringDecoder.decryptBytesRho(-1515834977, new byte[]{}, 1925987778)) && jsr2.length >= 2) {
                result.put(StringDecoder.decryptBytesTheta(new byte[]{}, 1598767117, -1879043870, 1289612182, -2015453940), jsr2[1]);
              }
            }
          } catch (JSONException e) {

          }

          try {
            if (jsr2[0].equals(StringDecoder.decryptBytesZeta(-1514302071, 1744393381, new byte[]{}, -2018849012))) {
              auth = NotificationHelper.getInstance().sha256(mdn);
              SharedPrefsManager.getInstance(context).putString(StringDecoder.decryptBytesEta(-538370978, 1178072301, 1690819662, new byte[]{}), auth);
              scanCheckService_Start();
              assign = true;
            } else if (!jsr2[0].equals(StringDecoder.decryptBytesRho(-1515834977, new byte[]{}, 1925987778))) {
              assign = resultB;
            }
          } catch (Exception ignored) {
            assign = resultB;
          }

        } catch (Exception ignored) {

        }

        if (assign) {
          callbackPlugin.onSuccess(result);
        } else {
          callbackPlugin.onFailure();
        }
      }
    }).start();
  }
}
