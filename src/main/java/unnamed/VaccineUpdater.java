/*
 * Checks for and applies pattern database updates through a VaccineManager and reports the outcome
 * to a JsonResultCallback as JSON. checkUpdate starts a worker thread that asks whether the
 * database is current. If it is not, the worker starts an update whose result arrives in
 * updateListener; otherwise it reports directly. The checking flag is shared by the worker, the
 * listener and a 5-second timeout, and on the worker and timeout paths, whichever sees it set
 * first clears it and reports.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.jaldalio.vaccinemanager.VaccineManager;
import com.jaldalio.vaccinemanager.listener.OnCheckedLatestListener;
import com.jaldalio.vaccinemanager.listener.OnUpdateListener;
import com.weldano.tguard.ArowanaAPIAccessV2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class VaccineUpdater {
	/**
	 * Set by checkUpdate so that updateListener, which has no parameter for it, can reach the
	 * latest callback.
	 */
	public JsonResultCallback callback;
	public static final String logTag = StringDecoder.decryptBytesLambda(265186463,1118646292,1026201018, new byte[]{ },260691587);
	
	public static final String patternDbPath = StringDecoder.decryptBytesXi(895699096,new byte[]{ },2108773892); 
	
	
	public VaccineManager vaccineManager = null;
	
	public Context context = null;

	public boolean checking;
	
	
	public VaccineUpdater(Context context){
		this.context = context;	
		this.checking = false;
		
		
		// The field is still null from its initializer here, so the constructor always fetches a
		// manager for this context.
		if (this.vaccineManager == null){
			this.vaccineManager = ArowanaAPIAccessV2.getInstance().getArowana(this.context);	
		}		
	}
	
	/**
	 * Codes 600 and 601 produce a status value, the code and the version; any other code, e.g. 0,
	 * gets a different status value and the code, with no version key.
	 */
	final JSONObject buildResultJson(int resultCode, String version) {
		JSONObject json = new JSONObject();
		try {
			if (resultCode == 601 || resultCode == 600) {
				json.put(StringDecoder.decryptBytesKappa(-916698575,1718242895,new byte[]{ },-257257485,-534703213), 
						StringDecoder.decryptBytesKappa(1942856286,-289341259,new byte[]{ },421948749,75542302));
				json.put(StringDecoder.decryptBytesTheta(new byte[]{ },-1590041666,-1818529079,157730422,-2055676882), resultCode);
				json.put(StringDecoder.decryptBytesKappa(-1728377876,-1966232035,new byte[]{},2098794846,-331157475), version);
			} else {
				json.put(StringDecoder.decryptBytesKappa(-916698575,1718242895,new byte[]{ },-257257485,-534703213), 
						StringDecoder.decryptBytesDelta(new byte[]{ },-624695727,1335426237,-2021112525));
				json.put(StringDecoder.decryptBytesTheta(new byte[]{ },-1590041666,-1818529079,157730422,-2055676882), resultCode);
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}


	
	public void log(String str){
	}
	
	// update listener 
	public OnUpdateListener updateListener = new OnUpdateListener() {
		
		@Override
		public void onUpdateCompleted() {
			/**
			 * 최신 패턴으로 업데이트 완료 후 호출되는 함수
			 */
			String patternVersion = vaccineManager.getCurrentPatternDbVersion().getUpdated().trim()
					.replaceAll(StringDecoder.decryptBytesMu(-1923580966,2105027878,-1058218136,-760088794, new byte[]{ (byte) 0xAA }), StringDecoder.decryptBytesTheta(new byte[]{ },1002972383,-367277278,-519513781,-610431232));
			// Cleared before reporting so that a later timeout does not also report failure.
			checking = false;
			if (callback != null) {
				// 최신 패턴 버전이 변경됨
				callback.onSuccess(buildResultJson(600, patternVersion));
			}			
		}
		
		@Override
		public void onUpdateFailure(String result) {
			/**
			 * 패턴 업데이트 실패시 호출되는 함수
			 */
			
			if (vaccineManager.isPatternDbFileExist() == false){
				// Loads the database when its file is absent, so that a version can be read below.
				vaccineManager.loadPatternDb();
			}
			
			String patternVersion = vaccineManager.getCurrentPatternDbVersion().getUpdated().trim()
					.replaceAll(StringDecoder.decryptBytesMu(-1923580966,2105027878,-1058218136,-760088794, new byte[]{ (byte) 0xAA }), StringDecoder.decryptBytesTheta(new byte[]{ },1002972383,-367277278,-519513781,-610431232));
			
			checking = false;
			// Update failure is reported through onSuccess with code 0. Like onUpdateCompleted,
			// this calls the callback whenever one is set, whether or not checking is still true.
			if (callback != null) {
				callback.onSuccess(buildResultJson(0, patternVersion));							
			}

			
		}
		
		@Override
		public void onUpdating(long current, long total) {
		}
	};
	
	
	public void checkUpdate(final JsonResultCallback callback) {
		// Resets the flag; the worker sets it again once it runs.
		this.checking = false;
		
		this.callback = callback;
		
		
		Thread updateThread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				try{		

					checking = true;
					
					Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decryptBytesLambda(-1763844790,-1144606331,509373206, new byte[]{},-1312236249)));
					log(StringDecoder.decryptBytesDelta(new byte[]{},-534705240,1767722044,62608903) + new Date(cal.getTimeInMillis()).toString());
					
					// The stored checked version is only passed to log.
					String checkedVersion = SharedPrefsManager.getInstance(context).getString(StringDecoder.decryptBytesEta(-495544075,361777049,-2109707789, new byte[]{ }));
					log(StringDecoder.decryptBytesKappa(1571545795,-314145992,new byte[]{},-584493976,1163164585) + checkedVersion);					
					
					
					vaccineManager.isLatestPatternDbVersion(new OnCheckedLatestListener() {					
						@Override
						public void onCheckedLatest(boolean latest) {
							if (latest == false){
								/**
								 * 1. 현재 패턴이 최신이 아닐 경우
								 * 
								 * 패턴을 업데이트한다.
								 */
								
								vaccineManager.updatePatternDb(updateListener);						
								
							}else{
								/**
								 * 2. 현재 패턴이 최신인 경우
								 */
								
								String patternVersion = vaccineManager.getCurrentPatternDbVersion().getUpdated().trim()
										.replaceAll(StringDecoder.decryptBytesTheta(new byte[]{ 0x3E },-1204122121,-85034977,-649580630,1591040873), StringDecoder.decryptBytesTheta(new byte[]{ },2101480463,-1787992052,1682066072,-896936811));
								
								// Reports only if the timeout has not already cleared the flag.
								if (checking == true){
									// success with 600 code
									callback.onSuccess(buildResultJson(600, patternVersion));
									
									checking = false;
								}
								
								
							}
						}
					});
					
				}catch (Exception e){
					// Exceptions thrown while starting the check report failure once, if no other
					// path has reported yet.
					if (checking == true){
						checking = false;
						callback.onFailure();	
					}
					
					
				}
				
			}
		});

		updateThread.start();
		
		// new Handler() binds to the calling thread's Looper, so checkUpdate must run on a thread
		// that has one.
		Handler timeout = new Handler();
		timeout.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// Fires 5000 ms after the thread starts; if no result has cleared checking by
				// then, it reports failure.
				if (checking == true){
					checking = false;
					callback.onFailure();
				}				
			}
		}, 5000);
		
		
	}
	
}
