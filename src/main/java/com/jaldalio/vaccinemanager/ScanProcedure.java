package com.jaldalio.vaccinemanager;

import unnamed.StringDecoder;

public class ScanProcedure {
    public static final int SCAN_TYPE_SIGNATURE = 0;
    public static final int SCAN_TYPE_CLOUD = 1;
    public static final int SCAN_TYPE_MIDNIGHT = 2;
    String[] scanPatterns;
    int timeoutMinutes = 0;
    int threshold = 0;
    int cloudEnabled = 0;
    int signatureEnabled = 0;
    int cloudLevel = 0;
    int midnightEnabled = 0;
    int maxRetries = 0;
    int deepScan = 0;
    public static final String CHECK_ROOTING = StringDecoder.decryptBytesEpsilon(159122955, new byte[]{}, 504935555, 660268524);
    public static final String CONVERT_TYPE = StringDecoder.decryptBytesDelta(new byte[]{}, -1963492665, 1670376228, 16825172);
    public static final String SCAN_PATTERN = StringDecoder.decryptBytesEpsilon(-256178564, new byte[]{}, -329792968, -867315917);
    public static final String CHECK_APK = StringDecoder.decryptBytesEpsilon(137473483, new byte[]{}, -404758766, -465647124);
    public static final String SAVE_APK = StringDecoder.decryptBytesZeta(-480909165, -822955292, new byte[]{}, -1036051521);
    public static final String CHECK_VENDOR = StringDecoder.decryptBytesTheta(new byte[]{}, -902255174, 1601672492, -1904052185, 808836233);
    public static final String CLIENT_ML = StringDecoder.decryptBytesEta(-736652947, -1678761086, 1491490192, new byte[]{});
    public static final String SCAN_REPUTATION = StringDecoder.decryptBytesLambda(-982197214, -2000488713, 832582824, new byte[]{}, -1440297046);

    public void initPatterntScan() {
        scanPatterns = new String[]{
        };
        this.timeoutMinutes = 0;
        this.threshold = 100;
        this.cloudEnabled = 0;
        this.signatureEnabled = 0;
        this.cloudLevel = 0;
        this.midnightEnabled = 0;
        this.maxRetries = 0;
        this.deepScan = 0;
    }

    public void initCloudScan() {
        scanPatterns = new String[]{
        };
        this.timeoutMinutes = 60;
        this.threshold = 33;
        this.cloudEnabled = 1;
        this.signatureEnabled = 1;
        this.cloudLevel = 2;
        this.midnightEnabled = 0;
        this.maxRetries = 2;
        this.deepScan = 1;
    }

    public void initMidnightScan() {
        scanPatterns = new String[]{
        };
        this.timeoutMinutes = 60;
        this.threshold = 36;
        this.cloudEnabled = 0;
        this.signatureEnabled = 0;
        this.cloudLevel = 0;
        this.midnightEnabled = 1;
        this.maxRetries = 2;
        this.deepScan = 1;
    }

    ScanProcedure(int scanType) {
        applyScanType(scanType);
    }

    private void applyScanType(int scanType) {
        if (scanType == SCAN_TYPE_CLOUD) {
            this.initCloudScan();
        } else if (scanType == SCAN_TYPE_SIGNATURE) {
            this.initPatterntScan();
        } else if (scanType == SCAN_TYPE_MIDNIGHT) {
            this.initMidnightScan();
        }
    }

}
