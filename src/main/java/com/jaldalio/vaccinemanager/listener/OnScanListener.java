/*
 * Callbacks for a scan: progress for each path as it is scanned, then the full result list.
 */
package com.jaldalio.vaccinemanager.listener;

import com.jaldalio.vaccinemanager.data.ScanData;

import java.util.ArrayList;

public interface OnScanListener {
    // 스캔 중
    void onScanning(String path, int progress);
    // 스캔 완료
    void onScanCompleted(ArrayList<ScanData> scanDataList);
}
