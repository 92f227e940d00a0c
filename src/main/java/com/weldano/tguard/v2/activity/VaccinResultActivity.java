/*
 * Shows the result of a finished scan and lets the user act on it. onCreate looks up the views and
 * adds a list header with a scroll listener that pins a bar in place and shifts the top message.
 * It then calls setUIInit with a task id from the launching Intent, and setUIInit asks the
 * ScanController for that task's report. On the UI thread, the callback builds one Record for each
 * entry in three JSON arrays, counts entries per category, fills the count labels and hands the
 * records to a VirusListAdapter4. The back key and the back button share one confirmation-dialog
 * flow, and deleting the last listed item moves on to VaccineCleanResultActivity.
 */
package com.weldano.tguard.v2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldano.tguard.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ListItem;
import unnamed.Record;
import unnamed.ScanController;
import unnamed.StringDecoder;
import unnamed.TermsDialog;
import unnamed.VirusListAdapter4;
import unnamed.JsonResultCallback;

/**
 * Every network result reaches the views through runOnUiThread, so fields like the counters and
 * adapter are only changed on the UI thread, apart from the size check in onDelete.
 */
public class VaccinResultActivity extends Activity {
    public static String TAG = StringDecoder.decryptBytesEta(-2125392104,-1921949718,776076944,new byte[]{});

    private List<ListItem> mAdapterList; // 결과 담는 list

    ImageView btnPrev;
    /**
     * Labels for the per-category counts and the total. Each one shows the string from
     * StringDecoder followed by the number.
     */
    TextView tvTotalVirusCnt, tvVirusCnt,tvSusVirusCnt,tvNetworkVirusCnt;
    /**
     * Rows for each category. setUIInit hides a row with GONE when its count is zero or less, and
     * no code here makes it visible again.
     */
    LinearLayout virusLayout, susVirusLayout, networkVirusLayout;
    ListView listView;
    /**
     * Created in onCreate but only attached to listView once the report arrives, so the list shows
     * only its header until then.
     */
    VirusListAdapter4 vaccineResultAdapter;
    RecyclerView recyclerView;


    private LinearLayout stickyView;       // 스티키 바(Sticky bar)
    private View stickyViewSpacer;         // 스티키바를 위한 간격
    private View stickyViewTop;            // 스티키바의 초기 위치
    private RelativeLayout vaccineResultLayout;  // 상단 메세지
    private RelativeLayout Actionbar;    // 타이틀이 있는 바
    /**
     * Created in onCreate from the application context and used for the report, for the back and
     * button confirmations, and after the last item is deleted. The null checks before its use
     * only matter if a callback runs before onCreate has set it.
     */
    ScanController scanTask = null;


    private int MAX_ROWS = 30;
    /**
     * Category counters. They start at zero and are only incremented inside setUIInit's callback,
     * never reset, so each report processed adds to the earlier totals.
     */
    int virusCnt = 0, susVirusCnt = 0, networkVirusCnt = 0;

