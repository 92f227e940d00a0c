/*
 * Receives push-service broadcasts and acts on the intent action. A registration result stores the
 * formatted registration id, and several actions ask the push service to register when no id is
 * stored. A message action parses a JSON payload and either shows a notification or opens a notice
 * activity. onReceive stores its Context in a field that the background threads of
 * sendAomNotification and showNotiActivity read later, so those methods rely on onReceive having
 * run first. Registration state lives in SharedPrefsManager's push registration id, where null
 * means the service should be asked to register.
 */
package com.weldano.tguard.aompush;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;

import com.weldano.tguard.activity.NotiKISAActivity;
import com.weldano.tguard.vaccine.NetworkVaccineTask;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigStore;
import unnamed.DeviceStatusManager;
import unnamed.DialogState2;
import unnamed.NetworkClient;
import unnamed.NotificationHelper;
import unnamed.ProgressStore;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

public class AOMPushBroadcastReceiver extends BroadcastReceiver
{
    /**
     * Same value as Intent.FLAG_INCLUDE_STOPPED_PACKAGES (0x20); the methods below pass the
     * framework constant directly.
     */
    public static final int INCLUDE_STOPPED_PACKAGES_FLAG = 32;
    /**
     * Reassigned on every onReceive call and read later from the worker threads started by
     * sendAomNotification and showNotiActivity.
     */
    public Context context;
    public final String className = AOMPushBroadcastReceiver.class.getName();
    /**
     * Built from the same decoder call and arguments as the extra value that both service intents
     * carry.
     */
    public final String extraMarker = StringDecoder.decryptBytesEpsilon(1965625369, new byte[0], 115278831, -2074505882);

	public SharedPrefsManager vaccineStore = null;
	/**
	 * Sent as the second argument of the GET request in sendAomNotification.
	 */
	public String payload = StringDecoder.decryptBytesAlpha(new byte[0], 968592262, -2010767431);
	public NetworkVaccineTask vaccineTask = null;
	public ExecutorService executor = null;
	public CompletionService<String> completionService = null;

	/**
	 * Applies one format pattern per byte in array order, so an empty array gives an empty string;
	 * a null array throws when iterated, and onReceive's outer catch absorbs that.
	 */
	private String formatBytes(byte[] data) { // formats each byte and concatenates the results
		StringBuilder sb = new StringBuilder();
		for (byte b : data)
			sb.append(String.format(StringDecoder.decryptBytesEpsilon(-1392711523, new byte[0], -1634536014, -2007482588), b));
		return sb.toString();
	}
	
	/**
	 * Starts the push service with the sequence number of the message that requested it. Any
	 * failure, such as a missing service, is swallowed, so the caller continues either way.
	 */
	private void startServiceWithSequence(Context c, int seq_num) {
		try {
			Intent iService = new Intent(StringDecoder.decryptBytesDelta(new byte[0], -126059290, -1987391641, 1006087720));
			// On API level 14 and above the intent is pinned to one package, so only that
			// package's service can match it.
			if (Build.VERSION.SDK_INT >= 14)
				iService.setPackage(StringDecoder.decryptBytesLambda(-345248291, 1286479820, -613041815, new byte[0], -1335955393));
			iService.putExtra(StringDecoder.decryptBytesIota(968193109, new byte[0], -1141512054, -1066001765, -1127028967), StringDecoder.decryptBytesEpsilon(1965625369, new byte[0], 115278831, -2074505882));
			iService.putExtra(StringDecoder.decryptBytesZeta(1423279005, 1269188776, new byte[0], -311966424), seq_num);
			// FLAG_INCLUDE_STOPPED_PACKAGES lets a package in the stopped state still be matched.
			iService.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			c.startService(iService);
		}
		catch (Exception e)
		{
		}
	}
	/**
	 * Asks the push service for a registration only when none is stored. Clearing the id to null,
	 * as one action in onReceive does, is what makes this run again.
	 */
	private void startServiceIfNotStored(Context c) {
		try {
			String msg = SharedPrefsManager.getInstance(c).getPushRegId();
			// Any non-null stored value counts as registered, including an empty string.
			if (msg!=null) return;

			Intent iService = new Intent(StringDecoder.decryptBytesIota(-759414293, new byte[0], 170110476, 626063867, 1558593067));
			if (Build.VERSION.SDK_INT >= 14)
				iService.setPackage(StringDecoder.decryptBytesLambda(-345248291, 1286479820, -613041815, new byte[0], -1335955393));
			iService.putExtra(StringDecoder.decryptBytesIota(968193109, new byte[0], -1141512054, -1066001765, -1127028967), StringDecoder.decryptBytesEpsilon(1965625369, new byte[0], 115278831, -2074505882));
			// Besides the marker extra, the request carries this app's package name and a boolean
			// extra set to true.
			iService.putExtra(StringDecoder.decryptBytesGamma(1394109921, -2033025220, new byte[0]), c.getPackageName());
			iService.putExtra(StringDecoder.decryptBytesDelta(new byte[0], -1879562316, -898738521, -495317747), true);
			iService.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			c.startService(iService);
		}
		catch (Exception e)
		{
		}
	}
	/**
	 * Appends one line to a log file and closes it on every path.
	 */
	private void writeLogFile(String log) {
		PrintWriter out = null;
		try {
			// Runs before the writer opens, because FileWriter can create a missing file but not a
			// missing directory.
			DeviceStatusManager.getInstance().ensureDataDirectory();
			// The true argument opens the file in append mode, so earlier lines are kept.
			out = new PrintWriter(new BufferedWriter(new FileWriter(StringDecoder.decryptBytesKappa(-839544044, 720986442, new byte[0], 1669141546, -1899717980), true)));
			out.println(log);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing also flushes the BufferedWriter; without it the line could stay unwritten in
			// the buffer.
			if (out != null) {
				out.close();
			}
		}
	}
	
