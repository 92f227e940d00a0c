/*
 * Turns a JSON response into MainActivity's header state: a count field minus the entries flagged
 * 1 in three arrays gives the figure shown. A positive figure selects weatherChoice(3), a header
 * text carrying the figure and the bad-state button drawable, and stores the figure in virusCnt.
 * Every other outcome selects weatherChoice(1) with one colour and the normal drawable. onSuccess
 * does this through runOnUiThread and ends by applying searchBtnResource to the detail button,
 * while onFailure sets a different header directly on the calling thread.
 */
package com.weldano.tguard.v2.activity;

import com.weldano.tguard.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonResultCallback;
import unnamed.StringDecoder;

class WeatherResultCallback implements JsonResultCallback {

    MainActivity mainActivity;

    WeatherResultCallback(MainActivity ma) {
        mainActivity = ma;
    }

    @Override
    public void onSuccess(final JSONObject response) {
        try {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (response != null) {
                            // virusCnt is reset only for a non-null response, and a JSONException
                            // in the parsing below leaves it at 0.
                            mainActivity.virusCnt = 0;
                            if (!response.isNull(StringDecoder.decode(-424748897, 2053973100, 758710748, new byte[]{}))) {
                                // isNull covers both a missing key and a JSON null. With no count,
                                // or a count of 0 or less, the arrays are not read.
                                if (response.getInt(StringDecoder.decode(-424748897, 2053973100, 758710748, new byte[]{})) > 0) {
                                    // check counts the entries, across three arrays, whose flag
                                    // field equals exactly 1. Each array is optional, but an entry
                                    // without that field makes getInt throw JSONException.
                                    int check = 0;
                                    if (!response.isNull(StringDecoder.decode(374397852, new byte[]{}, -2085748717))) {
                                        JSONArray jsonArray = response.getJSONArray(StringDecoder.decode(374397852, new byte[]{}, -2085748717));
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.getJSONObject(i);
                                            if (json.getInt(StringDecoder.decode(new byte[]{}, 746528142, -1855929249, 1114472133, -335114976)) == 1) {
                                                check += 1;
                                            }
                                        }
                                    }

                                    // This array follows the same counting rule, and the flag key
                                    // is the same decoded string in all three loops.
                                    if (!response.isNull(StringDecoder.decode(2020038201, -607129096, new byte[]{}, 1000128757))) {
                                        JSONArray jsonArray = response.getJSONArray(StringDecoder.decode(2020038201, -607129096, new byte[]{}, 1000128757));
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.getJSONObject(i);
                                            if (json.getInt(StringDecoder.decode(new byte[]{}, 746528142, -1855929249, 1114472133, -335114976)) == 1) {
                                                check += 1;
                                            }
                                        }
                                    }

                                    if (!response.isNull(StringDecoder.decode(-29845214, 809301681, -967924000, new byte[]{}))) {
                                        JSONArray jsonArray = response.getJSONArray(StringDecoder.decode(-29845214, 809301681, -967924000, new byte[]{}));
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject json = jsonArray.getJSONObject(i);
                                            if (json.getInt(StringDecoder.decode(new byte[]{}, 746528142, -1855929249, 1114472133, -335114976)) == 1) {
                                                check += 1;
                                            }
                                        }
                                    }

                                    // For example, a count of 5 with two flagged entries gives
                                    // total 3, the warning branch and virusCnt 3, while a count of
                                    // 2 with two flagged entries gives 0 and the normal branch.
                                    // More flagged entries than the count gives a negative total,
                                    // which also takes the normal branch.
                                    int total = response.getInt(StringDecoder.decode(-424748897, 2053973100, 758710748, new byte[]{})) - check;

                                    if (total > 0) {
                                        mainActivity.weatherChoice(3);
                                        // The first two colour arguments share one decoded value,
                                        // and the third reuses the value the normal branch passes
                                        // three times.
                                        mainActivity.setHeaderColor(StringDecoder.decode(-1258687727, new byte[]{}, 1395242569, -488755152), StringDecoder.decode(-1258687727, new byte[]{}, 1395242569, -488755152), StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}));
                                        // The middle header text is the total followed by a
                                        // decoded suffix.
                                        mainActivity.setHeaderText(StringDecoder.decode(-1174533249, 867006616, -833138150, new byte[]{}, 1394745179), String.valueOf(total) + StringDecoder.decode(new byte[]{}, -962265664, 126488312), StringDecoder.decode(new byte[]{}, -515171373, 1484076057, 1711942552));
                                        mainActivity.virusCnt = total;
                                        // Only the drawable is stored here;
                                        // setBtnDetailSearchImage applies it after the branches.
                                        mainActivity.searchBtnResource = mainActivity.getResources().getDrawable(R.drawable.btn_detailcheck_bad_selector);
                                    } else {
                                        mainActivity.weatherChoice(1);
                                        mainActivity.setHeaderColor(StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}), StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}), StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}));
                                        mainActivity.setHeaderText(StringDecoder.decode(-1713786198, new byte[0], -737108646, 436389208, -463095075));
                                        mainActivity.searchBtnResource = mainActivity.getResources().getDrawable(R.drawable.btn_detailcheck_selector);
                                    }
                                } else {
                                    // A count that is present but 0 or less gives the same normal
                                    // state as a total of 0 or less.
                                    mainActivity.weatherChoice(1);
                                    mainActivity.setHeaderColor(StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}), StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}), StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}));
                                    mainActivity.setHeaderText(StringDecoder.decode(-1713786198, new byte[0], -737108646, 436389208, -463095075));
                                    mainActivity.searchBtnResource = mainActivity.getResources().getDrawable(R.drawable.btn_detailcheck_selector);
                                }
                            } else {
                                // A missing or null count field also gives the normal state.
                                mainActivity.weatherChoice(1);
                                mainActivity.setHeaderColor(StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}), StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}), StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}));
                                mainActivity.setHeaderText(StringDecoder.decode(-1713786198, new byte[0], -737108646, 436389208, -463095075));
                                mainActivity.searchBtnResource = mainActivity.getResources().getDrawable(R.drawable.btn_detailcheck_selector);
                            }
                        } else {
                            // A null response gives the normal state, and virusCnt keeps its
                            // previous value.
                            mainActivity.weatherChoice(1);
                            mainActivity.setHeaderColor(StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}), StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}), StringDecoder.decode(1432355470, -885002380, -1468453302, -929112986, new byte[]{}));
                            mainActivity.setHeaderText(StringDecoder.decode(-1713786198, new byte[0], -737108646, 436389208, -463095075));
                            mainActivity.searchBtnResource = mainActivity.getResources().getDrawable(R.drawable.btn_detailcheck_selector);
                        }
                    } catch (JSONException e) {
                        // After a JSONException the branch stops early, yet the button image below
                        // is still set from whatever searchBtnResource already held, which may
                        // come from an earlier response.
                        e.printStackTrace();
                    }
                    mainActivity.setBtnDetailSearchImage(mainActivity.searchBtnResource);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs without runOnUiThread, on whichever thread invokes it, and leaves virusCnt,
     * searchBtnResource and the button image unchanged. Its colour and text come from decoded
     * strings different from those of the success branches.
     */
    @Override
    public void onFailure() {
        mainActivity.weatherChoice(1);
        mainActivity.setHeaderColor(StringDecoder.decode(1521302095, -1924998640, -1929755300, new byte[]{}), StringDecoder.decode(1521302095, -1924998640, -1929755300, new byte[]{}), StringDecoder.decode(1521302095, -1924998640, -1929755300, new byte[]{}));
        mainActivity.setHeaderText(StringDecoder.decode(-72156053, 8830447, new byte[0], 1842544101, 1815412195));
    }
}
