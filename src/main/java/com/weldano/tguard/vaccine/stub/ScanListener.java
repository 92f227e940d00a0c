package com.weldano.tguard.vaccine.stub;

import com.weldano.tguard.vaccine.ScanTarget;

/** Receives each scanned target with the detections so far, and one call when the scan finishes. */
public interface ScanListener {
    void onScanTarget(ScanTarget target, int detectCount);

    void onScanFinish();
}
