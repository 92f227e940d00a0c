/*
 * Callbacks a scan uses to report its target count and the lists of detected apps and files.
 */
package com.weldano.tguard.vaccine;

import java.util.List;

public abstract interface Reporter
{
    public abstract void reportTargetCount(int paramInt);

    public abstract void reportVirusApps(List paramList);

    public abstract void reportVirusFiles(List paramList);
}
