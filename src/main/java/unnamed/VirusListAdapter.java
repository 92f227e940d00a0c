/*
 * Feeds a RecyclerView with scanned records, optionally preceded by one header row, and handles
 * removing a record from its row. Whenever hasHeader is true, adapter positions shift by one
 * through toItemPosition, and getItemCount, getItemViewType and onBindViewHolder all rely on that
 * same mapping. Each row's texts, icon and visible controls are chosen from the record's code and
 * target type. Tapping the delete area either uninstalls a package or deletes a file and updates
 * the scan stores. After a short fade it removes the record and notifies the
 * OnItemRemovedListener. A shared busy flag allows one removal at a time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldalio.vaccinemanager.util.CopUtil;
import com.weldano.tguard.R;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

public class VirusListAdapter extends RecyclerView.Adapter {

    public static final String TAG = StringDecoder.decrypt(268637323, 251867999, new byte[]{}, 883467355, -2110782704);
    public static final int VIEW_TYPE_HEADER = 0;
    /**
     * Layout resource inflated for the header; zero or below means no header, per hasHeader.
     */
    public int headerLayoutId;
    public Context context;
    /**
     * When true, the header is replaced by an empty view of the same measured size.
     */
    public boolean spacerEnabled = false;
    /**
     * Set while a removal is in progress for any row, cleared when it finishes or fails, and
     * checked by every row's delete handler.
     */
    public boolean busy = false;
    /**
     * Compared only in hasHeader, where the value 8 suppresses the header.
     */
    public int viewMode = 0;
    /**
     * Backing list; the delete handler removes rows from it directly.
     */
    public ArrayList<Record> items;
    public OnItemRemovedListener listener;
    
    /**
     * Converts an adapter position to an index in items: with a header, position 3 maps to item 2,
     * and position 0 is the header itself.
     */
    private int toItemPosition(int position) {
        return hasHeader() ? position - 1 : position;
    }

    public VirusListAdapter(Context context) {
        super();

        this.context = context;
        busy = false;
        items = new ArrayList<Record>();
    }

    /**
     * A null list is ignored and the previous list kept; no change notification is sent, so a
     * refresh is left to the caller.
     */
    public void setItems(ArrayList<Record> items) {
        if (items != null) {
            this.items = items;
        }
    }

    @Override
    public VirusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_HEADER) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(headerLayoutId, parent, false);
            if (getSpacerEnabled()){
                // Measuring with unspecified specs (0,0) gives the header's natural size without a
                // parent. The blank placeholder copies that size, so the space stays reserved
                // while nothing is drawn.
                rowView.measure(0,0);
                View header = new View(context);
                header.setLayoutParams(new LinearLayoutCompat.LayoutParams(rowView.getMeasuredWidth(),rowView.getMeasuredHeight()));
                rowView = header;
            }
            return new VirusViewHolder(rowView);
        } else {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.declear_list_row, parent, false);
            return new VirusViewHolder(rowView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        VirusViewHolder viewHolder = (VirusViewHolder)holder;

        // Header rows are left as inflated; only item rows are filled.
        if (getItemViewType(position) != VIEW_TYPE_HEADER) {

            int pos = toItemPosition(position);

            viewHolder.iconView.setImageDrawable(loadAppIcon(items.get(pos).getPath()));

            final String path = items.get(pos).getPath();

            StringDecoder.decrypt(6382654, -825933426, new byte[0], 1469452255);

            viewHolder.pathView.setText(path);

            viewHolder.deleteLayout.setVisibility(View.VISIBLE);

            // Default title, kept for any code that no case below overrides, such as kind 2 or an
            // unmatched code.
            String title = StringDecoder.decrypt(6382654, -825933426, new byte[0], 1469452255);

            String virusCode = items.get(pos).getVirusCode();

            // match the virusCode tag by hash first, then by the full string
            int kind = -1;
            switch (virusCode.hashCode()) {
                case 2490527:
                    // The equals check guards against a different string that happens to share
                    // this hash.
                    if (virusCode.equals(StringDecoder.decrypt(481521249, 1560906182, new byte[]{}))) {
                        kind = 7;
                    }
                    break;
                case 2490528:
                    if (virusCode.equals(StringDecoder.decrypt(-884548943, new byte[]{}, 2107251568))) {
                        kind = 6;
                    }
                    break;
                case 2490529:
                    if (virusCode.equals(StringDecoder.decrypt(new byte[]{}, 2067561442, -787850641, -1645177583))) {
                        kind = 5;
                    }
                    break;
                case 75240149:
                    if (virusCode.equals(StringDecoder.decrypt(-369600874, 402154595, 367815649, 1723953937, new byte[]{}))) {
                        kind = 0;
                    }
                    break;
                case 75240150:
                    if (virusCode.equals(StringDecoder.decrypt(1904603452, -1824972719, new byte[]{}, 527469590))) {
                        kind = 1;
                    }
                    break;
                case 75240151:
                    if (virusCode.equals(StringDecoder.decrypt(167078147, new byte[]{}, 1653209192))) {
                        kind = 2;
                    }
                    break;
                case 75240152:
                    if (virusCode.equals(StringDecoder.decrypt(-95031997, new byte[]{}, 1207174408, -1420294441, -2132901557))) {
                        kind = 3;
                    }
                    break;
                case -1986653369:
                    if (virusCode.equals(StringDecoder.decrypt(-1130525128, 1070857959, 2083826722, -333073551, new byte[]{}))) {
                        kind = 4;
                    }
                    break;
                // Unmatched codes keep kind -1, which falls to the default branch below.
                default:
                    break;
            }

            String text = null;

            // Each kind decides the title, name, info line and whether the delete control shows;
            // kind 2 has no case, so like -1 it keeps the defaults set above.
            switch (kind) {

                case 0:
                    // For the fixed target type the record title becomes the name and the info
                    // line is hidden; otherwise the name is cut from the end of the path.
                    if (items.get(pos).getTargetType().equals(StringDecoder.decrypt(-711007454, new byte[]{}, -561336396, 1130427195, -2046525898))) {
                        viewHolder.deleteText.setText(StringDecoder.decrypt(-1820046204, 1891001659, new byte[]{}, -1187412137));
                        title = StringDecoder.decrypt(new byte[]{}, 1012801700, -1969054560, 561814610, -631486033);
                        viewHolder.nameView.setText(items.get(pos).getTitle());
                        viewHolder.infoView.setVisibility(View.GONE);

                    } else {
                        viewHolder.deleteText.setText(StringDecoder.decrypt(new byte[]{}, 1499190749, -1461060485, 826313721));
                        title = StringDecoder.decrypt(-377911266, -1728430600, new byte[]{});

                        text = StringDecoder.decrypt(-1283950320, 1385574061, -393943732, -1742869676, new byte[]{});
                        // Adding 1 skips the marker itself: if it last occurs at index 5 of a
                        // 12-character path, the name is characters 6 to 11. If it is absent,
                        // lastIndexOf gives -1 and the whole path is shown.
                        int index = path.lastIndexOf(text) + 1;
                        String value = path.substring(index, path.length());
                        viewHolder.nameView.setText(value);
                        viewHolder.infoView.setText(items.get(pos).getTitle());
                    }
                    break;

                case 1:
                    if (items.get(pos).getTargetType().equals(StringDecoder.decrypt(-711007454, new byte[]{}, -561336396, 1130427195, -2046525898))) {
                        viewHolder.deleteText.setText(StringDecoder.decrypt(-1820046204, 1891001659, new byte[]{}, -1187412137));
                        title = StringDecoder.decrypt(new byte[]{}, 1012801700, -1969054560, 561814610, -631486033);
                        viewHolder.nameView.setText(items.get(pos).getTitle());
                        viewHolder.infoView.setVisibility(View.GONE);
                    } else {
                        viewHolder.deleteText.setText(StringDecoder.decrypt(new byte[]{}, 1499190749, -1461060485, 826313721));

                        title = StringDecoder.decrypt(-377911266, -1728430600, new byte[]{});

                        text = StringDecoder.decrypt(-1283950320, 1385574061, -393943732, -1742869676, new byte[]{});
                        // Unlike case 0, the name here starts at the marker itself: at index 5 of
                        // a 12-character path it spans characters 5 to 11.
                        int index = path.lastIndexOf(text);
                        String value = path.substring(index, path.length());
                        viewHolder.nameView.setText(value);
                        viewHolder.infoView.setText(items.get(pos).getTitle());
                    }
                    break;

                case 3:
                    if (items.get(pos).getTargetType().equals(StringDecoder.decrypt(-711007454, new byte[]{}, -561336396, 1130427195, -2046525898))) {
                        viewHolder.deleteText.setText(StringDecoder.decrypt(-1820046204, 1891001659, new byte[]{}, -1187412137));

                        title = StringDecoder.decrypt(184140951, 966550064, new byte[]{});
                        viewHolder.nameView.setText(items.get(pos).getTitle());
                        viewHolder.infoView.setVisibility(View.GONE);

                    } else {
                        viewHolder.deleteText.setText(StringDecoder.decrypt(new byte[]{}, 1499190749, -1461060485, 826313721));
                        title = StringDecoder.decrypt(new byte[]{}, 787730247, 905827983);

                        text = StringDecoder.decrypt(-1283950320, 1385574061, -393943732, -1742869676, new byte[]{});
                        // Same slicing as case 1, keeping the marker at the start of the name.
                        int index = path.lastIndexOf(text);
                        String value = path.substring(index, path.length());
                        viewHolder.nameView.setText(value);
                        viewHolder.infoView.setText(items.get(pos).getTitle());
                    }

                    break;

                case 4:
                    if (items.get(pos).getTargetType().equals(StringDecoder.decrypt(-711007454, new byte[]{}, -561336396, 1130427195, -2046525898))) {
                        viewHolder.deleteText.setText(StringDecoder.decrypt(-1820046204, 1891001659, new byte[]{}, -1187412137));

                        viewHolder.nameView.setText(items.get(pos).getTitle());
                        viewHolder.infoView.setVisibility(View.GONE);

                    } else {
                        viewHolder.deleteText.setText(StringDecoder.decrypt(new byte[]{}, 1499190749, -1461060485, 826313721));

                        text = StringDecoder.decrypt(-1283950320, 1385574061, -393943732, -1742869676, new byte[]{});
                        int index = path.lastIndexOf(text);
                        String value = path.substring(index, path.length());
                        viewHolder.nameView.setText(value);
                        viewHolder.infoView.setText(items.get(pos).getTitle());
                    }

                    // Set after either branch, so kind 4 always uses this title, and its delete
                    // control is hidden whatever the target type.
                    title = StringDecoder.decrypt(-342964165, new byte[]{}, -774821003, 176574225);

                    viewHolder.deleteLayout.setVisibility(View.GONE);

                    break;

                case 5:
                case 6:
                case 7:
                    // Kinds 5 to 7 share one layout: the path moves to the info line while the
                    // path view shows fixed text.
                    title = StringDecoder.decrypt(1662512008, -933552791, 1190682826, -546250742, new byte[]{});

                    viewHolder.nameView.setText(items.get(pos).getTitle());
                    // A marquee only scrolls on a single-line view that can take focus, hence the
                    // three settings together.
                    viewHolder.pathView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    viewHolder.pathView.setFocusable(true);
                    viewHolder.pathView.setSingleLine(true);
                    viewHolder.pathView.setText(StringDecoder.decrypt(242194655, 1254830902, new byte[]{}, -767838310));
                    viewHolder.infoView.setText(path);

                    // Icon and delete control are hidden, so these rows offer no way to remove the
                    // record.
                    viewHolder.iconLayout.setVisibility(View.GONE);
                    viewHolder.deleteLayout.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }

            // Captured as final so the click handler and callbacks can fade this row later.
            final View rowView = viewHolder.rowView;

            viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    try {

                        // Only one removal runs at a time across the whole list; a tap while busy
                        // only shows a toast.
                        if (!busy) {
                            busy = true;

                            // Records of the fixed target type are removed by uninstalling the
                            // package named by their path; all others are deleted from disk as
                            // files.
                            if (items.get(pos).getTargetType().equals(StringDecoder.decrypt(1770223605, -1873046365, new byte[]{}))) {
                                AdminUninstaller installer = new AdminUninstaller(context);
                                installer.uninstallPackage(items.get(pos).getPath(), false, new JsonResultCallback() {

                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        // Fades for 500 ms, then removes the record after the same
                                        // delay, so the row disappears before the list changes.
                                        ViewAnimationHelper.animateWhenLaidOut(rowView, ViewTarget.FADE_IN, 500, 0, true);

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // pos was computed when the row was bound. The
                                                // adapter sends no change notification itself, so
                                                // refreshing the list is left to the listener.
                                                items.remove(pos);

                                                if (listener != null) {
                                                    listener.onItemRemoved();
                                                }

                                                busy = false;
                                            }
                                        }, 500);
                                    }

                                    @Override
                                    public void onFailure() {
                                        // On failure the record stays and another removal may
                                        // start.
                                        busy = false;
                                    }
                                });

                            } else {
                                PageCacheStore virusStore = PageCacheStore.getInstance(context);
                                virusStore.open();
                                // The scan id is stored as text; a non-numeric value throws and
                                // ends in the catch below.
                                int scanId = Integer.parseInt(items.get(pos).getScanId());
                                // 1 records a successful removal and 0 a failed one; the progress
                                // store receives it either way.
                                int result = 1;
                                String path = items.get(pos).getPath();

                                if (scanId > 0 && path != null) {
                                    // A file that is already gone counts as removed, so deleteFile
                                    // is only tried on files still present.
                                    if (AppUtils.isFileMissing(path) || CopUtil.deleteFile(path)) {
                                        virusStore.markFileRemoved(scanId, path);

                                        ViewAnimationHelper.animateWhenLaidOut(rowView, ViewTarget.FADE_IN, 500, 0, true);

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                items.remove(pos);

                                                if (listener != null) {
                                                    listener.onItemRemoved();
                                                }

                                                busy = false;
                                            }
                                        }, 500);

                                    } else {
                                        busy = false;
                                        result = 0;
                                    }

                                } else {
                                    busy = false;
                                    result = 0;
                                }

                                // Closed right away, while the row removal still waits on the
                                // posted runnable.
                                virusStore.close();

                                ProgressStore progressStore = new ProgressStore(context);
                                progressStore.open();
                                // Runs even when scanId is 0 or below or the path is null, passing
                                // result 0 in those cases.
                                progressStore.decrementRemainingCount(scanId, result);
                                progressStore.close();

                            }

                        } else {
                            Toast.makeText(context, StringDecoder.decrypt(-515903865, -1686463303, -1900901638, new byte[]{}), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Applied last, so the title chosen by the kind switch, or the default, is what the
            // row shows.
            viewHolder.titleView.setText(title);
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty; with a header the count is one higher, so 4 records give 5
        // positions.
        if (items != null) {
            if (hasHeader()) {
                return items.size() + 1;

            } else {
                return items.size();
            }

        } else {
            return 0;
        }
    }

    @Override
    public synchronized int getItemViewType(int position) {
        if (position == 0 && hasHeader()) {
            return VIEW_TYPE_HEADER;
        }

        // Records supply their own type. Because 0 is the header type, a record must report
        // another value to be created and bound as a normal row.
        return items != null ? items.get(toItemPosition(position)).getViewType() : 0;
    }

    private void logMessage(String message) {}

    public Drawable loadAppIcon(String filePath) {
        // Default icon, returned when the path lacks the fixed suffix or cannot be parsed as a
        // package archive.
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_default);

        File file = new File(filePath);

        if (file.getPath().endsWith(StringDecoder.decrypt(176563006, new byte[]{}, 1633957259))) {
            String path = file.getPath();
            PackageManager packageManager = context.getPackageManager();

            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);

            if (packageInfo != null) {
                ApplicationInfo info = packageInfo.applicationInfo;

                if (Build.VERSION.SDK_INT >= 8) {
                    // Pointing both source dirs at the archive lets loadIcon read the icon from a
                    // file that is not installed.
                    info.sourceDir = path;
                    info.publicSourceDir = path;
                }

                drawable = info.loadIcon(context.getPackageManager());
            }
        }

        return drawable;
    }

    public Drawable getAppIcon(String packageName, String filePath) {

        Drawable result = context.getResources().getDrawable(R.drawable.icon_default);

        // From API 26 the icon comes from the installed package by name, and any lookup failure
        // keeps the default; older versions read it from the archive at filePath.
        if (Build.VERSION.SDK_INT >= 26) {
            final PackageManager packageManager = context.getPackageManager();
            final Intent intent = new Intent(StringDecoder.decrypt(new byte[]{}, -144434301, -1143669052, -1196737579));
            intent.addCategory(StringDecoder.decrypt(new byte[]{}, 1250005998, 784422146, 1977666146, -99070834));

            try {
                result = context.getPackageManager().getApplicationIcon(packageName);

            } catch (Exception e) {
            }

        } else {
            result = loadAppIcon(filePath);
        }

        return result;
    }

    /**
     * Called after a record has been removed from items.
     */
    public interface OnItemRemovedListener {
        void onItemRemoved();
    }

    public void setListener(OnItemRemovedListener listener) {
        this.listener = listener;
    }

    /**
     * Caches a row's child views once per inflated row. Header rows use it too, but
     * onBindViewHolder never touches their fields.
     */
    class VirusViewHolder extends RecyclerView.ViewHolder {

        public View rowView;
        public ImageView iconView;
        public TextView titleView, nameView, pathView, infoView, deleteText;
        public RelativeLayout deleteLayout, iconLayout;

        public VirusViewHolder(View rowView) {
            super(rowView);

            this.rowView = rowView;


            iconView = (ImageView)rowView.findViewById(R.id.ivVirusIcon);

            titleView = (TextView)rowView.findViewById(R.id.tvVirusTitle);
            nameView = (TextView)rowView.findViewById(R.id.tvVirusName);
            pathView = (TextView)rowView.findViewById(R.id.tvVirusPath);
            infoView = (TextView)rowView.findViewById(R.id.tvVirus);

            deleteLayout = (RelativeLayout)rowView.findViewById(R.id.rlVirusDelete);
            iconLayout = (RelativeLayout)rowView.findViewById(R.id.rlVirusIcon);

            deleteText = (TextView)rowView.findViewById(R.id.textVirusDelete);

            // Tagging the row with its holder lets code that holds only the view get back to these
            // fields.
            rowView.setTag(this);
        }
    }

    /**
     * Notifies because adding or removing a header shifts every position and changes the item
     * count.
     */
    public void setHeaderLayoutId(int headerLayoutId) {
        this.headerLayoutId = headerLayoutId;
        this.notifyDataSetChanged();
    }

    public boolean getSpacerEnabled() {
        return spacerEnabled;
    }

    /**
     * Takes effect only for header holders created afterwards; no notification is sent.
     */
    public void setSpacerEnabled(boolean spacerEnabled) {
        this.spacerEnabled = spacerEnabled;
    }

    // a header row is shown when a header layout is set and the view mode is not 8
    public boolean hasHeader() {
        return headerLayoutId > 0 && viewMode != 8;
    }

    /**
     * Returns the list the adapter itself uses, so changes made through it show up in the adapter.
     */
    public ArrayList<Record> getItems() {
        return items;
    }

}
