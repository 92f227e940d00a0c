/*
 * Click listener whose onClick ignores every click; the dialog it receives is only stored.
 */
package unnamed;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public final MismatchDialog dialog;

    NoOpClickListener(MismatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

    }
}
