/*
 * Shows how full the device storage is and scans external storage on background threads for APK
 * files, empty folders and thumbnails. It lists what it finds as checkable categories and deletes
 * the checked entries. onCreate wires the views and the adapter, then calls scanAll. scanAll draws
 * the storage gauge and starts three scan threads, each counted through showProgressDialog. Each
 * scan builds its own batch of one header JunkItem plus entries and reports progress and sizes
 * while it runs. It then hands the batch to the UI thread through addItems and signals the end
 * through dismissProgressDialog. The clean button starts FileCleanRunnable, which deletes the
 * checked payloads through FileCleanApi and then opens a result screen.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.vellevel.securitytoday_core.FileCleanApi;
import com.vellevel.securitytoday_core.model.ApkFileInfo;
import com.vellevel.securitytoday_core.model.AppCacheInfo;
import com.vellevel.securitytoday_core.model.AppExternalDataInfo;
import com.vellevel.securitytoday_core.model.EmptyFolderInfo;
import com.vellevel.securitytoday_core.model.PackageSizeInfo;
import com.vellevel.securitytoday_core.model.ThumbNailInfo;
import com.vellevel.securitytoday_core.utils.FileCleaner;
import com.weldano.tguard.R;
import com.weldano.tguard.v2.custom.WaveView;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import unnamed.BottomSpacingDecoration;
import unnamed.StorageHelper;
import unnamed.ExpandableAdapter.CleanItem;
import unnamed.WaveAnimator2;
import unnamed.StringDecoder;
import unnamed.SelectableItem;
import unnamed.ProcessItem;
import unnamed.CacheItem;
import unnamed.ApkItem;
import unnamed.JunkItem;
import unnamed.CardAdapter;
import unnamed.AppUtils;

/**
 * mItems backs the CardAdapter. Scan threads do not touch it directly but post whole batches to
 * the UI thread. The check listener, updateUseFile and the clean thread read it.
 */
public class FileCleanActivity extends AppCompatActivity {

    private Activity mActivity;
    private Context mContext;

    private RecyclerView recyclerView;
    /**
     * Adapter over mItems; its check listener keeps each category header and the entries sharing
     * its label in step.
     */
    CardAdapter mAdapter;

    /**
     * Null until the first scanAll creates it; later scans clear the same list. Elements are cast
     * to SelectableItem in the listener, updateUseFile and the clean thread, so every item added
     * must be one.
     */
    ArrayList<CleanItem> mItems = null;

    private TextView mAvailableCleanSizeText;
    private TextView mTotalCleanSizeText;
    private TextView mUnitText;
    private TextView mTotalUnitText;

    /**
     * Running byte total of everything the scans found, checked or not, shown in the header texts.
     * Only scanAll resets it.
     */
    private double mTotalFileCleanSize = 0;
    /**
     * Byte total of the currently checked entries, rebuilt from zero by each updateUseFile call.
     */
    private double mSelectFileCleanSize = 0;

    private RippleView cleanButton;
    private Thread mFileCleanThread;
    private Thread mAppCacheScanThread;
    private Thread mApkFileScanThread;
    private Thread mEmptyFolderScanThread;
    private Thread mThumbNailScanThread;

    private ImageView btnPrev;

    private RelativeLayout header;
    private View actionbarTopSticky;
    private View fileSticky;

    private WaveAnimator2 mWaveHelper;
    private ProgressBar progressbar_blue;
    private WaveView storageCustomProgress;
    private TextView storagePercent;

    private TextView mDeviceTotalStorageText;
    private TextView mDeviceTotalUnitText;
    private TextView mAvailStorageText;
    private TextView mAvailUnitText;
    private View rootView;

    ProgressDialog progressDialog;

    /**
     * Scans started and not yet finished. showProgressDialog adds one, dismissProgressDialog
     * removes one. While it is one or more, updateUseFile leaves the clean button alone.
     */
    private int runningThreadCount = 0;


    /**
     * Each scan's share of the progress bar, written only by its own thread and summed by
     * updateProgressDialog. The three scans that scanAll starts divide by 3, so each share stays
     * at or below 33 and the sum at or below 99. Only dismissProgressDialog sets 100.
     */
    int appCacheScanProgress = 0;
    int apkFileScanProgress = 0;
    int emptyFolderScanProgress = 0;
    int thumbNailScanProgress = 0;

