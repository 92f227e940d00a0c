package com.weldano.tguard.vaccine.stub;

import java.util.List;

/** Receives the target count and what a scan found: rooting, apps, files, processes, network. */
public interface VirusReporter {
    void reportTargetCount(int count);

    void reportRooting(List list);

    void reportVirusApps(List list);

    void reportVirusFiles(List list);

    void reportProcess(List list);

    void reportNetwork(List list);
}
