/*
 * Shows running apps with the memory each could free, lets the user choose which to clean, and
 * hands that choice to MemoryOptimizeApi. onCreate shows device memory figures and starts a
 * ProcessScanner thread, which builds VirusItem rows (pid, package name and size in their extras)
 * and posts them to the main thread. mAvailableOptimizeMemory is shared state: the scanner adds
 * each row's size, CheckBox clicks add or subtract it, and the optimize button is switched on or
 * off from it. Tapping the active button runs MemoryOptimizeTask on a copy of the list, and that
 * task then opens the result screen.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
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

import unnamed.AppUtils;
import unnamed.MemoryListAdapter;
import unnamed.StringDecoder;
import unnamed.VirusItem;
import unnamed.WaveAnimator2;

public class MemoryClean2Activity extends AppCompatActivity
	implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

	private ImageView btnPrev;

	/**
	 * Backing list for the adapter: onCreate hands this same list to setItems, so posted
	 * main-thread code changes it and then calls notifyDataSetChanged or setItems.
	 */
	private ArrayList<VirusItem> mAdapterList;

	RecyclerView memoryListView;

	private View memorySticky;
	private RelativeLayout header;
	private View actionbarTopSticky;
	private MemoryListAdapter mAdapter;
	private TextView memoryPercent;
	private WaveView memoryCustomProgress;

	private Context mContext;

	private ProgressBar progressbar_blue;
	ProgressDialog progressDialog;

	/**
	 * Thread running ProcessScanner, replaced by refresh() and interrupted in onDestroy.
	 */
	private Thread mLoadProcessThread;
	private Thread mMemoryOptimizeThread;
	private Activity mActivity;

	private TextView mAvailableOptimizeMemoryText;
	private TextView mTotalAvailableOptimizeMemoryText;
	private TextView mUnitText;
	private TextView mTotalUnitText;
	/**
	 * Running total in bytes of the memory that can be freed from the currently selected rows; it
	 * is the figure shown in the available-memory views and passed to the result screen.
	 */
	private long mAvailableOptimizeMemory = 0;
	private RippleView mOptimizeButton;
	LinearLayoutManager mLayoutManager;
	
	private WaveAnimator2 mWaveHelper;

	/**
	 * Share of device memory in use, 0 to 100, computed once in onCreate; it drives the wave level
	 * and is sent to the result screen.
	 */
	int progressPercent = 0;

	private TextView mDeviceTotalMemText;
	private TextView mDeviceTotalUnitText;

	private TextView mAvailMemText;
	private TextView mAvailUnitText;

	/**
	 * Sets the scan progress bar to 100 to show the scan has finished; no dialog is touched here.
	 */
	private void dismissProgressDialog() {
		if (progressbar_blue != null) {
			progressbar_blue.setProgress(100);
		}
	}

	/**
	 * Rescans from scratch: zeroes the total and empties the list before a fresh ProcessScanner
	 * starts adding to them, and interrupts the previous scanner thread if one is held.
	 */
	private void refresh() {
		mAvailableOptimizeMemory = 0;
		if (mAdapterList != null) {
			mAdapterList.clear();
		}
		if (mLoadProcessThread != null && !mLoadProcessThread.isInterrupted()) {
			mLoadProcessThread.interrupt();
		}
		mLoadProcessThread = new Thread(new ProcessScanner());
		mLoadProcessThread.start();
	}

	/**
	 * The dialog is built inside runOnUiThread so callers on any thread can use it;
	 * setCancelable(false) keeps it open until code dismisses it.
	 */
	private void showProgressDialog(final Activity activity, final String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				progressDialog = new ProgressDialog(activity);
				progressDialog.setMessage(message);
				progressDialog.setCancelable(false);
				progressDialog.show();
			}
		});
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
	}

	@Override
	public void onClick(View view) {

		// Only CheckBox clicks toggle a row; the adapter tags each box with its position, and a
		// missing tag falls back to row 0.
		if (view instanceof CheckBox){
			int position = 0;
			if (view.getTag() != null) {
				position = (int) view.getTag();
			}
			VirusItem item = mAdapterList.get(position);

			if (item != null) {
				boolean checked = item.isSelected();

				item.setSelected(!checked);

				Map<String, Object> extras = item.getExtras();

				// Adds the numeric entry from the item's extras when the row becomes selected and
				// subtracts it when unselected, so the total always matches the ticked rows.
				// Example: a total of 500 MB with a 120 MB row unticked gives 380 MB.
				if (item.isSelected()) {
					mAvailableOptimizeMemory = (long) (mAvailableOptimizeMemory + (double) extras.get(StringDecoder.decryptBytesZeta(1277263118, 386687263, new byte[]{},-1532092895)));
				} else {
					mAvailableOptimizeMemory = (long) (mAvailableOptimizeMemory - (double) extras.get(StringDecoder.decryptBytesZeta(1277263118, 386687263, new byte[]{},-1532092895)));
				}

				// The formatted size is split in two: the first element goes to the number view
				// and the second to the unit view.
				String[] splitted_text = AppUtils.stripMarkers(Formatter.formatShortFileSize(mContext, mAvailableOptimizeMemory));

				mAvailableOptimizeMemoryText.setText(splitted_text[0]);
				mUnitText.setText(splitted_text[1]);
				
				// The optimize button stays inactive once nothing (or nothing positive) is
				// selected.
				if(mAvailableOptimizeMemory<= 0){
					mOptimizeButton.setActivated(false);
				}else if(mAvailableOptimizeMemory> 0){
					mOptimizeButton.setActivated(true);
				}
			}
		}
		
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = this;
		mActivity = this;

		setContentView(R.layout.activity_memory_boost2);

		mAvailableOptimizeMemory = 0;

		mAvailableOptimizeMemoryText = (TextView) findViewById(R.id.available_optimize_memory);
		mTotalAvailableOptimizeMemoryText = (TextView) findViewById(R.id.total_available_optimize_memory);
		mUnitText = (TextView) findViewById(R.id.unit);
		mTotalUnitText = (TextView) findViewById(R.id.totalunit);

		mAdapterList = new ArrayList<>();

		memoryListView = (RecyclerView) findViewById(R.id.memoryListView);

		header = (RelativeLayout) findViewById(R.id.memoryStickyView);

		memorySticky = findViewById(R.id.memorySticky);
		actionbarTopSticky = findViewById(R.id.actionbarTopSticky);
		btnPrev = (ImageView) findViewById(R.id.btnPrev);

		mDeviceTotalMemText = (TextView) findViewById(R.id.tvDeviceTotalMem);
		mDeviceTotalUnitText = (TextView) findViewById(R.id.tvDeviceTotalUnit);

		mAvailMemText = (TextView) findViewById(R.id.tvAvailMem);
		mAvailUnitText= (TextView) findViewById(R.id.tvAvailUnit);

		memoryPercent = (TextView)findViewById(R.id.memoryPercent);
		memoryCustomProgress = (WaveView) findViewById(R.id.memoryCustomProgress);

		progressbar_blue = (ProgressBar)findViewById(R.id.progressbar_blue);

		memoryListView.setHasFixedSize(true);

		mLayoutManager = new LinearLayoutManager(this);
		memoryListView.setLayoutManager(mLayoutManager);

		mAdapter = new MemoryListAdapter(mContext);
		mAdapter.setLayoutResId(R.layout.memory_clean_list_header);
		mAdapter.setHeaderEnabled(true);
		memoryListView.setAdapter(mAdapter);
		mAdapter.setItems(mAdapterList);
		mAdapter.setCheckChangeListener(this);
		mAdapter.setClickListener(MemoryClean2Activity.this);

		// Keeps the header stuck below the action bar: end accumulates vertical scroll and the
		// header's Y follows memorySticky upward until it reaches actionbarTopSticky.
		memoryListView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			public int end = 0;
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}
			
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			end += dy;
			
			// Resets the accumulator at the very top so drift from summed dy values cannot leave
			// the header out of place.
			if(recyclerView.computeVerticalScrollOffset() == 0){
				end = 0;
			}
			// Example: memorySticky top 400, action bar top 80; after 250 px of scrolling Y is
			// max(80, 150) = 150, and after 500 px it is max(80, -100) = 80, pinned.
			MemoryClean2Activity.this.header.setY(Math.max(actionbarTopSticky.getTop(), memorySticky.getTop() - end));
			
			}
		});

		mOptimizeButton = (RippleView) findViewById(R.id.optimize_button);
		mOptimizeButton.setActivated(false);

		mOptimizeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The button is deactivated before the task starts so a second tap cannot launch
				// another run; the task gets a copy of the list so later main-thread changes do
				// not alter what it iterates.
				if (mOptimizeButton.isActivated()) {
					mOptimizeButton.setEnabled(true);
					mOptimizeButton.setActivated(false);
					new MemoryOptimizeTask().execute(new ArrayList<>(mAdapterList));
				}
			}
		});

		mLoadProcessThread = new Thread(new ProcessScanner());
		mLoadProcessThread.start();

		// Device-wide figures from the ActivityManager service fill the header before the scan
		// finishes.
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) getSystemService(StringDecoder.decryptBytesDelta(new byte[]{}, -825712080, 1643778338, 795663706));
		activityManager.getMemoryInfo(mi);

		String[] totalMemValues = AppUtils.stripMarkers(Formatter.formatShortFileSize(mContext, mi.totalMem));
		// Used memory is total minus available; it is shown in the views named for available
		// memory.
		String[] usedMemValues = AppUtils.stripMarkers(Formatter.formatShortFileSize(mContext, mi.totalMem - mi.availMem));

		mDeviceTotalMemText.setText(totalMemValues[0]);
		mDeviceTotalUnitText.setText(totalMemValues[1]);

		mAvailMemText.setText(usedMemValues[0]);
		mAvailUnitText.setText(usedMemValues[1]);

		// Example: totalMem 4 GB and availMem 1 GB give 3/4 × 100 = 75; the int cast truncates any
		// fraction.
		progressPercent =  (int)(((double) (mi.totalMem - mi.availMem) / (double) mi.totalMem) * 100);

		memoryPercent.setText(progressPercent+ StringDecoder.decryptBytesEpsilon(1765319632, new byte[]{}, 1866310282, 326288381));

		// set your favorite color ;)
		int mBorderColor = Color.parseColor(StringDecoder.decryptBytesEta(-93327344, -959498320, -217671160, new byte[]{}));
		int mWaveColor1 = Color.parseColor(StringDecoder.decryptBytesZeta(696800617, -1829806771, new byte[]{}, -1961341984));
		int mWaveColor2 = Color.parseColor(StringDecoder.decryptBytesGamma(-364168668, 847404359, new byte[]{}));

		memoryCustomProgress.setBorder(10, mBorderColor);
		memoryCustomProgress.setWaveColor(mWaveColor1, mWaveColor1);

		// create mWaveHelper
		mWaveHelper = new WaveAnimator2(memoryCustomProgress, progressPercent*0.01f);
		mWaveHelper.start();

		btnPrev.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

	}

	@Override
	public void onDestroy() {

		// Interrupts any background threads still held once the activity is destroyed.
		super.onDestroy();

		if(mMemoryOptimizeThread != null && !mMemoryOptimizeThread.isInterrupted()){
			mMemoryOptimizeThread.interrupt();
		}

		if(mLoadProcessThread != null && !mLoadProcessThread.isInterrupted()){
			mLoadProcessThread.interrupt();
		}
	}

	/**
	 * Runs off the main thread: lists running processes, keeps one row per package, and hands each
	 * row and the new total to the main thread as it goes.
	 */
	private class ProcessScanner implements Runnable {

		@Override
		public void run() {


			MemoryOptimizeApi memoryOptimizeApi = new MemoryOptimizeApi();
			List<ProcessManager.ProcessEntry> processes = memoryOptimizeApi.getRunningProcess(mContext);

			// A null process list sends the user straight to CleanResultActivity and closes this
			// screen; an empty one just builds no rows.
			if (processes != null) {
				final PackageManager packageManager = mContext.getPackageManager();

				final ArrayList<VirusItem> items = new ArrayList<>();
				final ArrayList<String> checkList = new ArrayList<>();

				for (int i = 0; i < processes.size(); i++) {
					// Progress is the loop index as a percent of the count, e.g. 4 processes give
					// 0, 25, 50, 75; the final 100 comes from dismissProgressDialog.
					progressbar_blue.setProgress((int)(((double)i/(double)processes.size())*100));
					ProcessManager.ProcessEntry process = processes.get(i);

					// checkList holds the package names already added, so several processes from
					// one package yield a single row; names containing a fixed substring are
					// skipped too.
					if (checkList.contains(process.getPackageName()) || process.getPackageName().contains(StringDecoder.decryptBytesZeta(-550621040, -1642933306, new byte[]{}, 1315246215))) {
						continue;
					}

					MemoryInfo memoryInfo = memoryOptimizeApi.getMemoryInfo(mContext, process.pid);
					ApplicationInfo applicationInfo = null;

					try {
						applicationInfo = process.getApplicationInfo(mContext, 0);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}

					// Processes whose application info cannot be resolved get no row, since the
					// icon and label come from it.
					if (applicationInfo == null) {
						continue;
					}

					final VirusItem item = new VirusItem();
					item.setViewType(1);
					// Every row starts selected, matching the scanner adding its size to the total
					// below.
					item.setSelected(true);
					// The row's package name is a fixed string; the process's real package name is
					// kept in extras instead.
					item.setPackageName(StringDecoder.decryptBytesIota(161625574, new byte[]{}, 1755609875));

					item.setIcon(applicationInfo.loadIcon(packageManager));
					item.setName(applicationInfo.loadLabel(packageManager).toString());
					item.setMemorySize(Formatter.formatShortFileSize(mContext, (long) memoryInfo.getOptimizableMemory()));
					// Extras carry the pid as a String, the package name and the optimizable
					// memory; MemoryOptimizeTask reads two String entries back to build PsInfo,
					// and onClick reads the numeric one.
					Map<String, Object> extras = new HashMap<>();
					extras.put(StringDecoder.decryptBytesTheta(-296461928, new byte[]{}, 2048435162, -470906169, 1839826477), String.valueOf(process.pid));
					extras.put(StringDecoder.decryptBytesIota(-1146136199, new byte[]{}, -1324482092), process.getPackageName());
					extras.put(StringDecoder.decryptBytesTheta(870643929, new byte[]{}, 878974132, -1884229266, 184060103), memoryInfo.getOptimizableMemory());
					item.setExtras(extras);

					items.add(item);
					checkList.add(process.getPackageName());

					mAvailableOptimizeMemory += memoryInfo.getOptimizableMemory();

					// Each row is posted to the main thread as soon as it is built, so the list
					// and totals grow while scanning continues.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							String[] availableMemoryValues = AppUtils.stripMarkers(Formatter.formatShortFileSize(mContext, mAvailableOptimizeMemory));

							mAvailableOptimizeMemoryText.setText(availableMemoryValues[0]);
							mTotalAvailableOptimizeMemoryText.setText(availableMemoryValues[0]);

							mUnitText.setText(availableMemoryValues[1]);
							mTotalUnitText.setText(availableMemoryValues[1]);

							mAdapterList.add(item);
							mAdapter.notifyDataSetChanged();
						}
					});

				}

				// Replaces the rows added one by one with the full collected list, re-attaches the
				// adapter and activates the optimize button; the 100 ms delay lets the earlier
				// per-row posts run first. With no rows the button stays inactive.
				if (items.size() > 0) {
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							mAdapterList.clear();
							mAdapterList.addAll(items);
							mAdapter.setItems(mAdapterList);
							memoryListView.setAdapter(mAdapter);

							mOptimizeButton.setActivated(true);
							dismissProgressDialog();
						}
					}, 100);
				}

			} else {

				Intent myIntent = new Intent(getApplicationContext(), CleanResultActivity.class);

				myIntent.putExtra(StringDecoder.decryptBytesMu(-1734888108, -871287056, 1843138873, -1175122177, new byte[]{}),StringDecoder.decryptBytesZeta(-2033815552, -879821071, new byte[]{},-831672383) ); //Optional parameters
				myIntent.putExtra(StringDecoder.decryptBytesLambda(360746224, -2088910522, 198895392, new byte[]{}, -1862039044), StringDecoder.decryptBytesDelta(new byte[]{}, -866161895, -26779533, -1150291928)); //Optional parameters


				MemoryClean2Activity.this.startActivity(myIntent);
				MemoryClean2Activity.this.finish();
			}
		}
	}

	/**
	 * Takes the copied row list as params[0], collects the selected rows as PsInfo entries, calls
	 * optimize, then posts the move to the result screen.
	 */
	private class MemoryOptimizeTask extends AsyncTask {
		@Override
		protected Object doInBackground(Object[] params) {
			if (mAdapterList != null && mAdapterList.size() > 0) {
				List<PsInfo> processes = new ArrayList<>();

				for (VirusItem item : (ArrayList<VirusItem>) params[0]) {

					if (item instanceof VirusItem && item.isSelected()) {
						Map<String, Object> extras = item.getExtras();
						String pid = (String) extras.get(StringDecoder.decryptBytesMu(1622706159, -202736589, 1354051244, -642553475, new byte[]{}));
						String processName = (String) extras.get(StringDecoder.decryptBytesAlpha(new byte[]{}, -1714109056, -1326013453));
						processes.add(new PsInfo(pid, processName));
					}
				}

				MemoryOptimizeApi memoryOptimizeApi = new MemoryOptimizeApi();
				memoryOptimizeApi.optimize(mContext, processes);

				// Starting the activity and finishing is posted to the main thread; the freed
				// figure sent is the current selection total, formatted, and the usage percent is
				// the value from onCreate.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(mActivity, MemoryCleanResultActivity.class);
						intent.putExtra(StringDecoder.decryptBytesEta(770481794, -1302448194, 1550168313, new byte[]{}), Formatter.formatShortFileSize(mContext, mAvailableOptimizeMemory));
						intent.putExtra(StringDecoder.decryptBytesKappa(-1289742926, -41579439, new byte[]{}, 1641378761, -6845053), progressPercent);
						startActivity(intent);
						mActivity.finish();
					}
				});
			}

			return null;
		}
	}

}
