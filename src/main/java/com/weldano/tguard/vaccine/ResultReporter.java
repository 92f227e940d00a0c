/*
 * Builds the JSON summary for one stored scan. It reads every kind of detection saved under
 * scanLog.id from PageCacheStore, RecordStore and ScanDatabase, opening and closing each store in
 * turn. Each list is converted to a JSON array, and the array lengths are summed into detect_cnt.
 */
package com.weldano.tguard.vaccine;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DialogState2;
import unnamed.PageCacheStore;
import unnamed.RecordStore;
import unnamed.ScanDatabase;

public class ResultReporter
{
    public static final String TAG = "ResultReporter";
    Context context = null;

    DialogState2 scanLog = null;
    PageCacheStore virusDS = null;
    RecordStore mobileAlertDS = null;
    ScanDatabase netAlertDS = null;

    /**
     * scanRes must be non-null, because reportResult reads its id and scanDate.
     */
    public ResultReporter(Context context, DialogState2 scanRes)
    {
        this.context = context;
        this.scanLog = scanRes;
    }

    public JSONObject reportResult()
    {
        virusDS = PageCacheStore.getInstance(context);
        virusDS.open();

        // Loads two app lists and two file lists under the same log id; each is converted with the
        // matching JSON helper.
        List entryList = virusDS.loadPendingApps(this.scanLog.id);
        List pageList = virusDS.loadPendingFiles(this.scanLog.id);
        JSONArray appListInfo = virusDS.toJsonEntries(entryList);
        JSONArray pageListInfo = virusDS.toJsonPages(pageList);

        List virusFiles2 = virusDS.loadRemovedFiles(this.scanLog.id);
        JSONArray virusFiles2Info = virusDS.toJsonPages(virusFiles2);

        List virusApps2 = virusDS.loadRemovedApps(this.scanLog.id);
        JSONArray virusApps2Info = virusDS.toJsonEntries(virusApps2);
        virusDS.close();

        mobileAlertDS = new RecordStore(context);
        mobileAlertDS.open();

        List netAlertList = mobileAlertDS.queryEvents(this.scanLog.id, false);
        List procAlertList = mobileAlertDS.queryProcessAlerts(this.scanLog.id, false);
        List rootAlertList = mobileAlertDS.queryRootingEntries(this.scanLog.id, false);
        JSONArray netAlertListInfo = mobileAlertDS.eventsToJson(netAlertList);
        JSONArray procAlertListInfo = mobileAlertDS.processAlertsToJson(procAlertList);
        JSONArray rootAlertListInfo = mobileAlertDS.rootingEntriesToJson(rootAlertList);

        mobileAlertDS.close();

        netAlertDS = new ScanDatabase(context);
        netAlertDS.open();

        JSONArray scanLogInfo = netAlertDS.queryScanLogs(this.scanLog.id, false);
        netAlertDS.close();

        // The total is the sum of all eight array lengths, e.g. 2 apps, 1 file and 1 rooting entry
        // give 4.
        int detectCount = appListInfo.length();
        detectCount += pageListInfo.length();

        detectCount += scanLogInfo.length();

        detectCount += netAlertListInfo.length();
        detectCount += procAlertListInfo.length();
        detectCount += rootAlertListInfo.length();

        detectCount += virusFiles2Info.length();
        detectCount += virusApps2Info.length();
        JSONObject json = new JSONObject();
        // A failure while building the JSON is only logged, so the caller may receive a partly
        // filled object.
        try {
            json.put("scan_dt", this.scanLog.scanDate);
            json.put("detect_cnt", detectCount);
            json.put("virus_apps", appListInfo);
            json.put("virus_files", pageListInfo);
            json.put("mobile_alert_nets", netAlertListInfo);
            json.put("mobile_alert_procs", procAlertListInfo);
            json.put("mobile_alert_roots", rootAlertListInfo);
            json.put("virus_files2", virusFiles2Info);
            json.put("virus_apps2", virusApps2Info);
            json.put("nvaccine_alerts", scanLogInfo);
        }
        catch (JSONException ex) {
            ex.getMessage();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return json;
    }
}
