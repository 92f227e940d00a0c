/*
 * Lists running apps whose memory can be reclaimed and lets the user choose which ones to
 * optimize. On creation a ProcessLoadTask thread walks the running processes and builds one item
 * per distinct package, with its optimizable memory. It posts each item and the running total to
 * the UI thread, then swaps in the full batch and activates the optimize button. Checkbox clicks
 * toggle an item and adjust mAdapterList's byte total, which drives the totals and the button
 * state. The activated button runs MemoryOptimizeTask on a snapshot of the list, then opens
 * MemoryCleanResultActivity and finishes.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.vellevel.securitytoday_core.MemoryOptimizeApi;
import com.vellevel.securitytoday_core.model.MemoryInfo;
import com.vellevel.securitytoday_core.model.PsInfo;
import com.vellevel.securitytoday_core.utils.ProcessManager;
import com.weldano.tguard.R;
import com.weldano.tguard.v2.custom.WaveView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MemoryCleanAdapter;
import unnamed.StringDecoder;
import unnamed.VirusItem;
import unnamed.WaveAnimator2;
import unnamed.AppUtils;

public class MemoryCleanActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private Activity mActivity;
    private Context mContext;
    private ArrayList<VirusItem> mAdapterList;
    /**
     * Sum in bytes of the optimizable memory of the selected items. The loader thread and the UI
     * click handlers both write it, and onCreate and refresh reset it to zero.
     */
    private long mAvailableOptimizeMemory = 0;
    private MemoryCleanAdapter mAdapter;
    private Thread mMemoryOptimizeThread;
    /**
     * Runs ProcessLoadTask; refresh and onDestroy call interrupt() on it when it has not already
     * been interrupted.
     */
    private Thread mLoadProcessThread;
    private RippleView mOptimizeButton;
    private View stickyViewSpacer, stickyViewTop;
    private RelativeLayout memoryStickyView;
    private ImageView btnPrev;
    private TextView mDeviceTotalMemText, mDeviceTotalUnitText, mAvailMemText, mAvailUnitText;
    private ProgressBar progressbar_blue;
    ProgressDialog progressDialog;
    private WaveAnimator2 mWaveHelper;
    private WaveView memoryCustomProgress;
    private TextView memoryPercent;
    /**
     * Used-memory percentage measured in onCreate, before any optimization. It sets the wave level
     * and is handed to the result screen as the earlier state.
     */
    int progressPercent = 0;

    /**
     * Only fills the scan progress bar to 100; progressDialog is left as it is.
     */
    private void dismissProgressDialog() {

        if (progressbar_blue != null) {
            progressbar_blue.setProgress(100);
        }
    }

    /**
     * Clears the total and the list before starting a new scan, so items and sizes from the
     * previous scan are not counted twice.
     */
    private void refresh() {
        mAvailableOptimizeMemory = 0;
        if (mAdapterList != null)
            mAdapterList.clear();
        if (mLoadProcessThread != null && !mLoadProcessThread.isInterrupted())
            mLoadProcessThread.interrupt();
        mLoadProcessThread = new Thread(new ProcessLoadTask());
        mLoadProcessThread.start();
    }

    private TextView mAvailableOptimizeMemoryText;
    private TextView mTotalAvailableOptimizeMemoryText;
    private TextView mUnitText, mTotalUnitText;
    ListView memoryListView;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onClick(View view) {
        if (view instanceof CheckBox) {
            // The checkbox tag is read as the Integer position of its item in mAdapterList; an
            // untagged view falls back to position 0.
            int index = view.getTag() != null ? (Integer) view.getTag() : 0;
            final VirusItem item = mAdapterList.get(index);
            if (item != null) {
                item.setSelected(!item.isSelected());
                Map<String, Object> map = item.getExtras();
                // The extras value is cast to Double and added when the item becomes selected or
                // subtracted when it is cleared. Example: with a 300 MB total, unchecking a 120 MB
                // item leaves 180 MB. The long cast drops any fraction after each step.
                if (item.isSelected()) {
                    mAvailableOptimizeMemory = (long) (mAvailableOptimizeMemory + (Double) map.get(StringDecoder.decryptBytesDelta(new byte[]{},1130351246,757927270,-1779177664)));
                } else {
                    mAvailableOptimizeMemory = (long) (mAvailableOptimizeMemory - (Double) map.get(StringDecoder.decryptBytesDelta(new byte[]{},1130351246,757927270,-1779177664)));
                }
                // The formatted size is split by stripMarkers: element 0 goes to the number view
                // and element 1 to the unit view.
                String[] units = AppUtils.stripMarkers(Formatter.formatShortFileSize(mContext, mAvailableOptimizeMemory));
                mAvailableOptimizeMemoryText.setText(units[0]);
                mUnitText.setText(units[1]);
                // The button is active only while the selected total is positive, so clearing
                // every item deactivates it.
                if (mAvailableOptimizeMemory <= 0) {
                    mOptimizeButton.setActivated(false);
                } else if (mAvailableOptimizeMemory > 0) {
                    mOptimizeButton.setActivated(true);
                }
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(R.layout.activity_memory_boost);
        mAvailableOptimizeMemory = 0;
        mAvailableOptimizeMemoryText = (TextView) findViewById(R.id.available_optimize_memory);
        mTotalAvailableOptimizeMemoryText = (TextView) findViewById(R.id.total_available_optimize_memory);
        mUnitText = (TextView) findViewById(R.id.unit);
        mTotalUnitText = (TextView) findViewById(R.id.totalunit);

        mAdapterList = new ArrayList<>();
        memoryListView = (ListView) findViewById(R.id.memoryListView);
        stickyViewTop = findViewById(R.id.stickyViewTop);
        memoryStickyView = (RelativeLayout) findViewById(R.id.memoryStickyView);
        btnPrev = (ImageView) findViewById(R.id.btnPrev);
        mDeviceTotalMemText = (TextView) findViewById(R.id.tvDeviceTotalMem);
        mDeviceTotalUnitText = (TextView) findViewById(R.id.tvDeviceTotalUnit);
        mAvailMemText = (TextView) findViewById(R.id.tvAvailMem);
        mAvailUnitText = (TextView) findViewById(R.id.tvAvailUnit);
        memoryPercent = (TextView) findViewById(R.id.memoryPercent);
        memoryCustomProgress = (WaveView) findViewById(R.id.memoryCustomProgress);
        progressbar_blue = (ProgressBar) findViewById(R.id.progressbar_blue);

        // The adapter shares the mAdapterList instance that the click handler and loader callbacks
        // change, so notifyDataSetChanged is enough to redraw it.
        mAdapter = new MemoryCleanAdapter(mContext);
        memoryListView.setAdapter(mAdapter);
        mAdapter.setItems(mAdapterList);
        mAdapter.setCheckedListener(this);
        mAdapter.setClickListener(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decryptBytesZeta(-2086286169,-998069390,new byte[]{},-689680147));
        View itemHeader = inflater.inflate(R.layout.list_header, null);
        stickyViewSpacer = itemHeader.findViewById(R.id.stickyViewPlaceholder);
        // The header cannot be selected. Its placeholder, stickyViewSpacer, marks where the sticky
        // summary view should sit while the header is on screen.
        memoryListView.addHeaderView(itemHeader, null, false);
        memoryListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

                // scroll the sticky view according to list's scroll position
                if (memoryListView.getFirstVisiblePosition() == 0) {
                    // While the header is the first visible row, the sticky view follows header
                    // top plus placeholder offset. Example: header top -200 and placeholder at 150
                    // give -50. Math.max keeps the view no higher than stickyViewTop, so it pins
                    // there.
                    View v = memoryListView.getChildAt(0);
                    int offset = (v == null) ? 0 : v.getTop();
                    int y = stickyViewSpacer.getTop();
                    memoryStickyView.setY(Math.max
                            (stickyViewTop.getTop(),
                                    offset + y));
                } else {
                    // Once the header has scrolled away, the first child's top is usually at or
                    // below zero, so the max keeps the sticky view pinned at stickyViewTop.
                    int offset = memoryListView.getChildAt(0).getTop();
                    memoryStickyView.setY(Math.max
                            (stickyViewTop.getTop(),
                                    offset));
                }


            }
        });

        mOptimizeButton = (RippleView) findViewById(R.id.optimize_button);
        mOptimizeButton.setActivated(false);
        mOptimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an activated button acts. Deactivating it at once stops a second tap from
                // starting another task. The task gets a copy of the list, so later changes to
                // mAdapterList do not alter what it iterates.
                if (mOptimizeButton.isActivated()) {
                    mOptimizeButton.setEnabled(true);
                    mOptimizeButton.setActivated(false);
                    new MemoryOptimizeTask().execute(new ArrayList<>(mAdapterList));
                }
            }
        });

        // The scan starts here and runs while the device memory summary below is computed on the
        // UI thread.
        mLoadProcessThread = new Thread(new ProcessLoadTask());
        mLoadProcessThread.start();

        // These are device-wide figures from ActivityManager; used memory is taken as totalMem
        // minus availMem.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(StringDecoder.decryptBytesTheta(new byte[]{},-288867092,-25355155,-161808500,1492453209));
        activityManager.getMemoryInfo(memoryInfo);

        String[] deviceTotalMem = AppUtils.stripMarkers(Formatter.formatShortFileSize(mContext, memoryInfo.totalMem));
        String[] usedMem = AppUtils.stripMarkers(Formatter.formatShortFileSize(mContext, (memoryInfo.totalMem - memoryInfo.availMem)));

        mDeviceTotalMemText.setText(deviceTotalMem[0]);
        mDeviceTotalUnitText.setText(deviceTotalMem[1]);
        mAvailMemText.setText(usedMem[0]);
        mAvailUnitText.setText(usedMem[1]);

        double usedBytes = 0;
        double usedPercent = 0;

        usedBytes = ((memoryInfo.totalMem - memoryInfo.availMem));
        // Example: total 4 GB and available 1 GB give 3 GB used and 75.0 percent. The int cast
        // truncates, so 74.9 becomes 74.
        usedPercent = usedBytes / memoryInfo.totalMem * 100;
        progressPercent = (int)usedPercent;
        memoryPercent.setText(progressPercent + StringDecoder.decryptBytesEta(341722622,786283209,-206615989,new byte[]{}));

        // Custom Water Wave
        int borderColor = Color.parseColor(StringDecoder.decryptBytesBeta(1389193844,new byte[]{},1583739046));
        int waveColor = Color.parseColor(StringDecoder.decryptBytesIota(218017381,new byte[]{},1579017804,-1278629688,-1659937453));
        int waveBackgroundColor = Color.parseColor(StringDecoder.decryptBytesIota(-1045996568,new byte[]{},1350162449,-1371839465,754305868));
        memoryCustomProgress.setBorder(10, borderColor);
        memoryCustomProgress.setWaveColor(waveColor, waveColor);
        // The wave level is the percentage as a fraction, so 75 becomes 0.75.
        mWaveHelper = new WaveAnimator2(memoryCustomProgress, progressPercent * 0.01f);
        mWaveHelper.start();
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both worker threads with interrupt() when the screen is destroyed.
        if (mMemoryOptimizeThread != null && !mMemoryOptimizeThread.isInterrupted())
            mMemoryOptimizeThread.interrupt();
        if (mLoadProcessThread != null && !mLoadProcessThread.isInterrupted())
            mLoadProcessThread.interrupt();
    }

    /**
     * Scans running processes off the UI thread. Every change to mAdapterList and to the views is
     * posted to the main looper.
     */
    private class ProcessLoadTask implements Runnable {
        @Override
        public void run() {
            ArrayList<VirusItem> newList = new ArrayList<>();
            MemoryOptimizeApi api = new MemoryOptimizeApi();
            List<ProcessManager.ProcessEntry> processs = api.getRunningProcess(mContext);
            if (processs != null) {
                PackageManager pm = mContext.getPackageManager();
                ApplicationInfo applicationInfo = null;
                ArrayList<String> packageNames = new ArrayList<>();
                for (int i = 0; i < processs.size(); i++) {
                    // Progress is the share of processes visited. Example: i = 5 of 20 gives 25.
                    // It reaches 100 only through dismissProgressDialog.
                    progressbar_blue.setProgress((int)(( i /(double)processs.size()) *100));
                    ProcessManager.ProcessEntry processInfo = processs.get(i);
                    // Skips a package already listed, so a package with several processes yields
                    // one item. Also skips any package whose name contains a fixed filter string.
                    if (packageNames.contains(processInfo.getPackageName()) || processInfo.getPackageName().contains(StringDecoder.decryptBytesIota(498469978,new byte[]{},859310728,1794664032,-1965055310)))
                        continue;

                    MemoryInfo memoryInfo = api.getMemoryInfo(mContext, processInfo.pid);
                    applicationInfo = null;
                    try {
                        // If the package cannot be resolved, applicationInfo stays null and the
                        // process produces no item.
                        applicationInfo = processInfo.getApplicationInfo(mContext, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    if (applicationInfo != null) {
                        final VirusItem item = new VirusItem();
                        item.setViewType(1);
                        // New items start selected, so their memory counts toward the total
                        // straight away.
                        item.setSelected(true);
                        item.setPackageName(StringDecoder.decryptBytesTheta(new byte[]{},-524958388,1668230702,395402157,499245903));
                        item.setIcon(applicationInfo.loadIcon(pm));
                        item.setName(applicationInfo.loadLabel(pm).toString());
                        item.setMemorySize(Formatter.formatShortFileSize(mContext, (long) memoryInfo.getOptimizableMemory()));
                        // The extras hold the pid as a String, the package name and the
                        // optimizable memory. MemoryOptimizeTask reads entries back as Strings,
                        // and onClick reads an entry as a Double.
                        Map<String, Object> itemMap = new HashMap<>();
                        itemMap.put(StringDecoder.decryptBytesEta(1667264894,1808274599,-1877592517,new byte[]{}), String.valueOf(processInfo.pid));
                        itemMap.put(StringDecoder.decryptBytesZeta(1712087487,-739003329,new byte[]{},1638166718), processInfo.getPackageName());
                        itemMap.put(StringDecoder.decryptBytesBeta(-1569619091,new byte[]{},-173467522), memoryInfo.getOptimizableMemory());
                        item.setExtras(itemMap);
                        newList.add(item);
                        packageNames.add(processInfo.getPackageName());
                        // The total is accumulated on this thread. Each posted runnable shows the
                        // value at the moment it runs, not at the moment it was posted.
                        mAvailableOptimizeMemory = (long) (mAvailableOptimizeMemory + memoryInfo.getOptimizableMemory());
                        // Items are added to the visible list one by one as they are found, so the
                        // list fills in during the scan.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                String[] units = AppUtils.stripMarkers(Formatter.formatShortFileSize(mContext, mAvailableOptimizeMemory));
                                mAvailableOptimizeMemoryText.setText(units[0]);
                                mTotalAvailableOptimizeMemoryText.setText(units[0]);
                                mUnitText.setText(units[1]);
                                mTotalUnitText.setText(units[1]);
                                mAdapterList.add(item);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                }

                // After the loop, the list is replaced with the complete batch, holding the same
                // items added one by one above. The 100 ms delay makes this run after those
                // earlier posts. With no items found, the button stays inactive and the bar is not
                // completed.
                if (newList.size() > 0) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapterList.clear();
                            mAdapterList.addAll(newList);
                            mAdapter.notifyDataSetChanged();
                            mOptimizeButton.setActivated(true);
                            dismissProgressDialog();
                        }
                    }, 100);
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog on the UI thread and keeps it in progressDialog.
     */
    private void showProgressDialog(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        });
    }

    /**
     * Gathers pid and package name for each selected item, calls the optimizer off the UI thread,
     * then opens the result screen.
     */
    private class MemoryOptimizeTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            List<PsInfo> psInfoList = new ArrayList<>();
            // The guard checks the live mAdapterList, but the loop walks params[0], the copy
            // passed in by the button. If the list is empty, nothing is optimized and no result
            // screen opens.
            if (mAdapterList != null && mAdapterList.size() > 0) {
                for (VirusItem item : (ArrayList<VirusItem>) params[0]) {
                    if (item instanceof VirusItem) {
                        VirusItem virusItem = item;
                        if (virusItem.isSelected()) {
                            Map<String, Object> extras = virusItem.getExtras();
                            // Only selected items contribute. Their String pid and package name
                            // are paired into a PsInfo.
                            String pid = (String) extras.get(StringDecoder.decryptBytesEpsilon(717289077,new byte[]{},-1500874872,748291086));
                            String pkgName = (String) extras.get(StringDecoder.decryptBytesTheta(new byte[]{},-1550330931,-1525416176,1942939306,1361850655));
                            psInfoList.add(new PsInfo(pid, pkgName));
                        }
                    }
                }
                MemoryOptimizeApi api = new MemoryOptimizeApi();
                // This blocks the background thread until the optimizer returns, so the result
                // screen opens only afterward.
                api.optimize(mContext, psInfoList);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Intent memoryCleanResultIntent = new Intent(mActivity, MemoryCleanResultActivity.class);
                        // The result screen gets the selected total formatted as a size, plus the
                        // used percentage measured before cleaning. Finishing this activity takes
                        // it off the back stack.
                        memoryCleanResultIntent.putExtra(StringDecoder.decryptBytesMu(-1978474625,-511807080,26212219,878171960,new byte[]{}), Formatter.formatShortFileSize(mContext, mAvailableOptimizeMemory));
                        memoryCleanResultIntent.putExtra(StringDecoder.decryptBytesGamma(-475494298,131023654,new byte[]{}), progressPercent);
                        startActivity(memoryCleanResultIntent);
                        mActivity.finish();
                    }
                });
            }

            return null;
        }
    }
}
