/*
 * Feeds a list of JSON news items to a list view and opens a detail screen when a row is tapped. A
 * row is inflated only when none is passed in for recycling, and its child views are cached in a
 * ViewHolder kept as the row's tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldano.tguard.R;
import com.weldano.tguard.v2.activity.AlertNewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewsAdapter extends BaseAdapter {

	public Context context = null;
	public List<JSONObject> items = null;
	/**
	 * Holds the last cleaned text built by a row click; it is shared by all rows and overwritten
	 * on each click.
	 */
	public String sanitizedText;

	public NewsAdapter(Context context) {
		super();

		this.items = new ArrayList<JSONObject>();
		this.context = context;
	}

	/**
	 * A null or empty list is ignored, so the adapter keeps its previous items; otherwise the
	 * given list is stored by reference.
	 */
	public synchronized void setItems(List<JSONObject> itemList) {
		if (itemList == null || itemList.size() <= 0)
			return;

		this.items = itemList;
	}

	public List<JSONObject> getItems() {
		return items;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		try{
			if(convertView == null){
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(-370298055, new byte[0], 636012881, -1624739469, 1939198648));
				convertView = inflater.inflate(R.layout.i_newsbox, parent, false);

				// The constructor attaches the holder to the row through setTag, so the new object
				// need not be kept here.
				new ViewHolder(convertView);
			}


			ViewHolder holder = (ViewHolder) convertView.getTag();
			// Whether one field of the item is null picks the label and border colour: a present
			// value gives the blue border, an absent one the orange.
			if (!items.get(position).isNull(StringDecoder.decode(1350821013, -1701916380, new byte[0], 382098320, -976085774))) {
				holder.typeView.setText(StringDecoder.decode(-558310566, new byte[0], 1952752701, -1484966890));
				holder.borderLayout.setBackgroundColor(context.getResources().getColor(R.color.newBorderBlue));
			} else {
				holder.typeView.setText(StringDecoder.decode(2076685366, new byte[0], 1786736348, 2034184391, 1876587980));
				holder.borderLayout.setBackgroundColor(context.getResources().getColor(R.color.newBorderOrange));
			}
			holder.titleView.setText(items.get(position).getString(StringDecoder.decode(new byte[0], -1990988076, -2020499794, -458899288)));
			// substring(0, 10) keeps the first ten characters; a shorter date throws, and the
			// outer catch returns the row partly filled.
			holder.dateView.setText(items.get(position).getString(StringDecoder.decode(-1511077302, new byte[0], -1373063070, 2109620538)).substring(0, 10));

			// A fresh listener is set on every bind, so a recycled row's click reads the item at
			// the position it was last bound to.
			holder.itemLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						Intent intent = new Intent(context, AlertNewsDetailActivity.class);
						intent.putExtra(StringDecoder.decode(1876294327, new byte[0], -176913774, 894414377, -316077400), items.get(position).getString(StringDecoder.decode(1876294327, new byte[0], -176913774, 894414377, -316077400)));
						intent.putExtra(StringDecoder.decode(new byte[0], 374287343, 485604729, 1595031741), items.get(position).getString(StringDecoder.decode(new byte[0], 374287343, 485604729, 1595031741)).substring(0, 10));
						intent.putExtra(StringDecoder.decode(155337510, -1579891907, new byte[0], 1275029086, -299333999), items.get(position).getString(StringDecoder.decode(155337510, -1579891907, new byte[0], 1275029086, -299333999)));
						// When the checked field is present, the text is rewritten with a
						// regular-expression replaceAll before being added; otherwise it is copied
						// unchanged.
						if (!items.get(position).isNull(StringDecoder.decode(-155606782, new byte[0], 243707424))) {
							sanitizedText = items.get(position).getString(StringDecoder.decode(1044968737, -158710357, 1887316246, new byte[0], 1742456267))
											.replaceAll(StringDecoder.decode(new byte[0], 1794482634, -296335717, 1895443989), StringDecoder.decode(-1494872784, -684323762, new byte[0], -781442148));
							intent.putExtra(StringDecoder.decode(1044968737, -158710357, 1887316246, new byte[0], 1742456267), sanitizedText);
						}else{
							intent.putExtra(StringDecoder.decode(1044968737, -158710357, 1887316246, new byte[0], 1742456267), items.get(position).getString(StringDecoder.decode(1044968737, -158710357, 1887316246, new byte[0], 1742456267)));
						}
						// Any missing field or failed launch is caught and ignored, so the tap
						// then does nothing.
						context.startActivity(intent);
					} catch (Exception e) {

					}



				}
			});

		}catch(Exception e){}

		return convertView;
	}

	class ViewHolder{

		public TextView typeView;
		public TextView titleView;
		public TextView dateView;
		public RelativeLayout borderLayout;
		public RelativeLayout itemLayout;

		public ViewHolder(View v) {
			this.typeView = (TextView) v.findViewById(R.id.tvNewsType);
			this.titleView = (TextView) v.findViewById(R.id.tvNewsTitle);
			this.dateView = (TextView) v.findViewById(R.id.tvNewsDate);
			this.borderLayout = (RelativeLayout) v.findViewById(R.id.rlNewsBorder);
			this.itemLayout = (RelativeLayout) v.findViewById(R.id.rlNews);

			v.setTag(this);
		}
	}
}
