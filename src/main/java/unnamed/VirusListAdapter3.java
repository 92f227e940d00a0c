/*
 * Feeds a list view with rows held as string maps, one map per row. getView reuses a recycled row
 * view when one is given and finds its four text views through a ViewHolder stored in the view's
 * tag. It fills a name plus up to three optional lines, each hidden when its value is missing or
 * equals one marker string. setRows swaps the whole list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldano.tguard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VirusListAdapter3 extends BaseAdapter {

    /**
     * The constructor sets this to an empty list; getCount and getItem read it directly.
     */
    public List<Map<String, String>> rows = null;
    public Context context;

    class ViewHolder {
        public TextView virusNameView;
        public TextView virusSubNameView;
        public TextView virusPathView;
        public TextView virusSubPathView;

        public ViewHolder(View v) {
            this.virusNameView = (TextView) v.findViewById(R.id.tvVirusName);
            this.virusPathView = (TextView) v.findViewById(R.id.tvVirusPath);
            this.virusSubNameView = (TextView) v.findViewById(R.id.tvVirusSubName);
            this.virusSubPathView = (TextView) v.findViewById(R.id.tvVirusSubPath);

            // Stored in the view's tag so a recycled view returns its holder without new
            // findViewById lookups.
            v.setTag(this);
        }
    }

    public VirusListAdapter3(Context context) {
        this.rows = new ArrayList<Map<String, String>>();
        this.context = context;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so they change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (position < 0) {
            return null;
        }

        View v = convertView;
        ViewHolder holder;

        if (null == v) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(StringDecoder.decryptBytesEta(-1120296138, -53383567, -1242281303, new byte[]{}));
            // attachToRoot is false because the list view adds the returned row itself; parent is
            // still passed so the layout's size parameters apply.
            v = inflater.inflate(R.layout.i_dialog_box, parent, false);
            holder = new ViewHolder(v);
        } else {
            // Only correct for views this adapter inflated, since their tag holds a ViewHolder.
            holder = (ViewHolder) v.getTag();
        }

        try {
            holder.virusNameView.setText(rows.get(position).get(StringDecoder.decryptBytesEpsilon(-1855412141, new byte[]{}, -1017992966, -916935147)));

            // Each optional field is shown only when its value is non-null and differs from the
            // marker string. Both other cases set GONE explicitly, since a recycled view may still
            // carry the previous row's visibility.
            if (rows.get(position).get(StringDecoder.decryptBytesZeta(-278625008, -1419604644, new byte[]{}, -489358864)) != null) {
                if (!rows.get(position).get(StringDecoder.decryptBytesZeta(-278625008, -1419604644, new byte[]{}, -489358864)).equals(StringDecoder.decryptBytesKappa(151584937, -1058525042, new byte[]{}, -1013857650, -923535379))) {
                    holder.virusSubNameView.setText(rows.get(position).get(StringDecoder.decryptBytesZeta(-278625008, -1419604644, new byte[]{}, -489358864)));
                    holder.virusSubNameView.setVisibility(View.VISIBLE);
                } else {
                    holder.virusSubNameView.setVisibility(View.GONE);
                }
            } else {
                holder.virusSubNameView.setVisibility(View.GONE);
            }

            if (rows.get(position).get(StringDecoder.decryptBytesDelta(new byte[]{}, 111949558, -2106239642, 1894462920)) != null) {
                if (!rows.get(position).get(StringDecoder.decryptBytesDelta(new byte[]{}, 111949558, -2106239642, 1894462920)).equals(StringDecoder.decryptBytesKappa(151584937, -1058525042, new byte[]{}, -1013857650, -923535379))) {
                    holder.virusSubPathView.setText(rows.get(position).get(StringDecoder.decryptBytesDelta(new byte[]{}, 111949558, -2106239642, 1894462920)));
                    holder.virusSubPathView.setVisibility(View.VISIBLE);
                } else {
                    holder.virusSubPathView.setVisibility(View.GONE);
                }
            } else {
                holder.virusSubPathView.setVisibility(View.GONE);
            }

            // The path line follows the same rule as the sub-name and sub-path lines.
            if (rows.get(position).get(StringDecoder.decryptBytesMu(470823250, 853220907, 1552967392, 974612052, new byte[]{})) != null) {
                if (!rows.get(position).get(StringDecoder.decryptBytesMu(470823250, 853220907, 1552967392, 974612052, new byte[]{})).equals(StringDecoder.decryptBytesKappa(151584937, -1058525042, new byte[]{}, -1013857650, -923535379))) {
                    holder.virusPathView.setText(rows.get(position).get(StringDecoder.decryptBytesMu(470823250, 853220907, 1552967392, 974612052, new byte[]{})));
                    holder.virusPathView.setVisibility(View.VISIBLE);
                } else {
                    holder.virusPathView.setVisibility(View.GONE);
                }
            } else {
                holder.virusPathView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure while filling is printed, and the row is returned as filled so far,
            // possibly with stale text from a recycled view.
            e.printStackTrace();
        }

        return v;
    }

    public void setRows(List<Map<String, String>> rows) {
        // Replaces the list reference; the view redraws only after notifyDataSetChanged is called.
        this.rows = rows;
    }

}
