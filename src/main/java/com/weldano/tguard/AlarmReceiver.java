package com.weldano.tguard;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.support.v4.content.WakefulBroadcastReceiver;

import java.util.Calendar;
import java.util.Random;

import unnamed.AlarmNotificationService;
import unnamed.StringDecoder;

/**
 * <p>
 * Alarm receiver
 * </p>
 */
public class AlarmReceiver extends WakefulBroadcastReceiver {

	public AlarmManager alarmManager = null;
	public PendingIntent pendingIntent = null;

	/**
	 * <p>
	 * 알람 스케쥴 맞춘다.
	 * </p>
	 */
	public void scheduleAlarm(final Context context) {

		try {
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

			int intervalType = preferences.getInt(StringDecoder.decryptBytesIota( 701145720, new byte[]{}, 1021049553, -1167212143, 1892603760 ), -1);
			int hour = preferences.getInt( StringDecoder.decryptBytesIota( -1842216266, new byte[]{}, -1660874892, -1231576490, 54708762 ), -1 );
			int minute = preferences.getInt( StringDecoder.decryptBytesLambda( 104196427, 863259350, -1951983779, new byte[]{}, -1016720950 ), -1 );
			if ( minute == -1 ) {
				Random r = new Random();
				minute = r.nextInt( 59 );
				preferences.edit().putInt( StringDecoder.decryptBytesLambda( 104196427, 863259350, -1951983779, new byte[]{}, -1016720950 ), minute).commit();
			}
			int second = new Random().nextInt(59);

			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(System.currentTimeMillis());

			int day = calendar.get(Calendar.DAY_OF_WEEK);
			int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
			
			alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decryptBytesZeta( 1121163276, 500927578, new byte[]{}, 170393834 ));
			pendingIntent = PendingIntent.getBroadcast(context, 1612, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);

			long duration = AlarmManager.INTERVAL_DAY;

			calendar.set(Calendar.HOUR_OF_DAY, hour );
			calendar.set(Calendar.MINUTE, minute);
			calendar.set(Calendar.SECOND, second);

			alarmManager.setInexactRepeating( AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), duration, pendingIntent );

			ComponentName receiver = new ComponentName( context, BootReceiver.class );
			PackageManager pm = context.getPackageManager();

			pm.setComponentEnabledSetting( receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP );

			preferences.edit().putBoolean( StringDecoder.decryptBytesIota( -1900327825, new byte[]{}, -1221899851, 1816188264, 1781644033 ), true ).commit();
		} catch ( Exception e ) {}
	}

	/**
	 * <p>
	 * 스케쥴된 알람을 취소한다.
	 * </p>
	 */
	public void cancelAlarm(Context context) {

		try {

			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

			AlarmManager am = (AlarmManager) context.getSystemService(StringDecoder.decryptBytesZeta( 1121163276, 500927578, new byte[]{}, 170393834 ));
			PendingIntent pd = PendingIntent.getBroadcast(context, 1612,
					new Intent(context, AlarmReceiver.class), 0);
			am.cancel(pd);
			pd.cancel();

			ComponentName receiver = new ComponentName(context, BootReceiver.class);
			PackageManager pm = context.getPackageManager();

			pm.setComponentEnabledSetting(receiver,
					PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
					PackageManager.DONT_KILL_APP);
			
			preferences.edit().putBoolean( StringDecoder.decryptBytesIota( -1900327825, new byte[]{}, -1221899851, 1816188264, 1781644033 ), false ).commit();

		} catch (Exception e) {

		}
	}
	  
	  @Override
	  public void onReceive(Context context, Intent intent) {
		  try {
			Intent service = new Intent(context, AlarmNotificationService.class);
		    startWakefulService(context, service);
		  } catch (Exception e) {
		  	e.printStackTrace();
		  }
	  }
}
