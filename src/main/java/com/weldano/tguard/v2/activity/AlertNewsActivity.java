/*
 * Shows a grid of alert news fetched from the server, with a back button that closes the screen.
 * onCreate builds the adapter and list, then newsUpdate sends two signed requests on a worker
 * thread using a saved token. Each successful response hands its array to sortingList on the main
 * thread, where items go into the shared newsList, are ordered newest first by a parsed date
 * value, filtered, and pushed to the adapter. Any failure calls contentFailed, which shows a
 * failure message only while the adapter is still empty.
 */
package com.weldano.tguard.v2.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldano.tguard.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.JsonResultCallback;
import unnamed.NewsAdapter;
import unnamed.SharedPrefsManager;
import unnamed.StringDecoder;

/**
 * The two responses arrive separately, and each redraws the grid from everything collected so far.
 */
public class AlertNewsActivity extends AppCompatActivity {

    GridView gvAlertNews;
    TextView tvNewsFailed;

    ImageView btnPrev;

    NewsAdapter alertNewsAdapter;
    /**
     * Shared by both responses and never cleared, so the second response's items are added after
     * the first's and the grid ends up with both.
     */
    List<JSONObject> newsList = null;

    public static boolean IsUiUpdate = true;

    //Failed to loaded news data from server.

    public void contentFailed(){
        // Once any news has been shown, a later failure leaves the grid as it is instead of hiding
        // it.
        if(alertNewsAdapter.getItems().size() <= 0) {
            // The failure path can run off the main thread, from the worker thread's catch blocks
            // or from onFailure, so the view changes are posted to the main looper.
            Handler h = new Handler(Looper.getMainLooper());
            h.post(new Runnable() {
                @Override
                public void run() {

                    tvNewsFailed.setVisibility(View.VISIBLE);
                    gvAlertNews.setVisibility(View.GONE);

                }
            });
        }
    }

    //Server HttpResponse or Error