    /**
     * Replaced with a fresh dialog on every back press or button tap. The scanner callbacks
     * dismiss whatever instance the field holds when they run.
     */
    public TermsDialog mCustomDialog = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does not call super, so the back key never closes the screen directly; it only opens the
     * confirmation dialog built below.
     */
    @Override
    public void onBackPressed() {
        // Arguments are the activity, a string from StringDecoder, and two click listeners. The
        // first listener resets the scanner and closes the screen, and the second only dismisses
        // the dialog.
        mCustomDialog = new TermsDialog(
                VaccinResultActivity.this,
                StringDecoder.decryptBytesZeta(-496798247,3127678,new byte[]{},30815695),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (scanTask != null) {
                            // The screen closes only once initScanner reports success. finish()
                            // runs first and the dialog is dismissed afterwards, in the same
                            // callback.
                            scanTask.initScanner(new JsonResultCallback() {
                                @Override
                                public void onSuccess(JSONObject jsonObject) {
                                    finish();
                                    mCustomDialog.dismiss();
                                }

                                // On failure nothing happens: the dialog stays open and the
                                // activity keeps running, so the user can tap again or cancel.
                                @Override
                                public void onFailure() {

                                }


                            });
                        }
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCustomDialog.dismiss();
                    }
                });

        // Ties the dialog to this activity so that getOwnerActivity on the dialog returns it.
        mCustomDialog.setOwnerActivity(VaccinResultActivity.this);

        if(!mCustomDialog.isShowing())
            mCustomDialog.show();
    }

    /**
     * Order matters here. The views must be looked up and the header added before setUIInit runs,
     * because its callback uses these fields and calls setAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaccinewarringresult);
        // Uses the application context rather than the activity, so the controller holds no
        // reference to this screen.
        scanTask = new ScanController(getApplicationContext());

        vaccineResultAdapter = new VirusListAdapter4(this);

        // getStringExtra returns null when the launching Intent has no such extra. In that case
        // null is passed on to reportScanResult unchanged.
        String taskId = getIntent().getStringExtra(StringDecoder.decryptBytesIota(-1375979095,new byte[]{},1571445145,2136633319,1008042180));

        //listview settings
        this.listView = (ListView) findViewById(R.id.listView);
        this.vaccineResultLayout = (RelativeLayout) findViewById(R.id.vaccineResultLayout);
        this.stickyView = (LinearLayout) findViewById(R.id.stickyView);
        this.stickyViewTop = findViewById(R.id.stickyViewTop);
        this.Actionbar = (RelativeLayout) findViewById(R.id.Actionbar);

        this.susVirusLayout = (LinearLayout) findViewById(R.id.susVirusLayout);
        this.networkVirusLayout = (LinearLayout) findViewById(R.id.networkVirusLayout);
        this.virusLayout = (LinearLayout) findViewById(R.id.VirusLayout);
        this.tvVirusCnt = (TextView) findViewById(R.id.tvVirusCnt);
        this.tvSusVirusCnt = (TextView) findViewById(R.id.tvSusVirusCnt);
        this.tvNetworkVirusCnt = (TextView) findViewById(R.id.tvNetworkVirusCnt);
        this.tvTotalVirusCnt = (TextView) findViewById(R.id.tvTotalVirusCnt);
        this.btnPrev = (ImageView) findViewById(R.id.btnPrev);

        // The service name comes from StringDecoder, and the result is cast to LayoutInflater,
        // which inflates the list header below.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(StringDecoder.decryptBytesEpsilon(-2012884012,new byte[]{},1370997654,-1293257325));

        // The header layout holds an empty placeholder view. Its position in the scrolling list
        // tells where the sticky bar would sit if it scrolled with the content.
        View header = inflater.inflate(R.layout.list_header, null);
        stickyViewSpacer = header.findViewById(R.id.stickyViewPlaceholder);
        // Added before any adapter is set, and passed false so the header row cannot be selected
        // or clicked like a result row.
        listView.addHeaderView(header, null, false);
        // Recomputes the positions of the sticky bar and the top message on every scroll callback.
        // It reads positions through listView directly rather than from the callback's parameters.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

                // Position 0 is the header, so this branch runs while the header is at least
                // partly on screen.
                if (listView.getFirstVisiblePosition() == 0) {
                    View firstChild = listView.getChildAt(0);
                    int topY = 0;
                    // getChildAt(0) can be null before the list has laid out any rows; topY then
                    // stays 0, as if the list were not scrolled.
                    if (firstChild != null) {
                        topY = firstChild.getTop();
                    }

                    // The placeholder's top within the header, plus the header's own (negative
                    // when scrolled) top, gives where the bar would be in list coordinates. For
                    // example, 400 + (-150) = 250.
                    int heroTopY = stickyViewSpacer.getTop();
                    // The bar follows the placeholder but never goes above stickyViewTop's top,
                    // which is where it sticks. With stickyViewTop at 0 and the value 250 from
                    // above, the bar sits at 250.
                    stickyView.setY(Math.max(stickyViewTop.getTop(), heroTopY + topY));

                    // The top message moves at half the scroll distance. For a header top of -150
                    // it is set to y = -75, so it slides away slower than the list.
                    vaccineResultLayout.setY(topY * 0.5f);
                } else {
                    // Once the header has scrolled off, this is the top of the first visible
                    // result row. It is 0 or negative while the list is scrolled.
                    int topY = listView.getChildAt(0).getTop();

                    // 스티키바가 움직이는 부분
                    stickyView.setY(Math.max(stickyViewTop.getTop(), topY));
                }
            }
        });

        // Starts the report request. The list and count labels are only filled when its callback
        // runs.
        setUIInit(taskId);

        // The on-screen back button repeats the onBackPressed flow with its own dialog, built from
        // a different StringDecoder string.
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog = new TermsDialog(
                        VaccinResultActivity.this,
                        StringDecoder.decryptBytesSigma(-651270756,new byte[]{},4835241),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (scanTask != null) {
                                    // As with the back key, the screen finishes only on a
                                    // successful initScanner callback; on failure the dialog stays
                                    // open.
                                    scanTask.initScanner(new JsonResultCallback() {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            finish();
                                            mCustomDialog.dismiss();
                                        }

                                        @Override
                                        public void onFailure() {

                                        }


                                    });
                                }
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCustomDialog.dismiss();
                            }
                        });

                mCustomDialog.setOwnerActivity(VaccinResultActivity.this);

                if(!mCustomDialog.isShowing())
                    mCustomDialog.show();

            }
        });

    }

    /**
     * Requests the scan report for taskId and, on success, turns it into list rows and counts.
     * Three JSON arrays are read with the same pattern, and each array tags its records with its
     * own target-type string. onFailure is empty, so on failure the labels keep their layout
     * defaults and no adapter is ever set.
     */
    public void setUIInit(String taskId) {
        scanTask.reportScanResult(taskId,new JsonResultCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The report callback may arrive off the main thread. All view updates and counter
                // changes are therefore posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                        JSONObject object = jsonObject;
                        // A null report produces no rows and leaves every label and layout
                        // unchanged.
                        if (object!=null) {
                            // A raw ArrayList that collects the Records from all three arrays in
                            // order. It is the list later passed to setItems and whose size the
                            // total labels show.
                            ArrayList list = new ArrayList<>();
                            // First array. A missing or JSON-null key skips it without error, and
                            // an empty array adds nothing.
                            if (!object.isNull(StringDecoder.decryptBytesTheta(new byte[]{},814569316,-1536773751,-1993417488,-1579402423))) {
                                JSONArray file = object.getJSONArray(StringDecoder.decryptBytesTheta(new byte[]{},814569316,-1536773751,-1993417488,-1579402423));
                                if (file.length()>0) {
                                    for (int i = 0; i < file.length(); i++) {
                                        JSONObject object1 = file.getJSONObject(i);

                                        Record record = new Record();
                                        // Only entries whose state field is absent, null or at
                                        // most 0 become rows. For example, state 0 is kept and
                                        // state 1 is dropped; a dropped entry is not counted
                                        // anywhere.
                                        if (object1.isNull(StringDecoder.decryptBytesKappa(386591339,-2058861072,new byte[]{},-714766597,-1773138204)) || object1.getInt(StringDecoder.decryptBytesKappa(386591339,-2058861072,new byte[]{},-714766597,-1773138204)) <= 0 ) {
                                            if (!object1.isNull(StringDecoder.decryptBytesSigma(-699297245, new byte[]{}, 1148489526))) {
                                                record.setScanId(object1.getString(StringDecoder.decryptBytesSigma(-699297245, new byte[]{}, 1148489526)));
                                            }
                                            if (!object1.isNull(StringDecoder.decryptBytesEta(1852196400,-932207977,-2046861688,new byte[]{}))) {
                                                record.setPath(object1.getString(StringDecoder.decryptBytesEta(1852196400,-932207977,-2046861688,new byte[]{})));
                                            }
                                            if (!object1.isNull(StringDecoder.decryptBytesKappa(-230439728,-849178294,new byte[]{},2081416224,-82633082))) {
                                                record.setTitle(object1.getString(StringDecoder.decryptBytesKappa(-230439728,-849178294,new byte[]{},2081416224,-82633082)));
                                            }
                                            // Runs only for kept entries, so any state stored on a
                                            // Record is at most 0.
                                            if (!object1.isNull(StringDecoder.decryptBytesKappa(386591339,-2058861072,new byte[]{},-714766597,-1773138204))) {
                                                record.setState(object1.getInt(StringDecoder.decryptBytesKappa(386591339,-2058861072,new byte[]{},-714766597,-1773138204)));
                                            }
                                            if (!object1.isNull(StringDecoder.decryptBytesSigma(-1782700524,new byte[]{},1141018856))) {
                                                record.setVirusCode(object1.getString(StringDecoder.decryptBytesSigma(-1782700524,new byte[]{},1141018856)));
                                            }
                                            if (!object1.isNull(StringDecoder.decryptBytesGamma(-1046206133,-1002818109,new byte[]{}))) {
                                                record.setCount(object1.getInt(StringDecoder.decryptBytesGamma(-1046206133,-1002818109,new byte[]{})));
                                            }
                                            // The fixed target-type string is what marks which of
                                            // the three arrays a Record came from.
                                            record.setTargetType(StringDecoder.decryptBytesEpsilon(984936660,new byte[]{},1206927016,-1081651321));

                                            // The category comes from the same field that was
                                            // stored as the virus code. Two values count as virus,
                                            // one counts as suspicious, and one counts as network;
                                            // any other value is listed but counted in no
                                            // category.
                                            if (!object1.isNull(StringDecoder.decryptBytesSigma(-1782700524,new byte[]{},1141018856)) ){
                                                String type = object1.getString(StringDecoder.decryptBytesSigma(-1782700524,new byte[]{},1141018856));
                                                if (type.equals(StringDecoder.decryptBytesAlpha(new byte[]{},-1230881012,-1712216223))
                                                        || type.equals(StringDecoder.decryptBytesAlpha(new byte[]{},-360908024,-491200690))) {
                                                    virusCnt++;
                                                } else if (type.equals(StringDecoder.decryptBytesTheta(new byte[]{},1961063639,1519932331,312212949,1283965601))) {
                                                    susVirusCnt++;
                                                } else if (type.equals(StringDecoder.decryptBytesMu(1002869288,1702472146,1920946370,776413282,new byte[]{}))) {
                                                    networkVirusCnt++;
                                                }
                                            }
                                            // Every kept entry is added, counted or not, so the
                                            // total shown later can be larger than the sum of the
                                            // three category counts.
                                            list.add(record);
                                        }
                                    }
                                }
                            }

                            // Second array, parsed exactly like the first. It uses the same keys
                            // and state filter and differs only in the target-type string set
                            // below.
                            if(!object.isNull(StringDecoder.decryptBytesEpsilon(2039188882,new byte[]{},-1610337862,-1632120763))) {
                                JSONArray file = object.getJSONArray(StringDecoder.decryptBytesEpsilon(2039188882,new byte[]{},-1610337862,-1632120763));

                                if(file.length() > 0) {
                                    for (int i = 0; i < file.length(); i++) {
                                        JSONObject object1 = file.getJSONObject(i);

                                        Record record = new Record();
                                        // Same state filter as the first array. Entries with a
                                        // positive state are skipped and affect neither the list
                                        // nor the counts.
                                        if (object1.isNull(StringDecoder.decryptBytesKappa(386591339,-2058861072,new byte[]{},-714766597,-1773138204)) || object1.getInt(StringDecoder.decryptBytesKappa(386591339,-2058861072,new byte[]{},-714766597,-1773138204)) <= 0) {
                                            if (!object1.isNull(StringDecoder.decryptBytesSigma(-699297245, new byte[]{}, 1148489526))) {
                                                record.setScanId(object1.getString(StringDecoder.decryptBytesSigma(-699297245, new byte[]{}, 1148489526)));
                                            }
                                            if (!object1.isNull(StringDecoder.decryptBytesEta(1852196400,-932207977,-2046861688,new byte[]{}))) {
                                                record.setPath(object1.getString(StringDecoder.decryptBytesEta(1852196400,-932207977,-2046861688,new byte[]{})));
                                            }
                                            if (!object1.isNull(StringDecoder.decryptBytesKappa(-230439728,-849178294,new byte[]{},2081416224,-82633082))) {
                                                record.setTitle(object1.getString(StringDecoder.decryptBytesKappa(-230439728,-849178294,new byte[]{},2081416224,-82633082)));
                                            }
                                            if (!object1.isNull(StringDecoder.decryptBytesKappa(386591339,-2058861072,new byte[]{},-714766597,-1773138204))) {
                                                record.setState(object1.getInt(StringDecoder.decryptBytesKappa(386591339,-2058861072,new byte[]{},-714766597,-1773138204)));
                                            }
                                            if (!object1.isNull(StringDecoder.decryptBytesSigma(-1782700524,new byte[]{},1141018856))) {
                                                record.setVirusCode(object1.getString(StringDecoder.decryptBytesSigma(-1782700524,new byte[]{},1141018856)));
                                            }
                                            if (!object1.isNull(StringDecoder.decryptBytesGamma(-1046206133,-1002818109,new byte[]{}))) {
                                                record.setCount(object1.getInt(StringDecoder.decryptBytesGamma(-1046206133,-1002818109,new byte[]{})));
                                            }
                                            // This array's own target-type string, which sets its
                                            // rows apart from those of the first and third arrays.
                                            record.setTargetType(StringDecoder.decryptBytesEta(103297609,1058385789,-944872416,new byte[]{}));

                                            if (!object1.isNull(StringDecoder.decryptBytesSigma(-1782700524,new byte[]{},1141018856)) ){
                                                String type = object1.getString(StringDecoder.decryptBytesSigma(-1782700524,new byte[]{},1141018856));
                                                if (type.equals(StringDecoder.decryptBytesAlpha(new byte[]{},-1230881012,-1712216223))
                                                        || type.equals(StringDecoder.decryptBytesAlpha(new byte[]{},-360908024,-491200690))) {
                                                    virusCnt++;
                                                } else if (type.equals(StringDecoder.decryptBytesTheta(new byte[]{},1961063639,1519932331,312212949,1283965601))) {
                                                    susVirusCnt++;
                                                } else if (type.equals(StringDecoder.decryptBytesMu(1002869288,1702472146,1920946370,776413282,new byte[]{}))) {
                                                    networkVirusCnt++;
                                                }
                                            }
                                            list.add(record);
                                        }
                                    }
                                }
                            }


                            // Third array. It keeps the same state filter and category rules, but
                            // reads path, title and count from different keys than the first two
                            // arrays.
                            if (!object.isNull(StringDecoder.decryptBytesKappa(2136727919,205406863,new byte[]{},-1272105436,-2096303007))) {
                                JSONArray file = object.getJSONArray(StringDecoder.decryptBytesKappa(2136727919,205406863,new byte[]{},-1272105436,-2096303007));
                                if (file.length()>0) {
                                    for (int i = 0; i < file.length(); i++) {
                                        JSONObject object1 = file.getJSONObject(i);

                                        Record record = new Record();

                                        if (object1.isNull(StringDecoder.decryptBytesKappa(386591339,-2058861072,new byte[]{},-714766597,-1773138204)) || object1.getInt(StringDecoder.decryptBytesKappa(386591339,-2058861072,new byte[]{},-714766597,-1773138204)) <= 0) {
                                            if (!object1.isNull(StringDecoder.decryptBytesSigma(-699297245, new byte[]{}, 1148489526))) {
                                                record.setScanId(object1.getString(StringDecoder.decryptBytesSigma(-699297245, new byte[]{}, 1148489526)));
                                            }
                                            // Different key from the path key used for the first
                                            // two arrays.
                                            if (!object1.isNull(StringDecoder.decryptBytesMu(1022141367,-912168798,-1681961342,1791447708,new byte[]{}))) {
                                                record.setPath(object1.getString(StringDecoder.decryptBytesMu(1022141367,-912168798,-1681961342,1791447708,new byte[]{})));
                                            }
                                            if (!object1.isNull(StringDecoder.decryptBytesZeta(544677365,479259630,new byte[]{},1404957261))) {
                                                record.setTitle(object1.getString(StringDecoder.decryptBytesZeta(544677365,479259630,new byte[]{},1404957261)));
                                            }
                                            if (!object1.isNull(StringDecoder.decryptBytesKappa(386591339,-2058861072,new byte[]{},-714766597,-1773138204))) {
                                                record.setState(object1.getInt(StringDecoder.decryptBytesKappa(386591339,-2058861072,new byte[]{},-714766597,-1773138204)));
                                            }
                                            if (!object1.isNull(StringDecoder.decryptBytesSigma(-1782700524,new byte[]{},1141018856))) {
                                                record.setVirusCode(object1.getString(StringDecoder.decryptBytesSigma(-1782700524,new byte[]{},1141018856)));
                                            }
                                            // Count is read here from its own key rather than the
                                            // one used by the earlier arrays.
                                            if (!object1.isNull(StringDecoder.decryptBytesKappa(-35730785,-638686508,new byte[]{},1072121100,325465639))) {
                                                record.setCount(object1.getInt(StringDecoder.decryptBytesKappa(-35730785,-638686508,new byte[]{},1072121100,325465639)));
                                            }
                                            // The third array's target-type string.
                                            record.setTargetType(StringDecoder.decryptBytesEpsilon(314830194,new byte[]{},-1182306590,-1690583483));

                                            if (!object1.isNull(StringDecoder.decryptBytesSigma(-1782700524,new byte[]{},1141018856)) ){
                                                String type = object1.getString(StringDecoder.decryptBytesSigma(-1782700524,new byte[]{},1141018856));
                                                if (type.equals(StringDecoder.decryptBytesAlpha(new byte[]{},-1230881012,-1712216223))
                                                        || type.equals(StringDecoder.decryptBytesAlpha(new byte[]{},-360908024,-491200690))) {
                                                    virusCnt++;
                                                } else if (type.equals(StringDecoder.decryptBytesTheta(new byte[]{},1961063639,1519932331,312212949,1283965601))) {
                                                    susVirusCnt++;
                                                } else if (type.equals(StringDecoder.decryptBytesMu(1002869288,1702472146,1920946370,776413282,new byte[]{}))) {
                                                    networkVirusCnt++;
                                                }
                                            }
                                            list.add(record);
                                        }
                                    }
                                }
                            }

                            // A category row is hidden when its count is 0. Its label text is
                            // still set on the next line, so the value is there if the row is
                            // shown again.
                            if(virusCnt <= 0){
                                virusLayout.setVisibility(View.GONE);
                            }
                            tvVirusCnt.setText(StringDecoder.decryptBytesAlpha(new byte[]{},-500252178,-1105642507) + virusCnt);

                            if(susVirusCnt <= 0){
                                susVirusLayout.setVisibility(View.GONE);
                            }
                            tvSusVirusCnt.setText(StringDecoder.decryptBytesAlpha(new byte[]{},-500252178,-1105642507) + susVirusCnt);

                            if(networkVirusCnt <= 0){
                                networkVirusLayout.setVisibility(View.GONE);
                            }
                            tvNetworkVirusCnt.setText(StringDecoder.decryptBytesAlpha(new byte[]{},-500252178,-1105642507) + networkVirusCnt);

                            // The total is the number of kept entries across all three arrays,
                            // including any that matched no category.
                            tvTotalVirusCnt.setText(StringDecoder.decryptBytesAlpha(new byte[]{},-500252178,-1105642507) + list.size());

                            // The adapter receives the list built above, before it is attached to
                            // the ListView, so the first layout pass already has the rows.
                            vaccineResultAdapter.setItems(list);

                            listView.setAdapter(vaccineResultAdapter);
                            // Called by the adapter after a row is deleted. It refreshes the total
                            // label and the list, and once the adapter has no items left it resets
                            // the scanner and opens the clean-result screen.
                            vaccineResultAdapter.setOnDeleteListener(new VirusListAdapter4.OnDeleteListener() {
                                @Override
                                public void onDelete() {
                                    // The label update, Toast and adapter refresh are posted to
                                    // the UI thread because onDelete may be called from another
                                    // thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Reads the size of the local list built in setUIInit,
                                            // not the adapter's getItems(), and uses a different
                                            // StringDecoder prefix from the first fill.
                                            tvTotalVirusCnt.setText(StringDecoder.decryptBytesEta(-1522610054,-697923962,-1764613710,new byte[]{}) + list.size());
                                            Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesEta(397062491,-1730865945,-2099316788,new byte[]{}), Toast.LENGTH_SHORT).show();
                                            // Setting the adapter again and then calling
                                            // notifyDataSetChanged redraws the rows after the
                                            // deletion.
                                            listView.setAdapter(vaccineResultAdapter);
                                            vaccineResultAdapter.notifyDataSetChanged();
                                        }
                                    });
                                    // 모든 위험 치료시
                                    if (vaccineResultAdapter.getItems().size() <= 0) {
                                        // This check runs right away on the caller's thread, not
                                        // inside the posted Runnable above, so it can run before
                                        // the label refresh.
                                        if (scanTask != null) {

                                            // The clean-result screen opens only after initScanner
                                            // reports success. On failure, onFailure is empty and
                                            // the user stays on this screen with an empty list.
                                            scanTask.initScanner(new JsonResultCallback() {
                                                @Override
                                                public void onSuccess(JSONObject jsonObject) {
                                                    // The Intent uses the application context and
                                                    // carries one extra, both key and value taken from
                                                    // StringDecoder, for VaccineCleanResultActivity.
                                                    Intent intent = new Intent(VaccinResultActivity.this.getApplicationContext(), VaccineCleanResultActivity.class);
                                                    intent.putExtra(StringDecoder.decryptBytesZeta(168583349,1580511255,new byte[]{},-2061295083), StringDecoder.decryptBytesSigma(-1225582268,new byte[]{-83},618303742));
                                                    startActivity(intent);
                                                    // Finishing after startActivity removes this screen,
                                                    // so going back from the clean-result screen does
                                                    // not return here.
                                                    finish();
                                                }

                                                @Override
                                                public void onFailure() {

                                                }
                                            });
                                        }
                                    }

                                }
                            });
                            // Called right after the first setAdapter, so the ListView rebuilds
                            // its rows from the adapter's new items.
                            vaccineResultAdapter.notifyDataSetInvalidated();
                        }
                        } catch (Exception e) {
                            // Any exception here, such as a JSONException from a wrong-typed
                            // field, only prints a stack trace. Counters already incremented stay
                            // incremented, and views not yet updated keep their previous state.
                            e.printStackTrace();
                        }
                    }
                });
            }

            // Left empty. On failure no error is shown, and the list holds only its header.
            @Override
            public void onFailure() {

            }
        });
    }
}
