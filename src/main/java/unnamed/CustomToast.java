/*
 * Toast subclass that inflates R.layout.custom_toast, puts the message into its text view, and
 * shows it anchored at the bottom with a 150 pixel vertical offset for the caller's duration.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weldano.tguard.R;

/**
 * Toast with a custom layout, shown at the bottom of the screen.
 */

public class CustomToast extends Toast {
    public Context context;
    
    public CustomToast(Context context) {
        super(context);
        this.context = context;
    } //CustomToast
    
    /**
     * showMessage always passes this as the toast; setView must run before show, because a Toast
     * built without makeText has no view of its own.
     */
    private void configureAndShow(Toast toast, View view, int duration) {
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    } //configureAndShow
    
    public void showMessage(String message, int duration) {
        // The inflater comes from the system service named by the decoded string; inflating with a
        // null parent means the root's layout parameters are not applied.
        LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(StringDecoder.decode(new byte[]{}, 1097876494, -1163802375, 395420054, 1699771439));
        View view = inflater.inflate(R.layout.custom_toast, null);
        // The text view is found by an id from the support library R class, so the layout must use
        // that id or findViewById returns null and setText throws.
        TextView contentView = (TextView) view.findViewById(android.support.v4.R.id.text);
        
        contentView.setText(message);
        configureAndShow(this, view, duration);
    } //showMessage
}
