/*
 * A check-box listener for indicator cards. It writes the new state to the JunkItem at the
 * holder's current position, then tells the adapter's CheckListener. The non-negative check skips
 * positions that map to no item: the header slot, or a holder with no adapter position, which
 * gives -1, or -2 after the header shift.
 */
package unnamed;

import android.widget.CompoundButton;

public class IndicatorCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CardAdapter.IndicatorCardHolder holder;

    IndicatorCheckListener(CardAdapter.IndicatorCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (holder.adapter.toDataPosition(holder.getAdapterPosition()) >= 0) {
            ((JunkItem) holder.adapter.visibleItems.get(holder.adapter.toDataPosition(holder.getAdapterPosition()))).setChecked(checked);
            if (holder.adapter.listener != null) {
                holder.adapter.listener.onItemChecked(holder.adapter.visibleItems.get(holder.adapter.toDataPosition(holder.getAdapterPosition())), checked);
            }
        }
    }
}
