/*
 * Binds a list of scan Record entries to rows that show an icon, a status title, a name, the path,
 * a description and a delete button, and picks the texts from each record's virus code and target
 * type. Tapping delete either uninstalls through AdminUninstaller or deletes the file and updates
 * PageCacheStore and ProgressStore. On success the row is animated out, and 500 ms later the
 * record is removed from the shared items list and the OnDeleteListener is told. The deleting flag
 * lets only one delete run at a time across all rows, and every success, failure and exception
 * path clears it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldalio.vaccinemanager.util.CopUtil;
import com.weldano.tguard.R;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

public class VirusListAdapter4 extends BaseAdapter {
    public static final String tag = StringDecoder.decode(new byte[]{}, 1653033010, 5788966);

    /**
     * Optional: every call site checks it for null, so deletions still work without a listener.
     */
    public OnDeleteListener deleteListener;
    /**
     * This is the list object the caller passed to setItems. Delete handlers remove from it in
     * place, and no notifyDataSetChanged call appears in this class.
     */
    public ArrayList<Record> items;
    /**
     * Shared by all rows. It is set when a delete starts and cleared only when that delete
     * finishes or fails, so a tap in the meantime shows a toast instead.
     */
    public boolean deleting = false;
    /**
     * Constructor context, used for resources, the package manager, the stores and toasts; getView
     * inflates rows with the parent's context instead.
     */
    public Context context;

    public VirusListAdapter4(Context context) {
        this.context = context;
        this.deleting = false;
    }

    public void setItems(ArrayList<Record> items) {
        // A null list is ignored and the previous one is kept.
        if (items == null) {
            return;
        }
        this.items = items;
    }

    /**
     * Returns the icon of the package archive at imagePath, or the default icon when the path
     * lacks the decoded suffix or the archive cannot be parsed.
     */
    public Drawable loadIcon(String imagePath) {
        Drawable returnVal = context.getResources().getDrawable(R.drawable.icon_default);
        File file = new File(imagePath);
        String path = file.getPath();

        if (!path.endsWith(StringDecoder.decode(1688386642, 818413357, new byte[]{}, 2077590302))) {
            return returnVal;
        }

        PackageManager pm = context.getPackageManager();

        PackageInfo packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (packageInfo == null) {
            return returnVal;
        }

        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        // Pointing both source directories at the archive file lets ApplicationInfo.loadIcon read
        // the icon from that file; the guard requires API level 8 or later.
        if (Build.VERSION.SDK_INT >= 8) {
            applicationInfo.sourceDir = path;
            applicationInfo.publicSourceDir = path;
        }
        returnVal = applicationInfo.loadIcon(pm);
        return returnVal;
    }

    public ArrayList<Record> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // Zero rows until setItems supplies a non-null list.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this does not guard against a null list.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever a record is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // This local shadows the context field, which is why the click handler below names
        // VirusListAdapter4.this.context explicitly.
        final Context context = parent.getContext();
        ViewHolder holder = null;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(1240646248, new byte[]{}, 132323664, -139377743));
            convertView = inflater.inflate(R.layout.declear_list_row, parent, false);
            holder = new ViewHolder(convertView);
        }
        // Captured for the delete handler, which animates this exact row away.
        final View rowView = convertView;

        // This also works for freshly inflated rows, because the ViewHolder constructor has
        // already tagged the view.
        holder = (ViewHolder) convertView.getTag();

        // The archive is read from disk on every bind, so recycled rows always get the icon for
        // their new record.
        holder.icon.setImageDrawable(loadIcon(items.get(position).getPath()));
        final String name = items.get(position).getTitle();
        final String path = items.get(position).getPath();

        StringDecoder.decode(-1441421239, -2133425946, new byte[0], -105465096, 1325070827);
        // Default status title, kept when no branch below replaces it.
        String info = StringDecoder.decode(-1441421239, -2133425946, new byte[0], -105465096, 1325070827);
        holder.path.setText(path);
        // Rows are recycled, so visibility hidden by an earlier bind is restored before the
        // branches run.
        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.description.setVisibility(View.VISIBLE);
        // Must not be null, since each comparison calls equals on it. A code that matches no
        // branch leaves name and description showing whatever the recycled row last held.
        String virusCode = items.get(position).getVirusCode();
        if (virusCode.equals(StringDecoder.decode(2092778345, 1698654332, new byte[]{}, 876875978, 910197126))) {
            // When the target type differs from the decoded value, the row shows the file name and
            // puts the record title in the description. Otherwise the title becomes the name and
            // the description is hidden. The later branches repeat this split.
            if (!items.get(position).getTargetType().equals(StringDecoder.decode(-1003082593, -1860841804, new byte[]{}, -1059828935))) {
                info = StringDecoder.decode(new byte[]{}, 1330385105, 238349854, 1937249058);
                // Takes the text after the last decoded separator. When no separator is found,
                // lastIndexOf gives -1 and the +1 yields the whole path.
                String fileName = path.substring(path.lastIndexOf(StringDecoder.decode(-1345131593, 649959819, -1117198275, new byte[]{-59})) + 1, path.length());
                holder.name.setText(fileName);
                holder.description.setText(name);
            } else {
                info = StringDecoder.decode(521347485, -567339971, -1031364096, -1441222595, new byte[]{});
                holder.name.setText(name);
                holder.description.setVisibility(View.GONE);
            }
        } else if (virusCode.equals(StringDecoder.decode(-496825937, -399024737, 397866313, -959160930, new byte[]{}))) {
            if (!items.get(position).getTargetType().equals(StringDecoder.decode(-1003082593, -1860841804, new byte[]{}, -1059828935))) {
                info = StringDecoder.decode(new byte[]{}, 1330385105, 238349854, 1937249058);
                // Unlike the first branch, this substring starts at the separator itself, so the
                // shown name keeps it.
                String fileName = path.substring(path.lastIndexOf(StringDecoder.decode(-1345131593, 649959819, -1117198275, new byte[]{-59})), path.length());
                holder.name.setText(fileName);
                holder.description.setText(name);
            } else {
                info = StringDecoder.decode(521347485, -567339971, -1031364096, -1441222595, new byte[]{});
                holder.name.setText(name);
                holder.description.setVisibility(View.GONE);
            }
        } else if (virusCode.equals(StringDecoder.decode(-1016976430, 924828774, new byte[]{}, -2135073827))) {
            // this code keeps the default row: no name or description
            holder.name.setText(null);
            holder.description.setText(null);
        } else if (virusCode.equals(StringDecoder.decode(1517027543, 1392521635, -368079989, new byte[]{}, 1501379160))) {
            if (!items.get(position).getTargetType().equals(StringDecoder.decode(-1003082593, -1860841804, new byte[]{}, -1059828935))) {
                // Same name and description split as above, but this code uses its own pair of
                // status titles.
                info = StringDecoder.decode(1432253964, new byte[]{}, 209221837, 164912241, 260134672);
                String fileName = path.substring(path.lastIndexOf(StringDecoder.decode(-1345131593, 649959819, -1117198275, new byte[]{-59})), path.length());
                holder.name.setText(fileName);
                holder.description.setText(name);
            } else {
                info = StringDecoder.decode(-354972416, new byte[]{}, 1123854012, 1685031754);
                holder.name.setText(name);
                holder.description.setVisibility(View.GONE);
            }
        } else if (virusCode.equals(StringDecoder.decode(-1349057422, 1540338850, -1145585286, 811969361, new byte[]{}))) {
            if (!items.get(position).getTargetType().equals(StringDecoder.decode(-1003082593, -1860841804, new byte[]{}, -1059828935))) {
                String fileName = path.substring(path.lastIndexOf(StringDecoder.decode(-1345131593, 649959819, -1117198275, new byte[]{-59})), path.length());
                holder.name.setText(fileName);
                holder.description.setText(name);
            } else {
                holder.name.setText(name);
                holder.description.setVisibility(View.GONE);
            }
            // For this code the title is set after the split. The delete button becomes INVISIBLE,
            // which keeps its space in the layout, unlike GONE.
            info = StringDecoder.decode(-65639686, 59405478, new byte[]{}, -105805215, 172152927);
            holder.deleteButton.setVisibility(View.INVISIBLE);
        }

        // Each bind installs a new listener that captures this bind's position. The record at that
        // position is the one acted on, even 500 ms later.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (!deleting) {
                        deleting = true;
                        // Records whose target type equals this decoded value are uninstalled as
                        // packages; all others are handled as files.
                        if (items.get(position).getTargetType().equals(StringDecoder.decode(347738287, -285288169, -798970111, new byte[]{}))) {
                            AdminUninstaller adminUninstaller = new AdminUninstaller(VirusListAdapter4.this.context);


                            // The false argument is passed through unchanged. Results arrive
                            // through the callback, and a failure only clears the flag.
                            adminUninstaller.uninstallPackage(items.get(position).getPath(), false, new JsonResultCallback() {
                                @Override
                                public void onSuccess(JSONObject obj) {
                                    // Animates the row over 500 ms with no start delay. The
                                    // removal below waits the same 500 ms, so it happens once the
                                    // animation ends.
                                    ViewAnimationHelper.animateWhenLaidOut(rowView, ViewTarget.VIEW, 500L, 0L, true);

                                    // The Handler is bound to the looper of the thread running
                                    // this callback.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Removes by the position captured at bind time.
                                            items.remove(position);
                                            if (deleteListener != null) {
                                                deleteListener.onDelete();
                                            }

                                            deleting = false;
                                        }
                                    }, 500L);
                                }

                                @Override
                                public void onFailure() {
                                    deleting = false;
                                }
                            });
                        } else {
                            // The cache store is opened for this delete and closed once the
                            // outcome is known.
                            PageCacheStore pageCacheStore = PageCacheStore.getInstance(VirusListAdapter4.this.context);
                            pageCacheStore.open();
                            // A non-numeric scan id throws NumberFormatException, which the outer
                            // catch handles by clearing the flag.
                            int scanId = Integer.parseInt(items.get(position).getScanId());
                            String imagePath = items.get(position).getPath();

                            boolean result = false;
                            // A scan id of zero or less, or a null path, skips the delete entirely
                            // and counts as a failure.
                            if (scanId > 0 && imagePath != null) {
                                // A file that is already gone counts as deleted, so its cache
                                // entry is still marked removed and the row still disappears.
                                if (AppUtils.isFileMissing(imagePath)) {
                                    result = true;
                                } else {
                                    result = CopUtil.deleteFile(imagePath);
                                }
                                if (result) {
                                    // Recorded only after a successful delete, keyed by scan id
                                    // and path.
                                    pageCacheStore.markFileRemoved(scanId, imagePath);

                                    ViewAnimationHelper.animateWhenLaidOut(rowView, ViewTarget.VIEW, 500L, 0L, true);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            items.remove(position);
                                            if (deleteListener != null) {
                                                deleteListener.onDelete();
                                            }

                                            deleting = false;
                                        }
                                    }, 500L);
                                } else {
                                    deleting = false;
                                }
                            } else {
                                deleting = false;
                            }
                            pageCacheStore.close();

                            // Runs for every outcome on the file path. A success decrements the
                            // scan's remaining count by 1 and a failure passes 0; for example, a
                            // failed delete for scan 7 calls decrementRemainingCount(7, 0).
                            ProgressStore progressStore = new ProgressStore(VirusListAdapter4.this.context);
                            progressStore.open();
                            progressStore.decrementRemainingCount(scanId, result ? 1 : 0);
                            progressStore.close();
                        }
                    } else {
                        // Shown when a tap arrives while another delete is still running.
                        Toast.makeText(VirusListAdapter4.this.context, StringDecoder.decode(-818406858, 217838766, new byte[]{}, 584888140), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Any exception, including one from the uninstaller or the stores, releases
                    // the guard so later taps still work.
                    deleting = false;
                }
            }
        });

        // Set after the branches, so it reflects the title chosen for this record.
        holder.title.setText(info);
        return convertView;
    }

    /**
     * Replaces any previous listener; passing null turns notifications off.
     */
    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Called after a record has been removed from items, once the row animation has had its 500
     * ms.
     */
    public interface OnDeleteListener {
        void onDelete();
    }

    /**
     * Caches the child views of one inflated row.
     */
    class ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView name;
        public TextView path;
        public TextView description;
        public RelativeLayout deleteButton;

        public ViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.ivVirusIcon);
            title = (TextView) view.findViewById(R.id.tvVirusTitle);
            name = (TextView) view.findViewById(R.id.tvVirusName);
            path = (TextView) view.findViewById(R.id.tvVirusPath);
            description = (TextView) view.findViewById(R.id.tvVirus);
            deleteButton = (RelativeLayout) view.findViewById(R.id.rlVirusDelete);

            // Storing the holder on the row lets getView fetch it with getTag when the view is
            // recycled.
            view.setTag(this);
        }
    }


}
