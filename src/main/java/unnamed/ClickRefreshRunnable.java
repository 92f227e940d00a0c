/*
 * A Runnable that, when run, asks the clicked holder's adapter to redraw every row.
 */
package unnamed;

public class ClickRefreshRunnable implements Runnable {

    public final IndicatorClickListener clickListener;

    ClickRefreshRunnable(IndicatorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.holder.adapter.notifyDataSetChanged();
    }
}
