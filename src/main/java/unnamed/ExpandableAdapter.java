/*
 * Backs a RecyclerView with a two-level list: allItems holds groups (viewType GROUP_TYPE), each
 * followed by its children, while visibleItems holds only the rows on screen. itemIndices maps
 * each visible position to its index in allItems, and expandedKeys marks expanded groups by that
 * allItems index, so expansion state does not depend on positions. setItems shows groups only;
 * toggleItem, expandItem and collapseItem splice a group's children in or out and send matching
 * range notifications. insertItem and removeItem keep indices and keys in step, and subclasses
 * supply view creation and binding.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list
 */

public abstract class ExpandableAdapter <T extends ExpandableAdapter.ListItem> extends RecyclerView.Adapter<ExpandableAdapter.BaseViewHolder>  {
    public static final int MODE_NONE = 0;  // individual expansion
    public static final int MODE_SINGLE = 1;    // single expansion
    public static final int ANIM_DURATION = 150;
    public static final int GROUP_TYPE = 1000;  // parent element

    /**
     * viewType picks the view holder and, when it equals GROUP_TYPE, marks a group header that
     * starts a run of children.
     */
    public static class ListItem {
        public int viewType;

        public ListItem(int viewType) {
            this.viewType = viewType;
        }
    }

    /** A list item of the clean screens; type is its kind (1000 group, 1002 apk, 1005 file, 1007 cache). */
    public static class CleanItem extends ListItem {
        /**
         * Starts equal to viewType, but the two public fields can later be changed independently.
         */
        public int type;

        public CleanItem(int type) {
            super(type);
            this.type = type;
        }
    }

    public List<T> allItems = new ArrayList<T>();    // all items, hidden or not
    public List<T> visibleItems = new ArrayList<T>();    // currently visible items

    public List<Integer> itemIndices = new ArrayList<Integer>();   // index in allItems of each visible item
    /**
     * Keys are allItems indices of expanded groups; the stored value is always 1, and a key's
     * presence alone means expanded.
     */
    public SparseIntArray expandedKeys = new SparseIntArray();
    public Context context;
    /**
     * Compared against MODE_SINGLE; the default 0 equals MODE_NONE.
     */
    public int mode;

