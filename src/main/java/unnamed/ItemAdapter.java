/*
 * Binds a list of Record items to list rows inflated from a dialog-row layout, showing each
 * record's title and path. Rows are recycled: a ViewHolder attaches itself to each new row as its
 * tag. getView reads that holder back, fills the two visible text views and hides the two sub
 * views.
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

public class ItemAdapter extends BaseAdapter {
    public List<Record> items;
    public Context context;

    public ItemAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id is not tied to a record once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decryptBytesEpsilon(1698720373, new byte[] {}, -912003259, -2008522332));
            convertView = inflater.inflate(R.layout.i_dialog_box, parent, false);
            // The ViewHolder constructor stores itself as the row's tag, and the next line relies
            // on that for both new and recycled rows.
            viewHolder = new ViewHolder(convertView);
        }

        viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.nameView.setText(items.get(position).getTitle());
        viewHolder.pathView.setText(items.get(position).getPath());
        // Both sub views are hidden on every bind, so a recycled row never shows them.
        viewHolder.subNameView.setVisibility(View.GONE);
        viewHolder.subPathView.setVisibility(View.GONE);

        return convertView;
    }

    public void setItems(List<Record> items) {
        // The given list replaces the current one by reference; getCount and getView read it
        // directly from then on.
        this.items = items;
    }

    class ViewHolder {
        public TextView nameView;
        public TextView pathView;
        public TextView subNameView;
        public TextView subPathView;

        public ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.tvVirusName);
            pathView = (TextView) view.findViewById(R.id.tvVirusPath);
            subNameView = (TextView) view.findViewById(R.id.tvVirusSubName);
            subPathView = (TextView) view.findViewById(R.id.tvVirusSubPath);

            view.setTag(this);
        }
    }
}
