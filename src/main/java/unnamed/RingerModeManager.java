/*
 * Wraps the AudioManager system service fetched in the constructor. saveRingerMode compares a
 * paired mode with the value stored in SharedPrefsManager under a decoded key. Only when they
 * differ does it store the new value and ask ScanScheduler to plan a fixed scan with it. checkMode
 * compares a string against three decoded values.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.weldano.tguard.vaccine.ScanScheduler;

public class RingerModeManager {
	public static final String TAG = StringDecoder.decode(-689252931, -1583449880, new byte[]{}, -396670811, 1713067878);
	
	public Context context = null;
	
	public AudioManager audioManager = null;
	
	/**
	 * The context is kept for later SharedPrefsManager lookups; the cast throws if the decoded
	 * service name does not yield an AudioManager.
	 */
	public RingerModeManager(Context context) {
	    this.context = context;
	    
	    audioManager =
	        (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, -1555467738, -1627308563));
	} //RingerModeManager
	
    /**
     * Plans a fixed scan with the given value.
     */
    private void planScan(Context context, String message) {
        ScanScheduler.getInstance(context).planFixed(message);
    } //planScan
    
    private void checkMode(Context context, String mode) {
        if(mode.equals(StringDecoder.decode(new byte[]{}, -246444798, 1320163082))) {
            
        } else if(mode.equals(StringDecoder.decode(-1204493149, new byte[]{-27}, -255174872))) {
            
        } else if(mode.equals(StringDecoder.decode(1412542680, new byte[]{74}, -2067281072, 1650263355, 2144278516))) {
            
        } else {
            
        }
    } //checkMode
	
	public void saveRingerMode(String pairedMode) {
	    SharedPrefsManager sharedMgr = SharedPrefsManager.getInstance(context);
	    // getRingerMode returns 0, 1 or 2 (silent, vibrate, normal), so this yields "1", "2" or
	    // "3".
	    String currentMode = String.valueOf(audioManager.getRingerMode() + 1);
	    StringDecoder.decode(-1162219961, 866995537, -494774448, new byte[]{});
	    String previousMode =
	        sharedMgr.getString(StringDecoder.decode(-829037855, 1250007865, new byte[]{}, 1380965244, 297530398));
	    String storedMode =
	        sharedMgr.getString(StringDecoder.decode(208108759, -814175932, -1184397109, new byte[]{}));
	    
	    // pairedMode must not be null or equals throws; a null stored value counts as a change.
	    // Example: stored "2" with paired "2" does nothing, while stored null with paired "2"
	    // saves "2" and plans a scan.
	    if(pairedMode.equals(previousMode) == false) {
	        // The value is written before planning, so a repeat call with the same mode does not
	        // plan again.
	        sharedMgr.putString(StringDecoder.decode(-829037855, 1250007865, new byte[]{}, 1380965244, 297530398),
	            pairedMode);
	        planScan(context, pairedMode);
	    } //if
	}
}
