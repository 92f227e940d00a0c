/*
 * Shows the findings of one scan, identified by an id taken from the launching Intent, as a
 * RecyclerView list with a count for each section. onCreate binds the views and sets a scroll
 * listener that pins the header, then calls setUIInit. setUIInit asks ScanController for the
 * report and, on the main thread, turns up to four JSON arrays into Record rows while adding to
 * the fields virusCnt, susVirusCnt, networkVirusCnt and rootCnt. Those counts decide which section
 * layouts stay visible and what the count labels read. Leaving through back or the prev button
 * goes through a TermsDialog whose confirm button calls initScanner and finishes only on success;
 * removing the last row does the same before opening VaccineCleanResultActivity.
 */
package com.weldano.tguard.v2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldano.tguard.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.JsonResultCallback;
import unnamed.Record;
import unnamed.ScanController;
import unnamed.StringDecoder;
import unnamed.TermsDialog;
import unnamed.VirusListAdapter;

public class VaccinResult2Activity extends AppCompatActivity {

    public static String TAG = StringDecoder.decryptBytesMu(-817552076, -105070536, -1552977799, 457529151, new byte[]{});
    RecyclerView listView;
    LinearLayout susVirusLayout;
    LinearLayout networkVirusLayout;
    LinearLayout virusLayout;
    ImageView btnPrev;
    TextView tvVirusCnt;
    TextView tvSusVirusCnt;
    TextView tvNetworkVirusCnt;
    TextView tvTotalVirusCnt;

    /**
     * Created in onCreate with a header layout and spacer. It receives the Record list in
     * setUIInit and reports each row removal through its OnItemRemovedListener.
     */
    VirusListAdapter vaccineResultAdapter;

    LinearLayoutManager mLayoutManager;

    /**
     * The view the scroll listener moves. virusSticky and actionbarTopSticky are only read for
     * their top positions, which set where the header starts and the highest point it can rise to.
     */
    private LinearLayout header;
    private View virusSticky;
    private View actionbarTopSticky;
    /**
     * Created in onCreate before setUIInit runs. The two exit dialogs and the empty-list path test
     * it for null and skip initScanner when it is null.
     */
    ScanController scanTask = null;
    /**
     * Per-section tallies filled while the report is parsed. They start at zero and are only ever
     * incremented in this class, so each value covers every report this instance has parsed. The
     * network label shows networkVirusCnt plus rootCnt.
     */
    int virusCnt =0, susVirusCnt =0, networkVirusCnt=0 , rootCnt=0;

    private void writeToLogFile(final String text) {
    }

    /**
     * Shared by the back-press dialog and the prev-button dialog. Their callbacks dismiss whatever
     * dialog the field holds when the callback runs, not the one that was current when the
     * listener was created.
     */
    public TermsDialog mCustomDialog = null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key never closes the screen on its own.
        // It only opens this confirmation dialog. The first listener is the confirm action and the
        // second is the cancel action.
        mCustomDialog = new TermsDialog(this, StringDecoder.decryptBytesAlpha(new byte[]{}, -251817782, 1454530435), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity finishes only inside onSuccess. If initScanner reports failure, or
                // scanTask is null, the dialog stays open and the activity keeps running.
                if (scanTask != null) {
                    scanTask.initScanner(new JsonResultCallback() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            // finish() is called before the dialog is dismissed. Both calls run in
                            // the same callback, so the dialog is closed as the activity goes
                            // away.
                            finish();
                            mCustomDialog.dismiss();
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and leaves the activity and the scan result as
                // they were.
                mCustomDialog.dismiss();
            }
        });
        mCustomDialog.setOwnerActivity(this);
        // Show the dialog only if it is not already on screen.
        if(!mCustomDialog.isShowing()) {
            mCustomDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaccinewarringresult2);

        scanTask = new ScanController(getApplicationContext());
        vaccineResultAdapter = new VirusListAdapter(this);
        // Gives the list a header row from its own layout, and turns on the adapter's spacer row.
        vaccineResultAdapter.setHeaderLayoutId(R.layout.memory_clean_list_header);
        vaccineResultAdapter.setSpacerEnabled(true);

