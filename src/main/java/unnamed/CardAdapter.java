/*
 * Shows clean items as cards, optionally preceded by one header row, on top of ExpandableAdapter.
 * When a header is present, adapter position 0 is the header and every other position maps to
 * visibleItems index position minus one through toDataPosition. The item count, view type, toggle
 * and binding all apply that shift. The view type picks a layout and holder. Binding fills the
 * holder from the item and wires its check box so user changes are written back to the item and
 * then passed to the CheckListener. The header layout and visibility setters refresh the whole
 * list.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevel.securitytoday_core.model.AppExternalDataInfo;
import com.weldano.tguard.R;

public class CardAdapter extends ExpandableAdapter<ExpandableAdapter.CleanItem> {

    /**
     * View type of the header row. It is returned only for position 0 while hasHeader() is true.
     */
    public static final int GROUP_TYPE = 0;

    /**
     * When true, the header is measured and replaced by an empty View of the same size.
     */
    public boolean placeholderEnabled = false;
    /**
     * Layout resource inflated for the header. A value of 0 or less means no header.
     */
    public int headerLayoutId;
    /**
     * Holds a View visibility constant. It starts at 0, which is View.VISIBLE, and GONE takes the
     * header out of the positions and the count.
     */
    public int headerVisibility = 0;
    public CheckListener listener = null;

    public CardAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * With a header, adapter position 3 becomes data index 2 and the header at 0 becomes -1.
     * Without a header the position is returned unchanged.
     */
    final int toDataPosition(int position) {
        return hasHeader() ? position - 1 : position;
    }

    private int findLastHeaderPosition(int position) {
        for (int i = position; i >= 0; i--) {
            CleanItem item = visibleItems.get(i);

            if (item instanceof JunkItem) {
                return i;
            }
        }

        return 0;
    }

    public boolean isPlaceholderEnabled() {
        return placeholderEnabled;
    }

    public void setHeaderLayoutId(int headerLayoutId) {
        this.headerLayoutId = headerLayoutId;
        notifyDataSetChanged();
    }

    public void setPlaceholderEnabled(boolean enabled) {
        this.placeholderEnabled = enabled;
    }

    /**
     * Both conditions are needed: an INVISIBLE header still occupies position 0, and only GONE
     * removes it.
     */
    public boolean hasHeader() {
        return headerLayoutId > 0 && headerVisibility != View.GONE;
    }

    /**
     * The position is shifted the same way as in toDataPosition before the base class looks it up,
     * so callers pass adapter or layout positions.
     */
    @Override
    public boolean toggleItem(int position, boolean animating) {
        return super.toggleItem(hasHeader() ? position - 1 : position, animating);
    }


    @Override
    public boolean isExpanded(int position) {
        return super.isExpanded(position);
    }

    /**
     * With a header, the count is the data count plus one, so 4 items give 5. With no data it is
     * 1, so the header row still exists.
     */
    @Override
    public int getItemCount() {
        if (hasHeader()) {
            int count = super.getItemCount();
            return count > 0 ? count + 1 : 1;
        }

        return super.getItemCount();
    }

    /**
     * Position 0 with a header is the header. Every other position defers to the base class with
     * the data index, which yields the type codes that onCreateViewHolder handles.
     */
    @Override
    public synchronized int getItemViewType(int position) {
        if (position == 0 && hasHeader()) {
            return GROUP_TYPE;
        }

        return super.getItemViewType(hasHeader() ? position - 1 : position);
    }

    public void setListener(CheckListener listener) {
        this.listener = listener;
    }

    public void setHeaderVisibility(int visibility) {
        this.headerVisibility = visibility;
        notifyDataSetChanged();
    }

    /**
     * Holder for the header and the 1002, 1005 and 1007 cards. Views that a layout lacks come back
     * null from findViewById, so binding touches only the fields its type uses.
     */
    public class CardHolder extends ExpandableAdapter<ExpandableAdapter.CleanItem>.BaseViewHolder {

        public ExpandableCardView expandableCard;
        public CheckBox checkBox;
        public View iconBackground;
        public ImageView icon;
        public TextView title;
        public TextView subTitle;
        public TextView rightText;

        public CardHolder(View itemView) {
            super(itemView);

            checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
            expandableCard = (ExpandableCardView) itemView.findViewById(R.id.expandable_cardview);
            icon = (ImageView) itemView.findViewById(android.support.v4.R.id.icon);
            iconBackground = itemView.findViewById(R.id.icon_bg);
            title = (TextView) itemView.findViewById(android.support.v4.R.id.title);
            subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            rightText = (TextView) itemView.findViewById(R.id.right_text);
        }
    }

    /**
     * Holder for type 1000 cards, which bind a JunkItem with an expand indicator. It exposes the
     * enclosing adapter so the separate click and check listeners can reach its items and
     * listener.
     */
    public class IndicatorCardHolder extends ExpandableAdapter.BaseViewHolder {

        // enclosing adapter, used by the separate listener classes
        public final CardAdapter adapter = CardAdapter.this;

        public ImageView indicator;
        public CheckBox checkBox;
        public ImageView icon;
        public TextView title;
        public TextView subTitle;
        public LinearLayout cardLayout;

        public IndicatorCardHolder(View view) {
            super(view);

            indicator = (ImageView) view.findViewById(R.id.indicator);
            checkBox = (CheckBox) view.findViewById(R.id.check_box);
            icon = (ImageView) view.findViewById(android.support.v4.R.id.icon);
            title = (TextView) view.findViewById(android.support.v4.R.id.title);
            subTitle = (TextView) view.findViewById(R.id.sub_title);
            cardLayout = (LinearLayout) view.findViewById(R.id.cardLayout);
        }

        /**
         * The item comes from the bind position, while the indicator state uses getLayoutPosition.
         * Both go through toDataPosition, so the header offset is removed.
         */
        public void bindItem(int position) {
            JunkItem item = (JunkItem)visibleItems.get(toDataPosition(position));

            // A new click listener is attached on every bind. A click toggles the group and then
            // refreshes the list.
            cardLayout.setOnClickListener(new IndicatorClickListener(this));

            // 상태 표시
            if (CardAdapter.this.isExpanded(toDataPosition(getLayoutPosition()))) {
                indicator.setImageResource(R.drawable.btn_arrow_close);
            } else {
                indicator.setImageResource(R.drawable.btn_arrow_open);
            }

            // The old listener is cleared before setChecked, so restoring the state of a recycled
            // holder doesn't fire it and write the value into a different item.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked());
            checkBox.setOnCheckedChangeListener(new IndicatorCheckListener(this));

            icon.setBackground(item.getIcon());
            title.setText(item.getTitle());
            subTitle.setText(item.getSubtitle());
        }
    }

    /**
     * Returns null for any view type not listed here.
     */
    @Override
    public ExpandableAdapter<CleanItem>.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            case GROUP_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(headerLayoutId, parent, false);

                // measure(0, 0) passes unspecified specs, so the placeholder takes the header's
                // own preferred size but shows none of its content.
                if (isPlaceholderEnabled()) {
                    view.measure(0, 0);

                    View placeholder = new View(context);
                    LinearLayoutCompat.LayoutParams params;
                    params = new LinearLayoutCompat.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
                    placeholder.setLayoutParams(params);
                    view = placeholder;
                }

                return new CardHolder(view);

            case 1000:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_type3, parent, false);

                return new IndicatorCardHolder(view);

            case 1002:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_type2, parent, false);
                return new CardHolder(view);

            case 1005:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_type5, parent, false);
                return new CardHolder(view);

            case 1007:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_type7, parent, false);
                return new CardHolder(view);
        }

        return null;
    }

    /**
     * Each case casts to the item class and holder that match its view type, so visibleItems must
     * hold the class the base adapter reports for each position.
     */
    @Override
    public void onBindViewHolder(final ExpandableAdapter.BaseViewHolder holder, int position) {
        CacheItem item;
        switch (getItemViewType(position)) {
            case GROUP_TYPE:
                // The header only receives the stored visibility here. Its content comes from the
                // inflated layout.
                holder.itemView.setVisibility(headerVisibility);
                break;

            case 1000:
                ((IndicatorCardHolder)holder).bindItem(position);
                break;

            case 1002:
                ApkItem apkItem = (ApkItem)visibleItems.get(toDataPosition(position));
                ((CardHolder)holder).checkBox.setOnCheckedChangeListener(null);
                ((CardHolder)holder).checkBox.setChecked(apkItem.isChecked());
                ((CardHolder)holder).checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The item is read again from the holder's current adapter position, not
                        // the bind-time one, because the row may have moved since binding.
                        ApkItem actualItem = (ApkItem)visibleItems.get(toDataPosition(holder.getAdapterPosition()));
                        actualItem.setChecked(b);

                        if (listener != null) {
                            CleanItem startedItem = visibleItems.get(toDataPosition(holder.getAdapterPosition()));
                            listener.onItemChecked(startedItem, b);
                        }
                    }
                });

                ((CardHolder)holder).icon.setBackground(apkItem.getIcon());
                ((CardHolder)holder).title.setText(apkItem.getTitle());
                ((CardHolder)holder).subTitle.setText(apkItem.getSubtitle());
                ((CardHolder)holder).rightText.setText(apkItem.getDetail());
                break;

            case 1005:
                ProcessItem actualItem = (ProcessItem)visibleItems.get(toDataPosition(position));
                ((CardHolder)holder).checkBox.setOnCheckedChangeListener(null);
                ((CardHolder)holder).checkBox.setChecked(actualItem.isChecked());
                ((CardHolder)holder).checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        ProcessItem actualItem = (ProcessItem)visibleItems.get(toDataPosition(holder.getAdapterPosition()));
                        actualItem.setChecked(b);

                        if (listener != null) {
                            CleanItem startItem = visibleItems.get(toDataPosition(holder.getAdapterPosition()));
                            listener.onItemChecked(startItem, b);
                        }
                    }
                });

                ((CardHolder)holder).icon.setBackground(actualItem.getIcon());
                ((CardHolder)holder).title.setText(actualItem.getTitle());
                ((CardHolder)holder).subTitle.setText(actualItem.getSubtitle());
                ((CardHolder)holder).rightText.setText(actualItem.getDetail());
                break;

            case 1007:
                item = (CacheItem)visibleItems.get(toDataPosition(position));

                ((CardHolder)holder).icon.setBackground(item.getIcon());
                ((CardHolder)holder).title.setText(item.getTitle());
                ((CardHolder)holder).subTitle.setText(item.getSubtitle());
                ((CardHolder)holder).rightText.setText(item.getDetail());

                // Cache cards show a check box only for flagged items. Otherwise it is hidden and
                // no listener is set.
                if (item.isFlagged()) {
                    ((CardHolder)holder).checkBox.setVisibility(View.VISIBLE);
                    ((CardHolder)holder).checkBox.setOnCheckedChangeListener(null);
                    ((CardHolder)holder).checkBox.setChecked(item.isChecked());
                    ((CardHolder)holder).checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            ((CacheItem)visibleItems.get(toDataPosition(holder.getAdapterPosition()))).setChecked(b);
                            if (listener != null) {
                                listener.onItemChecked(visibleItems.get(toDataPosition(holder.getAdapterPosition())), b);
                            }
                        }
                    });
                } else {
                    ((CardHolder)holder).checkBox.setVisibility(View.GONE);
                }

                ((CardHolder)holder).expandableCard.setExpandable(false);
                ((CardHolder)holder).expandableCard.collapse();

                // Just above, the card is reset to non-expandable and collapsed, so a recycled
                // holder can't keep a previous item's detail. Only an AppExternalDataInfo payload
                // makes it expandable again, with a freshly inflated detail view.
                Object payload = item.getPayload();
                if (payload != null && payload instanceof AppExternalDataInfo) {
                    AppExternalDataInfo appInfo = (AppExternalDataInfo) payload;
                    ((CardHolder)holder).expandableCard.setExpandable(true);
                    ((CardHolder)holder).expandableCard.inflateDetail(R.layout.app_external_data_detail_view);

                    View detailView = ((CardHolder)holder).expandableCard.getDetailView();
                    double externalCacheSize = appInfo.getExternalCacheSize();
                    View externalCachePanel = detailView.findViewById(R.id.external_cache_panel);
                    // Each size panel shows only for a positive size. The size is cast to long and
                    // printed as a short file size.
                    if (externalCacheSize > 0) {
                        externalCachePanel.setVisibility(View.VISIBLE);
                        ((TextView)detailView.findViewById(R.id.external_cache))
                                .setText(Formatter.formatShortFileSize(context, (long)appInfo.getExternalCacheSize()));
                    } else {
                        externalCachePanel.setVisibility(View.GONE);
                    }

                    if (appInfo.getExternalMediaSize() > 0) {
                        detailView.findViewById(R.id.external_media_panel).setVisibility(View.VISIBLE);
                        ((TextView)detailView.findViewById(R.id.external_media))
                                .setText(Formatter.formatShortFileSize(context, (long)appInfo.getExternalMediaSize()));
                    } else {
                        detailView.findViewById(R.id.external_media_panel).setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Called after the item itself already holds the new checked state.
     */
    public interface CheckListener {
        void onItemChecked(CleanItem cleanItem, boolean isChecked);
    }
}
