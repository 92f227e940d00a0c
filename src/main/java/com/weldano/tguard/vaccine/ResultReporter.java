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

/**
 * Builds a JSON summary of one scan from every result store, keyed by the scan log's flag.
 */
public class ResultReporter
{
    public static final String TAG = "ResultReporter";
    Context context = null;

    DialogState2 scanLog = null;
    PageCacheStore virusDS = null;
    RecordStore mobileAlertDS = null;
    ScanDatabase netAlertDS = null;

    public ResultReporter(Context context, DialogState2 scanRes)
    {
        this.context = context;
        this.scanLog = scanRes;
    }

    /**
     * Requires a non-null scan log. Each store is opened, read and closed in turn before the next
     * one.
     */
    public JSONObject reportResult()
    {
        virusDS = PageCacheStore.getInstance(context);
        virusDS.open();

        List entryList = virusDS.loadPendingApps(this.scanLog.id);
        List pageList = virusDS.loadPendingFiles(this.scanLog.id);
        JSONArray appListInfo = virusDS.toJsonEntries(entryList);
        JSONArray pageListInfo = virusDS.toJsonPages(pageList);

        List p_virusFiles = virusDS.loadRemovedFiles(this.scanLog.id);
        JSONArray p_virusFilesInfo = virusDS.toJsonPages(p_virusFiles);

        List e_virusFiles = virusDS.loadRemovedApps(this.scanLog.id);
        JSONArray e_virusFilesInfo = virusDS.toJsonEntries(e_virusFiles);
        virusDS.close();

        mobileAlertDS = new RecordStore(context);
        mobileAlertDS.open();

        List eventList = mobileAlertDS.queryEvents(this.scanLog.id, false);
        List edgeList = mobileAlertDS.queryProcessAlerts(this.scanLog.id, false);
        List cqEntryList = mobileAlertDS.queryRootingEntries(this.scanLog.id, false);
        JSONArray eventListInfo = mobileAlertDS.eventsToJson(eventList);
        JSONArray edgeListInfo = mobileAlertDS.processAlertsToJson(edgeList);
        JSONArray cqEntryListInfo = mobileAlertDS.rootingEntriesToJson(cqEntryList);

        mobileAlertDS.close();

        netAlertDS = new ScanDatabase(context);
        netAlertDS.open();

        JSONArray scanLogInfo = netAlertDS.queryScanLogs(this.scanLog.id, false);
        netAlertDS.close();

        // detect_cnt is the sum of all eight array lengths. For example, 2 apps, 1 file and 1 root
        // entry give 4.
        int pCnt = appListInfo.length();
        pCnt += pageListInfo.length();

        pCnt += scanLogInfo.length();

        pCnt += eventListInfo.length();
        pCnt += edgeListInfo.length();
        pCnt += cqEntryListInfo.length();

        pCnt += p_virusFilesInfo.length();
        pCnt += e_virusFilesInfo.length();
        JSONObject json = new JSONObject();
        try {
            json.put("scan_dt", this.scanLog.scanDate);
            json.put("detect_cnt", pCnt);
            json.put("virus_apps", appListInfo);
            json.put("virus_files", pageListInfo);
            json.put("mobile_alert_nets", eventListInfo);
            json.put("mobile_alert_procs", edgeListInfo);
            json.put("mobile_alert_roots", cqEntryListInfo);
            json.put("virus_files2", p_virusFilesInfo);
            json.put("virus_apps2", e_virusFilesInfo);
            json.put("nvaccine_alerts", scanLogInfo);
        }
        catch (JSONException ex) {
            // On failure the partially filled object is still returned.
            ex.getMessage();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return json;
    }
}