    public void newsUpdate() {

        // Network calls cannot run on the main thread, so both requests are made from this worker
        // thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                SharedPrefsManager spm = SharedPrefsManager.getInstance(getApplicationContext());
                // The token is read once and sent with both requests.
                String spToken = spm.getString(StringDecoder.decryptBytesLambda(1668059459, -506680421, -1350172035, new byte[]{}, -1509506610));

                try {
                    // Both requests send the same three decoded arguments and the token; they
                    // differ only in which ApiClient method is called and in the JSON key read
                    // from the reply.
                    ApiClient.sendSignedRequestC(
                            StringDecoder.decryptBytesIota(23447928, new byte[]{}, -33433466, -1234447126, 1198608485),
                            StringDecoder.decryptBytesAlpha(new byte[]{}, 999984174, -1730805879),
                            StringDecoder.decryptBytesKappa(2132973363, -1270992645, new byte[]{}, 685361498, -932027660),
                            spToken,
                            new JsonResultCallback() {

                                @Override
                                public void onSuccess(JSONObject json) {
                                    Handler h = new Handler(Looper.getMainLooper());
                                    h.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                if (json != null) {
                                                    // A missing key or a value that is not an array
                                                    // throws here and lands in contentFailed.
                                                    JSONArray news = json.getJSONArray(StringDecoder.decryptBytesGamma(-1063383714, 138166569, new byte[]{}));
                                                    // Runs on the main thread, so the adapter and views
                                                    // can be updated directly.
                                                    sortingList(news);
                                                } else {
                                                    contentFailed();
                                                }
                                            } catch (Exception e) {
                                                contentFailed();
                                            }
                                        }
                                    });
                                }
                                // Also runs for a failed request; contentFailed posts to the main
                                // thread itself, so it is safe to call from any thread.
                                public void onFailure() {
                                    contentFailed();
                                }
                            });
                } catch (Exception e) {
                    contentFailed();
                }

                // Runs right after the first request is handed off, in its own try, so a failure
                // in the first does not prevent the second.
                try {
                    ApiClient.sendSignedRequestD(
                            StringDecoder.decryptBytesIota(23447928, new byte[]{}, -33433466, -1234447126, 1198608485),
                            StringDecoder.decryptBytesAlpha(new byte[]{}, 999984174, -1730805879),
                            StringDecoder.decryptBytesKappa(2132973363, -1270992645, new byte[]{}, 685361498, -932027660),
                            spToken,
                            new JsonResultCallback() {

                                @Override
                                public void onSuccess(JSONObject json) {
                                    Handler h = new Handler(Looper.getMainLooper());
                                    h.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                if (json != null) {
                                                    // Reads a different key from the first response
                                                    // handler, so each reply is expected to hold its
                                                    // array under its own name.
                                                    JSONArray news = json.getJSONArray(StringDecoder.decryptBytesMu(-1202979248, -2095020253, -1349510511, -864717748, new byte[]{}));
                                                    sortingList(news);
                                                } else {
                                                    contentFailed();
                                                }
                                            } catch (Exception e) {
                                                contentFailed();
                                            }
                                        }
                                    });
                                }
                                public void onFailure() {
                                    contentFailed();
                                }
                            });
                } catch (Exception e) {
                    contentFailed();
                }
            }
        });
        // The thread is not kept, so a request still running when the activity closes cannot be
        // cancelled from here.
        thread.start();
    }

    //Android lifecyle onCreate()

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_news);

        gvAlertNews = (GridView)findViewById(R.id.gvAlertNews);
        tvNewsFailed = (TextView)findViewById(R.id.tvNewsFailed);

        // The adapter must exist before newsUpdate starts, because contentFailed reads its item
        // count.
        alertNewsAdapter = new NewsAdapter(this);

        // Created before newsUpdate starts, since sortingList adds to it from the response
        // handlers.
        newsList = new ArrayList<>();

        gvAlertNews.setAdapter(alertNewsAdapter);

        btnPrev = (ImageView)findViewById(R.id.btnPrev);
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Loading starts only here, so each time the activity is created the news is fetched once.
        newsUpdate();
    }

    //Contents listiness in view

    public synchronized void sortingList(JSONArray arr){
        // Any exception, including a date that fails to parse, ends up in the outer catch, and
        // then the grid is not updated for that response.
        try {
            if (arr != null) {
                if (arr.length() > 0) {
                    // Adds the new items to the ones kept from earlier responses.
                    for (int i = 0; i < arr.length(); i++) {
                        newsList.add((JSONObject) arr.get(i));
                    }
                        // Keys are ranks starting at 0 for the newest item; each item's rank is
                        // how many other items have a larger date value.
                        Map<Integer, JSONObject> datas = new HashMap<>();

                        for(int x=0; x < newsList.size(); x++){
                                // Reads the date field, replaces three decoded patterns with one
                                // decoded replacement, trims it and parses the result as a double;
                                // the inner loop repeats the same conversion for every other item.
                                double tmpDate = Double.parseDouble(newsList.get(x).getString(StringDecoder.decryptBytesTheta(new byte[]{}, 1963894965, 1798796737, -488656468, -615857327)).replaceAll(StringDecoder.decryptBytesZeta(-32559595, -1761488737, new byte[]{46}, 1877608649),StringDecoder.decryptBytesKappa(-653067224, 335056515, new byte[]{}, -1388804760, 670864368))
                                        .replaceAll(StringDecoder.decryptBytesKappa(1231637198, 741542602, new byte[]{-71}, -559062948, 2107073589),StringDecoder.decryptBytesKappa(-653067224, 335056515, new byte[]{}, -1388804760, 670864368))
                                        .replaceAll(StringDecoder.decryptBytesAlpha(new byte[]{11}, -1460880715, -1250684017),StringDecoder.decryptBytesKappa(-653067224, 335056515, new byte[]{}, -1388804760, 670864368)).trim());
                                // Example: dates 3, 1 and 2 get ranks 0, 2 and 1, so the order
                                // becomes 3, 2, 1.
                                int tmpCount = 0;
                                for(int y=0; y < newsList.size(); y++){
                                    if(x!=y) {
                                        if (tmpDate < Double.parseDouble(newsList.get(y).getString(StringDecoder.decryptBytesTheta(new byte[]{}, 1963894965, 1798796737, -488656468, -615857327)).replaceAll(StringDecoder.decryptBytesZeta(-32559595, -1761488737, new byte[]{46}, 1877608649),StringDecoder.decryptBytesKappa(-653067224, 335056515, new byte[]{}, -1388804760, 670864368))
                                                .replaceAll(StringDecoder.decryptBytesKappa(1231637198, 741542602, new byte[]{-71}, -559062948, 2107073589),StringDecoder.decryptBytesKappa(-653067224, 335056515, new byte[]{}, -1388804760, 670864368))
                                                .replaceAll(StringDecoder.decryptBytesAlpha(new byte[]{11}, -1460880715, -1250684017),StringDecoder.decryptBytesKappa(-653067224, 335056515, new byte[]{}, -1388804760, 670864368)).trim())){
                                            tmpCount++;
                                        }
                                    }
                                }
                                while (datas.containsKey(tmpCount)) tmpCount++;
                                // With ties the second item is moved to the next free rank, for
                                // example two items both at rank 0 end at 0 and 1, so the keys
                                // always run from 0 to size minus 1.
                                datas.put(tmpCount,newsList.get(x));
                        }

                        // Reading keys 0 up to size minus 1 in order gives the newest-first list.
                        List<JSONObject> scanDate = new ArrayList<>();
                        for (int z = 0; z < datas.size(); z++){
                            try {
                                // Works on a copy parsed from the item's text form only to read
                                // the field; the original object is what gets kept.
                                JSONObject jDate = new JSONObject(datas.get(z).toString());
                                try {
                                    // An item without this field throws, and the empty catch drops
                                    // it from the list.
                                    String ddd = jDate.getString(StringDecoder.decryptBytesTheta(new byte[]{121, -45, 59}, -2083523194, -1794148958, -671723260, 1808831599));
                                    if(ddd != null){
                                        if(!ddd.equals(StringDecoder.decryptBytesKappa(-653067224, 335056515, new byte[]{}, -1388804760, 670864368))){
                                            // A value that differs from the decoded marker is kept
                                            // only when its first character is not the same
                                            // decoded string used as a pattern in the date
                                            // cleanup; a value equal to the marker, or a null, is
                                            // always kept.
                                            String valDtime = ddd.substring(0, 1);
                                            if(!valDtime.equals(StringDecoder.decryptBytesKappa(1231637198, 741542602, new byte[]{-71}, -559062948, 2107073589))){
                                                scanDate.add(datas.get(z));
                                            }
                                        } else {
                                            scanDate.add(datas.get(z));

                                        }
                                    } else {
                                        scanDate.add(datas.get(z));
                                    }
                                }catch (Exception e){ }

                            }catch (Exception e){}
                        }

                        // The adapter gets the filtered list in one call, replacing what it showed
                        // before.
                        alertNewsAdapter.setItems(scanDate);
                        tvNewsFailed.setVisibility(View.GONE);
                        gvAlertNews.setVisibility(View.VISIBLE);
                        gvAlertNews.setAdapter(alertNewsAdapter);
                        // Tells the grid to rebuild all its views instead of only refreshing the
                        // existing ones.
                        alertNewsAdapter.notifyDataSetInvalidated();
                    }
            }
        } catch (Exception e){}
    }
}
