/*
 * Shows the user's scan records, switches between all records and the ones with a positive count
 * field, and deletes checked records by name. onCreate wires the views and adapter, then calls
 * scanLogAll, whose report callback hands the array to scanLogsplit, which fills the shared
 * scanLogAll and scanLog fields and refreshes the list. Checking an item in the adapter turns on
 * delete mode through setDeleteMode, which swaps the filter button for the delete button. The
 * checked names are kept in deleteList, which is handed to the adapter. When a stored preference
 * holds a number, onCreate also requests a record for it and may show a ResultDialog on the main
 * thread, chosen by the response's type and timestamp fields.
 */
package com.weldano.tguard.v2.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.weldano.tguard.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SharedPrefsManager;
import unnamed.TermsDialog;
import unnamed.ResultDialog;
import unnamed.DateUtil;
import unnamed.JsonResultCallback;
import unnamed.VaccineResultAdapter;
import unnamed.ProgressStore;
import unnamed.ReportBuilder;
import unnamed.ScanController;
import unnamed.StringDecoder;

public class VachineResultListActivity extends AppCompatActivity {
	private static final String TAG = StringDecoder.decode(1892748716, -1195673838, -923508939,
			new byte[]{});

	Context mContext;
	ListView lvVachineResultList;
	Button btnVachineAll;
	TextView tvVachineFailed;
	/**
	 * Built in onCreate before any request, because scanLogsplit and the selection callbacks use
	 * it.
	 */
	VaccineResultAdapter mAdapter = null;
	ReportBuilder scanLoginfoPlugin = null;

	/**
	 * Records whose count field is above zero. This is rebuilt by scanLogsplit and stays empty
	 * until the first report arrives.
	 */
	JSONArray scanLog = new JSONArray();
	/**
	 * The full report array, replaced as a whole by scanLogsplit.
	 */
	JSONArray scanLogAll = new JSONArray();

	Button btnVachineLogDelete;
	/**
	 * Names of the checked records, with no duplicates. It is emptied after a confirmed delete.
	 */
	ArrayList<String> deleteList = null;
	ScanController scanTask = null;
	/**
	 * Written only by setDeleteMode.
	 */
	boolean deleteMode = false;

	ImageView btnPrev;

