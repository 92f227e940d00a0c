/*
 * A click listener for indicator cards. It toggles the group at the holder's layout position
 * without animation, then posts a full refresh through a Handler, so the redraw runs after the
 * current click handling returns.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

public class IndicatorClickListener implements View.OnClickListener {
    public final CardAdapter.IndicatorCardHolder holder;

    IndicatorClickListener(CardAdapter.IndicatorCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.toggleItem(holder.getLayoutPosition(), false);
        Handler mainHandler = new Handler();
        mainHandler.post(new ClickRefreshRunnable(this));
    }
}