    /**
     * Called at the end of every scan thread. The posted check reads runningThreadCount when it
     * runs on the UI thread, not when it is posted. When the last scan has finished, the bar goes
     * to 100 and the clean button is activated.
     */
    private synchronized void dismissProgressDialog() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ((runningThreadCount < 1) && progressbar_blue != null) {
                    progressbar_blue.setProgress(100);
                    cleanButton.setActivated(true);
                }
            }
        });
        runningThreadCount--;
    }

    private void refresh() {
        runningThreadCount = 0;
        scanAll();
    }

    /**
     * Counts one more running scan. The first registration of a round, made while the count is
     * zero, also posts a reset of all four progress shares and of the bar, so a new round of scans
     * starts from 0.
     */
    private synchronized void showProgressDialog(Activity activity, String message) {
        if (runningThreadCount < 1) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressbar_blue != null) {
                        appCacheScanProgress = 0;
                        apkFileScanProgress = 0;
                        emptyFolderScanProgress = 0;
                        thumbNailScanProgress = 0;
                        progressbar_blue.setProgress(0);
                    }
                }
            });
        }
        runningThreadCount++;
    }

    /**
     * Puts the sum of the four shares on the bar. For example, shares of 30, 12 and 0 show 42. The
     * shares are read when the runnable runs, so the bar shows the latest values rather than those
     * at posting time.
     */
    private synchronized void updateProgressDialog() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressbar_blue != null) {

                    progressbar_blue.setProgress(appCacheScanProgress + apkFileScanProgress + emptyFolderScanProgress + thumbNailScanProgress);
                }
            }
        });
    }

    /**
     * Appends a finished scan's batch to mItems on the UI thread, so the list only grows there.
     * Because addAll runs later, the caller must not change the batch list after this call.
     * updateUseFile then recounts the selection with the new entries included.
     */
    public void addItems(List<CleanItem> items) {
        final int start = mItems != null ? mItems.size() : 0;
        final int end = items.size();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mItems.addAll(items);
                mAdapter.setItems(mItems);
                mAdapter.notifyItemChanged(start, end);
                updateUseFile();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds every view before scanAll runs at the end of setup, because scanAll writes to the
        // gauge, the texts and the clean button directly.
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = getApplicationContext();
        setContentView(R.layout.activity_file_clean);


        cleanButton = (RippleView) findViewById(R.id.clean_button);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);

        recyclerView.addItemDecoration(new BottomSpacingDecoration(0));


        mAvailableCleanSizeText = (TextView) findViewById(R.id.available_size);
        mTotalCleanSizeText = (TextView) findViewById(R.id.total_available_optimize_storage);
        mTotalUnitText = (TextView) findViewById(R.id.totalunit);
        btnPrev = (ImageView) findViewById(R.id.btnPrev);
        mUnitText = (TextView) findViewById(R.id.unit);
        header = (RelativeLayout) findViewById(R.id.header);
        fileSticky = findViewById(R.id.fileSticky);
        actionbarTopSticky = findViewById(R.id.actionbarTopSticky);
        progressbar_blue = (ProgressBar) findViewById(R.id.progressbar_blue);

        storageCustomProgress = (WaveView) findViewById(R.id.storageCustomProgress);
        storagePercent = (TextView) findViewById(R.id.storagePercent);

        mDeviceTotalStorageText = (TextView) findViewById(R.id.tvDeviceTotalStorage);
        mDeviceTotalUnitText = (TextView) findViewById(R.id.tvDeviceTotalUnit);
        mAvailStorageText = (TextView) findViewById(R.id.tvAvailStorage);
        mAvailUnitText = (TextView) findViewById(R.id.tvAvailUnit);


        mAdapter = new CardAdapter(mContext);
        mAdapter.setMode(0);
        // Ties a category header to its entries by equal labels. Every item reaching this listener
        // is cast to SelectableItem.
        mAdapter.setListener(new CardAdapter.CheckListener() {
            @Override
            public void onItemChecked(CleanItem item, boolean isChecked) {
                int type = item.type;
                String category = ((SelectableItem) item).getLabel();
                // 1000: category header item
                if (type == 1000) {
                    // Checking or unchecking a header copies that state to every item with the
                    // same label, the header included. A header with a null label changes nothing.
                    if (category != null) {
                        int count = mItems.size();
                        for (int i = 0; i < count; i++) {
                            SelectableItem listItem = (SelectableItem) mItems.get(i);
                            if (category.equals(listItem.getLabel())) {
                                listItem.setChecked(isChecked);
                            }
                        }
                    }
                } else {
                    // For an ordinary entry, the header ends up checked only when every non-header
                    // item with this label is checked. For example, with A checked and B unchecked
                    // the header is unchecked, and checking B then checks it.
                    boolean isHeaderChecked = true;
                    SelectableItem header = null;
                    int count = mItems.size();
                    for (int index = 0; index < count; index++) {
                        SelectableItem curItem = (SelectableItem) mItems.get(index);
                        if (category.equals(curItem.getLabel())) {
                            if (curItem.type != 1000) {
                                if (!curItem.isChecked()) {
                                    isHeaderChecked = false;
                                }
                            } else {
                                header = curItem;
                            }
                        }
                    }
                    if (header != null) {
                        header.setChecked(isHeaderChecked);
                    }
                }

                // Posting delays the size recount and the full adapter refresh until this check
                // callback has returned, so the adapter is not notified from inside its own
                // callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        updateUseFile();
                        mAdapter.notifyDataSetChanged();
                    }
                });

            }

        });
        mAdapter.setHeaderLayoutId(R.layout.file_clean_list_header);

        mAdapter.setPlaceholderEnabled(true);
        recyclerView.setAdapter(mAdapter);


        // Moves the header view along with the list so that it scrolls away and then sticks below
        // the action bar.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            int mdy = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // mdy is the total scrolled distance built from the dy deltas. It is reset
                // whenever the list is back at its top, so the header returns to exactly its
                // resting place.
                mdy += dy;

                if (recyclerView.computeVerticalScrollOffset() == 0) {
                    mdy = 0;
                }
                // For example, with fileSticky top 400 and action bar top 100: after 250 px of
                // scroll Y is max(100, 150) = 150, and after 350 px it is max(100, 50) = 100,
                // where it stays pinned.
                header.setY(Math.max(actionbarTopSticky.getTop(), fileSticky.getTop() - mdy));
            }
        });

        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activated flag serves as the enabled state. It is cleared as soon as the
                // clean thread starts, so further taps do nothing until a recount or a finished
                // scan sets it again.
                if (cleanButton.isActivated() && mItems != null && mItems.size() > 0) {
                    mFileCleanThread = new Thread(new FileCleanRunnable());
                    mFileCleanThread.start();
                    cleanButton.setActivated(false);
                }
            }
        });


        scanAll();

        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    /**
     * Interrupts whichever scan threads exist. Each scan checks the interrupt flag once per entry
     * and stops listing, but it still hands over what it found and still calls
     * dismissProgressDialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mAppCacheScanThread != null && !mAppCacheScanThread.isInterrupted()) {
            mAppCacheScanThread.interrupt();
            mAppCacheScanThread = null;
        }
        if (mApkFileScanThread != null && !mApkFileScanThread.isInterrupted()) {
            mApkFileScanThread.interrupt();
            mApkFileScanThread = null;
        }
        if (mEmptyFolderScanThread != null && !mEmptyFolderScanThread.isInterrupted()) {
            mEmptyFolderScanThread.interrupt();
            mEmptyFolderScanThread = null;
        }
        if (mThumbNailScanThread != null && !mThumbNailScanThread.isInterrupted()) {
            mThumbNailScanThread.interrupt();
            mThumbNailScanThread = null;
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * Must run on the UI thread, since it writes to views directly. It resets the found total,
     * disables the clean button, redraws the storage gauge and texts, empties the list, and then
     * starts and counts the three scans.
     */
    public void scanAll() {
        mTotalFileCleanSize = 0;
        cleanButton.setActivated(false);


        long total = StorageHelper.getInstance().getTotalSize();
        long avail = StorageHelper.getInstance().getAvailableSize();


        // Used storage as a whole percent, rounded down. Total 64 GB with 16 GB free gives 100 -
        // 25 = 75. With 10 GB free, (int) 15.625 = 15, giving 85. The value is kept in storage for
        // the result screen.
        storage = (100 - (int) ((double) avail / total * 100.0));

        // The percent number followed by a StringDecoder string.
        storagePercent.setText(storage + StringDecoder.decryptBytesIota(-262634801, new byte[0], 998523648, 1909100069, 1424021108));

        // The gauge colors come from StringDecoder strings; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        int borderColor = Color.parseColor(StringDecoder.decryptBytesEta(-1255307666, 218655743, 984450544, new byte[]{}));
        int wave1Color = Color.parseColor(StringDecoder.decryptBytesSigma(-1376282245, new byte[]{}, -790466801));
        Color.parseColor(StringDecoder.decryptBytesGamma(-1249898661, -1421082202, new byte[]{}));

        storageCustomProgress.setBorder(10, borderColor);
        storageCustomProgress.setWaveColor(wave1Color, wave1Color);
        //0.0f~1.0f 사이의 값으로 level을 설정해야함 (nn * 0.01f)
        mWaveHelper = new WaveAnimator2(storageCustomProgress, storage * 0.01f);
        // A new animator is created and started on every scanAll. For example, storage 75 gives
        // level 0.75f.
        mWaveHelper.start();


        //텍스트 업데이트
        String used[]= AppUtils.stripMarkers(Formatter.formatShortFileSize(mContext, total));
        // stripMarkers is used here as number at index 0 and unit at index 1.
        mDeviceTotalStorageText.setText(used[0]);
        mDeviceTotalUnitText.setText(used[1]);

        // These two views get the used bytes, total minus available, not the free bytes.
        String avails[]= AppUtils.stripMarkers(Formatter.formatShortFileSize(mContext, (total - avail)));
        mAvailStorageText.setText(avails[0]);
        mAvailUnitText.setText(avails[1]);



        if (mItems == null) {
            mItems = new ArrayList<CleanItem>();
        } else {
            mItems.clear();
        }


        // Each scan is started in its own try, so a failure to start one does not stop the others.
        // The count is raised only after a thread has started.
        try {
            mApkFileScanThread = new Thread(new ApkFileScan());
            mApkFileScanThread.start();
            showProgressDialog(mActivity, StringDecoder.decryptBytesKappa(-224584905, 1655321322, new byte[]{}, 1151124327, 1689222550));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mEmptyFolderScanThread = new Thread(new EmptyFolderScan());
            mEmptyFolderScanThread.start();
            showProgressDialog(mActivity, StringDecoder.decryptBytesKappa(-224584905, 1655321322, new byte[]{}, 1151124327, 1689222550));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mThumbNailScanThread = new Thread(new ThumbNailScan());
            mThumbNailScanThread.start();
            showProgressDialog(mActivity, StringDecoder.decryptBytesKappa(-224584905, 1655321322, new byte[]{}, 1151124327, 1689222550));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds one entry's bytes to the running total on the calling scan thread, then posts the
     * formatted total to the header texts. For example, calls with 1500 and 2500 leave 4000.
     */
    public void updateHeader(double cleanSize) {
        mTotalFileCleanSize += cleanSize;
        final String mCleanSize[] = AppUtils.stripMarkers(Formatter.formatShortFileSize(mContext, (long) mTotalFileCleanSize));
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTotalCleanSizeText.setText(mCleanSize[0]);
                mTotalUnitText.setText(mCleanSize[1]);
            }
        });
    }

    /**
     * Finds the item equal to the given one and copies its title, checked state and subtitle,
     * refreshing only that row. Scans call this right after addItems from the same thread, and
     * runOnUiThread runs those posts in order, so the header is already in the list when the
     * search runs. Matches that are not JunkItems are skipped, but the recount still happens.
     */
    public void updateItem(final CleanItem item) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mItems.size(); i++) {
                    if (mItems.get(i).equals(item)) {
                        if (item instanceof JunkItem) {
                            JunkItem header = (JunkItem) mItems.get(i);
                            header.setTitle(((JunkItem) item).getTitle());
                            header.setChecked(((JunkItem) item).isChecked());
                            header.setSubtitle(((JunkItem) item).getSubtitle());
                            mAdapter.notifyItemChanged(i); // 해당 아이템만 갱신
                        }
                    }
                }
                updateUseFile();
            }
        });
    }

    /**
     * Adds up getSize of the payloads of checked entries of types 1005 (ProcessItem), 1007
     * (CacheItem) and 1002 (ApkItem); headers of type 1000 add nothing. Each counted payload is
     * cast to FileCleaner. For example, a checked 3000-byte thumbnail and an unchecked 5000-byte
     * APK give 3000.
     */
    public synchronized void updateUseFile() {
        mSelectFileCleanSize = 0;
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).type == 1005) {
                if (mItems.get(i) instanceof ProcessItem) {
                    if (((SelectableItem) mItems.get(i)).isChecked()) {
                        mSelectFileCleanSize += ((FileCleaner) ((ProcessItem) mItems.get(i)).getPayload()).getSize();
                    }
                }
            }
            if (mItems.get(i).type == 1007) {
                if (mItems.get(i) instanceof CacheItem) {
                    if (((SelectableItem) mItems.get(i)).isChecked()) {
                        mSelectFileCleanSize += ((FileCleaner) ((CacheItem) mItems.get(i)).getPayload()).getSize();
                    }
                }
            }
            if (mItems.get(i).type == 1002) {
                if (mItems.get(i) instanceof ApkItem) {
                    if (((SelectableItem) mItems.get(i)).isChecked()) {
                        mSelectFileCleanSize += ((FileCleaner) ((ApkItem) mItems.get(i)).getPayload()).getSize();
                    }
                }
            }
        }

        final String mCleanSize[] = AppUtils.stripMarkers(Formatter.formatShortFileSize(mContext, (long) mSelectFileCleanSize));
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAvailableCleanSizeText.setText(mCleanSize[0]);
                mUnitText.setText(mCleanSize[1]);

                // While any scan still runs, the button keeps its state. Once all have finished,
                // it is active exactly when the selected size is above zero.
                if (runningThreadCount < 1) {
                    if (mSelectFileCleanSize <= 0) {
                        cleanButton.setActivated(false);
                    }
                    else {
                        if (mSelectFileCleanSize > 0) {
                            cleanButton.setActivated(true);
                        }
                    }

                }

            }
        });

    }

    private class AppCacheScan implements Runnable {
        @Override
        public void run() {

            synchronized (this) {

                FileCleanApi cleanApi = new FileCleanApi();
                List<CleanItem> cacheItemList = new ArrayList<CleanItem>();
                List<CleanItem> externalStorageItemList = new ArrayList<CleanItem>();

                try {

                    List<PackageSizeInfo> appCacheList = cleanApi.getPackageSizeInfo(mContext);
                    PackageManager pm = mContext.getPackageManager();

                    if (appCacheList != null) {
                        for (int i = 0; i < appCacheList.size(); i++) {

                            appCacheScanProgress = (int) (i / (double) appCacheList.size() * 100) / 4;

                            updateProgressDialog();

                            PackageSizeInfo packageSize = appCacheList.get(i);
                            // 캐시가 존재
                            try {
                                if (packageSize.getCacheSize() > (1024 * 24)) {
                                    PackageInfo pInfo = AppUtils.getPackageInfoOrNull(mContext, packageSize.getPackageName());
                                    CacheItem item = new CacheItem();
                                    item.setLabel(StringDecoder.decryptBytesMu(-597425274, -696590088, 1763289263, -1875824702, new byte[]{}));
                                    item.setFlagged(false);
                                    item.setChecked(true);
                                    item.setIcon(pInfo.applicationInfo.loadIcon(pm));
                                    item.setTitle(String.valueOf(pInfo.applicationInfo.loadLabel(pm)));
                                    item.setSubtitle(packageSize.getPackageName());
                                    item.setDetail(Formatter.formatShortFileSize(mContext, packageSize.getCacheSize()));

                                    AppCacheInfo appCacheInfo = new AppCacheInfo();
                                    appCacheInfo.setCacheSize(packageSize.getCacheSize());
                                    appCacheInfo.setPackageName(packageSize.getPackageName());

                                    item.setPayload(appCacheInfo);
                                    packageSize.getCacheSize();
                                    cacheItemList.add(item);

                                    updateHeader(packageSize.getCacheSize());
                                    updateUseFile();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                if (packageSize.getExternalCacheSize() > (1024 * 24) || packageSize.getExternalMediaSize() > (1024 * 24)) {
                                    try {
                                        PackageInfo pInfo = AppUtils.getPackageInfoOrNull(mContext, packageSize.getPackageName());

                                        AppExternalDataInfo appExternalDataInfo = new AppExternalDataInfo();
                                        appExternalDataInfo.setPackageName(packageSize.getPackageName());
                                        appExternalDataInfo.setExternalCacheSize(packageSize.getExternalCacheSize());
                                        appExternalDataInfo.setExternalMediaSize(packageSize.getExternalMediaSize());
                                        appExternalDataInfo.setExternalDataSize(packageSize.getExternalDataSize());

                                        CacheItem externalItem = new CacheItem();
                                        externalItem.setLabel(StringDecoder.decryptBytesLambda(-666961023, -672097439, -703398834, new byte[]{}, 1816370164));
                                        externalItem.setFlagged(true);
                                        externalItem.setChecked(true);
                                        externalItem.setIcon(pInfo.applicationInfo.loadIcon(pm));
                                        externalItem.setTitle(String.valueOf(pInfo.applicationInfo.loadLabel(pm)));
                                        externalItem.setSubtitle(packageSize.getPackageName());
                                        externalItem.setPayload(appExternalDataInfo);
                                        externalItem.setDetail(Formatter.formatShortFileSize(mContext, (long) appExternalDataInfo.getSize()));
                                        double size2 = appExternalDataInfo.getSize();
                                        externalStorageItemList.add(externalItem);
                                        updateHeader(size2);
                                        updateUseFile();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    List<CleanItem> items = new ArrayList<CleanItem>();

                    addItems(items);
                    dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                }
            }
        }
    }

    /**
     * Searches external storage for APK files and lists each file the PackageManager can parse as
     * a package, unchecked. The header is created on the first parseable file, so if no file
     * parses, no category is added at all.
     */
    private class ApkFileScan implements Runnable {
        @Override
        public void run() {

            List<File> fileList;
            FileCleanApi cleanApi = new FileCleanApi();
            fileList = cleanApi.findApkFile(Environment.getExternalStorageDirectory());

            final PackageManager pm = mContext.getPackageManager();

            int count = 0;
            double size = 0;

            if (fileList != null && fileList.size() > 0) {
                List<CleanItem> items = new ArrayList<CleanItem>();
                JunkItem header = null;

                for (int i = 0; i < fileList.size(); i++) {
                    // With 10 files, the share at i = 9 is (int) 90 / 3 = 30, so the last file
                    // leaves the share below 33.
                    apkFileScanProgress = (int) (i / (double) fileList.size() * 100) / 3;
                    updateProgressDialog();
                    // Checked once per file, after the progress update. An interrupt stops the
                    // listing, but the files already listed are still added below.
                    if (Thread.currentThread().isInterrupted()) {
                        break;
                    }
                    try {
                        // getPackageArchiveInfo returns null for a file it cannot parse; such
                        // files are skipped and do not count.
                        PackageInfo packageInfo = pm.getPackageArchiveInfo(fileList.get(i).getAbsolutePath(), PackageManager.GET_ACTIVITIES);
                        if (packageInfo == null || packageInfo.applicationInfo == null) {
                            continue;
                        }

                        // count acts as a flag: it becomes 1 once the header exists, and after the
                        // loop it decides whether the batch is added.
                        if (count == 0) {

                            header = new JunkItem();
                            header.setLabel(StringDecoder.decryptBytesDelta(new byte[]{}, 158521391, 102732437, -1554796925));
                            header.setIcon(mContext.getResources().getDrawable(R.drawable.ic_apk_file));
                            header.setTitle(StringDecoder.decryptBytesGamma(1644126676, -1175560180, new byte[]{}));
                            header.setChecked(false);
                            header.setSubtitle(StringDecoder.decryptBytesEpsilon(-1692226095, new byte[]{}, 445040770, 1087627688));

                            items.add(header);
                            count = 1;
                        }


                        ApkItem item = new ApkItem();
                        // Uses the header's label, which is how the check listener links this
                        // entry to its category.
                        item.setLabel(StringDecoder.decryptBytesDelta(new byte[]{}, 158521391, 102732437, -1554796925));
                        item.setChecked(false);

                        // Set title
                        try {
                            item.setTitle(String.valueOf(packageInfo.applicationInfo.loadLabel(pm)));
                        } catch (Exception e) {
                            // Falls back to a StringDecoder title when loading the app label
                            // throws.
                            item.setTitle(StringDecoder.decryptBytesTheta(new byte[]{}, -2146998510, -1272231365, -1529659526, -1623083511));
                        }


                        item.setSubtitle(fileList.get(i).getAbsolutePath());
                        item.setDetail(Formatter.formatShortFileSize(mContext, fileList.get(i).length()));

                        ApkFileInfo info = new ApkFileInfo();
                        info.setPath(fileList.get(i).getAbsolutePath());
                        info.setSize(fileList.get(i).length());
                        item.setPayload(info);

                        // size feeds the header subtitle, while updateHeader adds the same length
                        // to the total across all scans.
                        size += fileList.get(i).length();

                        updateHeader(fileList.get(i).length());
                        updateUseFile();
                        items.add(item);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The header subtitle is finished after addItems, and updateItem then posts a
                // refresh of that row once the batch is in the list.
                if (count > 0) {
                    addItems(items);
                    header.setSubtitle(StringDecoder.decryptBytesZeta(779315734, 868819743, new byte[]{}, 1704082026) +
                            Formatter.formatShortFileSize(mContext, (long) size));
                    updateItem(header);
                }
            }
            dismissProgressDialog();
        }

    }

    /**
     * Lists the empty folders found under external storage. A header is created whenever at least
     * one folder turns up, even if an interrupt stops the loop at once.
     */
    private class EmptyFolderScan implements Runnable {
        @Override
        public void run() {

            List<File> folders;
            FileCleanApi cleanApi = new FileCleanApi();
            folders = cleanApi.findEmptyFolder(Environment.getExternalStorageDirectory());

            double size = 0;

            if (folders != null && folders.size() > 0) {
                List<CleanItem> items = new ArrayList<CleanItem>();
                JunkItem header = new JunkItem();
                header.setIcon(mContext.getResources().getDrawable(R.drawable.ic_folder_white));
                header.setTitle(StringDecoder.decryptBytesTheta(new byte[]{}, -521650399, 1235955696, -1248875078, -1829624887));
                header.setSubtitle(StringDecoder.decryptBytesIota(1033474822, new byte[]{}, -1539075759, 1707056445, 1540761168));
                header.setLabel(StringDecoder.decryptBytesEpsilon(259907301, new byte[]{}, 755060668, -1611905540));
                items.add(header);

                for (int i = 0; i < folders.size(); i++) {

                    // Same split as the APK scan: the share stays at or below 33.
                    emptyFolderScanProgress = (int) (i / (double) folders.size() * 100) / 3;

                    updateProgressDialog();
                    if (Thread.currentThread().isInterrupted()) {
                        break;
                    }

                    ProcessItem item = new ProcessItem();

                    // Same label as the header, so the check listener groups this entry with it.
                    item.setLabel(StringDecoder.decryptBytesEpsilon(259907301, new byte[]{}, 755060668, -1611905540));
                    item.setIcon(mContext.getResources().getDrawable(R.drawable.ic_folder_white));
                    item.setTitle(folders.get(i).getName());
                    item.setSubtitle(folders.get(i).getAbsolutePath());
                    item.setDetail(StringDecoder.decryptBytesZeta(2017315107, -359120341, new byte[0], 1140559424));

                    EmptyFolderInfo info = new EmptyFolderInfo();
                    info.setPath(folders.get(i).getAbsolutePath());
                    info.setSize(folders.get(i).length());
                    item.setPayload(info);

                    size += folders.get(i).length();

                    items.add(item);
                    updateHeader(folders.get(i).length());
                    updateUseFile();

                }

                // The subtitle is completed with the summed size after the batch is handed over,
                // then its row is refreshed through updateItem.
                addItems(items);
                header.setSubtitle(StringDecoder.decryptBytesAlpha(new byte[]{}, -1889451286, -2013871349) +
                        Formatter.formatShortFileSize(mContext, (long) size));
                updateItem(header);
            }

            dismissProgressDialog();
        }
    }

    /**
     * Lists the thumbnail files returned by FileCleanApi, with one header and one entry per file,
     * in the same way as the empty-folder scan.
     */
    private class ThumbNailScan implements Runnable {
        @Override
        public void run() {

            FileCleanApi cleanApi = new FileCleanApi();
            File[] files = cleanApi.findThumbnails();

            double size = 0;

            if (files != null && files.length > 0) {
                List<CleanItem> items = new ArrayList<CleanItem>();
                JunkItem header = new JunkItem();
                header.setIcon(mContext.getResources().getDrawable(R.drawable.ic_thumb_white));
                header.setTitle(StringDecoder.decryptBytesGamma(-34496600, -1552701914, new byte[]{}));
                header.setSubtitle(StringDecoder.decryptBytesIota(-1784660311, new byte[]{}, -1254585125, -174036801, -902711745));
                header.setLabel(StringDecoder.decryptBytesZeta(-1040768038, 2090593543, new byte[]{}, -2056981059));
                items.add(header);

                for (int i = 0; i < files.length; i++) {

                    // Same three-way split: the share stays at or below 33.
                    thumbNailScanProgress = (int) (i / (double) files.length * 100) / 3;

                    updateProgressDialog();
                    if (Thread.currentThread().isInterrupted()) {
                        break;
                    }

                    ProcessItem thumb = new ProcessItem();
                    thumb.setLabel(StringDecoder.decryptBytesZeta(-1040768038, 2090593543, new byte[]{}, -2056981059));
                    thumb.setIcon(mContext.getResources().getDrawable(R.drawable.ic_thumb_white));
                    thumb.setTitle(files[i].getName());
                    thumb.setSubtitle(files[i].getAbsolutePath());
                    thumb.setDetail(Formatter.formatShortFileSize(mContext, files[i].length()));

                    ThumbNailInfo info = new ThumbNailInfo();
                    info.setPath(files[i].getAbsolutePath());
                    info.setSize(files[i].length());
                    thumb.setPayload(info);

                    size += files[i].length();

                    items.add(thumb);
                    updateHeader(files[i].length());
                    updateUseFile();

                }

                // Hands over the batch, then completes the header subtitle with the summed byte
                // count and refreshes that row.
                addItems(items);
                header.setSubtitle(StringDecoder.decryptBytesSigma(483227202, new byte[]{}, -1842263334) +
                        Formatter.formatShortFileSize(mContext, (long) size));
                updateItem(header);
            }

            dismissProgressDialog();
        }
    }

    /**
     * Runs on its own thread when the clean button is pressed. It collects the checked payloads,
     * waits for every clean task, clears the list and opens the result screen.
     */
    private class FileCleanRunnable implements Runnable {
        @Override
        public void run() {


            try {
                if (mItems != null && mItems.size() > 0) {
                    List<FileCleaner> fileCleaners = new ArrayList<FileCleaner>();
                    // Only checked items whose payload is a FileCleaner are passed to the cleaner,
                    // so a header is included only if its payload is one.
                    for (Iterator<CleanItem> it = mItems.iterator(); it.hasNext(); ) {
                        SelectableItem item = (SelectableItem) it.next();
                        if (item.isChecked()) {
                            Object o = item.getPayload();
                            if (o instanceof FileCleaner) {
                                fileCleaners.add((FileCleaner) o);
                            }
                        }
                    }


                    FileCleanApi cleanApi = new FileCleanApi();
                    // Each future yields the bytes removed by one cleaner, and get blocks this
                    // thread until that cleaner is done. A failed or interrupted future is logged
                    // and adds nothing. For example, results of 1200, a failure and 800 total
                    // 2000.
                    List<Future<Double>> futures = cleanApi.clean(mContext, fileCleaners);
                    if (futures != null) {
                        double cleanedSize = 0;
                        for (int i = 0; i < futures.size(); i++) {
                            try {
                                cleanedSize += futures.get(i).get();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            }
                        }


                        // No list update is posted once the activity is finishing.
                        if (!mActivity.isFinishing()) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Empties the list, tells the adapter that all former rows are
                                    // gone, and recounts, which brings the selection to zero.
                                    int itemCount = mItems.size();
                                    mItems.clear();
                                    mAdapter.notifyItemRangeRemoved(0, itemCount);
                                    updateUseFile();
                                }
                            });
                        }

                        final double finalSize = cleanedSize;

                        // Opens the result screen with the formatted cleaned size and the
                        // used-storage percent from the last scanAll, then closes this screen. If
                        // clean returns null, neither step happens and the button stays
                        // deactivated.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(mActivity, FileCleanResultActivity.class);
                                intent.putExtra(StringDecoder.decryptBytesAlpha(new byte[]{}, 1351884549, 1918685533), Formatter.formatShortFileSize(mContext, (long) finalSize));
                                intent.putExtra(StringDecoder.decryptBytesEta(-1273180664, -928741599, -1488400657, new byte[]{}), storage);
                                startActivity(intent);
                                mActivity.finish();
                            }
                        });

                        dismissProgressDialog();
                    }
                }
            } catch (Exception e) {
                // Any exception while collecting or cleaning leads to a different result screen,
                // given two StringDecoder extras, and this screen closes.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), CleanResultActivity.class);
                        intent.putExtra(StringDecoder.decryptBytesTheta(new byte[]{}, -1225533072, -1052068413, 1350781647, -1171406328), StringDecoder.decryptBytesZeta(-1084118977, 123496127, new byte[]{}, -465826044));
                        intent.putExtra(StringDecoder.decryptBytesDelta(new byte[]{}, 2107318411, -1744445437, 691431114), StringDecoder.decryptBytesDelta(new byte[]{}, -1141987034, -854878361, -1650135289));
                        startActivity(intent);
                        mActivity.finish();
                    }
                });
            }


        }

    }

    private class SizeSorter implements Comparator<CleanItem> {
        @Override
        public int compare(CleanItem lhs, CleanItem rhs) {
            if (lhs instanceof FileCleaner && rhs instanceof FileCleaner) {
                double size1 = ((FileCleaner) lhs).getSize();
                double size2 = ((FileCleaner) rhs).getSize();
                if (size1 < size2) {
                    return 1;
                } else {
                    return -1;
                }
            }
            return 0;
        }

    }

    /**
     * Used-storage percent computed by scanAll and read by FileCleanRunnable for the result
     * screen's extra.
     */
    int storage = 0;

}
