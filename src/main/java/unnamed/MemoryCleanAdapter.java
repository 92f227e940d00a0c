/*
 * List adapter that shows VirusItem entries, each row with a checkbox, icon, name and memory size.
 * Rows are inflated once and reused through a ViewHolder kept in the row's tag. Each checkbox
 * carries its row position as a tag and shares one click listener, so that listener can tell which
 * item was toggled.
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

public class MemoryCleanAdapter extends BaseAdapter {
	public Context context;
	public ArrayList<VirusItem> items;

	public CompoundButton.OnCheckedChangeListener checkedListener = null;
	public View.OnClickListener clickListener = null;

	class ViewHolder {
		public CheckBox checkBox;

		public TextView title;

		public TextView rightText;

		public ImageView icon;

		public ViewHolder(View convertView) {
			checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
			title = (TextView) convertView.findViewById(android.support.v4.R.id.title);
			icon = (ImageView) convertView.findViewById(android.support.v4.R.id.icon);
			rightText = (TextView) convertView.findViewById(R.id.right_text);
			// Keeping the holder in the tag lets getView skip the findViewById lookups when a row
			// is recycled.
			convertView.setTag(this);
		}

	}

	public MemoryCleanAdapter(Context context) {
		this.context = context;
	}

	public void setItems(ArrayList<VirusItem> items) {
		// A null list is ignored and the previous items stay.
		if (items != null)
			this.items = items;
	}

	public void setCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
		this.checkedListener = listener;
	}

	public void setClickListener(View.OnClickListener listener) {
		this.clickListener = listener;
	}

	@Override
	public int getCount() {
		// Reports 0 until setItems receives a non-null list, so the list asks getItem and getView
		// for no positions before then.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are inflated with the parent's context, not the stored field.
		Context context = parent.getContext();
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decryptBytesLambda(-698937590, 727018181, -140234253, new byte[]{}, 1257371508));
			convertView = inflater.inflate(R.layout.i_memory_clean, parent, false);
			holder = new ViewHolder(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		VirusItem item = items.get(position);

		holder.checkBox.setChecked(item.isSelected());
		// The position tag must be rewritten on every bind because a recycled row can show a
		// different item; the shared listener reads it to find the item.
		holder.checkBox.setTag(position);
		holder.checkBox.setOnClickListener(clickListener);

		holder.icon.setBackground(item.getIcon());
		holder.title.setText(item.getName());
		holder.rightText.setText(item.getMemorySize());
		return convertView;
	}
}
