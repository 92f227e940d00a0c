/*
 * Feeds a RecyclerView from a list of string maps, one per message row, with an optional header at
 * adapter position 0. hasHeader decides whether the header exists, and getItemCount and
 * toDataIndex both use it to shift positions by one, so row lookups stay aligned. addEntry appends
 * a row and then re-marks every row by whether its date value repeats the one before it.
 * onBindViewHolder reads that mark to show or hide the date layout. Each row's view type is parsed
 * from a numeric string in its map, and every holder, the header included, is an SmsViewHolder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldano.tguard.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SmsListAdapter extends RecyclerView.Adapter {
    public static final int VIEW_TYPE_HEADER = 0;

    public ArrayList<HashMap<String, String>> items;
    public Context context;
    public boolean spacerEnabled = false;
    
    /**
     * Starts at 0, which equals View.VISIBLE, so a header appears once a positive layout resource
     * is set; View.GONE removes the header from positions and count.
     */
    public int headerVisibility = 0;
    public int layoutResId;
    
    public SmsListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }
    
    /**
     * With a header, adapter position 1 maps to items index 0.
     */
    private int toDataIndex(int index) {
        return hasHeader() ? index - 1 : index;
    }
    
    public boolean isSpacerEnabled() {
        return spacerEnabled;
    }
    
    /**
     * Notifying is needed because a positive resource adds a header position and shifts every row.
     */
    public void setHeaderLayoutRes(int layoutRes) {
        this.layoutResId = layoutRes;
        notifyDataSetChanged();
    }
    
    /**
     * Only onCreateViewHolder reads this, and there is no notify here, so it affects header
     * holders created after the call.
     */
    public void setSpacerEnabled(boolean spacerEnabled) {
        this.spacerEnabled = spacerEnabled;
    }
    
    public boolean hasHeader() {
        return layoutResId > 0 && headerVisibility != View.GONE;
    }
    
    public void addEntry(HashMap<String, String> entry) {
        items.add(entry);
        
        // Starting comparison value, so the first row is compared against this rather than against
        // a real previous row.
        String lastKeyValue = StringDecoder.fpr(new byte[0], 1365396037, 2142196);
        
        // Re-mark every entry depending on whether its value matches the previous entry's
        for(int i = 0; i < items.size(); i++) {
            HashMap<String, String> arItem = items.get(i);
            // Null entries are skipped and leave the comparison value unchanged; every entry is
            // rescanned on each add, and addEntry leaves notifying the adapter to its callers.
            if(arItem != null) {
                arItem.put(StringDecoder.fpx(-1915207225, 1886822924, 2123295747, new byte[]{}),
                        StringDecoder.fpv(-728371637, new byte[]{}, -1524565680, 1139193041));
                // The key read here is the same one bound to dateView; a row repeating the current
                // run's date gets the fpy mark, while onBindViewHolder shows dateLayout only for
                // the fpv mark.
                if(lastKeyValue.equals(arItem.get(StringDecoder.fpx(-996414477, 1423206472, -885329252, new byte[]{})))){
                    String flagValue = StringDecoder.fpy(new byte[]{}, 1082613893, -1420381609, 371162546, -1116505095);
                    arItem.put(StringDecoder.fpx(-1915207225, 1886822924, 2123295747, new byte[]{}), flagValue);
                }
                else {
                    String flagValue = StringDecoder.fpv(-728371637, new byte[]{}, -1524565680, 1139193041);
                    arItem.put(StringDecoder.fpx(-1915207225, 1886822924, 2123295747, new byte[]{}), flagValue);
                    // Only a row that starts a new run updates the comparison value, so for dates
                    // A, A, B the rows are marked new, repeat, new.
                    lastKeyValue = arItem.get(StringDecoder.fpx(-996414477, 1423206472, -885329252, new byte[]{}));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // With three entries and a header the count is 4; a null list gives 0 even when a header
        // is configured.
        int offset = 0;
        if(null != items) {
            if (hasHeader()) {
                offset++;
            }
            return items.size() + offset;
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    
    @Override
    public synchronized int getItemViewType(int position) {
        // A row whose stored type parses to 0 equals VIEW_TYPE_HEADER, so it is created from the
        // header layout and left unbound; a missing or non-numeric type makes parseInt throw
        // NumberFormatException.
        if(position == 0 && hasHeader()) {
            return VIEW_TYPE_HEADER;
        } else {
            return (items != null) ? Integer.parseInt(items.get(toDataIndex(position))
                    .get(StringDecoder.fpw(2045602889, 2002587839, new byte[]{}, -1458681487))) : 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SmsViewHolder viewHolder = (SmsViewHolder) holder;
        // Header holders get no binding, since their view fields come from lookups on the header
        // or spacer view.
        if(getItemViewType(position) != VIEW_TYPE_HEADER) {
            position = toDataIndex(position);
            viewHolder.contentsView.setText(items.get(position)
                    .get(StringDecoder.fpx(88491866, 2119771957, -1126234236, new byte[]{})));
            viewHolder.timeView.setText(items.get(position).get(StringDecoder.fpt(65963585, -1820390882, new byte[]{})));
            viewHolder.dateView.setText(items.get(position)
                    .get(StringDecoder.fpx(-996414477, 1423206472, -885329252, new byte[]{})));
            viewHolder.numberView.setText(items.get(position)
                    .get(StringDecoder.fpw(-248438872, -528149280, new byte[]{}, 2020698243)));
            // Calling equals on the map value needs every row to carry this key and the flag key
            // below; a missing value throws NullPointerException.
            if (items.get(position).get(StringDecoder.fpu(new byte[]{}, -1281664919, 1531207943, -670394084))
                    .equals(StringDecoder.fpr(new byte[]{-123}, -507060213, -310075697))) {
                viewHolder.numberView.setTextColor(Color.parseColor(StringDecoder.fps(-702912210, new byte[]{}, -452279760)));
            } else {
                viewHolder.numberView.setTextColor(Color.parseColor(StringDecoder.fqc(-1983408709, 1635034014, 1373976510,
                        -1825381906, new byte[]{})));
            }

            if (items.get(position).get(StringDecoder.fpx(-1915207225, 1886822924, 2123295747, new byte[]{}))
                    .equals(StringDecoder.fpv(-728371637, new byte[]{}, -1524565680, 1139193041))) {
                viewHolder.dateLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dateLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every non-header type inflates the same row layout, so here the numeric type only
        // separates rows from the header.
        if (viewType != VIEW_TYPE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sms_list_row, parent, false);
            return new SmsViewHolder(itemView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
            RecyclerView.ViewHolder viewHolder = null;

            if (isSpacerEnabled()) {
                // Replace the header with an empty view of the same measured size
                view.measure(View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED);
                View spacerView = new View(context);
                spacerView.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                        view.getMeasuredWidth(), view.getMeasuredHeight()));
                viewHolder = new SmsViewHolder(spacerView);
            } else {
                viewHolder = new SmsViewHolder(view);
            }

            return viewHolder;
        }
    }

    class SmsViewHolder extends RecyclerView.ViewHolder {
        public TextView contentsView, timeView, dateView, numberView;
        public RelativeLayout dateLayout;

        /**
         * findViewById returns null for ids absent from the inflated view, as in a header or
         * spacer view; only non-header positions read these fields.
         */
        public SmsViewHolder(View itemView) {
            super(itemView);
            this.timeView = (TextView) itemView.findViewById(R.id.tvTime);
            this.contentsView = (TextView) itemView.findViewById(R.id.tvContents);
            this.dateView = (TextView) itemView.findViewById(R.id.tvDate);
            this.dateLayout = (RelativeLayout) itemView.findViewById(R.id.rlDate);
            this.numberView = (TextView) itemView.findViewById(R.id.tvNumber);
            itemView.setTag(this);
        }
    }
}
