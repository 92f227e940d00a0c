/*
 * Holds what was gathered about one scanned package: path, hashes, package and signer data,
 * per-engine results, the overall verdict and two flags. The sha256 and per-engine result fields
 * start at DEFAULT_VALUE_NONE, and their setters turn null back into it, so setters never make
 * them null. Path, feature, package name, malware name and risk start null. Instances cross
 * process boundaries as Parcelables, and equals lets a record match either another ScanData or a
 * server check result by hash.
 */
package com.jaldalio.vaccinemanager.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaldalio.vaccinemanager.remote.model.ResponseCheckApkData;

import unnamed.StringDecoder;

public class ScanData implements Parcelable {
    /**
     * Verdict labels for scanResult; setScanResult accepts any string, so nothing limits it to
     * these.
     */
    public final static String SCAN_RESULT_NORMAL = StringDecoder.decryptBytesLambda(733184460, -1866919615, -469800528, new byte[]{}, -1234363214);
    public final static String SCAN_RESULT_BLACK = StringDecoder.decryptBytesGamma(520665778, -1088154129, new byte[]{});
    public final static String SCAN_RESULT_SUSPICIOUS = StringDecoder.decryptBytesEpsilon(-1330798313, new byte[]{}, -136247546, 692560859);
    public final static String SCAN_RESULT_NETWORK_ERROR = StringDecoder.decryptBytesIota(-1645587916, new byte[]{}, -1911651006, 891843535, 1704584485);
    public final static String SCAN_RESULT_FAIL = StringDecoder.decryptBytesEta(137958504, -1846294222, -908733946, new byte[]{});
    /**
     * Placeholder that the normalising setters store in place of null; it is also the start value
     * of scanResult, sha256 and the per-engine results.
     */
    public final static String DEFAULT_VALUE_NONE = StringDecoder.decryptBytesEpsilon(-599819162, new byte[]{}, 1729248388, 204265341);
    private String path;
    /**
     * Starts from a StringDecoder constant rather than null; equals skips the md5 comparison when
     * either side's md5 is null or empty.
     */
    private String md5 = StringDecoder.decryptBytesEpsilon(982778335, new byte[0], -993162692, -81845412);
    private String feature;
    private String packageName;
    private String certSha1;
    private String vendorName;
    private String scanResult = DEFAULT_VALUE_NONE;
    private String sha256 = DEFAULT_VALUE_NONE;
    private String patternResult = DEFAULT_VALUE_NONE;
    private String cloudResult = DEFAULT_VALUE_NONE;
    private String clientMLResult = DEFAULT_VALUE_NONE;
    private String reputationResult = DEFAULT_VALUE_NONE;
    private String malwareName;
    private String risk;
    private boolean systemApp;
    private boolean whiteList;

    public ScanData() {
    }

    /**
     * Reads in the exact order writeToParcel writes: path, md5, feature, package, cert, vendor,
     * malware name, risk, then scanResult, sha256, four engine results and the two flags. Any
     * mismatch shifts every later field.
     */
    protected ScanData(Parcel in) {
        path = in.readString();
        md5 = in.readString();
        feature = in.readString();
        packageName = in.readString();
        certSha1 = in.readString();
        vendorName = in.readString();
        malwareName = in.readString();
        risk = in.readString();
        scanResult = in.readString();
        sha256 = in.readString();
        patternResult = in.readString();
        cloudResult = in.readString();
        clientMLResult = in.readString();
        reputationResult = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        systemApp = in.readByte() != 0;
        whiteList = in.readByte() != 0;
    }