        // The scan id passed by the caller. If the extra is missing this is null, and it is still
        // handed unchanged to reportScanResult.
        String measurementId = getIntent().getStringExtra(StringDecoder.decryptBytesZeta(-1884573190, 719674719, new byte[]{}, -52983302));

        listView = (RecyclerView)findViewById(R.id.listView);
        susVirusLayout = (LinearLayout)findViewById(R.id.susVirusLayout);
        networkVirusLayout = (LinearLayout)findViewById(R.id.networkVirusLayout);
        virusLayout = (LinearLayout)findViewById(R.id.VirusLayout);

        tvVirusCnt = (TextView) findViewById(R.id.tvVirusCnt);
        tvSusVirusCnt = (TextView) findViewById(R.id.tvSusVirusCnt);
        tvNetworkVirusCnt = (TextView)findViewById(R.id.tvNetworkVirusCnt);
        tvTotalVirusCnt = (TextView)findViewById(R.id.tvTotalVirusCnt);

        btnPrev = (ImageView)findViewById(R.id.btnPrev);

        header =  (LinearLayout)findViewById(R.id.stickyView);
        virusSticky = findViewById(R.id.virusSticky);
        actionbarTopSticky = findViewById(R.id.actionbarTopSticky);

        // Tells RecyclerView that item changes will not resize the list view itself, so it can
        // skip some layout passes.
        listView.setHasFixedSize(true);
        mLayoutManager  = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(mLayoutManager);
        listView.setAdapter(vaccineResultAdapter);
        listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll distance in pixels. It is kept in the listener, so it
            // lasts as long as the listener stays attached.
            public int end = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so end
                // follows how far the content has moved. Resetting it when the real offset is 0
                // clears any drift between the summed deltas and the true position each time the
                // list reaches the top.
                end += dy;
                if(recyclerView.computeVerticalScrollOffset() == 0){
                    end = 0;
                }