    public ExpandableAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).viewType;
    } //getItemViewType

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids move with insertions and removals instead of following an
        // item.
        return position;
    }

    @Override
    public int getItemCount() {
        return (visibleItems == null ? 0 : visibleItems.size());
    } //getItemCount

    public static void openArrow(View view) {
        // Animates a group's arrow to 90 degrees over 150 ms; closeArrow animates it back to 0.
        view.animate().setDuration(ANIM_DURATION).rotation(90f);
    }// openArrow

    public static void closeArrow(View view) {
        view.animate().setDuration(ANIM_DURATION).rotation(0f);
    }// closeArrow

    public View inflateView(int id, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false: the parent only supplies layout params, because RecyclerView
        // attaches the view itself.
        return inflater.inflate(id, viewGroup, false);
    }//inflateView

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class EmptyViewHolder extends BaseViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class PlainViewHolder extends BaseViewHolder {
        public PlainViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ArrowViewHolder extends BaseViewHolder {
        public ImageView arrow;

        /**
         * The whole row, not just the arrow, toggles the group on click.
         */
        public ArrowViewHolder(View itemView, ImageView arrow) {
            super(itemView);

            this.arrow = arrow;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onArrowClick();
                }
            });
        }

        public void updateArrow(int position) {
            // Sets the rotation at once, without animating, so a rebound holder matches the
            // current state.
            arrow.setRotation(isExpanded(position) ? 90f : 0f);
        }

        public void onArrowClick() {
            // toggleItem returns true when the group is now expanded; passing false skips
            // notifyItemChanged, so the row is not rebound while its arrow animates.
            if(toggleItem(getLayoutPosition(), false))
                openArrow(arrow);
            else
                closeArrow(arrow);
        } //onArrowClick
    }

    /**
     * Returns the new state: false after collapsing, true after expanding. Under MODE_SINGLE the
     * other groups are collapsed after the expand; collapseOthers walks backwards, so this
     * position is still valid when it is compared.
     */
    public boolean toggleItem(int position, boolean expandAnim) {
        if(isExpanded(position)) {
            collapseItem(position, expandAnim);

            return false;
        }

        expandItem(position, expandAnim);

        if(mode == MODE_SINGLE)
            collapseOthers(position);

        return true;
    }

    /**
     * Precondition: the group is collapsed. It walks allItems from the entry after the group until
     * the next group or the end, inserting each entry right after the group. Example: allItems
     * [G0, a, b, G1], itemIndices [0, 3]; expanding position 0 gives itemIndices [0, 1, 2, 3] and
     * inserts 2 rows from position 1.
     */
    public void expandItem(int position, boolean expandAnim) {
        int addedCount = 0;
        int startIndex = 0;
        int index = itemIndices.get(position) + 1;

        startIndex = position;

        while(index < allItems.size() && allItems.get(index).viewType != GROUP_TYPE) {
            position++;
            addedCount++;
            visibleItems.add(position, allItems.get(index));
            itemIndices.add(position, index);
            index++;
        }

        // A group with no children gives a count of 0 but is still marked expanded below.
        notifyItemRangeInserted(startIndex + 1, addedCount);

        // The index is re-read via startIndex because position has moved past the inserted
        // children.
        index = itemIndices.get(startIndex);
        expandedKeys.put(index, 1);

        if(expandAnim)
            notifyItemChanged(startIndex);
    } //expandItem

    /**
     * Assumes the group is expanded, so the rows after it are its children; each removal is at
     * position + 1 because the list closes up after every remove.
     */
    public void collapseItem(int position, boolean expandAnim) {
        int removedCount = 0;
        int startIndex = 0;
        int index = itemIndices.get(position) + 1;

        startIndex = position;

        while(index < allItems.size() && allItems.get(index).viewType != GROUP_TYPE) {
            removedCount++;
            visibleItems.remove(position + 1);
            itemIndices.remove(position + 1);
            index++;
        }

        notifyItemRangeRemoved(startIndex + 1, removedCount);

        index = itemIndices.get(startIndex);
        expandedKeys.delete(index);

        if(expandAnim)
            notifyItemChanged(startIndex);
    } //collapseItem

    /**
     * Looks up by allItems index; a missing key returns the default -1, which means collapsed.
     */
    public boolean isExpanded(int position) {
        int index = itemIndices.get(position);
        return (expandedKeys.get(index, -1) >= 0);
    } //isExpanded

    /**
     * Takes the list by reference, clears all expansion state and shows groups only. Entries
     * before the first group are never made visible, because expandItem only reveals entries after
     * a group.
     */
    public void setItems(List<T> items) {
        // A local list is built and swapped in at the end, so the field still holds the old rows
        // until then.
        List<T> visibleItems = new ArrayList<T>();

        allItems = items;
        expandedKeys.clear();
        itemIndices.clear();

        for(int i = 0; i < items.size(); i++) {
            if(items.get(i).viewType == GROUP_TYPE) {
                itemIndices.add(i);
                visibleItems.add(items.get(i));
            } //if
        } //for

        this.visibleItems = visibleItems;
        notifyDataSetChanged();
    } //setItems

    /**
     * Only updates the bookkeeping. The caller must already have put the item into allItems at
     * index and, for a visible row, into visibleItems at position. A negative position leaves the
     * visible mapping unchanged and skips the notify.
     */
    public void insertItem(int index, int position) {
        shiftItemIndices(index, position, 1);
        shiftExpandedKeys(index, 1);

        if(position >= 0)
            notifyItemInserted(position);
    }

    /**
     * Removes a visible row from all three lists, then lowers every stored index above it by one.
     * Example: removing allItems index 2 turns the remaining indices [0, 3, 5] into [0, 2, 4].
     */
    public void removeItem(int position) {
        int index = itemIndices.get(position);

        allItems.remove(index);
        visibleItems.remove(position);
        itemIndices.remove(position);
        shiftItemIndices(index, position, -1);
        shiftExpandedKeys(index, -1);
        notifyItemRemoved(position);
    }

    public void collapseAll() {
        collapseOthers(-1);
    }

    /**
     * Walks from the last position down, so a collapse only removes rows below positions still to
     * be visited; -1 matches no row, so collapseAll closes every group.
     */
    public void collapseOthers(int position) {
        for(int i = visibleItems.size() - 1; i >= 0; i--) {
            if(i != position && getItemViewType(i) == GROUP_TYPE && isExpanded(i))
                collapseItem(i, true);
        } //for
    } //collapseOthers

    /**
     * Goes backwards for the same reason: children inserted below a group do not shift groups not
     * yet visited.
     */
    public void expandAll() {
        int position;

        for(position = visibleItems.size() - 1; position >= 0; position--) {
            if(getItemViewType(position) == GROUP_TYPE && !isExpanded(position))
                expandItem(position, true);
        } //for
    } //expandAll

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Rebuilds the map: every key at or above from moves by shift, and each value is reset to 1.
     */
    private void shiftExpandedKeys(int from, int shift) {
        int i;
        int index;
        SparseIntArray sparseIntArray = new SparseIntArray();

        for(i = 0; i < expandedKeys.size(); i++) {
            index = expandedKeys.keyAt(i);
            if(index >= from)
                index += shift;
            sparseIntArray.put(index, 1);
        } //for

        expandedKeys = sparseIntArray;
    } //shiftExpandedKeys

    /**
     * Returns a new list where every index at or above from moves by shift. When shift is
     * positive, from itself is also inserted at visible position start, or appended when start
     * equals the size. Example: [0, 3] with from 1, start 1, shift 1 gives [0, 1, 4].
     */
    private void shiftItemIndices(int from, int start, int shift) {
        List<Integer> indices = new ArrayList<Integer>();

        for(int i = 0; i < itemIndices.size(); i++) {
            if(i == start && shift > 0)
                indices.add(from);

            int index = itemIndices.get(i);
            if(index >= from)
                index += shift;
            indices.add(index);
        } //for
        if(start == itemIndices.size() && shift > 0)
            indices.add(from);

        itemIndices = indices;
    } //shiftItemIndices
}
