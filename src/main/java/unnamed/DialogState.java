/*
 * Plain mutable holder for one alert dialog's context, view, dialog, owning activity, label and
 * style, plus two static callbacks for the positive and negative actions.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * State of an AlertDialog.
 */

public class DialogState {
    public static final String TAG = StringDecoder.decode(2034698114, -362975124, new byte[]{});
    
    /**
     * Static, so assigning it affects every DialogState; null until set.
     */
    public static Runnable onPositive = null;
    
    public static Runnable onNegative = null;
    
    public String label = StringDecoder.decode(1685271883, new byte[0], 1843782382, -1010685605, -1259088292);
    
    public int style = 0;
    
    public Context context = null;
    
    public View view = null;
    
    public AlertDialog dialog = null;
    
    public Activity activity = null;
    
}
