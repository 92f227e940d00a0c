/*
 * Shows a dimmed, translucent full-window dialog with three text lines and a list built from one
 * stored record. The constructors keep the context and create a ReportBuilder, and onCreate then
 * sets the window flags, inflates custom_list_dialog, finds the views, starts loadList for scanId
 * and copies the three content texts into their views. onCreate reads those text fields only once,
 * so the setContentText methods take effect only when called before the dialog is first shown.
 * loadList turns JSON arrays in the record into rows of string maps and hands them to a
 * VirusListAdapter3 by posting to the list view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.weldano.tguard.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultDialog extends Dialog {
    public static final String DIALOG_TAG = StringDecoder.decryptBytesEpsilon(-433924925, 295124091, 2018383250, new byte[] {}, -238754211);

    public Context context = null;
    public TextView titleView = null;
    public TextView textView1 = null;
    public TextView textView2 = null;
    public TextView textView3 = null;
    public RippleView exitButton = null;
    public String contentText1 = StringDecoder.decryptBytesEpsilon(329770893, 1273442846, -1322039185, new byte[0], -1600060420);
    public String contentText2 = StringDecoder.decryptBytesEpsilon(329770893, 1273442846, -1322039185, new byte[0], -1600060420);
    public String contentText3 = StringDecoder.decryptBytesEpsilon(329770893, 1273442846, -1322039185, new byte[0], -1600060420);
    public String subject;
    /**
     * A new adapter is created on every loadList call before the record is requested, and it is
     * attached to listView only after a parse finishes without error.
     */
    public VirusListAdapter3 adapter = null;
    public ListView listView = null;
    public ReportBuilder dataLoader = null;

    /**
     * Stays null with the one-argument constructor, in which case onCreate passes null to the exit
     * button and no click handler is set.
     */
    public View.OnClickListener exitClickListener = null;

    /**
     * Both default to 0 with the one-argument constructor; logType 3 selects the two-array parse
     * in loadList, and any other value selects the four-array parse.
     */
    public int scanId;
    public int logType;

    /**
     * These helpers write straight to views, so findViews must have run first; before onCreate the
     * view fields are null.
     */
    private void showTitle(String title){
        titleView.setText(title);
    }
    private void showText1(String text){
        textView1.setText(text);
    }
    private void showText2(String text){
        textView2.setText(text);
    }
    private void showText3(String text){
        textView3.setText(text);
    }

    private void bindExitListener(View.OnClickListener listener){
        exitButton.setOnClickListener(listener);
    }

    private void clearLegacy(String tag) {
    }

    private void findViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        textView1 = (TextView) findViewById(R.id.tvContents1);
        textView2 = (TextView) findViewById(R.id.tvContents2);
        textView3 = (TextView) findViewById(R.id.tvContents3);
        exitButton = (RippleView) findViewById(R.id.btnExit);
        listView = (ListView) findViewById(R.id.listView);
    }

    /**
     * Requests the record for scanId and, on success, builds one map per array element, keyed by
     * StringDecoder key strings, block by block in the order below.
     */
    private void loadList(int scanId) {
        adapter = new VirusListAdapter3(context);
        dataLoader.requestRecord(scanId, new JsonResultCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // A null result, like onFailure, leaves the list without an adapter, so no rows
                // are shown.
                if ( result != null ) {
                    try {
                        // Rows from every array read below go into this single list in the order
                        // the blocks run.
                        final List<Map<String, String>> rows = new ArrayList();
                        // With logType 3 only two arrays are read: first the one the other branch
                        // reads last, then the one it reads first. For example, two elements in
                        // the first and three in the second give five rows.
                        if (logType == 3) {
                            // isNull is true both when the key is absent and when it holds JSON
                            // null, so a missing array adds no rows; a value that is not an array
                            // makes getJSONArray throw.
                            if ( !result.isNull(StringDecoder.decryptBytesAlpha(new byte[] {}, -61037210, -175850659)) ) {
                                JSONArray newdata = result.getJSONArray(StringDecoder.decryptBytesAlpha(new byte[] {}, -61037210, -175850659));
                                for(int i=0; i<newdata.length(); i++) {
                                    JSONObject obj = newdata.getJSONObject(i);
                                    Map<String, String> map = new HashMap<>();
                                    // Elements of this array are read through field names from
                                    // other StringDecoder calls than the row keys they are stored
                                    // under.
                                    map.put(StringDecoder.decryptBytesAlpha(new byte[] {}, -957856375, -1183474401), obj.getString(StringDecoder.decryptBytesAlpha(new byte[] {}, -764355458, -1171315473)));
                                    map.put(StringDecoder.decryptBytesAlpha(new byte[] {}, 385387748, 788189928), obj.getString(StringDecoder.decryptBytesOmega(-1630805473, -1525560460, new byte[] {})));
                                    rows.add(map);
                                }
                            }

                            if (!result.isNull(StringDecoder.decryptBytesPhi(1363557453, new byte[] {}, 1688898714, -203841363))) {
                                JSONArray newdata = result.getJSONArray(StringDecoder.decryptBytesPhi(1363557453, new byte[] {}, 1688898714, -203841363));
                                for(int i=0; i<newdata.length(); i++) {
                                    JSONObject obj = newdata.getJSONObject(i);
                                    Map<String, String> map = new HashMap<>();
                                    // Here the element fields are looked up with the same key
                                    // strings the row stores them under.
                                    map.put(StringDecoder.decryptBytesAlpha(new byte[] {}, -957856375, -1183474401), obj.getString(StringDecoder.decryptBytesAlpha(new byte[] {}, -957856375, -1183474401)));
                                    map.put(StringDecoder.decryptBytesAlpha(new byte[] {}, 385387748, 788189928), obj.getString(StringDecoder.decryptBytesAlpha(new byte[] {}, 385387748, 788189928)));
                                    rows.add(map);
                                }
                            }

                        }
                        else{
                            if (!result.isNull(StringDecoder.decryptBytesPhi(1363557453, new byte[] {}, 1688898714, -203841363))) {
                                JSONArray newdata = result.getJSONArray(StringDecoder.decryptBytesPhi(1363557453, new byte[] {}, 1688898714, -203841363));
                                for(int i=0; i<newdata.length(); i++) {
                                    JSONObject obj = newdata.getJSONObject(i);
                                    Map<String, String> map = new HashMap<>();
                                    map.put(StringDecoder.decryptBytesAlpha(new byte[] {}, -957856375, -1183474401), obj.getString(StringDecoder.decryptBytesAlpha(new byte[] {}, -957856375, -1183474401)));
                                    map.put(StringDecoder.decryptBytesAlpha(new byte[] {}, 385387748, 788189928), obj.getString(StringDecoder.decryptBytesAlpha(new byte[] {}, 385387748, 788189928)));
                                    rows.add(map);
                                }
                            }

                            // 여기의 항목은 고정 값을 함께 채운다
                            if ( !result.isNull(StringDecoder.decryptBytesTheta(221779026, 1311041307, new byte[] {}, -784004742, 940992971)) ) {
                                JSONArray newdata = result.getJSONArray(StringDecoder.decryptBytesTheta(221779026, 1311041307, new byte[] {}, -784004742, 940992971));
                                for(int i=0; i<newdata.length(); i++) {
                                    JSONObject obj = newdata.getJSONObject(i);
                                    Map<String, String> map = new HashMap<>();
                                    map.put(StringDecoder.decryptBytesAlpha(new byte[] {}, -957856375, -1183474401),
                                            StringDecoder.decryptBytesPi(-1718350621, new byte[] {}, 867558991)
                                                    + obj.getString(StringDecoder.decryptBytesIota(-1062138021, new byte[] {}, 817500304, -1305635747, 207429329))
                                                    + StringDecoder.decryptBytesIota(-34389695, new byte[] {}, 149666983, -765384951, 914281643));
                                    map.put(StringDecoder.decryptBytesPsi(-137349988, -1909445817, 303303121, new byte[] {}), obj.getString(StringDecoder.decryptBytesPsi(-1886540100, 402380309, -1990019993, new byte[] {})));
                                    map.put(StringDecoder.decryptBytesTheta(-1178316415, -1379766441, new byte[] {}, -371144061, 18583753), StringDecoder.decryptBytesEpsilon(-2037133154, 530051196, -140136219, new byte[] {}, 1100424125));
                                    // The second row key gets the same StringDecoder value that is
                                    // appended to the row count for contentText2.
                                    map.put(StringDecoder.decryptBytesAlpha(new byte[] {}, 385387748, 788189928), StringDecoder.decryptBytesRho(new byte[0], -645484300, -731813300, -978364040, 304271517));
                                    rows.add(map);
                                }
                            }

                            if ( !result.isNull(StringDecoder.decryptBytesIota(-2005177252, new byte[] {}, 1443298788, 137558861, -228891353)) ) {
                                JSONArray newdata = result.getJSONArray(StringDecoder.decryptBytesIota(-2005177252, new byte[] {}, 1443298788, 137558861, -228891353));
                                for(int i=0; i<newdata.length(); i++) {
                                    JSONObject obj = newdata.getJSONObject(i);
                                    Map<String, String> map = new HashMap<>();
                                    map.put(StringDecoder.decryptBytesAlpha(new byte[] {}, -957856375, -1183474401), obj.getString(StringDecoder.decryptBytesAlpha(new byte[] {}, -957856375, -1183474401)));
                                    map.put(StringDecoder.decryptBytesAlpha(new byte[] {}, 385387748, 788189928), obj.getString(StringDecoder.decryptBytesAlpha(new byte[] {}, 385387748, 788189928)));
                                    rows.add(map);
                                }
                            }

                            if ( !result.isNull(StringDecoder.decryptBytesAlpha(new byte[] {}, -61037210, -175850659)) ) {
                                JSONArray newdata = result.getJSONArray(StringDecoder.decryptBytesAlpha(new byte[] {}, -61037210, -175850659));
                                for(int i=0; i<newdata.length(); i++) {
                                    JSONObject obj = newdata.getJSONObject(i);
                                    Map<String, String> map = new HashMap<>();
                                    map.put(StringDecoder.decryptBytesAlpha(new byte[] {}, -957856375, -1183474401), obj.getString(StringDecoder.decryptBytesAlpha(new byte[] {}, -764355458, -1171315473)));
                                    map.put(StringDecoder.decryptBytesAlpha(new byte[] {}, 385387748, 788189928), obj.getString(StringDecoder.decryptBytesOmega(-1630805473, -1525560460, new byte[] {})));
                                    rows.add(map);
                                }
                            }

                            // Counts every row from all four arrays in this branch. With two, one,
                            // four and zero elements the text is "7" followed by the fixed suffix;
                            // the logType 3 branch leaves contentText2 unchanged.
                            contentText2 = rows.size() + StringDecoder.decryptBytesRho(new byte[0], -645484300, -731813300, -978364040, 304271517);
                        }

                        // View.post queues the adapter update on the UI thread, so the list is
                        // filled there whichever thread delivers onSuccess.
                        listView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setRows(rows);  // 데이터 Setting
                                listView.setAdapter(adapter); // Adapter 연결
                            }
                        });

                    } catch (JSONException e) {
                        // Any missing element field or non-array value aborts the whole parse
                        // here: the rows built so far are dropped and the adapter is never
                        // attached.
                        e.printStackTrace();
                    }
                }
            }

            // Failures are ignored; the dialog stays up with no list rows and whatever the text
            // views already show.
            @Override
            public void onFailure() { }
        });
    }

    /**
     * Must be called before the dialog is first shown, because onCreate copies the field into
     * textView1 only once.
     */
    public void setContentText1(String text) {
        contentText1 = text;
    }
    public void setContentText2(String text) {
        contentText2 = text;
    }
    public void setContentText3(String text) {
        contentText3 = text;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Leaves scanId and logType at 0 and exitClickListener null, so loadList requests record 0
     * with the four-array parse unless those fields are set before showing.
     */
    public ResultDialog(Context cont) {
        super(cont, android.R.style.Theme_Translucent_NoTitleBar);
        context = cont;
        dataLoader = new ReportBuilder(context);
    }

    public ResultDialog(Context cont, int scanId, int logType, View.OnClickListener exitClickListener) {
        super(cont, android.R.style.Theme_Translucent_NoTitleBar);
        context = cont;
        this.exitClickListener = exitClickListener;
        this.scanId = scanId;
        this.logType = logType;
        dataLoader = new ReportBuilder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh LayoutParams replaces the window's attributes with defaults plus
        // FLAG_DIM_BEHIND; dimAmount 0.8 sits on a scale where 0 is no dimming and 1 is fully
        // dark.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);

        // The layout must be set before findViews, and findViews must run before loadList and the
        // show helpers, or the view fields are still null.
        setContentView(R.layout.custom_list_dialog);
        findViews();
        loadList(scanId);
        showText1(contentText1);
        showText2(contentText2);
        showText3(contentText3);
        bindExitListener(this.exitClickListener);
    }
}