    public static final Creator<ScanData> CREATOR = new Creator<ScanData>() {
        @Override
        public ScanData createFromParcel(Parcel in) {
            return new ScanData(in);
        }

        @Override
        public ScanData[] newArray(int size) {
            return new ScanData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(path);
        out.writeString(md5);
        out.writeString(feature);
        out.writeString(packageName);
        out.writeString(certSha1);
        out.writeString(vendorName);
        out.writeString(malwareName);
        out.writeString(risk);
        out.writeString(scanResult);
        out.writeString(sha256);
        out.writeString(patternResult);
        out.writeString(cloudResult);
        out.writeString(clientMLResult);
        out.writeString(reputationResult);
        out.writeByte((byte) (systemApp ? 1 : 0));
        out.writeByte((byte) (whiteList ? 1 : 0));
    }

    @Override
    public boolean equals(Object opr) {
        // A server check result matches on md5 alone, and a null local md5 never matches.
        if (opr instanceof ResponseCheckApkData.Results) {
            ResponseCheckApkData.Results in = (ResponseCheckApkData.Results) opr;
            return this.md5 != null && this.md5.equals(in.getMd5());
        } else if (opr instanceof ScanData) {
            ScanData in = (ScanData) opr;
            // Against another ScanData, md5 decides only when both sides have a non-empty one;
            // otherwise package names decide when both are non-empty. Example: md5 "" against
            // "abc", both with package "x.y", skips md5 and returns true by package.
            if (this.md5 != null && !this.md5.isEmpty() && in.getMd5() != null && !in.getMd5().isEmpty()) {
                return this.md5.equals(in.getMd5());
            } else if (this.packageName != null && !this.packageName.isEmpty() && in.getPackageName() != null && !in.getPackageName().isEmpty()) {
                return this.packageName.equals(in.getPackageName());
            }
        }
        // Reached when neither key is usable on both sides or the argument is another type; this
        // falls back to reference identity.
        return super.equals(opr);
    }

    @Override
    public String toString() {
        // Labelled dump of most fields; sha256, the ML result and both flags are not included.
        return new StringBuilder()
                .append(StringDecoder.decryptBytesKappa(-225326117, -252561244, new byte[]{}, -1114280976, 1030306286)).append(path)
                .append(StringDecoder.decryptBytesMu(-1660960921, 242015827, 673161779, 1995349844, new byte[]{})).append(md5)
                .append(StringDecoder.decryptBytesLambda(907543201, -730595978, 1176006198, new byte[]{}, -1714039478)).append(packageName)
                .append(StringDecoder.decryptBytesGamma(-439632245, 149786346, new byte[]{})).append(certSha1)
                .append(StringDecoder.decryptBytesGamma(252653678, -1765572295, new byte[]{})).append(vendorName)
                .append(StringDecoder.decryptBytesNu(-1866436830, new byte[]{}, -161191782)).append(scanResult)
                .append(StringDecoder.decryptBytesKappa(1367598147, 1037607483, new byte[]{}, -741175883, 1940544615)).append(patternResult)
                .append(StringDecoder.decryptBytesZeta(1829990639, 71160691, new byte[]{}, 1899019978)).append(cloudResult)
                .append(StringDecoder.decryptBytesEta(1265128764, 1863411140, 1317638164, new byte[]{})).append(reputationResult)
                .append(StringDecoder.decryptBytesAlpha(new byte[]{}, -911272656, 1560964353)).append(malwareName)
                .append(StringDecoder.decryptBytesAlpha(new byte[]{}, 26867052, 2003405740)).append(risk)
                .append(StringDecoder.decryptBytesZeta(1582718904, 633591784, new byte[]{}, -1990542997)).append(feature)
                .toString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setCertSha1(String certSha1) {
        // Null becomes DEFAULT_VALUE_NONE, so certSha1 is non-null once set; before any call it is
        // null.
        this.certSha1 = certSha1 == null ? DEFAULT_VALUE_NONE : certSha1;
    }

    public String getCertSha1() {
        return certSha1;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        // Both null and a further StringDecoder constant are stored as DEFAULT_VALUE_NONE.
        this.vendorName = vendorName == null || vendorName.equals(StringDecoder.decryptBytesKappa(-1274429227, 1736238604, new byte[]{}, -995695742, -1705119862)) ? DEFAULT_VALUE_NONE : vendorName;
    }

    public String getMalwareName() {
        return malwareName;
    }

    public void setMalwareName(String malwareName) {
        this.malwareName = malwareName;
    }

    public String getRisk() {
        return risk;
    }

    public void setRisk(String risk) {
        this.risk = risk;
    }

    public String getScanResult() {
        return scanResult;
    }

    public void setScanResult(String scanResult) {
        // Unlike the result setters below, this stores null as given.
        this.scanResult = scanResult;
    }

    public String getSha256() {
        return sha256;
    }

    public void setSha256(String sha256) {
        this.sha256 = sha256 == null ? DEFAULT_VALUE_NONE : sha256;
    }

    public void setPatternResult(String patternResult) {
        // Each result setter from here on maps null to DEFAULT_VALUE_NONE, which keeps the field's
        // starting rule.
        this.patternResult = patternResult == null ? DEFAULT_VALUE_NONE : patternResult;
    }

    public String getPatternResult() {
        return this.patternResult;
    }

    public void setCloudResult(String cloudResult) {
        this.cloudResult = cloudResult == null ? DEFAULT_VALUE_NONE : cloudResult;
    }

    public String getCloudResult() {
        return this.cloudResult;
    }

    public void setClientMLResult(String clientMLResult) {
        this.clientMLResult = clientMLResult == null ? DEFAULT_VALUE_NONE : clientMLResult;
    }

    public String getClientMLResult() {
        return this.clientMLResult;
    }

    public void setReputationResult(String reputationResult) {
        this.reputationResult = reputationResult == null ? DEFAULT_VALUE_NONE : reputationResult;
    }

    public String getReputationResult() {
        return this.reputationResult;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    public boolean isWhiteList() {
        return whiteList;
    }

    /**
     * Plain stored flag; it travels through the Parcel as the last byte.
     */
    public void setWhiteList(boolean isWhiteList) {
        this.whiteList = isWhiteList;
    }
}
