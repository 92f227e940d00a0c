/*
 * Feeds a RecyclerView with VirusItem rows, each showing a checkbox, icon, name and memory size,
 * optionally preceded by one header row at adapter position 0. The header exists only when a
 * layout id above 0 is set and the header has not been switched off; in placeholder mode it is
 * replaced by an empty view of the same measured size. Adapter positions map to list indexes
 * through toDataPosition, which subtracts one when the header exists. Each checkbox is tagged with
 * its list index so the shared click listener can find the item it belongs to.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldano.tguard.R;

import java.util.ArrayList;

public class MemoryListAdapter extends RecyclerView.Adapter
{
    /* member variable */
    public static final int TYPE_HEADER = 0;

    /**
     * The caller's list itself, not a copy; changes to it show only after the adapter is notified.
     */
    public ArrayList<VirusItem> items;

    public int layoutResId;
    public Context context = null;
    public boolean placeholder = false;
    /**
     * Starts at 0, which equals View.VISIBLE, so the header is on by default once layoutResId is
     * set.
     */
    public int headerState = 0;

    public CompoundButton.OnCheckedChangeListener checkChangeListener = null;
    public View.OnClickListener clickListener = null;

    /* constructor */
    public MemoryListAdapter(Context context)
    {
        this.context = context;
    }

    private int toDataPosition(int position)
    {
        return hasHeader() ? position - 1 : position;
    }

    public void setItems(ArrayList<VirusItem> newItems)
    {
        // A null list is ignored and the previous items stay; this setter does not notify the
        // view, unlike setLayoutResId.
        if (newItems != null)
        {
            items = newItems;
        }
    }

    public void setCheckChangeListener(CompoundButton.OnCheckedChangeListener listener)
    {
        checkChangeListener = listener;
    }

    public void setClickListener(View.OnClickListener listener)
    {
        clickListener = listener;
    }

    /* getter */
    public boolean isPlaceholder()
    {
        return placeholder;
    }

    /* setter */
    public void setLayoutResId(int resId)
    {
        layoutResId = resId;
        notifyDataSetChanged();
    }

    public void setHeaderEnabled(boolean enabled)
    {
        // Like setPlaceholder, this does not notify the view, so the change appears only after the
        // next refresh.
        headerState = enabled ? View.VISIBLE : View.GONE;
    }

    public void setPlaceholder(boolean isPlaceholder)
    {
        placeholder = isPlaceholder;
    }

    public boolean hasHeader()
    {
        // Both conditions must hold: a layout id of 0 means no header even when enabled.
        return 0 < layoutResId && headerState != View.GONE;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView;
        if (viewType == TYPE_HEADER)
        {
            itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId,
                    parent, false);
            if (isPlaceholder())
            {
                // Measuring with spec 0 (unspecified) lets the header layout report its natural
                // width and height without a parent.
                itemView.measure(0, 0);

                // An empty view of the header's size keeps the space reserved without showing its
                // content; its holder's view fields find nothing.
                View view = new View(context);
                view.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                        itemView.getMeasuredWidth(), itemView.getMeasuredHeight()));
                return new ItemViewHolder(view);
            }
        }
        else
        {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_memory_clean,
                    parent, false);
        }
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount()
    {
        // With no list, the count is 0 even when a header is set; 5 items with a header give 6.
        if (items != null)
        {
            return hasHeader() ? items.size() + 1 : items.size();
        }
        else
        {
            return 0;
        }
    }

    @Override
    synchronized public int getItemViewType(int position)
    {
        // Non-header rows take their type from the item itself, so item types share the value
        // space with TYPE_HEADER.
        return (position == 0) && hasHeader()
                ? TYPE_HEADER : (items != null ? items.get(toDataPosition(position)).getViewType() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;

        int viewType = getItemViewType(position);
        // Header rows are bound with nothing; their content comes from the inflated layout alone.
        if (viewType != TYPE_HEADER)
        {
            int toPosition = toDataPosition(position);
            VirusItem item = items.get(toPosition);

            itemViewHolder.checkBox.setChecked(item.isSelected());
            // Stores the list index, not the adapter position: with a header, position 3 is tagged
            // 2, which the click listener can use directly on items.
            itemViewHolder.checkBox.setTag(toPosition);
            itemViewHolder.checkBox.setOnClickListener(clickListener);

            itemViewHolder.iconView.setBackground(item.getIcon());

            itemViewHolder.titleText.setText(item.getName());

            itemViewHolder.rightText.setText(item.getMemorySize());
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public CheckBox checkBox;
        public TextView titleText;
        public ImageView iconView;
        public TextView rightText;

        public ItemViewHolder(View itemView)
        {
            super(itemView);
            checkBox = (CheckBox)itemView.findViewById(R.id.check_box);
            titleText = (TextView)itemView.findViewById(android.support.v4.R.id.title);
            iconView = (ImageView)itemView.findViewById(android.support.v4.R.id.icon);

            rightText = (TextView)itemView.findViewById(R.id.right_text);
            // Lets code that has only the row view get back to its holder and its child views.
            itemView.setTag(this);
        }
    }
}
