/*
 * Binds a list of AppItem rows into a recycled row layout with a checkbox, icon, title and size
 * text. Each checkbox writes its new state back into the item at its row and then passes the event
 * on to an optional outside listener. The list stays unset until setItems is called. Until then,
 * getCount reports zero rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldano.tguard.R;

import java.util.ArrayList;

public class CleanItemAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes made to the caller's list show up on the next redraw.
     */
    public ArrayList<AppItem> items;
    public Context context;
    public CompoundButton.OnCheckedChangeListener checkedListener = null;
    public View.OnClickListener clickListener = null;

    public CleanItemAdapter(Context context) {
        this.context = context;
    }

    public void setCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids are not stable when the list is reordered.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        View view = convertView;
        Context c = container.getContext();
        // A convertView that is not null is a recycled row, so it is reused instead of inflating a
        // new one.
        if (view == null) {
            LayoutInflater inflater =
                    (LayoutInflater)c.getSystemService(StringDecoder.decryptBytesMu(-371911943, -332085358, 1802713883, 656487722, new byte[]{}));
            view = inflater.inflate(R.layout.i_memory_clean, container, false);
        }
        // The old listener is removed before setChecked runs. Otherwise, restoring this row's
        // state on a recycled view would fire the previous row's listener and overwrite another
        // item's selection.
        final AppItem node = items.get(position);

        ((CheckBox) view.findViewById(R.id.check_box)).setOnCheckedChangeListener(null);
        ((CheckBox) view.findViewById(R.id.check_box)).setChecked(node.isSelected());

        ((CheckBox) view.findViewById(R.id.check_box)).setTag(Integer.valueOf(position));
        ((CheckBox) view.findViewById(R.id.check_box)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Uses the captured position, not the node, and updates the model before telling
                // the outside listener.
                items.get(position).setSelected(b);
                if(checkedListener != null) {
                    checkedListener.onCheckedChanged(compoundButton, b);
                }
            }
        });
        ((CheckBox) view.findViewById(R.id.check_box)).setOnClickListener(clickListener);
        ((ImageView)view.findViewById(android.support.v4.R.id.icon)).setBackground(node.getIcon());
        ((TextView) view.findViewById(android.support.v4.R.id.title)).setText(node.getLabel());
        ((TextView) view.findViewById(R.id.right_text)).setText(node.getMemorySize());

        return view;
    }

    /**
     * A null list is ignored and the current one is kept.
     */
    public void setItems(ArrayList<AppItem> items) {
        if(items != null) {
            this.items = items;
        }
    }
}
