/*
 * Turns a scan result JSON object into a list of Record objects. From that list it either opens
 * NotiVirusFileActivity for the scanId it was built with or shows a message. Three arrays are each
 * read when present and not null: the first two are parsed with the same field keys, while the
 * third uses its own path and title keys, adds a count and sets a fixed target type. Every outcome
 * path posts the same reset to the main looper: hide the vaccine loading view, set its label,
 * clear isVaccine and call isActive. A null result does none of this and leaves isVaccine
 * unchanged.
 */
package com.weldano.tguard.v2.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.weldano.tguard.activity.NotiVirusFileActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.JsonResultCallback;
import unnamed.Record;
import unnamed.StringDecoder;

/**
 * Both fields are set once at construction, so an instance reports on exactly one scan.
 */
class ScanResultCallback implements JsonResultCallback {

    final FloatingService floatingService;
    /**
     * scanId is not read from the result; it is the ID given to the constructor, and it is what
     * the activity receives.
     */
    final  String scanId;

    ScanResultCallback(FloatingService floatingService, String scanId) {
        this.floatingService = floatingService;
        this.scanId = scanId;
    }

    @Override
    public void onSuccess(JSONObject result) {
        if(result != null) {
            try {
                // Collects records from all three arrays in order; only the list's size decides
                // between opening the activity and showing the toast.
                ArrayList<Record> recordList = new ArrayList<Record>();

                JSONArray jsonArray;
                JSONObject jsonObject;
                Record record;
                // An absent key or a JSON null skips that array, and an empty array adds nothing.
                if(!result.isNull(StringDecoder.demangle(-535407802, 49425684, -1043416119, new byte[]{}, 468235148))) {
                    jsonArray = result.getJSONArray(StringDecoder.demangle(-535407802, 49425684, -1043416119, new byte[]{}, 468235148));
                    if(jsonArray.length() > 0) {
                        // Records are added in array index order, so the list keeps the order the
                        // result gives.
                        for(int i = 0;i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            // Each field is copied only when present and not null, so for a
                            // missing field the Record keeps whatever default its class gives.
                            record = new Record();
                            if(!jsonObject.isNull(StringDecoder.unpack(911586970, new byte[]{}, 373709136, -1861317869, 1861723926)))
                                record.setScanId(jsonObject.getString(StringDecoder.unpack(911586970, new byte[]{}, 373709136, -1861317869, 1861723926)));
                            if(!jsonObject.isNull(StringDecoder.unpack(19363737, new byte[]{}, 1867899355, 294598336, -2108323222)))
                                record.setPath(jsonObject.getString(StringDecoder.unpack(19363737, new byte[]{}, 1867899355, 294598336, -2108323222)));
                            if(!jsonObject.isNull(StringDecoder.resolve(new byte[]{}, -312761336, 2114202352, 998211027, -610030040)))
                                record.setTitle(jsonObject.getString(StringDecoder.resolve(new byte[]{}, -312761336, 2114202352, 998211027, -610030040)));
                            if(!jsonObject.isNull(StringDecoder.unscramble(new byte[]{}, -623133875, -1902331283, -82921346)))
                                record.setState(jsonObject.getInt(StringDecoder.unscramble(new byte[]{}, -623133875, -1902331283, -82921346)));
                            if(!jsonObject.isNull(StringDecoder.reveal(2102567804, 428173889, new byte[]{}, 1869909825)))
                                record.setVirusCode(jsonObject.getString(StringDecoder.reveal(2102567804, 428173889, new byte[]{}, 1869909825)));
                            // setState can be reached from two keys; when both are present, the
                            // value read second is the one kept.
                            if(!jsonObject.isNull(StringDecoder.decode(new byte[]{}, -1611989344, -299656589)))
                                record.setState(jsonObject.getInt(StringDecoder.decode(new byte[]{}, -1611989344, -299656589)));

                            recordList.add(record);
                        }
                    }
                }

                // The second array is parsed exactly like the first, and its records are appended
                // after the first array's.
                if(!result.isNull(StringDecoder.unwrap(411520800, 1023268644, new byte[]{}, -364410440, -570315755))) {
                    jsonArray = result.getJSONArray(StringDecoder.unwrap(411520800, 1023268644, new byte[]{}, -364410440, -570315755));
                    if(jsonArray.length() > 0) {
                        for(int i = 0;i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            record = new Record();
                            if(!jsonObject.isNull(StringDecoder.unpack(911586970, new byte[]{}, 373709136, -1861317869, 1861723926)))
                                record.setScanId(jsonObject.getString(StringDecoder.unpack(911586970, new byte[]{}, 373709136, -1861317869, 1861723926)));
                            if(!jsonObject.isNull(StringDecoder.unpack(19363737, new byte[]{}, 1867899355, 294598336, -2108323222)))
                                record.setPath(jsonObject.getString(StringDecoder.unpack(19363737, new byte[]{}, 1867899355, 294598336, -2108323222)));
                            if(!jsonObject.isNull(StringDecoder.resolve(new byte[]{}, -312761336, 2114202352, 998211027, -610030040)))
                                record.setTitle(jsonObject.getString(StringDecoder.resolve(new byte[]{}, -312761336, 2114202352, 998211027, -610030040)));
                            if(!jsonObject.isNull(StringDecoder.unscramble(new byte[]{}, -623133875, -1902331283, -82921346)))
                                record.setState(jsonObject.getInt(StringDecoder.unscramble(new byte[]{}, -623133875, -1902331283, -82921346)));
                            if(!jsonObject.isNull(StringDecoder.reveal(2102567804, 428173889, new byte[]{}, 1869909825)))
                                record.setVirusCode(jsonObject.getString(StringDecoder.reveal(2102567804, 428173889, new byte[]{}, 1869909825)));
                            if(!jsonObject.isNull(StringDecoder.decode(new byte[]{}, -1611989344, -299656589)))
                                record.setState(jsonObject.getInt(StringDecoder.decode(new byte[]{}, -1611989344, -299656589)));

                            recordList.add(record);
                        }
                    }
                }

                // The third array reads path and title under keys that differ from the other two
                // arrays, and has only one state key.
                if(!result.isNull(StringDecoder.demangle(1752133303, -1110578683, -1097782647, new byte[]{}, -1545384609))) {
                    jsonArray = result.getJSONArray(StringDecoder.demangle(1752133303, -1110578683, -1097782647, new byte[]{}, -1545384609));
                    if(jsonArray.length() > 0) {
                        for(int i = 0;i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            record = new Record();
                            if(!jsonObject.isNull(StringDecoder.unpack(911586970, new byte[]{}, 373709136, -1861317869, 1861723926)))
                                record.setScanId(jsonObject.getString(StringDecoder.unpack(911586970, new byte[]{}, 373709136, -1861317869, 1861723926)));
                            if(!jsonObject.isNull(StringDecoder.unpack(2088503688, new byte[]{}, -1465499719, 2133329990, 556732435)))
                                record.setPath(jsonObject.getString(StringDecoder.unpack(2088503688, new byte[]{}, -1465499719, 2133329990, 556732435)));
                            if(!jsonObject.isNull(StringDecoder.decrypt(-1815521386, new byte[]{}, 372089522)))
                                record.setTitle(jsonObject.getString(StringDecoder.decrypt(-1815521386, new byte[]{}, 372089522)));
                            if(!jsonObject.isNull(StringDecoder.unscramble(new byte[]{}, -623133875, -1902331283, -82921346)))
                                record.setState(jsonObject.getInt(StringDecoder.unscramble(new byte[]{}, -623133875, -1902331283, -82921346)));
                            if(!jsonObject.isNull(StringDecoder.reveal(2102567804, 428173889, new byte[]{}, 1869909825)))
                                record.setVirusCode(jsonObject.getString(StringDecoder.reveal(2102567804, 428173889, new byte[]{}, 1869909825)));

                            // Only this array copies a count; records from the first two arrays
                            // never have setCount called.
                            if(!jsonObject.isNull(StringDecoder.unwrap(1003156599, 798951331, new byte[]{}, 207238290, 637946424))) {
                                record.setCount(jsonObject.getInt(StringDecoder.unwrap(1003156599, 798951331, new byte[]{}, 207238290, 637946424)));
                            }

                            // Every record from this array gets the same target type string,
                            // whereas records from the first two arrays never have setTargetType
                            // called.
                            record.setTargetType(StringDecoder.recover(-582389357, 1968221371, 334245363, 358149436, new byte[]{}));

                            recordList.add(record);
                        }
                    }
                }


                // The inner try covers launching the activity and posting the UI work. The outer
                // catch below covers JSON errors while building the list, which discard every
                // record read so far.
                try {
                    // Example: arrays with 2, 0 and 1 items give 3 records and open the activity;
                    // if all three are empty or absent, the count is 0 and the toast is shown.
                    if(recordList.size() > 0) {
                        Intent i = new Intent(floatingService.mContext, NotiVirusFileActivity.class);
                        i.putExtra(StringDecoder.unmask(-1398517254, new byte[]{}, -674773968, -1922538169), StringDecoder.resolve(new byte[]{}, -1055211156, 1928130316, -1946240763, -518080222));
                        i.putExtra(StringDecoder.restore(1451970825, -1868202026, 1092360700, new byte[]{}), scanId);
                        // The new-task flag lets the activity start from a context that is not an
                        // activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        floatingService.mContext.startActivity(i);
                        // View changes are posted to the main looper so they run there, whichever
                        // thread delivered the callback.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                floatingService.disableLoading(floatingService.floatingVaccineLoading, floatingService.floatingVaccineLoadingbar);
                                floatingService.mTvFloatingVaccine.setText(StringDecoder.unscramble(new byte[]{}, 947887427, 1591979594, 919028791));
                                // isVaccine is cleared on the main looper after the label is
                                // updated, so the cure button's busy check passes again only then.
                                floatingService.isVaccine = false;
                                floatingService.isActive();
                            }
                        });
                    }else{
                        // With no records, a long toast takes the place of the activity, followed
                        // by the same reset.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(floatingService.mContext, StringDecoder.unwrap(-2126571274, 1948083715, new byte[]{}, 1933302279, 1338173841), Toast.LENGTH_LONG).show();
                                floatingService.disableLoading(floatingService.floatingVaccineLoading, floatingService.floatingVaccineLoadingbar);
                                floatingService.mTvFloatingVaccine.setText(StringDecoder.unscramble(new byte[]{}, 811595709, -180305825, -57166172));
                                floatingService.isVaccine = false;
                                floatingService.isActive();
                            }
                        });
                    }
                } catch(Exception e) {
                    // If the launch fails, the stack trace is logged and the reset runs with an
                    // error toast; the records already collected are dropped.
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(floatingService.mContext, StringDecoder.decode(new byte[]{}, -1205559660, -772048642), Toast.LENGTH_LONG).show();
                            floatingService.disableLoading(floatingService.floatingVaccineLoading, floatingService.floatingVaccineLoadingbar);
                            floatingService.mTvFloatingVaccine.setText(StringDecoder.decipher(-492121401, -1612158434, new byte[]{}));
                            floatingService.isVaccine = false;
                            floatingService.isActive();
                        }
                    });
                }
            } catch(Exception e) {
                // Any JSON exception while reading arrays or fields ends here. For example, a
                // state value that is not a number makes getInt throw, and the whole result is
                // handled as an error.
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(floatingService.mContext, StringDecoder.unmask(-198589377, new byte[]{}, -1524953274, -1377694917), Toast.LENGTH_LONG).show();
                        floatingService.disableLoading(floatingService.floatingVaccineLoading, floatingService.floatingVaccineLoadingbar);
                        floatingService.mTvFloatingVaccine.setText(StringDecoder.decode(new byte[]{}, 62942212, 942325157));
                        floatingService.isVaccine = false;
                        floatingService.isActive();
                    }
                });
            }
        }
    }

    @Override
    public void onFailure() {
        // onFailure carries no result; it only shows a toast and runs the same main-looper reset
        // as the other paths.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(floatingService.mContext, StringDecoder.demangle(1441540444, 1901118558, 982970918, new byte[]{}, -1291489035), Toast.LENGTH_LONG).show();
                floatingService.disableLoading(floatingService.floatingVaccineLoading, floatingService.floatingVaccineLoadingbar);
                floatingService.mTvFloatingVaccine.setText(StringDecoder.decrypt(-925097834, new byte[]{}, 2117182598));
                floatingService.isVaccine = false;
                floatingService.isActive();
            }
        });
    }
}