                // The header starts at virusSticky's top and rises with the scroll until it meets
                // the action bar, then stays there. Example: virusSticky top 300 and actionbar top
                // 50. At end = 100, Y = max(50, 200) = 200. At end = 400, Y = max(50, -100) = 50,
                // so the header stays pinned under the bar.
                header.setY(Math.max(actionbarTopSticky.getTop(), virusSticky.getTop() - end));
            }

        });

        // Called after the adapter, list and labels are bound, because its callback writes to all
        // of them.
        setUIInit(measurementId);

        // Same exit flow as onBackPressed, with a different dialog message. Confirm calls
        // initScanner and finishes on success, and cancel only dismisses.
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created again on each click and stored in the shared field, replacing any
                // earlier dialog reference.
                mCustomDialog = new TermsDialog(VaccinResult2Activity.this, StringDecoder.decryptBytesMu(-214200485, 679981231, -2029668526, 1631265577, new byte[]{}), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (scanTask != null) {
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
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCustomDialog.dismiss();
                    }
                });
                mCustomDialog.setOwnerActivity(VaccinResult2Activity.this);
                if(!mCustomDialog.isShowing()) {
                    mCustomDialog.show();
                }
            }
        });

    }


    /**
     * Requests the report for measurementId and fills the list and labels when it arrives. The
     * request is asynchronous, so on return the list still holds whatever the adapter had before.
     */
    public void setUIInit(String measurementId) {
        scanTask.reportScanResult(measurementId, new JsonResultCallback() {
            @Override
            public void onSuccess(final JSONObject scanReport) {
                // All view updates are posted to the main thread, whatever thread delivers the
                // callback. The counters and the list are built inside the runnable too.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A null report changes nothing, so every section layout stays visible
                            // with its layout text.
                            if (scanReport != null) {
                                // final because the removal listener below captures it later to
                                // re-read its size.
                                final ArrayList<Record> list = new ArrayList<>();

                                // An absent or JSON-null key skips this whole section.
                                // getJSONArray throws if the value is present but not an array,
                                // and the catch below then ends the update.
                                if (!scanReport.isNull(StringDecoder.decryptBytesLambda(1968022612, -1174147250, -916536261, new byte[]{}, 696087842))) {
                                    JSONArray virusJsonArray = scanReport.getJSONArray(StringDecoder.decryptBytesLambda(1968022612, -1174147250, -916536261, new byte[]{}, 696087842));
                                    if (virusJsonArray.length() > 0) {
                                        for (int i = 0; i < virusJsonArray.length(); i++) {
                                            JSONObject object = virusJsonArray.getJSONObject(i);
                                            Record resultData = new Record();
                                            // Every row gets view type 1, whatever section it
                                            // comes from. The adapter's header and spacer are
                                            // configured separately.
                                            resultData.setViewType(1);
                                            // entries with a positive state are skipped
                                            if (object.isNull(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022)) ||
                                                    object.getInt(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022)) <= 0) {
                                                // Each field is copied only when its key is present
                                                // and non-null. Missing fields keep whatever default
                                                // Record has.
                                                if (!object.isNull(StringDecoder.decryptBytesEta(-1201443052, 309568229, 1279927727, new byte[]{}))) {
                                                    resultData.setScanId(object.getString(StringDecoder.decryptBytesEta(-1201443052, 309568229, 1279927727, new byte[]{})));
                                                }

                                                if (!object.isNull(StringDecoder.decryptBytesKappa(1458360807, 720016408, new byte[]{}, 1416542861, -345373502))) {
                                                    resultData.setPath(object.getString(StringDecoder.decryptBytesKappa(1458360807, 720016408, new byte[]{}, 1416542861, -345373502)));
                                                }

                                                if (!object.isNull(StringDecoder.decryptBytesEta(-1456119844, 710970005, -1978293712, new byte[]{}))) {
                                                    resultData.setTitle(object.getString(StringDecoder.decryptBytesEta(-1456119844, 710970005, -1978293712, new byte[]{})));
                                                }
                                                // Inside this filter the state is either absent or
                                                // at most 0, so only those values are stored.
                                                if (!object.isNull(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022))) {
                                                    resultData.setState(object.getInt(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022)));
                                                }
                                                if (!object.isNull(StringDecoder.decryptBytesRho(791142260, new byte[]{}, 546275364))) {
                                                    resultData.setVirusCode(object.getString(StringDecoder.decryptBytesRho(791142260, new byte[]{}, 546275364)));
                                                }
                                                if (!object.isNull(StringDecoder.decryptBytesIota(-494688793, new byte[]{}, 702937541, 270565237, -1738492427))) {
                                                    resultData.setCount(object.getInt(StringDecoder.decryptBytesIota(-494688793, new byte[]{}, 702937541, 270565237, -1738492427)));
                                                }
                                                // Tags the row with a constant naming its source
                                                // array. The other three arrays use different
                                                // constants.
                                                resultData.setTargetType(StringDecoder.decryptBytesRho(-488294670, new byte[]{}, 1416534907));


                                                // Classifies the row by the same value stored as its
                                                // virus code. Two codes add to virusCnt, one matches
                                                // and adds nothing, one adds to susVirusCnt and one
                                                // adds to networkVirusCnt. A row with an unmatched
                                                // or missing code is still listed but counted in no
                                                // section.
                                                if(!object.isNull(StringDecoder.decryptBytesRho(791142260, new byte[]{}, 546275364))) {
                                                    String virusType = object.getString(StringDecoder.decryptBytesRho(791142260, new byte[]{}, 546275364));
                                                    if (virusType.equals(StringDecoder.decryptBytesMu(-1878946513, -754881978, 296371185, -1945691845, new byte[]{}))) {
                                                        virusCnt++;
                                                    } else if (virusType.equals(StringDecoder.decryptBytesLambda(18323031, 787792046, -2049216833, new byte[]{}, -523832321))) {
                                                        virusCnt++;
                                                    } else if (virusType.equals(StringDecoder.decryptBytesMu(1667731005, 1240403607, 1767989443, 1026957325, new byte[]{}))) {
                                                        // counted in no section
                                                    } else if (virusType.equals(StringDecoder.decryptBytesEta(641517707, -1607618592, -1775815660, new byte[]{}))) {
                                                        susVirusCnt++;
                                                    } else if (virusType.equals(StringDecoder.decryptBytesEta(-1785763293, 1920973580, -1691169374, new byte[]{}))) {
                                                        networkVirusCnt++;
                                                    }
                                                }

                                                // Rows are appended in report order: this array
                                                // first, then the second array, then the network
                                                // array, then the root array.
                                                list.add(resultData);

                                            }
                                        }
                                    }
                                }

                                // Parsed exactly like the first array, with the same keys and the
                                // same state filter. Only the target type constant differs.
                                if (!scanReport.isNull(StringDecoder.decryptBytesRho(-159976852, new byte[]{}, -2004270385))) {
                                    JSONArray functionVirusJsonArray = scanReport.getJSONArray(StringDecoder.decryptBytesRho(-159976852, new byte[]{}, -2004270385));
                                    if (functionVirusJsonArray.length() > 0) {
                                        for (int i = 0; i < functionVirusJsonArray.length(); i++) {
                                            JSONObject object = functionVirusJsonArray.getJSONObject(i);
                                            Record resultData = new Record();
                                            resultData.setViewType(1);
                                            // entries with a positive state are skipped
                                            if (object.isNull(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022)) ||
                                                    object.getInt(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022)) <= 0) {
                                                if (!object.isNull(StringDecoder.decryptBytesEta(-1201443052, 309568229, 1279927727, new byte[]{}))) {
                                                    resultData.setScanId(object.getString(StringDecoder.decryptBytesEta(-1201443052, 309568229, 1279927727, new byte[]{})));
                                                }

                                                if (!object.isNull(StringDecoder.decryptBytesKappa(1458360807, 720016408, new byte[]{}, 1416542861, -345373502))) {
                                                    resultData.setPath(object.getString(StringDecoder.decryptBytesKappa(1458360807, 720016408, new byte[]{}, 1416542861, -345373502)));
                                                }

                                                if (!object.isNull(StringDecoder.decryptBytesEta(-1456119844, 710970005, -1978293712, new byte[]{}))) {
                                                    resultData.setTitle(object.getString(StringDecoder.decryptBytesEta(-1456119844, 710970005, -1978293712, new byte[]{})));
                                                }

                                                if (!object.isNull(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022))) {
                                                    resultData.setState(object.getInt(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022)));
                                                }
                                                if (!object.isNull(StringDecoder.decryptBytesRho(791142260, new byte[]{}, 546275364))) {
                                                    resultData.setVirusCode(object.getString(StringDecoder.decryptBytesRho(791142260, new byte[]{}, 546275364)));
                                                }
                                                if (!object.isNull(StringDecoder.decryptBytesIota(-494688793, new byte[]{}, 702937541, 270565237, -1738492427))) {
                                                    resultData.setCount(object.getInt(StringDecoder.decryptBytesIota(-494688793, new byte[]{}, 702937541, 270565237, -1738492427)));
                                                }

                                                // Target type for rows from this second array.
                                                resultData.setTargetType(StringDecoder.decryptBytesGamma(802202884, -1317618180, new byte[]{}));


                                                // The same type-to-counter mapping as the first
                                                // array. A matching code here adds to the same
                                                // shared counters.
                                                if(!object.isNull(StringDecoder.decryptBytesRho(791142260, new byte[]{}, 546275364))) {
                                                    String virusType = object.getString(StringDecoder.decryptBytesRho(791142260, new byte[]{}, 546275364));
                                                    if (virusType.equals(StringDecoder.decryptBytesMu(-1878946513, -754881978, 296371185, -1945691845, new byte[]{}))) {
                                                        virusCnt++;
                                                    } else if (virusType.equals(StringDecoder.decryptBytesLambda(18323031, 787792046, -2049216833, new byte[]{}, -523832321))) {
                                                        virusCnt++;
                                                    } else if (virusType.equals(StringDecoder.decryptBytesMu(1667731005, 1240403607, 1767989443, 1026957325, new byte[]{}))) {
                                                        // counted in no section
                                                    } else if (virusType.equals(StringDecoder.decryptBytesEta(641517707, -1607618592, -1775815660, new byte[]{}))) {
                                                        susVirusCnt++;
                                                    } else if (virusType.equals(StringDecoder.decryptBytesEta(-1785763293, 1920973580, -1691169374, new byte[]{}))) {
                                                        networkVirusCnt++;
                                                    }
                                                }

                                                list.add(resultData);
                                            }
                                        }
                                    }
                                }

                                // Same filter and counting as above, but path, title and count are
                                // read from keys of their own, while scan id, state and virus code
                                // use the shared keys.
                                if (!scanReport.isNull(StringDecoder.decryptBytesGamma(1051242569, 356949229, new byte[]{}))) {
                                    JSONArray networkJsonArray = scanReport.getJSONArray(StringDecoder.decryptBytesGamma(1051242569, 356949229, new byte[]{}));
                                    if (networkJsonArray.length() > 0) {
                                        for (int i = 0; i < networkJsonArray.length(); i++) {
                                            JSONObject object = networkJsonArray.getJSONObject(i);
                                            Record resultData = new Record();
                                            resultData.setViewType(1);
                                            // entries with a positive state are skipped
                                            if (object.isNull(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022)) ||
                                                    object.getInt(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022)) <= 0) {
                                                if (!object.isNull(StringDecoder.decryptBytesEta(-1201443052, 309568229, 1279927727, new byte[]{}))) {
                                                    resultData.setScanId(object.getString(StringDecoder.decryptBytesEta(-1201443052, 309568229, 1279927727, new byte[]{})));
                                                }

                                                // Path key used only by this array.
                                                if (!object.isNull(StringDecoder.decryptBytesZeta(758937021, -87577803, new byte[]{}, -1826197171))) {
                                                    resultData.setPath(object.getString(StringDecoder.decryptBytesZeta(758937021, -87577803, new byte[]{}, -1826197171)));
                                                }

                                                if (!object.isNull(StringDecoder.decryptBytesRho(-226943081, new byte[]{}, -1402879657))) {
                                                    resultData.setTitle(object.getString(StringDecoder.decryptBytesRho(-226943081, new byte[]{}, -1402879657)));
                                                }

                                                if (!object.isNull(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022))) {
                                                    resultData.setState(object.getInt(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022)));
                                                }
                                                if (!object.isNull(StringDecoder.decryptBytesRho(791142260, new byte[]{}, 546275364))) {
                                                    resultData.setVirusCode(object.getString(StringDecoder.decryptBytesRho(791142260, new byte[]{}, 546275364)));
                                                }
                                                // The count key also differs from the one used by
                                                // the first two arrays.
                                                if (!object.isNull(StringDecoder.decryptBytesRho(-1618190224, new byte[]{}, 1727513358))) {
                                                    resultData.setCount(object.getInt(StringDecoder.decryptBytesRho(-1618190224, new byte[]{}, 1727513358)));
                                                }

                                                // Target type for rows from this third array.
                                                resultData.setTargetType(StringDecoder.decryptBytesEta(-1465135099, -1052260325, -1342225086, new byte[]{}));


                                                if(!object.isNull(StringDecoder.decryptBytesRho(791142260, new byte[]{}, 546275364))) {
                                                    String virusType = object.getString(StringDecoder.decryptBytesRho(791142260, new byte[]{}, 546275364));
                                                    if (virusType.equals(StringDecoder.decryptBytesMu(-1878946513, -754881978, 296371185, -1945691845, new byte[]{}))) {
                                                        virusCnt++;
                                                    } else if (virusType.equals(StringDecoder.decryptBytesLambda(18323031, 787792046, -2049216833, new byte[]{}, -523832321))) {
                                                        virusCnt++;
                                                    } else if (virusType.equals(StringDecoder.decryptBytesMu(1667731005, 1240403607, 1767989443, 1026957325, new byte[]{}))) {
                                                        // counted in no section
                                                    } else if (virusType.equals(StringDecoder.decryptBytesEta(641517707, -1607618592, -1775815660, new byte[]{}))) {
                                                        susVirusCnt++;
                                                    } else if (virusType.equals(StringDecoder.decryptBytesEta(-1785763293, 1920973580, -1691169374, new byte[]{}))) {
                                                        networkVirusCnt++;
                                                    }
                                                }

                                                list.add(resultData);
                                            }
                                        }
                                    }
                                }
                                 // Unlike the other three arrays, these entries are never filtered
                                 // by state. Every element becomes a row and adds one to rootCnt.
                                 if(!scanReport.isNull(StringDecoder.decryptBytesTheta(new byte[]{},-1719364021,918231804,-261451493,-2075190310))){
                                    JSONArray rootJsonArray = scanReport.getJSONArray(StringDecoder.decryptBytesTheta(new byte[]{},-1719364021,918231804,-261451493,-2075190310));
                                    if (rootJsonArray.length() > 0 ) {
                                        for (int i = 0; i < rootJsonArray.length(); i++) {
                                            JSONObject object = rootJsonArray.getJSONObject(i);
                                            Record resultData = new Record();
                                            resultData.setViewType(1);
                                            if (!object.isNull(StringDecoder.decryptBytesEta(-1201443052, 309568229, 1279927727, new byte[]{}))) {
                                                resultData.setScanId(object.getString(StringDecoder.decryptBytesEta(-1201443052, 309568229, 1279927727, new byte[]{})));
                                            }

                                            // Path is read from a key used only by this array.
                                            if (!object.isNull(StringDecoder.decryptBytesDelta(new byte[]{},-810497745,1829561465,-24662089))) {
                                                resultData.setPath(object.getString(StringDecoder.decryptBytesDelta(new byte[]{},-810497745,1829561465,-24662089)));
                                            }

                                            if (!object.isNull(StringDecoder.decryptBytesAlpha(new byte[]{},1008651123,-1594803024))) {
                                                resultData.setTitle(StringDecoder.decryptBytesGamma(-519527233,-863035091,new byte[]{}) + object.getString(StringDecoder.decryptBytesAlpha(new byte[]{},1008651123,-1594803024))  + StringDecoder.decryptBytesZeta(-61260567, -367743982, new byte[]{}, -2071745870));
                                            }

                                            if (!object.isNull(StringDecoder.decryptBytesLambda(1569692521, -146418359, -1307222214, new byte[]{}, 1643351022))) {
                                                // The stored state is forced to 0 whenever the key
                                                // is present, whatever its value. When the key is
                                                // absent, the Record default stays.
                                                resultData.setState(0);
                                            }

                                            if (!object.isNull(StringDecoder.decryptBytesAlpha(new byte[]{},1008651123,-1594803024))) {
                                                resultData.setVirusCode(object.getString(StringDecoder.decryptBytesAlpha(new byte[]{},1008651123,-1594803024)));
                                            }

                                            if (!object.isNull(StringDecoder.decryptBytesDelta(new byte[]{},1342783606,1692693296,-2134449211))) {
                                                // Count is read from a key used only by this array.
                                                resultData.setCount(object.getInt(StringDecoder.decryptBytesDelta(new byte[]{},1342783606,1692693296,-2134449211)));
                                            }

                                            resultData.setTargetType(StringDecoder.decryptBytesEpsilon(810019139,new byte[]{},1098536036,581911134));

                                            // Counted with no type check, so rootCnt always equals
                                            // the number of root entries in this report.
                                            rootCnt ++;

                                            list.add(resultData);
                                        }
                                    }
                                }
                                // 바이러스를 발견하지 못한 경우 확진바이러스 섹션 정보를 invisible
                                if (virusCnt <= 0) {
                                    // GONE removes the section from the layout instead of just
                                    // hiding it. Its count label below is still set.
                                    virusLayout.setVisibility(View.GONE);
                                }
                                // The label is a fixed prefix joined to the number, so a count of
                                // 0 still gets text even though its section is gone.
                                tvVirusCnt.setText(StringDecoder.decryptBytesZeta(-589248616, 1806373358, new byte[0], 1433615789) + virusCnt);

                                // 의심 바이러스를 발견하지 못한경우 의심바이러스 섹션정보를 UI에서 제거함.
                                if (susVirusCnt <= 0) {
                                    susVirusLayout.setVisibility(View.GONE);
                                }
                                tvSusVirusCnt.setText(StringDecoder.decryptBytesZeta(-589248616, 1806373358, new byte[0], 1433615789) + susVirusCnt);

                                // 네트워크 바이러스를 발견하지 못한 경우 네트워크 바이러스 섹션정보를 UI에서 제거함.
                                if(networkVirusCnt + rootCnt <= 0) {
                                    // Network and root findings share one section. Example: 2
                                    // counted network rows and 1 root entry keep it visible and
                                    // show 3.
                                    networkVirusLayout.setVisibility(View.GONE);
                                }
                                tvNetworkVirusCnt.setText(StringDecoder.decryptBytesZeta(-589248616, 1806373358, new byte[0], 1433615789) + (networkVirusCnt + rootCnt));

                                // The total is the list size, not the sum of the counters. Rows
                                // with unmatched codes, or with the code that counts nowhere, add
                                // to the total. Example: one virus row, one suspicious row and one
                                // unmatched row give section counts 1 and 1 but a total of 3.
                                tvTotalVirusCnt.setText(StringDecoder.decryptBytesZeta(-589248616, 1806373358, new byte[0], 1433615789) + list.size());

                                // Hands the finished list to the adapter. Setting the same adapter
                                // again makes RecyclerView drop its current views and bind every
                                // row afresh.
                                vaccineResultAdapter.setItems(list);
                                listView.setAdapter(vaccineResultAdapter);

                                //리스너 설정
                                vaccineResultAdapter.setListener(new VirusListAdapter.OnItemRemovedListener(){

                                    @Override
                                    public void onItemRemoved() {

                                        // Refreshes the total label and shows a toast on the main
                                        // thread, whatever thread calls onItemRemoved.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                tvTotalVirusCnt.setText(StringDecoder.decryptBytesMu(225979742, 1383623528, -1082998951, -1355093815, new byte[0]) + list.size());
                                                Toast.makeText(getApplicationContext(), StringDecoder.decryptBytesRho(-1822663265, new byte[]{}, -29593043), Toast.LENGTH_SHORT).show();
                                                listView.setAdapter(vaccineResultAdapter);
                                                vaccineResultAdapter.notifyDataSetChanged();
                                            }
                                        });

                                        //발견된 위협이 없을 때
                                        if(vaccineResultAdapter.getItems().size() <= 0 && scanTask != null) {
                                            scanTask.initScanner(new JsonResultCallback() {
                                                @Override
                                                public void onSuccess(JSONObject jsonObject) {
                                                    // Opens the clean-result screen with a fixed extra,
                                                    // then finishes so back does not return to the
                                                    // emptied list.
                                                    Intent intent = new Intent(getApplicationContext(), VaccineCleanResultActivity.class);
                                                    intent.putExtra(StringDecoder.decryptBytesMu(231382976, -1795722706, 171610852, -1461350298, new byte[]{}), StringDecoder.decryptBytesMu(79795325, -1150665387, 1205447860, -1549963285, new byte[]{}));
                                                    startActivity(intent);
                                                    finish();
                                                }

                                                @Override
                                                public void onFailure() {

                                                }
                                            });
                                        }
                                    }
                                });
                                // Tells the adapter its data changed once more, after the listener
                                // is set.
                                vaccineResultAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // A JSONException here, for example getInt on a non-numeric state,
                            // stops the rest of the update. Counters and rows gathered before it
                            // stay as they are, and the labels and adapter after that point are
                            // not updated.
                            e.printStackTrace();
                        }

                    }
                });

            }

            // A failed report leaves every section and label as the layout defines them, with an
            // empty list.
            @Override
            public void onFailure() {

            }
        });

    }
}