	/**
	 * Fetches notification text over the network on a new thread, because Android rejects network
	 * calls on the main thread. It then cleans the text and posts a notification. Errors are only
	 * printed.
	 */
	public void sendAomNotification(){

		new Thread( new Runnable() {
			public void run(){
				try{
					String desc = NetworkClient.getInstance().getRequest(StringDecoder.decryptBytesDelta(new byte[0], -898508930, -1839181675, 737056929), payload);
					// replaceAll treats its first argument as a regular expression. Both calls map
					// their matches to the same replacement.
					desc = desc.replaceAll(StringDecoder.decryptBytesKappa(-464186081, -546428997, new byte[0], -1303421680, -805431124), StringDecoder.decryptBytesDelta(new byte[0], 447402435, -747399131, 2036686581));
					desc = desc.replaceAll(StringDecoder.decryptBytesMu(-2056973968, -568386431, 1771147162, -18819123, new byte[]{(byte)51}), StringDecoder.decryptBytesDelta(new byte[0], 447402435, -747399131, 2036686581));
					
					// title
					String title = StringDecoder.decryptBytesKappa(-607684196, 1386444262, new byte[0], -2010872870, -1144907610);
					
					NotificationHelper.getInstance().showNotification(context, title, desc, StringDecoder.decryptBytesSigma(1091865710, new byte[0], 1902945712));
					
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Opens NotiKISAActivity through a one-shot PendingIntent that is sent at once, then vibrates.
	 * The work runs on a new thread and reads the context field set by onReceive.
	 */
	public void showNotiActivity(){

		new Thread(new Runnable() {
			public void run(){
				try{
					Intent intentMsg = new Intent(context, NotiKISAActivity.class);
					intentMsg.putExtra(StringDecoder.decryptBytesEpsilon(654276761, new byte[0], 2089894683, 1860615408), StringDecoder.decryptBytesGamma(-16008308, -326467075, new byte[0]));
					intentMsg.putExtra(StringDecoder.decryptBytesDelta(new byte[0], 78357898, -796921168, 201383935),StringDecoder.decryptBytesGamma(-16008308, -326467075, new byte[0]));
					intentMsg.putExtra(StringDecoder.decryptBytesMu(449881834, -1845396332, 1038771190, -426757651, new byte[0]),StringDecoder.decryptBytesGamma(-16008308, -326467075, new byte[0]));
					// FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the activity to the
					// top instead of stacking another above it.
					intentMsg.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					// With FLAG_ONE_SHOT the PendingIntent can be sent only once; request code 0
					// is fixed.
					PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, intentMsg, PendingIntent.FLAG_ONE_SHOT );

					try {
						mPendingIntent.send();
						Vibrator mVibrator = (Vibrator)context.getSystemService(StringDecoder.decryptBytesLambda(215292207, -166591371, 656003795, new byte[0], 1873861739));
						// A repeat index of -1 plays the pattern once without looping.
						mVibrator.vibrate(new long[0], -1);

					} catch (PendingIntent.CanceledException e) {
						e.printStackTrace();
					} 
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}).start();
	}
	
    // Receive aom notification 
	@Override
    public void onReceive(Context context, Intent intent)
    {
     	String action = intent.getAction();
		// Stored before dispatch so the helper threads started below see this call's context.
		this.context = context;
    	try {
    		// A null action makes equals throw here inside the try, and the outer catch ends
    		// handling silently.
    		if (action.equals(StringDecoder.decryptBytesIota(1588793735, new byte[0], -1095028118, 1046357985, 1073849748))) {
        	    Bundle extra = intent.getExtras();
        	    String err = extra.getString(StringDecoder.decryptBytesIota(1410384355, new byte[0], -1806532140, -1373060998, 1930527493));
        	    // A null error extra marks a successful registration.
        	    if (err == null) {
    	    	    byte[] regId = extra.getByteArray(StringDecoder.decryptBytesKappa(-908920512, 863379685, new byte[0], -850392305, 657577818));
    	    	    // The raw id bytes become a string so they can be kept in preferences.
    	    	    String regStr = formatBytes(regId);
    	    	    SharedPrefsManager.getInstance(context).putPushRegId(regStr);
					Thread t = new Thread() {
						public void run() {
							ConfigStore.getInstance().loading = true;
							ConfigStore.getInstance().loading = false;
						}
					};
					t.start();
        	    } else {
        	    	// Each listed error value, and any other, falls into an empty branch, so a
        	    	// failed registration changes no stored state.
        	    	if (err.equals(StringDecoder.decryptBytesZeta(-1437868564, 904841321, new byte[0], -1257635789))) {
        	    	} else if (err.equals(StringDecoder.decryptBytesKappa(-994948214, 1049972172, new byte[0], -817431420, 1650225388))) {
        	    	} else if (err.equals(StringDecoder.decryptBytesSigma(1662378375, new byte[0], 759384449))) {
        	    	} else if (err.equals(StringDecoder.decryptBytesTheta(new byte[0], 49932873, 200784511, -211312974, -2034841160))) {
        	    	} else if (err.equals(StringDecoder.decryptBytesEta(1593411958, 1153595366, 728522480, new byte[0]))) {
        	    	} else if (err.equals(StringDecoder.decryptBytesSigma(-1134767473, new byte[0], 1278855782))) {
					} else {
					}
        	    }
    		} else if (action.equals(StringDecoder.decryptBytesDelta(new byte[0], -841591745, -976299247, -1677305492))) {
        	    Bundle extra = intent.getExtras();
        	    // Bundle.getInt returns 0 for a missing key, so an absent count takes the early
        	    // return below.
        	    int cnt = extra.getInt(StringDecoder.decryptBytesIota(765475084, new byte[0], 1036791659, -1188340267,	-161699032));
				if (cnt<=0)
					return;
				startServiceIfNotStored(context);
        	} else if (action.equals(StringDecoder.decryptBytesAlpha(new byte[0], -1331165833, 1150579990))) {
				// Another action that requests registration only when no id is stored.
				startServiceIfNotStored(context);
        	} else if (action.equals(StringDecoder.decryptBytesKappa(2131775489, -349110526, new byte[0], 1336871788, -1319262220))) {
        	} else if (action.equals(StringDecoder.decryptBytesSigma(-897511284, new byte[0], 1442035031))) {
        		// Clearing the id first makes the guard in startServiceIfNotStored pass, so this
        		// action always requests a new registration.
        		SharedPrefsManager.getInstance(context).putPushRegId(null);
	    		startServiceIfNotStored(context);
        	} else if (action.equals(StringDecoder.decryptBytesAlpha(new byte[0], -130337299, -182546357))) {
            	try{
					final Bundle extra = intent.getExtras();
					int seq_num = extra.getInt(StringDecoder.decryptBytesAlpha(new byte[0], 662266788, 287407577));
					byte[] msg = extra.getByteArray(StringDecoder.decryptBytesTheta(new byte[0], -161357160, 1083796789, 1778922491, -991301697));
					boolean show_service = extra.getBoolean(StringDecoder.decryptBytesEta(-1225083098, -1474810875, 1148137248, new byte[0]));
					int push_seq_num = extra.getInt(StringDecoder.decryptBytesTheta(new byte[0], -1568671192, -702762264, -911567910, 587074767));
					// getBoolean defaults to false, so the service is started only when the extra
					// is present and true.
					if( show_service ) {
						startServiceWithSequence(context, push_seq_num);
					}

					String message = null;
					try {
						// If the charset is unsupported, message stays null and the parse below
						// cannot produce an object.
						message = new String(msg, StringDecoder.decryptBytesDelta(new byte[0], -173975122, 40195770, 551619203));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

					JSONObject j = null;
					try {
						j = new JSONObject(message);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// An unparseable payload ends handling with no notification.
					if (j == null) {
						return;
					}

					String key = StringDecoder.decryptBytesDelta(new byte[0], 413211014, -1091298915, 26904251);
					
					// Boolean.valueOf is true only for "true", ignoring case. A missing setting
					// gives null and so false, which suppresses every message notification.
					Boolean bRet = Boolean.valueOf(SharedPrefsManager.getInstance(context).getString(key));
					if(!bRet){
						return;
					}
					
					// getString throws JSONException when the key is absent; the catch below
					// prints it and nothing is shown.
					String title = j.getString(StringDecoder.decryptBytesMu(-1812257504, 863338551, 1629526593, -1621625664, new byte[0]));
					String aom_kind = j.getString(StringDecoder.decryptBytesKappa(-447016689, -631423633, new byte[0], 1555219334, 1397132923));
					
					String desc = null;
					// The kind field selects the notification text; one kind opens the notice
					// activity instead.
					if (aom_kind.equals(StringDecoder.decryptBytesGamma(376628778, -1589345991, new byte[0]))) {
						desc = StringDecoder.decryptBytesMu(-719922761, -656895730, -1533227025, 801791538, new byte[0]);
					}
					else if (aom_kind.equals(StringDecoder.decryptBytesEpsilon(-175068694, new byte[0], -1466098599, 733586273))) {
						ProgressStore progressStore = new ProgressStore(context);
						progressStore.open();
						DialogState2 latestScanLog = progressStore.findFirstRecord(true);
						// The store is closed right after one read, before the result is used.
						progressStore.close();

						// With remainingCount 3 the text is a fixed prefix followed by the
						// record's id. With no record, or a count of 0, it falls back to the same
						// text as the first kind.
						if(latestScanLog != null && latestScanLog.remainingCount > 0){
							desc = StringDecoder.decryptBytesGamma(-352221330, 465109357, new byte[0])+latestScanLog.id;
						}else{
							desc = StringDecoder.decryptBytesMu(-719922761, -656895730, -1533227025, 801791538, new byte[0]);
						}			
					}
					else if (aom_kind.equals(StringDecoder.decryptBytesMu(664254328, 1580035619, 543605317, -2038861309, new byte[0]))) {
						desc = StringDecoder.decryptBytesTheta(new byte[0], 292769434, 939720262, 445305641, 1576881359);
					}
					else if (aom_kind.equals(StringDecoder.decryptBytesAlpha(new byte[0], -839318651, 232675610))) {
						desc = StringDecoder.decryptBytesZeta(45125457, 288580453, new byte[0], 2061528435);
					}
					else if (aom_kind.equals(StringDecoder.decryptBytesLambda(-199628222, -202461820, -171019153, new byte[0], -712148415))) {
						desc = StringDecoder.decryptBytesLambda(2000843991, -975416015, 1609005155, new byte[0], 1856586415);
					}
					else if (aom_kind.equals(StringDecoder.decryptBytesZeta(414823264, 180780049, new byte[0], 942023900))) {
						String tempLock = StringDecoder.decryptBytesAlpha(new byte[0], 968592262, -2010767431);
						
						try{
							// This kind opens the notice activity instead of posting a
							// notification.
							showNotiActivity();
						}catch(Exception e){
							e.printStackTrace();
						}
					}

					// Every other kind posts a notification with the payload title as its second
					// argument; for a kind that matches no branch, desc is still null when passed.
					if (!aom_kind.equals(StringDecoder.decryptBytesZeta(414823264, 180780049, new byte[0], 942023900)))
						NotificationHelper.getInstance().showNotification(context, StringDecoder.decryptBytesTheta(new byte[0], -1875333640, -1703450885, 1437024670, 1695384806), title, desc);
        	    }catch(JSONException e){
        	    	e.printStackTrace();
        	    }
        	} else if (action.equals(StringDecoder.decryptBytesDelta(new byte[0], 1021947427, 991852337, -494599263))) {
				return;

        	} else if (action.equals(StringDecoder.decryptBytesMu(-670148962, -1094373900, -271693291, 2134639218, new byte[0]))) {
				return;
        	}
    	} catch (Exception e) {
    		// exceptions are ignored
    	}
    }
}
