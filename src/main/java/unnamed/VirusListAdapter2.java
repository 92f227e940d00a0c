/*
 * Binds a JSON array to rows of i_missmatch_box, where each element is itself an array holding a
 * path at index 0 and a Base64-encoded name at index 1. setData must be called before the adapter
 * is attached, since getCount reads jsonData directly. Paths found in excludedList are shown
 * disabled in a second colour. Tapping any other row records selectedPosition and reports the
 * position to the MismatchDialog listener, and getView reapplies the highlight on each bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldano.tguard.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class VirusListAdapter2 extends BaseAdapter {
    public JSONArray jsonData  = null;
    /**
     * Compared against each row's path with contains, so entries must be path Strings to match;
     * null means nothing is excluded.
     */
    public ArrayList excludedList = null;
    public Context mContext = null;
    public MismatchDialog.ItemSelectListener listener = null;
    /**
     * -1 means no row is selected yet; only the click handler set in getView changes it.
     */
    public int selectedPosition = -1;

    public interface ActionListener{
        void onAction();
    }

    public VirusListAdapter2(Context context) {
        mContext = context;
    }

    public void setExcludedList(ArrayList excludedList) {
        this.excludedList = excludedList;
    }

    public void setItemSelectListener(MismatchDialog.ItemSelectListener listener) {
        this.listener = listener;
    }

    public void setData(JSONArray jsonArray){
        jsonData = jsonArray;
    }

    public JSONArray getData(){
        return jsonData;
    }

    @Override
    public int getCount() {
        return jsonData.length();
    }

    @Override
    public Object getItem(int position) {
        try {
            return jsonData.getJSONObject(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;

        if ( convertView == null ) {
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(StringDecoder.decryptBytesMu(new byte[] {}, -334439950, -1889539040, 490243292));
            view = mInflater.inflate(R.layout.i_missmatch_box, parent, false);
            holder = new ViewHolder(view);
        }

        // Works for both new and recycled views, because the ViewHolder constructor stores itself
        // as the view's tag.
        holder = (ViewHolder) view.getTag();

        try {

            // The decoded bytes become a String in the platform default charset; for example
            // "YWJj" decodes to "abc".
            String virusName = new String(Base64.decode(jsonData.getJSONArray(position).getString(1), Base64.DEFAULT));
            holder.textName.setText(virusName);
            holder.textPath.setText(jsonData.getJSONArray(position).getString(0));
            holder.textSubName.setVisibility(View.GONE);
            holder.textSubPath.setVisibility(View.GONE);
            holder.layout.setActivated(false);

            if (selectedPosition == position)
                holder.layout.setActivated(true);
            else {
                holder.layout.setActivated(false);
            }

            // 기본은 선택가능 상태로
            holder.layout.setEnabled(true);
            holder.textName.setTextColor(Color.parseColor(StringDecoder.decryptBytesPi(51936770, new byte[] {}, -1307429526)));

            // 무시할 아이템이면 비활성화 상태로
            if ( excludedList != null && excludedList.contains( jsonData.getJSONArray(position).getString(0) ) ) {
                holder.layout.setEnabled(false);
                holder.textName.setTextColor(Color.parseColor(StringDecoder.decryptBytesEpsilon(-719489715, 155147445, 237933627, new byte[] {}, 1474574246)));
            }

            // 선택 아이템에 대한 처리
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the field is updated here; the new highlight is drawn when getView next
                    // binds the rows.
                    selectedPosition = position;

                    if (listener != null)
                        listener.onPositionSelected(position);
                }
            });

        } catch ( JSONException e) {
            // A malformed element leaves the row showing whatever a recycled view last held.
            e.printStackTrace();
        }

        return view;
    }

    class ViewHolder {
        public TextView textName;
        public TextView textPath;
        public TextView textSubName;
        public TextView textSubPath;
        public LinearLayout layout;
        public ViewHolder(View view){
            textName = (TextView) view.findViewById(R.id.tvVirusName);
            textPath = (TextView) view.findViewById(R.id.tvVirusPath);
            textSubName = (TextView) view.findViewById(R.id.tvVirusSubName);
            textSubPath = (TextView) view.findViewById(R.id.tvVirusSubPath);
            layout = (LinearLayout)view.findViewById(R.id.dialogLayout);
            view.setTag(this);
        }
    }
}