	public TermsDialog mCustomDialog;
	public ResultDialog mCustomListDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vachine_result_list);

		mContext = getApplicationContext();
		lvVachineResultList = (ListView) findViewById(R.id.lvVachineResultList);
		btnVachineAll = (Button) findViewById(R.id.btnVachineAll);
		btnVachineLogDelete = (Button) findViewById(R.id.btnVachineLogDelete);
		tvVachineFailed = (TextView) findViewById(R.id.tvVachineFailed);
		btnPrev = (ImageView) findViewById(R.id.btnPrev);

		btnPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		deleteList = new ArrayList<>();
		mAdapter = new VaccineResultAdapter(this);
		// Passed before any callback can fire, so the adapter starts with the empty selection.
		mAdapter.setCheckedNames(deleteList);
		mAdapter.setSelectionListener(new VaccineResultAdapter.SelectionListener() {
			@Override
			public void onSelectionStart() {
				// The first selection switches the screen into delete mode.
				setDeleteMode(true);
			}

			@Override
			public void onItemChecked(String name, boolean checked) {
				// Unchecking removes the first matching name, and checking adds a name only if it
				// is absent. For example, checking "a" twice still leaves one entry, and then
				// unchecking "a" empties the list and ends delete mode.
				if (checked == false) {
					for (int i = 0; i < deleteList.size(); i++) {
						if(deleteList.get(i).equals(name)) {
							deleteList.remove(i);
							break;
						}
					}
				} else if (deleteList.contains(name) == false){
					deleteList.add(name);
				}

				if (deleteList.size() == 0) setDeleteMode(false);
				mAdapter.setCheckedNames(deleteList);
			}
		});
		scanLoginfoPlugin = new ReportBuilder(this);
		// Called only after mAdapter and scanLoginfoPlugin exist, since the request and its result
		// handling use both.
		scanLogAll();
		btnVachineAll.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Inactive means the full list and active means the filtered list. The button
				// starts inactive, matching scanLogsplit, which always shows the full list.
				btnVachineAll.setActivated(!btnVachineAll.isActivated());
				if (btnVachineAll.isActivated() == false) {
					// 전체
					mAdapter.setItems(scanLogAll);
					// The adapter is set again after its items change so the ListView rebuilds
					// from the new array.
					lvVachineResultList.setAdapter(mAdapter);
					// An empty array hides nothing from the list itself, but it shows the
					// empty-state message in its place.
					if (scanLogAll.length() <= 0) {
						tvVachineFailed.setText(StringDecoder.decode(-1569235035,
								675614421, 428522121, new byte[]{}, -885149979));
						tvVachineFailed.setVisibility(View.VISIBLE);
					} else {
						tvVachineFailed.setVisibility(View.GONE);
					}
				} else {
					// 감염
					mAdapter.setItems(scanLog);
					lvVachineResultList.setAdapter(mAdapter);
					if (scanLog.length() <= 0) {
						tvVachineFailed.setText(StringDecoder.decode(-70448183,
									-1125657518, new byte[]{}));
						tvVachineFailed.setVisibility(View.VISIBLE);
					} else {
						tvVachineFailed.setVisibility(View.GONE);
					}
				}
			}
		});

		btnVachineLogDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first listener confirms the delete and the second only closes the dialog.
				mCustomDialog = new TermsDialog(VachineResultListActivity.this,
						StringDecoder.decode(452453864, 2134682291,
								new byte[]{}, -472525020, -2003354478),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// On confirm, selection mode ends before the store is touched.
								setDeleteMode(false);
								ProgressStore sgLog = new ProgressStore(getApplicationContext());
								DateUtil dateUtil = DateUtil.getInstance();
								dateUtil.monthsAgo(2);      // 2달전
								SimpleDateFormat mFormat = new SimpleDateFormat(
										StringDecoder.decode(-1242160046, -1903799261,
												528025970, new byte[]{},
												894941227));
								// The store is opened once around the whole loop, so each name in
								// deleteList is deleted under one open/close pair.
								sgLog.open();
								for (int i = 0; i < deleteList.size(); i++) {
									sgLog.deleteByName(deleteList.get(i));
								}
								sgLog.close();
								// Requests the report again so the list reflects the deletions.
								scanLogAll();

								deleteList.clear();
								setDeleteMode(false);
								// Reset to inactive because the refreshed list shows all records.
								btnVachineAll.setActivated(false);
								mCustomDialog.dismiss();
							}
						},

						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mCustomDialog.dismiss();
							}
						});
				mCustomDialog.setOwnerActivity(VachineResultListActivity.this);

				// The show is guarded so a dialog that is already showing is not shown twice.
				if (!mCustomDialog.isShowing()) mCustomDialog.show();

			}
		});

		String scanLogtime = SharedPrefsManager.getInstance(getApplicationContext()).getString(
				StringDecoder.decode(-224919295, 1943761702, -683281952, new byte[]{},
						-1430031766));

		// A null value, or one equal to this value, skips the record request entirely.
		if (scanLogtime != null && !scanLogtime.equals(StringDecoder.decode(474702566,
				new byte[]{}, 1741610338, 1996215787))) {
			try {
				// A non-numeric value throws here and lands in the catch below, which writes the
				// skip value back under the same key. The next launch then skips the request.
				final int time = Integer.parseInt(scanLogtime);
				scanLoginfoPlugin.requestRecord(time, new JsonResultCallback() {
					@Override
					public void onSuccess(final JSONObject object) {
						// A null response shows nothing, but the preference write after this block
						// still runs.
						if (object != null) {
							try {
								// The dialog work is posted to the main looper, so it runs on the
								// UI thread whichever thread delivers the callback.
								Handler mHandler = new Handler(Looper.getMainLooper());
								mHandler.post(new Runnable() {
									@Override
									public void run() {
										try {
											int requestTimestamp;

											// Without the timestamp field nothing is shown.
											if (!object.isNull(StringDecoder.decode(1324945157,
													new byte[]{}, 845583882,
													-607368030, -785346073))) {
												requestTimestamp = object
														.getInt(StringDecoder.decode(1324945157,
																new byte[]{},
																845583882,
																-607368030,
																-785346073));
												String type = object
														.getString(StringDecoder.decode(
																new byte[]{},
																-822635188,
																163786873,
																255871157,
																-2019434185));
												// A non-numeric type throws here and is caught at
												// the end of the runnable, so no dialog appears.
												int typevalue = Integer
														.parseInt(type);

												// A negative stored value skips every dialog.
												if (time >= 0) {
													// There are three cases: a type other than 3 with a
													// positive timestamp; a type other than 3 with a
													// timestamp of zero or less, handled only for type
													// 10; and type 3.
													if (typevalue != 3) {
														if (requestTimestamp > 0) {
															mCustomListDialog = new ResultDialog(
																	VachineResultListActivity.this,
																	time,
																	typevalue,
																	new View.OnClickListener() {
																		@Override
																		public void onClick(
																				View v) {
																			mCustomListDialog
																					.dismiss();
																		}
																	});
															mCustomListDialog
																	.setContentText1(StringDecoder.decode(
																			-1930704467,
																			new byte[]{},
																			163013569,
																			1109742439));

															mCustomListDialog
																	.setContentText2(StringDecoder.decode(
																			new byte[0],
																			-115987364,
																			-499945830));
															mCustomListDialog
																	.setContentText3(StringDecoder.decode(
																			new byte[]{},
																			-1080856179,
																			-768722252));
															// Returning here when the dialog is already showing
															// avoids a second show. Otherwise control falls
															// through to the show call below.
															if (mCustomListDialog
																	.isShowing()) {
																return;
															}
														} else {
															// A timestamp of zero or less with any type except
															// 10 ends here. For example, type 5 with timestamp 0
															// shows nothing.
															if (typevalue != 10) {
																return;
															}
															mCustomListDialog = new ResultDialog(
																	VachineResultListActivity.this,
																	time,
																	typevalue,
																	new View.OnClickListener() {
																		@Override
																		public void onClick(
																				View v) {
																			mCustomListDialog
																					.dismiss();
																		}
																	});

															mCustomListDialog
																	.setContentText1(StringDecoder.decode(
																			2022269797,
																			new byte[]{},
																			-681573468,
																			-1745121865));
															if (requestTimestamp > 0) {
																mCustomListDialog
																		.setContentText2(StringDecoder.decode(
																				-332242840,
																				345227636,
																				new byte[]{}));
																mCustomListDialog
																		.setContentText3(StringDecoder.decode(
																				new byte[0],
																				-115987364,
																				-499945830));
																if (mCustomListDialog
																		.isShowing()) {
																	return;
																}
															} else {
																mCustomListDialog
																		.setContentText2(StringDecoder.decode(
																				-1370609220,
																				2111218892,
																				1212340275,
																				new byte[]{},
																				2043521599));
																return;
															}
														}
													} else {
														// For type 3 the second text depends on whether the
														// timestamp is positive, and the third text is the
														// same in both cases.
														mCustomListDialog = new ResultDialog(
																VachineResultListActivity.this,
																time,
																typevalue,
																new View.OnClickListener() {
																	@Override
																	public void onClick(
																			View v) {
																		mCustomListDialog
																				.dismiss();
																	}
																});
														mCustomListDialog
																.setContentText1(StringDecoder.decode(
																		401269051,
																		new byte[]{},
																		-1054125297,
																		1230713426));
														if (requestTimestamp > 0) {
															mCustomListDialog
																	.setContentText2(StringDecoder.decode(
																			-332242840,
																			345227636,
																			new byte[]{}));
														} else {
															mCustomListDialog
																	.setContentText2(StringDecoder.decode(
																			-1370609220,
																			2111218892,
																			1212340275,
																			new byte[]{},
																			2043521599));
														}
														mCustomListDialog
																.setContentText3(StringDecoder.decode(
																		new byte[0],
																		-115987364,
																		-499945830));
														if (mCustomListDialog
																.isShowing()) {
															return;
														}
													}
													// Reached only by the paths above that did not
													// return.
													mCustomListDialog.show();
												}
											}
										} catch (Exception e) {
											// A JSON or parse failure inside the runnable is only
											// printed, and the screen stays as it was.
											e.printStackTrace();
										}
									}
								});
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						// 현재 시간 저장
						SharedPrefsManager.getInstance(getApplicationContext()).putString(
								StringDecoder.decode(-2088290164, -1415592069, new byte[]{},
										-1630398550),
								StringDecoder.decode(new byte[0], 1571063346, -1625280456,
										1700730020, 732280808));
					}

					// Writes the same key and value as the success path, so the entry is recorded
					// on either outcome.
					@Override
					public void onFailure() {
						// 현재 시간 저장
						SharedPrefsManager.getInstance(getApplicationContext()).putString(
								StringDecoder.decode(-2088290164, -1415592069, new byte[]{},
										-1630398550),
								StringDecoder.decode(new byte[0], 1571063346, -1625280456,
										1700730020, 732280808));
					}
				});
			} catch (Exception e) {
				// Stores the same value that the check above treats as "skip", so an unparsable
				// setting stops future requests.
				SharedPrefsManager.getInstance(getApplicationContext()).putString(
						StringDecoder.decode(-224919295, 1943761702, -683281952,
								new byte[]{}, -1430031766),
						StringDecoder.decode(474702566, new byte[0], 1741610338, 1996215787));
			}
		}
	}

	/**
	 * Fetches the daily report and passes its array to scanLogsplit. On failure the current lists
	 * stay as they are.
	 */
	public void scanLogAll() {
		scanLoginfoPlugin.requestDailyReport(new JsonResultCallback() {
			@Override
			public void onSuccess(JSONObject responseJsonObject) {
				try {
					// A null response or a missing array field leaves the lists unchanged.
					if (responseJsonObject != null
							&& !responseJsonObject.isNull(StringDecoder.decode(574961899,
									1765438103, 1857565635, -220975627, new byte[]{}))) {
						scanLogsplit(responseJsonObject.getJSONArray(
								StringDecoder.decode(574961899, 1765438103, 1857565635,
										-220975627, new byte[]{})
						));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure() {
			}
		});
	}

    /**
     * Keeps the given array as the full list and rebuilds the filtered list from entries whose
     * count field is present and above zero. For example, [{count 0}, {count 2}, {no field}]
     * yields only the second entry. An exception stops the loop, so entries after a bad one are
     * never checked.
     */
    public void scanLogsplit(JSONArray jArray) {
        // 전체 로그
        scanLogAll = jArray;
        // 감염 로그
        scanLog = new JSONArray();

        for (int i = 0; i < jArray.length(); i++) {
            try {
                JSONObject resultJObject = jArray.getJSONObject(i);
                if (!resultJObject.isNull(
                        StringDecoder.decode(new byte[]{}, 2082979101, 2087343387, -1448457143))
                        && resultJObject
                        .getInt(StringDecoder.decode(new byte[]{}, 2082979101,
                                2087343387, -1448457143)) > 0) {
					scanLog.put(resultJObject);
                }

            } catch(Exception e) {
                break;
            }
        }

        // The empty message is based on the full list, since that is the list shown here.
        if (scanLogAll.length() <= 0) {
            tvVachineFailed.setText(StringDecoder.decode(-838406899, -1144544742, 123000033, new byte[]{}, -1016841348));
            tvVachineFailed.setVisibility(View.VISIBLE);
        } else {
            tvVachineFailed.setVisibility(View.GONE);
        }

        // The full list is always shown here whatever the filter button's state, which is why the
        // delete path resets that button to inactive.
        mAdapter.setItems(scanLogAll);
        lvVachineResultList.setAdapter(mAdapter);
	}

	/**
	 * Delete mode shows only the delete button, and normal mode shows only the filter button. The
	 * adapter is told the same mode so its check state matches.
	 */
	public void setDeleteMode(boolean mode) {
		deleteMode = mode;
		mAdapter.setSelectionMode(mode);
		if (mode) {
			btnVachineLogDelete.setVisibility(View.VISIBLE);
			btnVachineAll.setVisibility(View.GONE);
		} else {
			btnVachineLogDelete.setVisibility(View.GONE);
			btnVachineAll.setVisibility(View.VISIBLE);
		}
	}
}
