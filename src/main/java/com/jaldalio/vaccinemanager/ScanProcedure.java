/*
 * Picks a weight profile for one of three scan kinds and stores it on the instance. The
 * constructor passes the type code to applyScanType, which calls exactly one init method. Each
 * init method replaces scanSteps and sets all eight weight fields, so values from different
 * profiles never mix. Every profile's weights add up to 100, e.g. cloud is 60+33+1+1+2+0+2+1.
 */
package com.jaldalio.vaccinemanager;

import unnamed.StringDecoder;

public class ScanProcedure {
    public static final int SCAN_TYPE_SIGNATURE = 0;
    public static final int SCAN_TYPE_CLOUD = 1;
    public static final int SCAN_TYPE_MIDNIGHT = 2;
    /**
     * Replaced wholesale by each init method; stays null if the constructor got an unknown type
     * code.
     */
    String[] scanSteps;
    /**
     * Per-stage shares of the eight stages; all stay 0 when no profile applies.
     */
    int collectWeight = 0;
    int patternScanWeight = 0;
    int apkCheckWeight = 0;
    int cloudResultWeight = 0;
    int featureUploadWeight = 0;
    int vendorCheckWeight = 0;
    int clientMLWeight = 0;
    int reputationWeight = 0;
    public static final String CHECK_ROOTING = StringDecoder.decryptBytesEpsilon(159122955, new byte[]{}, 504935555, 660268524);
    public static final String CONVERT_TYPE = StringDecoder.decryptBytesDelta(new byte[]{}, -1963492665, 1670376228, 16825172);
    public static final String SCAN_PATTERN = StringDecoder.decryptBytesEpsilon(-256178564, new byte[]{}, -329792968, -867315917);
    public static final String CHECK_APK = StringDecoder.decryptBytesEpsilon(137473483, new byte[]{}, -404758766, -465647124);
    public static final String SAVE_APK = StringDecoder.decryptBytesZeta(-480909165, -822955292, new byte[]{}, -1036051521);
    public static final String CHECK_VENDOR = StringDecoder.decryptBytesTheta(new byte[]{}, -902255174, 1601672492, -1904052185, 808836233);
    public static final String CLIENT_ML = StringDecoder.decryptBytesEta(-736652947, -1678761086, 1491490192, new byte[]{});
    public static final String SCAN_REPUTATION = StringDecoder.decryptBytesLambda(-982197214, -2000488713, 832582824, new byte[]{}, -1440297046);

    public void initPatterntScan() {
        scanSteps = new String[]{
        };
        this.collectWeight = 0;
        // Signature-only scan: the whole 100 goes to pattern scanning.
        this.patternScanWeight = 100;
        this.apkCheckWeight = 0;
        this.cloudResultWeight = 0;
        this.featureUploadWeight = 0;
        this.vendorCheckWeight = 0;
        this.clientMLWeight = 0;
        this.reputationWeight = 0;
    }

    public void initCloudScan() {
        scanSteps = new String[]{
        };
        // Collection and pattern scanning take 93 of 100, and the other 7 are split among the
        // remaining stages, with vendor check at 0.
        this.collectWeight = 60;
        this.patternScanWeight = 33;
        this.apkCheckWeight = 1;
        this.cloudResultWeight = 1;
        this.featureUploadWeight = 2;
        this.vendorCheckWeight = 0;
        this.clientMLWeight = 2;
        this.reputationWeight = 1;
    }

    public void initMidnightScan() {
        scanSteps = new String[]{
        };
        // Unlike the cloud profile, APK check, cloud result and feature upload get 0 here, pattern
        // gets 36 and vendor check 1; the total is still 100.
        this.collectWeight = 60;
        this.patternScanWeight = 36;
        this.apkCheckWeight = 0;
        this.cloudResultWeight = 0;
        this.featureUploadWeight = 0;
        this.vendorCheckWeight = 1;
        this.clientMLWeight = 2;
        this.reputationWeight = 1;
    }

    ScanProcedure(int scanType) {
        applyScanType(scanType);
    }

    /**
     * Codes other than 0, 1 and 2 match no branch, leaving the weights at 0 and scanSteps null.
     */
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
