/*
 * A layout that reports back-key presses to an optional listener and still passes every key event
 * on to normal RelativeLayout dispatch. Only the one-argument constructor inflates the floating
 * action layout into itself. The attribute-set constructors, used when inflating from XML, add no
 * children.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.weldano.tguard.R;

public class BackKeyLayout extends RelativeLayout {

    public BackKeyLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.floating_action_layout, this);
    }

    public BackKeyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackKeyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BackKeyLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public KeyBackListener keyListener;
    public interface KeyBackListener {
        void onBackKey(KeyEvent event);
    }

    /**
     * Only the down action of the back key notifies, so one press fires the listener once and not
     * again on release. The event still goes through super, so whether it is consumed is left to
     * the normal chain.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && keyListener != null) {
            keyListener.onBackKey(event);
        }

        return super.dispatchKeyEvent(event);
    }

    public void setKeyListener(KeyBackListener listener) {
        this.keyListener = listener;
    }
}
