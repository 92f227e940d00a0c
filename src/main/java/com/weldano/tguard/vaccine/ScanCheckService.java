/*
 * IntentService that checks whether the last stored scan is at least 14 days old. It reads the
 * first ProgressStore record and parses its scanDate with the same pattern
 * MobileVaccineTaskV2_SWING writes. It adds 14 days to that date and compares the result with the
 * current time; the collected log text is then appended to a file.
 */
package com.weldano.tguard.vaccine;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.DeviceStatusManager;
import unnamed.DialogState2;
import unnamed.ProgressStore;
import unnamed.SharedPrefsManager;

public class ScanCheckService extends IntentService
{
  private static String TAG = "ScanCheckService";
  Context context = null;

  public ScanCheckService()
  {
    super(TAG);
  }

  private void writeToLogFile(String msg)
  {
    try {
      DeviceStatusManager.getInstance().ensureDataDirectory();
      // Opens the file in append mode, so each run adds one line; ensureDataDirectory is called
      // first.
      PrintWriter f = new PrintWriter(new BufferedWriter(new FileWriter("/sdcard/Tguard/ScanCheckService.log", true)));
      f.println(msg);
      f.close();
    } catch (FileNotFoundException ex) {
      ex.printStackTrace();
    } catch (IOException ex) {
      ex.printStackTrace();
    }

  }

  @Override
  protected void onHandleIntent(Intent intent)
  {
    StringBuilder log = new StringBuilder();
    // An IntentService is itself a Context, so the stores are opened with the service.
    this.context = this;
    try {
      // With no stored record, this default is far in the past and the 14-day check passes.
      String lastScan = "2010-01-01 00:00";
      int flag = 0;
      ProgressStore scanLogDS = new ProgressStore(this.context);
      scanLogDS.open();
      DialogState2 scanRes = scanLogDS.findFirstRecord(false);
      if (scanRes != null) {
        lastScan = scanRes.scanDate;
        flag = scanRes.logType;
      }
      scanLogDS.close();
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      // A scanDate in any other format throws ParseException; it is caught below and the log write
      // still runs.
      Date date = sdf.parse(lastScan);
      Calendar c = Calendar.getInstance();
      c.setTime(date);
      // 5 is Calendar.DATE, so this adds 14 days; a scan on day D counts as overdue from D+14
      // onward.
      c.add(5, 14);
      Calendar currTime = Calendar.getInstance();
      if (c.before(currTime)) {
        SharedPrefsManager storage = SharedPrefsManager.getInstance(this.context);
        String rc = storage.getString("news_data");
      }
    } catch (ParseException ex) {
      ex.printStackTrace();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    writeToLogFile(log.toString());
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    // IntentService queues each intent and runs onHandleIntent on its worker thread.
    return super.onStartCommand(intent, flags, startId);
  }
}
