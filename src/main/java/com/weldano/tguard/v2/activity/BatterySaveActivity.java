/*
 * Lists the apps that have running processes as checkable rows, and hands the selected package
 * names to FloatingSTAccessibilityService. Each onResume calls refresh(), which starts a
 * ProcessLoadTask on a worker thread; the task posts rows to the main thread one by one and then
 * swaps in the full list. onResume also registers a battery receiver whose callback updates the
 * percent text and starts the wave animation once. An activated optimize button runs the
 * overlay-permission check on API 23+, then requestBatterySaver(). An EventBus
 * STAccessibilityEvent with a finished status opens BatterySaveResultActivity and closes this
 * screen.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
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
import com.vellevel.securitytoday_core.utils.AccessibilityUtil;
import com.vellevel.securitytoday_core.utils.EventBus;
import com.vellevel.securitytoday_core.utils.ProcessManager;
import com.vellevel.securitytoday_core.utils.STAccessibilityEvent;
import com.weldano.tguard.R;
import com.weldano.tguard.v2.custom.WaveView;
import com.weldano.tguard.v2.service.BatteryInfoReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppItem;
import unnamed.AppUtils;
import com.weldano.tguard.v2.service.FloatingSTAccessibilityService;
import unnamed.CleanItemAdapter;
import unnamed.OnDimensionsListener;
import unnamed.RuntimeMethodAnnotation;
import unnamed.StringDecoder;
import unnamed.WaveAnimator2;

public class BatterySaveActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Request code for the overlay-permission settings screen; onActivityResult matches it to
	 * continue into requestBatterySaver once drawing over other apps is allowed.
	 */
	public static final int REQ_CODE_OVERLAY_PERMISSION = 9999;

	private Context mContext;
	private Activity mActivity;
	private ImageView btnPrev;
	private android.widget.TextView mAvailableText;
	private RippleView mOptimizeButton;
	private ListView batteryListView;
	private View stickyViewSpacer;
	private WaveView batteryCustomProgress;
	private RelativeLayout batteryStickyView;
	private TextView batteryPercent;
	private View stickyViewTop;
	private TextView tvDeviceTotalbt;
	private WaveAnimator2 mWaveHelper;
	/**
	 * Set on the first battery callback so the wave colours and WaveAnimator2 are set up only once
	 * per activity instance; later callbacks only update the percent text.
	 */
	private boolean isProgressRun = false;

	/**
	 * Sum of getTotal() over every listed process, added up on the loader thread; onCreate and
	 * refresh reset it to 0.
	 */
	private long mAvailableOptimizeMemory = 0;

	private CleanItemAdapter mAdapter;
	/**
	 * Backing list shared with mAdapter; it is changed only by runnables posted to the main looper
	 * and by refresh, and onClick indexes into it by checkbox tag.
	 */
	private ArrayList<AppItem> mAdapterList;
	private Thread mMemoryOptimizeThread;
	private Thread mLoadProcessThread;

	private ProgressBar progressbar_blue;

	private boolean isRequestAccessibility = false;
	private boolean isRequestOverlayPermission = false;
	ProgressDialog progressDialog;


	/**
	 * Called at the end of ProcessLoadTask.run on the worker thread; it pushes the blue bar to
	 * 100, which the per-process loop never reaches on its own.
	 */
	private void dismissProgressDialog() {
		if (progressbar_blue != null) {

			progressbar_blue.setProgress(100);

		}
	}


	/**
	 * Clears the total and the visible rows, interrupts the previous loader thread if one is still
	 * referenced, then starts a fresh ProcessLoadTask; onResume calls this so the list is rebuilt
	 * after returning from any settings screen.
	 */
	private void refresh() {
		mAvailableOptimizeMemory = 0;

		if (mAdapterList != null) {
			mAdapterList.clear();
			mAdapter.notifyDataSetChanged();
		}

		if (mLoadProcessThread != null && !mLoadProcessThread.isInterrupted())
			mLoadProcessThread.interrupt();

		mLoadProcessThread = new Thread(new ProcessLoadTask());
		mLoadProcessThread.start();
	}


	/**
	 * Worker-thread scan: it fetches running processes in mode 2 and skips packages already added
	 * or whose name contains a fixed substring. It builds one selected AppItem per package whose
	 * ApplicationInfo resolves and posts each row to the UI. At the end it replaces the adapter
	 * list with the complete result.
	 */
	private class ProcessLoadTask implements Runnable {

		@Override
		public void run() {
			MemoryOptimizeApi mMemoryApi = new MemoryOptimizeApi();
			List<ProcessManager.ProcessEntry> lists = mMemoryApi.getRunningProcess(mContext, 2);

			if (lists != null) {
				PackageManager pm = mContext.getPackageManager();

				// A copy-on-write list because the posted main-thread runnables iterate it while
				// this thread keeps adding; each iteration sees a snapshot and cannot throw
				// ConcurrentModificationException.
				final List<AppItem> items = new CopyOnWriteArrayList<AppItem>();
				// Several processes can share one package, so names are recorded here to keep one
				// row per package; a package is recorded only after its row is built, so a failed
				// lookup lets a later process of the same package try again.
				final ArrayList<String> addedItems = new ArrayList<String>();

				for (int i = 0; i < lists.size(); i++) {

					// Progress is the share of processes already visited: with 4 processes, i =
					// 0..3 gives 0, 25, 50 and 75; dismissProgressDialog later sets 100.
					progressbar_blue.setProgress((int) (((double) i / lists.size()) * 100));

					ProcessManager.ProcessEntry process = lists.get(i);

					if (addedItems.contains(process.getPackageName()) ||
							process.getPackageName().contains(StringDecoder.decryptBytesDelta(new byte[]{}, -314025530, -1965515226, 1392996362)))
						continue;


					MemoryInfo info = mMemoryApi.getMemoryInfo(mContext, process.pid);

					// If the package cannot be resolved, the exception is logged, appInfo stays
					// null and the process gets no row.
					ApplicationInfo appInfo = null;
					try {
						appInfo = process.getApplicationInfo(mContext, 0);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}

					if (appInfo != null) {

						final AppItem item = new AppItem();
						item.setRiskLevel(1);
						// Rows start selected, so every found app counts toward the selection
						// until the user unchecks it.
						item.setSelected(true);
						item.setVersion(StringDecoder.decryptBytesZeta(984048647, -607996223, new byte[]{}, -1825497300));
						item.setIcon(appInfo.loadIcon(pm));
						item.setLabel(appInfo.loadLabel(pm).toString());
						item.setMemorySize(Formatter.formatShortFileSize(mContext, (long) info.getTotal()));
						// Extras carry the pid as a string, the package name and the raw memory
						// total under fixed keys; requestBatterySaver and onClick read an entry
						// back by key and treat it as the package name.
						Map<String, Object> obj = new HashMap<String, Object>();
						obj.put(StringDecoder.decryptBytesGamma(1932673184, 103530671, new byte[]{}), String.valueOf(process.pid));
						obj.put(StringDecoder.decryptBytesTheta(new byte[]{}, -1847885207, -243407968, 762348506, 910844601), process.getPackageName());
						obj.put(StringDecoder.decryptBytesZeta(-989455510, -1306995177, new byte[]{}, -636146632), info.getTotal());
						item.setExtras(obj);

						items.add(item);
						addedItems.add(process.getPackageName());

						// Running sum, e.g. two processes reporting 1500 and 2500 leave 4000.
						mAvailableOptimizeMemory = (long) (mAvailableOptimizeMemory + info.getTotal());

						// Each row is posted on its own so the list grows during the scan; the
						// runnable reads items when it runs, so the count it shows can be higher
						// than when it was posted.
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								tvDeviceTotalbt.setText(items.size() + StringDecoder.decryptBytesTheta(new byte[0], 1957860174, 886634812, -1165215999, 383981052));
								int selectedCount = 0;
								for (AppItem item : items) {
									if (item.isSelected())
										selectedCount++;
								}
								// Counts the selected rows in the worker's list, not in
								// mAdapterList, so it follows the scan's progress.
								mAvailableText.setText(selectedCount + StringDecoder.decryptBytesTheta(new byte[0], 1957860174, 886634812, -1165215999, 383981052));

								mAdapterList.add(item);
								mAdapter.notifyDataSetChanged();
							}
						});
					}
				}

				// Posts with a 100 ms delay, so the runnable runs after the per-row posts already
				// queued on the main looper; it then replaces the incrementally built list with
				// exactly the scanned items. The button is activated only here, so an empty scan
				// leaves it inactive.
				if (items.size() > 0) {

					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							mAdapterList.clear();
							mAdapterList.addAll(items);

							mAdapter.notifyDataSetChanged();

							mOptimizeButton.setActivated(true);
						}
					}, 100);
				}
			}

			// Reached even when the process list is null, so the bar still ends at 100.
			dismissProgressDialog();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The application context feeds the loader, the adapter and startService; mActivity is
		// used where dialogs or activity-bound calls need a window.
		mContext = getApplicationContext();
		mActivity = this;

		// Paired with unregister in onDestroy so onSTAccessibilityEvent can receive events while
		// this screen exists.
		EventBus.getInstance().register(this);
		setContentView(R.layout.activity_battery_save);

		mAvailableOptimizeMemory = 0;
		mAdapterList = new ArrayList<AppItem>();

		btnPrev = findViewById(R.id.btnPrev);
		mAvailableText = findViewById(R.id.available_optimize_battery);
		mOptimizeButton = findViewById(R.id.optimize_button);
		batteryListView = findViewById(R.id.batteryListView);
		stickyViewTop = findViewById(R.id.stickyViewTop);
		batteryStickyView = findViewById(R.id.batteryStickyView);

		progressbar_blue = findViewById(R.id.progressbar_blue);
		tvDeviceTotalbt = findViewById(R.id.tvDeviceTotalbt);
		batteryPercent = findViewById(R.id.batteryPercent);
		batteryCustomProgress = findViewById(R.id.batteryCustomProgress);

		mAdapter = new CleanItemAdapter(mContext);
		mAdapter.setItems(mAdapterList);
		batteryListView.setAdapter(mAdapter);

		mAdapter.setCheckedListener(this);
		mAdapter.setClickListener(this);

		// Stays inactive until ProcessLoadTask finishes with at least one row; the click handler
		// below ignores taps while inactive.
		mOptimizeButton.setActivated(false);
		mOptimizeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOptimizeButton.isActivated()) {

					// On API 23+ without overlay permission, the settings screen for this package
					// is opened for a result; onActivityResult re-checks and continues, while
					// otherwise the request runs at once.
					if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(getApplicationContext())) {    // overlay 권한 없는 경우
						Intent intent = new Intent(StringDecoder.decryptBytesEta(578994538, 833447621, 410752594, new byte[]{}),
								Uri.parse(StringDecoder.decryptBytesAlpha(new byte[]{}, 1485776262, 907332925) + getPackageName()));
						startActivityForResult(intent, REQ_CODE_OVERLAY_PERMISSION);
					} else {
						requestBatterySaver();
					}
				}
			}
		});

		// The header is added as a non-selectable row; its placeholder view gives the position the
		// sticky view should track.
		LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decryptBytesKappa(1169953189, -675496276, new byte[]{}, -1339597275, 1913652426));
		View header = inflater.inflate(R.layout.list_header, null);

		stickyViewSpacer = header.findViewById(R.id.stickyViewPlaceholder);
		batteryListView.addHeaderView(header, null, false);
		batteryListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
								 int totalItemCount) {
				// 스크롤 위치에 따라 고정 뷰를 헤더에 맞춰 이동
				if (batteryListView.getFirstVisiblePosition() == 0) {
					View firstChild = batteryListView.getChildAt(0);
					int topY = 0;
					if (firstChild != null) {
						topY = firstChild.getTop();
					}

					int heroTopY = stickyViewSpacer.getTop();
					batteryStickyView.setY(Math.max(stickyViewTop.getTop(), heroTopY + topY));
				} else {
					// Once the header has scrolled away, the first visible row's top is usually at
					// or above 0, so the clamp pins the sticky view at stickyViewTop.
					View view2 = batteryListView.getChildAt(0);

					int val1 = view2.getTop();
					batteryStickyView.setY(Math.max(stickyViewTop.getTop(), val1));
				}

			}
		});
		btnPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Unregisters from EventBus and interrupts and drops the loader thread, so no later refresh
	 * sees a stale reference.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getInstance().unregister(this);

		if (mLoadProcessThread != null && !mLoadProcessThread.isInterrupted()) {
			mLoadProcessThread.interrupt();
			mLoadProcessThread = null;
		}
	}

	/**
	 * Collects the package names of selected rows that AppUtils reports as still installed; an
	 * exception from that check is logged and only that package is skipped.
	 */
	private void requestBatterySaver() {
		final ArrayList<String> selectedPackages = new ArrayList<String>();

		if (mAdapterList != null && mAdapterList.size() > 0) {
			for (AppItem item : mAdapterList) {
				if (item == null || !item.isSelected())
					continue;

				String packageName = (String) item.getExtras().get(StringDecoder.decryptBytesRho(1794264858, new byte[]{}, -1056579092));

				try {
					final boolean isInstalled = AppUtils.isPackageInstalled(mActivity, packageName);

					if (isInstalled)
						selectedPackages.add(packageName);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// Above API 18 a choice dialog is shown only when at least one package remains, so an
		// empty selection does nothing; on API 18 and below the service starts directly with mode
		// 2, even for an empty list.
		if (Build.VERSION.SDK_INT > 18) {
			if (selectedPackages.size() > 0) {

				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity)
						.setTitle(StringDecoder.decryptBytesAlpha(new byte[]{}, 2081351585, -1592203114))
						.setMessage(StringDecoder.decryptBytesMu(-1362084537, 1463058714, 1068588650, -1091615496, new byte[]{}))
						.setNegativeButton(StringDecoder.decryptBytesZeta(750359952, 1808499371, new byte[]{}, 1063847025), new DialogInterface.OnClickListener() {
							// This button starts the service with the selection and value 2
							// without checking accessibility settings, then deactivates the
							// optimize button until the next reload.
							public void onClick(DialogInterface dialog, int which) {


								Intent mAccessibilityService = new Intent(mActivity, FloatingSTAccessibilityService.class);
								mAccessibilityService.putExtra(StringDecoder.decryptBytesRho(1545598520, new byte[]{}, -1612705318), selectedPackages);
								mAccessibilityService.putExtra(
										StringDecoder.decryptBytesIota(1782036738, new byte[]{}, -1819015183,
												1413167697, 689623813),
										2);
								mContext.startService(mAccessibilityService);


								mOptimizeButton.setActivated(false);
							}
						})
						.setPositiveButton(StringDecoder.decryptBytesAlpha(new byte[]{}, 830868463, 387772074), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {	//1. 다른 어플 위에 그리기 권한 설정
																						//2. 접근성 권한 설정
								if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(mActivity)) {
									// The follow-up dialog either just closes or opens this
									// package's settings screen and deactivates the button;
									// onResume then reloads the list and reactivates it, so the
									// user taps optimize again.
									AlertDialog alternativeDialog = new AlertDialog.Builder(mActivity)
											.setMessage(StringDecoder.decryptBytesEta(1972316547, -591585169, 345674051, new byte[]{}))
											.setNegativeButton(StringDecoder.decryptBytesGamma(209169469, 734354938, new byte[]{}), new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											})
											.setPositiveButton(StringDecoder.decryptBytesMu(438292276, -36070451, 525359219, -1207329836, new byte[]{}), new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													Intent intent = new Intent(
															StringDecoder.decryptBytesEta(-1043190767, 724659147, -1413377639, new byte[]{}),
															Uri.parse(
																	StringDecoder.decryptBytesZeta(809417280, -1434027943, new byte[]{}, -1190958047)
																			+ mContext.getPackageName()));
													startActivity(intent);
													mOptimizeButton.setActivated(false);
													isRequestOverlayPermission = true;
												}
											})
											.show();
								} else {
									// With the accessibility service enabled, the service starts
									// with value 1; otherwise the accessibility settings screen
									// opens and the user must return and tap again.
									if (AccessibilityUtil.isAccessibilitySettingsOn(mActivity, FloatingSTAccessibilityService.class)) {
										Intent mAccessibilityService = new Intent(mActivity, FloatingSTAccessibilityService.class);
										mAccessibilityService.putExtra(StringDecoder.decryptBytesEpsilon(95232993, new byte[]{}, 994907069, 877859412), selectedPackages);
										mAccessibilityService.putExtra(
												StringDecoder.decryptBytesTheta(new byte[]{}, 1518461599, 322119494, 2009563287, -180422139),
												1);
										mContext.startService(mAccessibilityService);
									} else {
										Intent intent = new Intent(StringDecoder.decryptBytesAlpha(new byte[]{}, -1235983970, 963784483));
										startActivity(intent);
										isRequestAccessibility = true;
									}
								}
							}
						});

				dialogBuilder.show();

			}
		} else {

			Intent mAccessibilityService = new Intent(mActivity, FloatingSTAccessibilityService.class);
			mAccessibilityService.putExtra(StringDecoder.decryptBytesEpsilon(-1691175024, new byte[]{}, -2056370168, 624923644), selectedPackages);
			mAccessibilityService.putExtra(
					StringDecoder.decryptBytesMu(817572821, 2116177283, -35989923, 873306016, new byte[]{}),
					2);
			mContext.startService(mAccessibilityService);

		}

	}

	/**
	 * Dialog creation is posted to the UI thread so it may be called from a worker; the dialog is
	 * kept in progressDialog and cannot be cancelled by the user.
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

	/**
	 * Only the overlay request code is handled, and the outcome is judged by canDrawOverlays
	 * rather than by resultCode.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case REQ_CODE_OVERLAY_PERMISSION:
				if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(getApplicationContext())) {
					requestBatterySaver();
				}
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	/**
	 * A row checkbox carries its list position as a tag; the selection is recounted over the whole
	 * adapter list, the label updated, and the button activated only while at least one row is
	 * selected.
	 */
	@Override
	public void onClick(View v) {
		if (v instanceof CheckBox) {
			// The tag is unboxed as an Integer, and a missing tag falls back to row 0.
			int position = v.getTag() != null ? (int) v.getTag() : 0;
			AppItem item = mAdapterList.get(position);

			if (item != null) {

				String packageName = (String) item.getExtras().get(StringDecoder.decryptBytesRho(1794264858, new byte[]{}, -1056579092));
				int selectedCount = 0;
				for (AppItem appItem : mAdapterList) {
					if (appItem.isSelected())
						selectedCount++;
				}

				mAvailableText.setText(selectedCount + StringDecoder.decryptBytesTheta(new byte[0], 805308017, -1750989896, 1698024256, -1838844730));

				if (selectedCount <= 0)
					mOptimizeButton.setActivated(false);
				else if (selectedCount > 0)
					mOptimizeButton.setActivated(true);
			}
		}
	}

	/**
	 * Left empty; selection changes are handled through onClick instead.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}


	/**
	 * Paired with the registration in onResume, so the receiver is registered only while this
	 * screen is in the foreground.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(BatteryInfoReceiver.getInstance());

	}

	/**
	 * Reloads the process list each time the screen becomes visible, then registers the battery
	 * receiver with a listener bound to this instance's views.
	 */
	@Override
	public void onResume() {
		refresh();

		registerReceiver(
				BatteryInfoReceiver.getOrCreate(new OnDimensionsListener() {
					@Override
					public void onDimensionsChanged(int percent, int max) {
						batteryPercent.setText(percent + StringDecoder.decryptBytesIota(-498260073, new byte[0], -513402974, -1243382365, 2119799626));
						if (!isProgressRun) {
							isProgressRun = true;
							int mWaterColor = Color.parseColor(StringDecoder.decryptBytesEta(913023814, 695328040, -1797404770, new byte[]{}));
							batteryCustomProgress.setBorder(10, mWaterColor);
							batteryCustomProgress.setWaveColor(mWaterColor, mWaterColor);
							batteryCustomProgress.setBorder(10, mWaterColor);
							// The wave level is the percent as a fraction: 75 percent gives 0.75.
							mWaveHelper = new WaveAnimator2(batteryCustomProgress, 0.01f * percent);
							mWaveHelper.start();
						}
					}
				}),
				new IntentFilter(StringDecoder.decryptBytesZeta(-940588187, 1468128378, new byte[]{}, -276233619))
		);

		super.onResume();
	}


	/*
	 * 접근성 서비스 처리 완료 시 결과 화면으로 이동
	 */
	@RuntimeMethodAnnotation
	public void onSTAccessibilityEvent(STAccessibilityEvent event) {

		// Only actions 1 and 2 are handled, and only status 2 counts as finished; anything else is
		// ignored.
		if (event.getAction() != 1 && event.getAction() != 2) return;

		boolean isFinish = event.getStatus() == 2;
		if (!isFinish) return;

		ArrayList<String> finishItems = null;
		if (event != null) finishItems = (ArrayList<String>) event.getData();

		Intent intent = new Intent(mContext, BatterySaveResultActivity.class);
		// The intent is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
		// required; the result screen gets a fixed value 1 and the number of packages in the event
		// data, or 0 when there is none.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(StringDecoder.decryptBytesIota(1245435426, new byte[]{}, -1109574758, 2145229562, 179521998), 1);
		intent.putExtra(StringDecoder.decryptBytesGamma(1672706205, -437771630, new byte[]{}), finishItems != null ? finishItems.size() : 0);
		startActivity(intent);
		finish();
	}

}
