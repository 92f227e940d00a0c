/*
 * Callbacks for each scanned target and for the end of a scan.
 */
package com.weldano.tguard.vaccine;

public abstract interface ScanListener
{
  public abstract void onScanTarget(ScanTarget paramScanTarget);

  public abstract void onScanFinish();
}
