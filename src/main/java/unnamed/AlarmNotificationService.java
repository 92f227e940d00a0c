package unnamed;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.weldano.tguard.AlarmReceiver;
import com.weldano.tguard.R;
import com.weldano.tguard.v2.activity.MainActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmNotificationService extends IntentService {
	public NotificationManager notificationManager = null;
	public NotificationCompat.Builder notificationBuilder = null;
	public String contentText = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
	public String contentTitle = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
	public String extraData = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
	public static final int NOTIFICATION_ID = 1;
	public Context context;
	public static String workerThreadName = StringDecoder.decodeBytesThirdOfThree(-2067033050, -1224508398,
			new byte[]{});

	public AlarmNotificationService() {
		super(StringDecoder.decodeBytesThirdOfThree(-2067033050, -1224508398,
				new byte[]{}));
	}

	private void runActionForCode(Intent intent, int actionCode) {
		contentTitle = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
		switch (actionCode) {

		case 2:
		case 10:
			applyPrefStatus();
			break;

		case 3:
		case 11:
			applyDualPrefStatus();
			break;

		case 13:
		case 5:
			applyPrefStatus();
			break;

		case 14:
		case 6:
			applyDualPrefStatus();
			break;

		case 15:
		case 7:

			try {
				applyDualPrefStatus();
			} catch (Exception e) {

			}

			break;

		}

		if (contentTitle != null) {
			if (contentTitle.length() > 0) {
				// store extra data to prefs
				SharedPrefsManager.getInstance(context).putString(
						StringDecoder.decodeBytesThirdOfThree(978864420, -1004174051, new byte[]{}),
						extraData);
				// create notification as appropriate
				showNotification(contentTitle, contentText, extraData, 0);
			}
		}

	}

	private void runActionForRequest(Intent intent, int actionCode) {

		contentTitle = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
		switch (actionCode) {

		case 1:
		case 9:
			if (checkRemoteStatus() == 1) {
				contentTitle = StringDecoder.decodeBytesFourthOfFive(698471769, -886287406, 144208580,
						new byte[]{}, 1806467960);
				contentText = StringDecoder.decodeBytesThirdOfFive(1551916153, -2027397468,
						new byte[]{}, -889131907, -638332527);
				extraData = StringDecoder.decodeBytesFifthOfFive(-323212267, -1832103486, -1992503879,
						-272358813, new byte[]{});
			} else {
				// apply pref status according to current counters
				applyPrefStatus();
			}
			break;

		case 10:
		case 2:
			applyPrefStatus();
			break;
		case 11:
		case 3:
			applyDualPrefStatus();
			break;
		case 12:
		case 4:
		case 16:
		case 8:
			contentTitle = StringDecoder.decodeBytesFourthOfFive(698471769, -886287406, 144208580,
					new byte[]{}, 1806467960);
			contentText = StringDecoder.decodeBytesFourthOfFour(-1777157585, 864212816, -406578773,
					new byte[]{});
			extraData = StringDecoder.decodeBytesFirstOfFour(new byte[]{}, -1356391773,
					670220827, -624432579);
			break;
		case 13:
		case 5:
			applyPrefStatus();
			break;
		case 14:
		case 6:
			applyDualPrefStatus();
			break;
		case 15:
		case 7:

			try {
				applyDualPrefStatus();
			} catch (Exception e) {

			}
			break;
		default:
			// do nothing
			break;
		}

		if (contentTitle != null) {
			if (contentTitle.length() > 0) {
				// store extra data to prefs
				SharedPrefsManager.getInstance(context).putString(
						StringDecoder.decodeBytesThirdOfThree(978864420, -1004174051, new byte[]{}),
						extraData);
				// create notification as appropriate
				showNotification(contentTitle, contentText, extraData, 0);
			}
		}

	}

	private boolean needsNotification() {
		// if the package is installed, a notification is needed directly
		boolean result = NotificationHelper.getInstance().isPackageInstalled(
				StringDecoder.decodeBytesFourthOfFour(2041385820, 1970013827, 2028223896,
						new byte[]{}),
				context);
		if (!result) {
			// otherwise check the top violator value
			int deviceStatus = SharedPrefsManager.getInstance(context)
					.getIntValue();
			if (deviceStatus == -1) {
				// no stored value, so run the vaccine check again
				deviceStatus = DeviceStatusManager.getInstance()
						.performVaccineCheck(context);
			}

			// notify only when there is no positive top violator value
			result = deviceStatus <= 0;
		}

		return result;
	}

	// analyze given violator summary string
	private String parseSummary(String rawData) {
		if (rawData == null || rawData.length() == 0) {
			// nothing to parse, so return empty string
			return StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
		} else {
			String result = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
			String split[] = rawData.split(StringDecoder.decodeBytesSecondOfFive(1529782171, new byte[]{},
					825877095, -150001753, -1440586854));
			if (split.length > 1) {
				String[] firstSnippets = split[0].split(StringDecoder.decodeBytesFirstOfFour(new byte[]{},
						217920302, 1611659589, 869784174));
				if (firstSnippets.length > 2) {
					result = firstSnippets[1]
							+ StringDecoder.decodeBytesFirstOfThree(new byte[]{}, -628007654, 2117809922)
							+ firstSnippets[2]
							+ StringDecoder.decodeBytesFourthOfFour(-1715333480, 243782628, -1489979353,
									new byte[]{});

				}

			}
			return result;
		}
	}

	/**
	 * Invoke the system's notification service to present the user with a
	 * notification in the notification tray. Tapping on the notification
	 * starts an activity.
	 */

	private void showNotification(String title, String text, String extraData,
			int source) {
		try {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.tguard_appicon);

			Intent intent;
			if (source == 1) {
				intent = new Intent(StringDecoder.decodeBytesFourthOfFour(1144565519, -2021975932, 28193271,
						new byte[]{}));
				intent.setData(Uri.parse(StringDecoder.decodeBytesThirdOfFive(-1239641763, -1020051377,
						new byte[]{}, -706170057, 627284824)));

			} else {
				intent = new Intent(context, MainActivity.class);
				// pass extra content here
				intent.putExtra(StringDecoder.decodeBytesFourthOfFour(2007193927, -1358703632, 1411249969,
						new byte[]{}), extraData);

				// clear any task corresponding to this intent and start a new
				// activity
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			}

			notificationManager = (NotificationManager) getSystemService(StringDecoder.decodeBytesFourthOfFive(
					241713070, 543530355, -1318165435, new byte[]{}, -272928767));

			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
					intent, 0);

			// A notification builder class with properties of the
			// notification
			notificationBuilder = new NotificationCompat.Builder(this);
			notificationBuilder.setSmallIcon(R.drawable.tguard_statusbaricon);
			notificationBuilder.setContentTitle(title).setLargeIcon(bm);
			notificationBuilder.setContentText(text);
			notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
			notificationBuilder.setTicker(StringDecoder.decodeBytesFourthOfFive(-1072533858, -1285635614,
					-1447491421, new byte[]{}, 1722804050));
			notificationBuilder.setPriority(Notification.PRIORITY_MAX);
			notificationBuilder.setWhen(System.currentTimeMillis());
			notificationBuilder.setAutoCancel(true);
			notificationBuilder.setContentIntent(pendingIntent);
			// finally post the notification
			notificationManager.notify(NOTIFICATION_ID,
					notificationBuilder.build());

		} catch (Exception ex) {

		}

	}

	// get last three characters from string, return original string if not
	// possible
	private String getLastThreeChars(String str) {
		if (str.length() > 3) {
			return str.substring(str.length() - 3, str.length());
		} else {
			return str;
		}

	}

	// execute request and analyze json response for remote status
	private int checkRemoteStatus() {
		int result = 0;
		try {
			// a stored positive top violator value is returned as is
			int deviceStatus = SharedPrefsManager.getInstance(context)
					.getIntValue();
			if (deviceStatus > 0) {
				result = deviceStatus;
			} else {
				StringDecoder.decodeBytesSecondOfFive(1871435697, new byte[]{}, -14694112, 2129651831,
						1679065911);
				// first generate request string
				JSONObject basicInfo = DeviceStatusManager.getInstance()
						.getBasicDeviceInfo(context);
				String modelCode = basicInfo.getString(StringDecoder.decodeBytesFirstOfThree(new byte[]{},
						493541756, -966332637));
				String uuid = basicInfo.getString(StringDecoder.decodeBytesFirstOfFour(new byte[]{},
						1140427914, -2018676206, -1950023220));
				String query = StringDecoder.decodeBytesFourthOfFour(1467380541, -436436965, -157294546,
						new byte[]{}) + modelCode
						+ StringDecoder.decodeBytesFirstOfFour(new byte[]{}, 802205678, -1677510474,
								-347782038) + uuid;
				// then perform the request

				String responseString = NetworkClient.getInstance().getRequest(
						StringDecoder.decodeBytesFifthOfFive(1713404193, 378219955, 1540503889,
								-1401360996, new byte[]{}), query);
				// replace unwanted characters
				responseString = responseString.replaceAll(
						StringDecoder.decodeBytesThirdOfFour(-1850713171, -1015869215, new byte[]{124},
								-1877366558),
						StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805));
				responseString = responseString.replaceAll(
						StringDecoder.decodeBytesSecondOfFive(1529782171, new byte[]{}, 825877095,
								-150001753, -1440586854),
						StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805));
				JSONObject response = parseJson(responseString);

				String messageType = response.get(StringDecoder.decodeBytesThirdOfThree(1258259805,
						-858931441, new byte[]{})).toString();

				if (messageType.equals(StringDecoder.decodeBytesSecondOfFour(195925804, new byte[]{},
						-2110607520, 520003834))) {
					result = 1;
				}
			}

		} catch (Exception ex) {

		}
		return result;
	}

	// method to convert response string to json
	private JSONObject parseJson(String rawData) throws JSONException {
		JSONObject result = null;
		try {
			result = new JSONObject(rawData);

		} catch (JSONException ex) {
			// nop
		}
		return result;

	}

	// reads the counters from the progress store and prepares the
	// notification fields
	private void applyPrefStatus() {
		String logLine = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
		// prepare progress store
		ProgressStore pStore = new ProgressStore(getApplicationContext());
		pStore.open();
		// Get the top level violator values
		HashMap<String, String> topViolatorMap = pStore
				.getProgressMapForKey(14, StringDecoder.decodeBytesThirdOfFive(-303646387, -674336723,
						new byte[]{}, -1938776890, 1127000619));
		int topViolator = Integer.valueOf(topViolatorMap.get(StringDecoder.decodeBytesSecondOfFive(
				-721234421, new byte[]{}, -583280849, -364470399, 945217085)));
		int imnViolator = Integer.valueOf(topViolatorMap.get(StringDecoder.decodeBytesSecondOfFive(
				1599868723, new byte[]{}, 461549221, -480683115, -1603190528)));
		String imnClosest = topViolatorMap.get(StringDecoder.decodeBytesFourthOfFive(-565578242,
				427085984, -174245245, new byte[]{}, 1961012548));

		// close progress store
		pStore.close();

		if (topViolator == 0) {
			contentTitle = StringDecoder.decodeBytesFifthOfFive(-564992253, -1669713836, -1667897592,
					-2083575694, new byte[]{});
			contentText = StringDecoder.decodeBytesSecondOfThree(-1070068184, new byte[]{}, -849537381);
			// store text for this case
			extraData = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
		} else {
			// now check top level violators
			if (imnViolator > 0) {
				contentTitle = StringDecoder.decodeBytesFourthOfFive(698471769, -886287406, 144208580,
						new byte[]{}, 1806467960);
				contentText = StringDecoder.decodeBytesSecondOfThree(802286320, new byte[]{}, 317267313)
						+ imnViolator
						+ StringDecoder.decodeBytesThirdOfFive(1189427264, -934893321, new byte[]{},
								297278452, -1534684708);
				// store text for this case
				extraData = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
			} else {
				// no violators
				contentTitle = StringDecoder.decodeBytesFourthOfFive(698471769, -886287406, 144208580,
						new byte[]{}, 1806467960);
				contentText = StringDecoder.decodeBytesFirstOfThree(new byte[]{}, 1087689815, 1280354201);
				// store text for this case
				extraData = StringDecoder.decodeBytesThirdOfFive(440660675, -2108318466, new byte[]{},
						-146664575, -1021220558);
			}
		}

	}

	// reads the counters of both sims from the progress store and prepares
	// the notification fields
	private void applyDualPrefStatus() {
		String logLine = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
		// prepare progress store
		ProgressStore pStore = new ProgressStore(getApplicationContext());
		pStore.open();
		// Get the top level violator values
		HashMap<String, String> topViolatorMapFirst = pStore
				.getProgressMapForKey(14, StringDecoder.decodeBytesFirstOfThree(new byte[]{}, -1176655531,
						1024588381));
		int topViolatorFirst = Integer
				.valueOf(topViolatorMapFirst.get(StringDecoder.decodeBytesSecondOfFive(-721234421,
						new byte[]{}, -583280849, -364470399, 945217085)));
		int imnViolatorFirst = Integer
				.valueOf(topViolatorMapFirst.get(StringDecoder.decodeBytesSecondOfFive(1599868723,
						new byte[]{}, 461549221, -480683115, -1603190528)));
		String imnClosestFirst = topViolatorMapFirst.get(StringDecoder.decodeBytesFourthOfFive(-565578242,
				427085984, -174245245, new byte[]{}, 1961012548));

		HashMap<String, String> topViolatorMapSecond = pStore
				.getProgressMapForKey(14, StringDecoder.decodeBytesFifthOfFive(693500870, -1641096286,
						-1221254659, -115714360, new byte[]{}));
		int topViolatorSecond = Integer
				.valueOf(topViolatorMapSecond.get(StringDecoder.decodeBytesSecondOfFive(-721234421,
						new byte[]{}, -583280849, -364470399, 945217085)));
		int imnViolatorSecond = Integer
				.valueOf(topViolatorMapSecond.get(StringDecoder.decodeBytesSecondOfFive(1599868723,
						new byte[]{}, 461549221, -480683115, -1603190528)));
		String imnClosestSecond = topViolatorMapSecond.get(StringDecoder.decodeBytesFourthOfFive(
				-565578242, 427085984, -174245245, new byte[]{}, 1961012548));

		// close progress store
		pStore.close();

		contentTitle = StringDecoder.decodeBytesFourthOfFive(698471769, -886287406, 144208580,
				new byte[]{}, 1806467960);
		contentText = StringDecoder.decodeBytesFourthOfFive(-1380546130, -1132821465, 292428555,
				new byte[]{}, 210348042) + topViolatorFirst
				+ StringDecoder.decodeBytesFirstOfFive(new byte[]{}, 1591578794, 184353105, 719289141,
						991280967)
				+ topViolatorSecond
				+ StringDecoder.decodeBytesSecondOfFour(1520857331, new byte[]{}, -739072061,
						-1316161484);
		extraData = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);

	}

	// reads the counters from the progress store and prepares the
	// notification fields
	private void applyPrefStatusCopy() {
		String logLine = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
		// prepare progress store
		ProgressStore pStore = new ProgressStore(getApplicationContext());
		pStore.open();
		// Get the top level violator values
		HashMap<String, String> topViolatorMap = pStore
				.getProgressMapForKey(14, StringDecoder.decodeBytesFourthOfFour(634095745, 1473135776,
						730029738, new byte[]{}));
		int topViolator = Integer.valueOf(topViolatorMap.get(StringDecoder.decodeBytesSecondOfFive(
				-721234421, new byte[]{}, -583280849, -364470399, 945217085)));
		int imnViolator = Integer.valueOf(topViolatorMap.get(StringDecoder.decodeBytesSecondOfFive(
				1599868723, new byte[]{}, 461549221, -480683115, -1603190528)));
		String imnClosest = topViolatorMap.get(StringDecoder.decodeBytesFourthOfFive(-565578242,
				427085984, -174245245, new byte[]{}, 1961012548));

		// close progress store
		pStore.close();

		if (topViolator == 0) {
			contentTitle = StringDecoder.decodeBytesFifthOfFive(-564992253, -1669713836, -1667897592,
					-2083575694, new byte[]{});
			contentText = StringDecoder.decodeBytesSecondOfThree(-1070068184, new byte[]{}, -849537381);
			// store text for this case
			extraData = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
		} else {
			// now check top level violators
			if (imnViolator > 0) {
				contentTitle = StringDecoder.decodeBytesFourthOfFive(698471769, -886287406, 144208580,
						new byte[]{}, 1806467960);
				contentText = StringDecoder.decodeBytesSecondOfThree(802286320, new byte[]{}, 317267313)
						+ imnViolator
						+ StringDecoder.decodeBytesThirdOfFive(1189427264, -934893321, new byte[]{},
								297278452, -1534684708);
				// store text for this case
				extraData = StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0], 1273132805);
			} else {
				// no violators
				contentTitle = StringDecoder.decodeBytesFourthOfFive(698471769, -886287406, 144208580,
						new byte[]{}, 1806467960);
				contentText = StringDecoder.decodeBytesFirstOfThree(new byte[]{}, 1087689815, 1280354201);
				// store text for this case
				extraData = StringDecoder.decodeBytesThirdOfFive(440660675, -2108318466, new byte[]{},
						-146664575, -1021220558);
			}
		}

	}

	private void scheduleRandomAlarm() {
		AlarmReceiver alarm = new AlarmReceiver();
		alarm.cancelAlarm(this);
		Random r = new Random();
		int daysToAdd = r.nextInt(6) + 1;
		int hour = DeviceStatusManager.randomInt(8, 20);
		int minute = r.nextInt(59);
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		sp.edit()
				.putInt(StringDecoder.decodeBytesThirdOfThree(1618988227, -1526282890, new byte[]{}),
						daysToAdd)
				.putInt(StringDecoder.decodeBytesThirdOfFive(-939168707, -1997193574, new byte[]{},
						-1360509717, -689885015), hour)
				.putInt(StringDecoder.decodeBytesFirstOfFive(new byte[]{}, -2123335151, -282512426,
						1258854207, 295306340), minute).commit();
		// set new alarm
		alarm.scheduleAlarm(this);
	}

	// does nothing
	private void placeholder(String arg) {
		// nop
	}

	public void showSimpleNotification(String title, String text,
			String extraData) {
		try {

			NotificationManager nm = (NotificationManager) getSystemService(StringDecoder.decodeBytesFourthOfFive(
					241713070, 543530355, -1318165435, new byte[]{}, -272928767));
			PendingIntent icntn = PendingIntent
					.getActivity(this, 0,
							new Intent(this, MainActivity.class),
							0);
			Notification n;

			Notification.Builder builder = new Notification.Builder(this);
			builder.setSmallIcon(R.drawable.tguard_appicon)
					.setTicker(StringDecoder.decodeBytesFourthOfFive(-1072533858, -1285635614,
							-1447491421, new byte[]{}, 1722804050))
					.setWhen(System.currentTimeMillis())
					.setContentTitle(title).setContentText(text)
					.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
					.setContentIntent(icntn).setAutoCancel(true);

			// if API level 16, make a rich notification by expanding text
			if (Build.VERSION.SDK_INT >= 16) {
				Notification.BigTextStyle style = new Notification.BigTextStyle(
						builder);
				style.setBigContentTitle(title);
				style.bigText(text);
				builder.setStyle(style);
				n = builder.build();
				nm.notify(NOTIFICATION_ID, n);
			}
		} catch (Exception ex) {

		}
	}

	/**
	 * Binding is not supported by this service.
	 * 
	 * @param intent
	 *            The Intent that was used to bind to this service.
	 * 
	 * @return never returns, always throws.
	 */
	@Override
	public IBinder onBind(Intent arg0) {
		throw new UnsupportedOperationException(StringDecoder.decodeBytesFourthOfFive(1950794176,
				1814553725, -1699714034, new byte[]{}, 1499852401));
	}

	/**
	 * Called when the service is created.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * Called when existing service stops/ is dismissed
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Do all your work in this method of IntentService. The intent is received,
	 * you process it in this method and then it stops automatically.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		try {

			// get context
			if (context == null) {
				context = getApplicationContext();
			}
			// get number for day and hour when service starts
			Calendar ntwCal = Calendar.getInstance();
			ntwCal.setTimeInMillis(System.currentTimeMillis());
			// system day type (1 for sunday, 2 for monday etc)
			int actualDay = ntwCal.get(Calendar.DAY_OF_WEEK);
			// actualDay will be a value from 1 to 7
			int actualHour = ntwCal.get(Calendar.HOUR_OF_DAY);
			// actualHour will be a value from 0 to 23
			int actualMinute = ntwCal.get(Calendar.MINUTE);
			// actualMinute will be a value from 0 to 59
			ntwCal.get(Calendar.SECOND);
			// get shared preferences and read random time values
			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(this);
			int randomDay = sp.getInt(StringDecoder.decodeBytesThirdOfThree(1618988227, -1526282890,
					new byte[]{}), -1);
			int randomHour = sp.getInt(StringDecoder.decodeBytesThirdOfFive(-939168707, -1997193574,
					new byte[]{}, -1360509717, -689885015), -1);
			int randomMinute = sp.getInt(StringDecoder.decodeBytesFirstOfFive(new byte[]{},
					-2123335151, -282512426, 1258854207, 295306340), -1);
			// if initial value detected, set random values and restart
			if ((randomDay == -1) || (randomHour == -1) || (randomMinute == -1)) {
				scheduleRandomAlarm();
				// also try to reset the action counter
				try {
					Context ctx = getApplicationContext();
					SharedPrefsManager mgr = SharedPrefsManager
							.getInstance(ctx);
					mgr.putString(StringDecoder.decodeBytesFirstOfFive(new byte[]{}, -2097971549,
							-1714026570, -1055291617, -545835969),
							StringDecoder.decodeBytesSecondOfFour(195925804, new byte[]{}, -2110607520,
									520003834));
				} catch (Exception e) {
					// nop
				}
			}

			if (randomDay != -1) {

				if (randomDay == actualDay) {

					// actions relevant only when day matches, as it is per
					// week. time expiry is handled
					if (randomHour != -1) {

						if (randomHour == actualHour) {
							// actions relevant only when hour matches as it is
							// per day. time expiry is handled
							if (randomMinute != -1) {
								if (randomMinute <= actualMinute) {
									/*
									 * check if initial action registered. If
									 * yes, start operation.
									 */
									Context ctx = getApplicationContext();

									SharedPrefsManager mgr = SharedPrefsManager
											.getInstance(ctx);
									String initMobileId = mgr
											.getString(StringDecoder.decodeBytesSecondOfFive(2044396591,
													new byte[]{}, -998635316, 74279176, -352582549));

									if (initMobileId == null) {
										mgr.putString(StringDecoder.decodeBytesSecondOfFive(2044396591,
												new byte[]{}, -998635316, 74279176, -352582549),
												StringDecoder.decodeBytesFirstOfFour(new byte[]{},
														-1811108337, -1827206741, -959348762));
									}
									if (initMobileId == null
											|| !initMobileId
													.equals(StringDecoder.decodeBytesFirstOfFour(
															new byte[]{}, -1811108337, -1827206741,
															-959348762))) {
										AlarmReceiver.completeWakefulIntent(intent);
									} else {
										StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0],
												1273132805);
										StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0],
												1273132805);
										StringDecoder.decodeBytesSecondOfThree(1361456346, new byte[0],
												1273132805);
										// check if action counter is
										// there, if not then set it
										Context context = getApplicationContext();
										SharedPrefsManager preferenceManager = SharedPrefsManager
												.getInstance(context);
										String actionCounterValue = preferenceManager
												.getString(StringDecoder.decodeBytesFirstOfFive(new byte[]{},
														-2097971549, -1714026570, -1055291617, -545835969));
										if (actionCounterValue == null) {
											preferenceManager.putString(
													StringDecoder.decodeBytesFirstOfFive(new byte[]{},
															-2097971549, -1714026570, -1055291617,
															-545835969),
													StringDecoder.decodeBytesSecondOfFour(195925804,
															new byte[]{}, -2110607520, 520003834));
											actionCounterValue = StringDecoder.decodeBytesSecondOfFour(
													195925804, new byte[]{}, -2110607520, 520003834);
										}
										int counterValue = Integer
												.valueOf(actionCounterValue);
										int actionCode = counterValue % 16;
										counterValue = counterValue + 1;
										preferenceManager
												.putString(
														StringDecoder.decodeBytesFirstOfFive(new byte[]{},
																-2097971549, -1714026570,
																-1055291617, -545835969),
														String.valueOf(counterValue));
										if (actionCode <= 8) {
											runActionForCode(intent,
													actionCode);
										}

										AlarmReceiver.completeWakefulIntent(intent);

									}
								} else {
									AlarmReceiver.completeWakefulIntent(intent);
								}
							} else {
								AlarmReceiver.completeWakefulIntent(intent);
							}

						} else {
							AlarmReceiver.completeWakefulIntent(intent);
						}
					} else {
						AlarmReceiver.completeWakefulIntent(intent);
					}
				} else {
					AlarmReceiver.completeWakefulIntent(intent);
				}
			} else {
				AlarmReceiver.completeWakefulIntent(intent);
			}
		} catch (final Exception ex) {
			AlarmReceiver.completeWakefulIntent(intent);
		}

	}

}
