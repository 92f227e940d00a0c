/*
 * Runs app and file malware scans on a background thread and reports progress and detections to an
 * OnScanListener. Each start method refuses to run while another scan is active, rebuilds the
 * shared result lists, then walks the step names from ScanProcedure. Each step goes to a native
 * pattern or client ML pass, a cloud verdict request, a feature upload, an installer lookup or a
 * per-entry reputation query. Entries move between pendingList, detectedList, skippedList and
 * cloudMalwareList as steps classify them, and each pass writes one shared progress value inside
 * its own weight band. After the steps, detectedList is filtered and handed to onScanCompleted,
 * while static flags and locks keep native engine setup shared across instances.
 */
package com.jaldalio.vaccinemanager;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldalio.vaccinemanager.core.NativeModule;
import com.jaldalio.vaccinemanager.core.RootResult;
import com.jaldalio.vaccinemanager.data.ScanData;
import com.jaldalio.vaccinemanager.listener.OnCheckedLatestListener;
import com.jaldalio.vaccinemanager.listener.OnScanListener;
import com.jaldalio.vaccinemanager.listener.OnUpdateListener;
import com.jaldalio.vaccinemanager.remote.ApiUtil;
import com.jaldalio.vaccinemanager.remote.model.PatternVersion;
import com.jaldalio.vaccinemanager.remote.model.ResponseCheckApkData;
import com.jaldalio.vaccinemanager.remote.model.ServiceCheck;
import com.jaldalio.vaccinemanager.remote.service.CloudService;
import com.jaldalio.vaccinemanager.remote.service.PatternService;
import com.jaldalio.vaccinemanager.remote.service.ReputationService;
import com.jaldalio.vaccinemanager.util.CopLog;
import com.jaldalio.vaccinemanager.util.CopUtil;
import com.jaldalio.vaccinemanager.util.PrefHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.StringDecoder;

/**
 * Construction also fires an asynchronous licence check. The pattern database can be refreshed
 * with updatePatternDb and compared with the server copy through isLatestPatternDbVersion, both
 * outside the scan thread.
 */
public class VaccineManager
{
    /**
     * Loads the native library, named by a StringDecoder constant, once when the class is first
     * initialised, so it is in place before any constructor builds a NativeModule.
     */
    static
    {
        System.loadLibrary(StringDecoder
                .decryptBytesDelta(
                        new byte[] {}, -1428899953, -1699019587, -2131224874));
    }

    /**
     * Asset name that loadPatternDb copies to patternDbPath. The constructor ends patternDbPath
     * with the same StringDecoder call, so the copied file keeps this name under baseDir.
     */
    private static final String patternAssetName = StringDecoder
            .decryptBytesGamma(-1212160860, 407915344,
                    new byte[] {});
    /**
     * Asset copied by loadClientMLDb. clientMLDbPath is built from the same StringDecoder call, so
     * the copy keeps this name under baseDir.
     */
    private static final String clientMLAssetName = StringDecoder
            .decryptBytesTau(new byte[] {}, 1057840494, 1364603084, 30926263,
                    -994474067);
    /**
     * Cloud result that applyCloudResults treats as a direct detection. It also becomes the
     * malware name of entries flagged by the reputation pass and is sent as a field of every
     * reputation request.
     */
    private static final String malwareLabel = StringDecoder
            .decryptBytesLambda(-1130091835, -326970519, 1689866208,
                    new byte[] {}, 1795459943);
    /**
     * Second-tier verdict with three uses: applyCloudResults queues entries carrying it for the
     * reputation pass, queryReputation returns it for a noneLabel reply, and collectMalwareResults
     * keeps entries whose scan result equals it.
     */
    private static final String cloudRiskLabel = StringDecoder
            .decryptBytesTau(new byte[] {}, -190865686, -1457271305,
                    -1396650240, -516515059);
    /**
     * Code the native pattern and client ML scans return for a file with no match; any other
     * non-null code is taken as a signature name. queryReputation also returns it for every reply
     * it does not map to another verdict.
     */
    private static final String cleanLabel = StringDecoder
            .decryptBytesSigma(-867692155,
                    new byte[] {}, 2144095824);
    private static final String maliciousLabel = StringDecoder
            .decryptBytesDelta(new byte[] {},
                    -892268592, 681674453, 212529317);
    /**
     * Parsed reputation reply that queryReputation turns into the detection verdict string the
     * pattern pass also uses.
     */
    private static final String emptyResultLabel = StringDecoder
            .decryptBytesLambda(355416520, 1463089704, 295930114,
                    new byte[] {}, 402786728);
    /**
     * Parsed reputation reply that queryReputation turns into cloudRiskLabel.
     */
    private static final String noneLabel = StringDecoder
            .decryptBytesGamma(-354537610, -2093036781,
                    new byte[] {});
    /**
     * Stored as the feature of entries the cloud answered with cloudRiskLabel. queryReputation
     * then sends this marker in the feature field, unless a later feature extraction has
     * overwritten it.
     */
    private static final String featureMarker = StringDecoder.decryptBytesTau(
            new byte[] {}, 1537378766, 1066199798, -839464008, -826775793);

    /**
     * Shared by every instance. startCloudScan and startPatternScan read it when they start their
     * thread, while startMidnightScan always uses priority 1.
     */
    private static int scanThreadPriority = 1;
    /**
     * Static, so checking, copying and initialising the pattern database is serialised across all
     * instances. updatePatternDb holds it only while it queues the download request, not while the
     * file is written.
     */
    private static final Object patternDbLock = new Object();
    /**
     * Static lock that serialises the client ML database check, asset copy and native
     * initialisation across instances.
     */
    private static final Object clientMLDbLock = new Object();
    /**
     * Each Thread.sleep(zero) is a zero-length sleep that throws InterruptedException once the
     * thread's interrupt flag is set, which is how the loops notice stopScan.
     */
    private static final long zero = 0L;

    /**
     * Set once native initPatternScan returns anything but -1 for patternDbPath. It is cleared
     * when a fresh asset copy or a downloaded database replaces the file, so the next pattern step
     * initialises the engine again. Being static, one instance's setup serves all.
     */
    private static boolean patternEngineReady = false;
    /**
     * Follows the same rule as patternEngineReady for the client ML database. While it is false,
     * runClientMLScanAll only logs and leaves its entries without a client ML result.
     */
    private static boolean clientMLEngineReady = false;

    /**
     * Retrofit services taken from ApiUtil in the constructor. patternService serves version
     * checks and downloads, cloudService the licence check, apk check and feature upload, and
     * reputationService the per-entry reputation query.
     */
    private PatternService patternService;
    private CloudService cloudService;
    private ReputationService reputationService;

    /**
     * Native wrapper used for MD5 and certificate SHA-1 values, features, pattern and client ML
     * scans, root checks and the engine version.
     */
    private NativeModule nativeModule;

    private Context context;
    /**
     * Rebuilt by resetScanState for each run. Its scanSteps give the step order and its weight
     * fields give each pass's share of the progress value.
     */
    private ScanProcedure scanProcedure;
    private OnScanListener scanListener;
    /**
     * Thread of the most recent start call; stopScan interrupts it.
     */
    private Thread scanThread;
    /**
     * Targets built by collectScanTargets. runPatternScanAll removes its detections from this list
     * and resolveVendorNames removes the entries it resolves, so later steps see only the rest.
     */
    private ArrayList<ScanData> pendingList;
    /**
     * Holds pattern detections and reputation hits. At the end of each run it is replaced by the
     * filtered list from collectMalwareResults, and that list is passed to onScanCompleted.
     */
    private ArrayList<ScanData> detectedList;
    /**
     * Cloud-scan entries the cloud reply left unclassified, plus system or unscannable entries
     * when includeSystemApps is set. In the cloud scan both the feature upload and the client ML
     * pass read it.
     */
    private ArrayList<ScanData> skippedList;
    /**
     * Entries the cloud flagged or client ML matched. runReputationScanAll queries each one to
     * decide whether it joins detectedList.
     */
    private ArrayList<ScanData> cloudMalwareList;
    /**
     * licenseKey and keyHash go into the licence check, apk check and feature upload bodies, and
     * licenseKey also into the pattern database download request.
     */
    private String licenseKey;
    private String keyHash;
    /**
     * Directory for both databases and the temporary download file. It falls back to the app's
     * data directory when null is passed.
     */
    private String baseDir;
    private String patternDbPath;
    private String clientMLDbPath;
    /**
     * Set by a start method before its thread runs and cleared by finishScan or stopScan. Start
     * methods return false while it is true.
     */
    private boolean scanning;
    /**
     * Turned on when checkRooting reports status 100, 200 or 300. resetScanState leaves it alone,
     * so once set it stays true for later scans on this instance. While true, collectScanTargets
     * admits every path and runCloudScan moves system or unscannable entries to skippedList.
     */
    private boolean includeSystemApps;
    /**
     * Last value given to onScanning. Each pass writes its own band: the sum of the earlier
     * passes' weights plus its loop position scaled by its own weight.
     */
    private int progress;

    /**
     * Sets up paths, the native module, preferences and the services, then starts the asynchronous
     * licence check. The check's outcome is only logged and changes no state, so a new instance
     * can scan at once.
     */
    public VaccineManager(Context context, String baseDir, String licenseKey)
    {
        // Keeps the application context rather than the caller's, so a long-lived instance does
        // not hold an Activity. Every later PackageManager, asset and preference call uses it.
        this.context = context.getApplicationContext();
        this.baseDir = baseDir != null ? baseDir
                : this.context.getApplicationInfo().dataDir;
        // Joins baseDir, a StringDecoder separator segment and the pattern asset name. The client
        // ML path below uses the same separator segment.
        this.patternDbPath = this.baseDir + StringDecoder.decryptBytesTau(
                new byte[] {}, 599723864, -602616069, -396431174, -909761439)
                + StringDecoder.decryptBytesGamma(
                        -1212160860, 407915344,
                        new byte[] {});
        this.clientMLDbPath = this.baseDir + StringDecoder.decryptBytesTau(
                new byte[] {}, 599723864, -602616069, -396431174, -909761439)
                + StringDecoder.decryptBytesTau(new byte[] {},
                        1057840494, 1364603084, 30926263, -994474067);
        this.nativeModule = new NativeModule();
        this.licenseKey = licenseKey;
        this.keyHash = CopUtil.getKeyHash(this.context);

        // PrefHelper must be initialised before getCurrentPatternDbVersion or
        // downloadPatternDbFile touch the stored pattern version.
        PrefHelper.init(this.context);
        this.cloudService = ApiUtil.getCloudService();
        this.patternService = ApiUtil.getPatternService();
        this.reputationService = ApiUtil.getReputationService();

        // Runs last because it reads licenseKey, keyHash and cloudService, all set above. The
        // request is enqueued, so the constructor returns without waiting for a reply.
        authenticate();
    }

    /**
     * Extracts a feature with the native module only when the entry has none and caches it on the
     * entry. It then returns the native client ML code, or null when no feature could be obtained.
     * An entry whose feature buildFeatureJson already filled skips a second extraction.
     */
    private String runClientMLScan(ScanData scanData)
    {
        String featureStr;
        String sigCode = null;

        if (scanData.getFeature() == null)
        {
            featureStr = nativeModule.getFeature(scanData.getPath());
            scanData.setFeature(featureStr);
        }

        // Checked again because native extraction can return null. A null feature skips the scan
        // and leaves sigCode null, which runClientMLScanAll records as a failed result.
        if (scanData.getFeature() != null)
        {
            sigCode = nativeModule.doClientMLScan(scanData.getFeature());
            CopLog.d(scanData.getPath() + StringDecoder
                    .decryptBytesKappa(2093817090,
                            1196932376, new byte[] {},
                            -233450849, -1089454502)
                    + sigCode);
        }

        return sigCode;
    }

    /**
     * Turns each path into a ScanData with system flag, MD5 and package name, keeping only
     * admitted paths. The first interrupt or other exception stops the loop, and the entries
     * gathered so far are returned and scanned as usual.
     */
    private ArrayList<ScanData> collectScanTargets(List<String> paths)
    {
        // Local flag that shadows the field of the same name; it only ends this loop.
        boolean scanning = true;
        int countAry = paths.size();
        ArrayList<ScanData> pendingArray = new ArrayList<ScanData>();

        int i = 0;
        while (scanning && i < countAry)
        {
            try
            {
                String path = paths.get(i);
                CopLog.d(StringDecoder.decryptBytesDelta(new byte[] {},
                        1455401240, 2009527501, 271581088) + path);
                // Position inside the collect band, which starts at 0. With collectWeight 10, i =
                // 5 of 20 gives round(0.25 × 10) = round(2.5) = 3.
                progress = Math.round(((float) i / (float) countAry)
                        * scanProcedure.collectWeight);
                if (scanListener != null)
                    scanListener.onScanning(path, progress);

                ScanData scanData = new ScanData();
                scanData.setPath(path);
                scanData.setSystemApp(
                        CopUtil.isSystemApp(context, scanData.getPath()));
                // && binds tighter than ||, so when includeSystemApps is true every path is
                // admitted, even one that isScannablePath would reject. Otherwise a path must be
                // both a non-system app and scannable.
                if (this.includeSystemApps || !scanData.isSystemApp()
                        && CopUtil.isScannablePath(path))
                {
                    String md5Sum = nativeModule.getMD5(path);
                    scanData.setMd5(md5Sum);
                    String packageName = CopUtil.getPkgNameFromPath(context,
                            path);
                    scanData.setPackageName(packageName);
                    pendingArray.add(scanData);
                    // Interrupt checkpoint, reached only for admitted paths.
                    Thread.sleep(zero);
                }
            } catch (InterruptedException e)
            {
                // InterruptedException clears the interrupt flag, so it is set again here. The
                // scan then winds down at the step loop's next checkpoint.
                Thread.currentThread().interrupt();
                scanning = false;
            } catch (Exception e)
            {
                // Any other failure ends collection early, and the partial list is still returned.
                CopLog.e(StringDecoder.decryptBytesAlpha(
                        new byte[] {}, 1595130160, 1445513654) + e.getMessage());
                scanning = false;
            }
            i++;
        }

        return pendingArray;
    }

    /**
     * Gives each run fresh lists, so a list that an earlier run passed to onScanCompleted is not
     * changed by the next run. scanType 0, 1 and 2 come from the pattern, cloud and midnight
     * scans.
     */
    private void resetScanState(int scanType)
    {
        this.pendingList = new ArrayList<ScanData>();
        this.detectedList = new ArrayList<ScanData>();
        this.skippedList = new ArrayList<ScanData>();
        this.cloudMalwareList = new ArrayList<ScanData>();
        this.scanProcedure = new ScanProcedure(scanType);
        this.scanning = true;
    }

    /**
     * Midnight-scan step that looks up each entry's installer package. It removes from targets
     * every entry whose lookup succeeded, even when the installer returned is null. Entries whose
     * lookup threw stay and go on to the client ML pass.
     */
    private void resolveVendorNames(ArrayList<ScanData> targets)
    {
        // The local skippedList below shadows the field, so the field is left untouched here.
        int countAry = targets.size();
        // entries whose installer was resolved here are taken out of the target list
        ArrayList<ScanData> skippedList = new ArrayList<ScanData>();

        for (int i = 0; i < countAry; i++)
        {
            ScanData scanData = targets.get(i);

            if (scanData.getVendorName() == null)
            {
                try
                {
                    // PackageManager.getInstallerPackageName throws IllegalArgumentException for a
                    // package that is not installed. The catch turns that into a null vendor name
                    // and does not mark the entry for removal.
                    String vendorName = context.getPackageManager()
                            .getInstallerPackageName(scanData.getPackageName());
                    scanData.setVendorName(vendorName);
                    skippedList.add(scanData);
                } catch (IllegalArgumentException e)
                {
                    CopLog.e(scanData.getPath()
                            + StringDecoder.decryptBytesTau(new byte[] {},
                                    565682385, 1574043936, -882523988,
                                    -1018440466));
                    scanData.setVendorName(null);
                }
            }

            CopLog.d(StringDecoder.decryptBytesZeta(1434818372, -872090236,
                    new byte[] {}, 2136851024) + scanData.getPath()
                    + StringDecoder.decryptBytesEpsilon(1086907244,
                            new byte[] {}, 1588627784, 153109126)
                    + scanData.getVendorName());
            // The vendor band sits after collect, pattern, apk check, cloud result and feature
            // upload. With those weights 10, 40, 10, 10 and 10 and vendorCheckWeight 10, i = 1 of
            // 4 gives round(2.5) = 3, so progress is 80 + 3 = 83.
            progress = Math.round(((float) i / (float) countAry)
                    * scanProcedure.vendorCheckWeight);
            progress = scanProcedure.collectWeight + scanProcedure.patternScanWeight
                    + scanProcedure.apkCheckWeight + scanProcedure.cloudResultWeight
                    + scanProcedure.featureUploadWeight + progress;
            if (scanListener != null)
                scanListener.onScanning(scanData.getPath(), progress);
        }

        // removeAll matches entries with ScanData.equals. It runs after the loop so indexes stay
        // valid while iterating.
        if (skippedList.size() != 0)
            targets.removeAll(skippedList);
    }

    /**
     * Applies the cloud verdict list to pendingList. malwareLabel gives the detection verdict and
     * a cloudMalwareList entry, and cloudRiskLabel marks the feature and queues the entry for
     * reputation. cleanLabel sets a clean result, any other verdict moves the entry to
     * skippedList, and an entry with no result is left as it was.
     */
    private void applyCloudResults(ArrayList<ScanData> pendingList, Response<ResponseCheckApkData> response)
            throws Exception
    {
        int countAry = pendingList.size();
        int pendingCount = countAry;
        boolean scanning = true;
        // Reading the body is outside the per-entry try. A null body or result list therefore
        // throws to runCloudScan, which discards the exception and leaves every entry
        // unclassified.
        List<ResponseCheckApkData.Results> resultList = response.body().getResults();
        CopLog.d(StringDecoder.decryptBytesSigma(1816876196,
                new byte[] {}, 2079060826) + resultList.toString());
        int i = 0;
        while (scanning && i < pendingCount)
        {
            try
            {
                ScanData scanData = pendingList.get(i);
                CopLog.d(StringDecoder.decryptBytesTau(new byte[] {},
                        1775061549, 1621847665, 1691946308,
                        -970280096) + scanData.getPath());
                // Cloud-result band after the collect, pattern and apk check weights. i counts
                // every entry of pendingList, including ones that get no cloud result.
                progress = Math.round(((float) i / (float) countAry)
                        * scanProcedure.cloudResultWeight);
                progress = scanProcedure.collectWeight + scanProcedure.patternScanWeight
                        + scanProcedure.apkCheckWeight + progress;
                if (scanListener != null)
                    scanListener.onScanning(scanData.getPath(), progress);

                // List.indexOf calls scanData.equals on each Results element, so a match depends
                // on how ScanData.equals handles a Results object. A result of -1 leaves the entry
                // unchanged.
                int foundAt = resultList.indexOf(scanData);
                if (foundAt != -1)
                {
                    scanData.setCloudResult(resultList.get(foundAt).getResult());
                    scanData.setRisk(resultList.get(foundAt).getRisk());
                    if (scanData.getCloudResult().equals(malwareLabel))
                    {
                        // Uses the same StringDecoder arguments as the pattern detection verdict,
                        // so collectMalwareResults treats cloud and pattern detections alike. The
                        // entry still reaches detectedList only through the reputation pass.
                        scanData.setScanResult(StringDecoder.decryptBytesDelta(
                                new byte[] {}, -432797942, -110592824, 152865670));
                        scanData.setMalwareName(malwareLabel);
                        CopLog.e(scanData.getPath() + StringDecoder.decryptBytesKappa(
                                -676261993, 388890637, new byte[] {}, 913287976, 783276132) + scanData.getScanResult()
                                + StringDecoder
                                        .decryptBytesIota(-2010871442,
                                                new byte[] {}, -352265984,
                                                1277521622, 838546870)
                                + scanData.getMalwareName()
                                + StringDecoder
                                        .decryptBytesTau(new byte[] {},
                                                1430247848, -1377971641,
                                                208183322, -196699504));
                        cloudMalwareList.add(scanData);
                    } else if (scanData.getCloudResult().equals(cloudRiskLabel))
                    {
                        // The marker keeps the entry's feature non-null, so queryReputation sends
                        // it in place of an extracted feature.
                        scanData.setFeature(featureMarker);
                        cloudMalwareList.add(scanData);
                    } else if (scanData.getCloudResult().equals(cleanLabel))
                    {
                        scanData.setScanResult(cleanLabel);
                    } else
                    {
                        // An entry with an unrecognised verdict goes to skippedList for the
                        // feature upload and the cloud scan's client ML pass.
                        skippedList.add(scanData);
                    }
                }

                Thread.sleep(zero);
            } catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                scanning = false;
            } catch (Exception e)
            {
                CopLog.e(StringDecoder.decryptBytesGamma(-1324781699, -1751456496,
                        new byte[] {}) + e.getMessage());
                scanning = false;
            }
            i++;
        }
    }

    /**
     * Writes the downloaded database on a new thread. The whole body is read into memory and
     * copied in 4096-byte chunks to downloadedFile, with onUpdating(written, total) after each
     * chunk. The file is then renamed over patternDbPath.
     */
    private void downloadPatternDbFile(final ResponseBody body,
            final File downloadedFile, final OnUpdateListener listener)
    {
        new Thread()
        {
            @Override
            public void run()
            {
                BufferedOutputStream ostream = null;
                FileOutputStream fostream = null;
                BufferedInputStream istream = null;

                try
                {
                    // An existing temporary file is deleted and recreated empty before writing.
                    if (downloadedFile.exists())
                    {
                        downloadedFile.delete();
                        downloadedFile.createNewFile();
                    }

                    long tmpSize = 0L;
                    byte[] tmpAry = new byte[4096];
                    byte[] byteAry = body.bytes();
                    // The total is the in-memory length, so the last onUpdating call reports equal
                    // values, for example 8192 of 8192 after two full chunks.
                    long contentLength = byteAry.length;
                    fostream = new FileOutputStream(downloadedFile);
                    istream = new BufferedInputStream(new ByteArrayInputStream(byteAry));
                    ostream = new BufferedOutputStream(fostream);
                    while (true)
                    {
                        int readlen = istream.read(tmpAry);
                        if (readlen == -1)
                            break;

                        ostream.write(tmpAry, 0, readlen);

                        tmpSize += readlen;

                        if (listener != null)
                            listener.onUpdating(tmpSize, contentLength);
                        CopLog.d(StringDecoder.decryptBytesZeta(1320892331,
                                123653405, new byte[] {}, -566221058) + tmpSize
                                + StringDecoder.decryptBytesGamma(-69743110,
                                        -1404977545, new byte[] {})
                                + contentLength);
                    }

                    ostream.flush();
                    // A file under 5 bytes is not installed. The method returns with neither
                    // onUpdateCompleted nor onUpdateFailure called, and the temporary file stays.
                    if (downloadedFile.length() < 5)
                        return;

                    File srcFile = downloadedFile;
                    File dstFile = new File(patternDbPath);
                    // The old database is deleted first so renameTo can take its place.
                    if (dstFile.exists())
                        dstFile.delete();
                    if (srcFile.renameTo(dstFile))
                    {
                        // Clearing the static flag makes the next pattern step call
                        // initPatternScan on the new file.
                        patternEngineReady = false;
                        if (listener != null)
                            listener.onUpdateCompleted();

                        // Blocking version request on this download thread. The version is stored
                        // after onUpdateCompleted has already run, and the value stored is null
                        // when the request fails.
                        PatternVersion patternVersion = getLatestPatternDbVersion();
                        PrefHelper.setPatternVersion(patternVersion);
                    } else
                    {
                        if (listener != null)
                            listener.onUpdateFailure(
                                    downloadedFile + StringDecoder
                                            .decryptBytesZeta(396972907,
                                                    425421430,
                                                    new byte[] {}, 1958419098));
                    }
                } catch (Exception e)
                {
                    // Any failure, including a body read error, reaches the listener with the
                    // exception message, which may be null.
                    if (listener != null)
                        listener.onUpdateFailure(e.getMessage());
                } finally
                {
                    // Closes are tried in turn in one block, so an IOException from one skips the
                    // rest and is ignored.
                    try
                    {
                        if (body != null)
                            body.close();
                        if (fostream != null)
                            fostream.close();
                        if (istream != null)
                            istream.close();
                        if (ostream != null)
                            ostream.close();
                    } catch (IOException e)
                    {
                    }
                }
            }
        }.start();
    }

    /**
     * Builds the apk check request: one object per pending entry holding its MD5, wrapped with the
     * licence key, package name and keyHash under the same field names authenticate uses. It
     * returns null for an empty list, and after an exception it returns the object built so far.
     */
    private JsonObject buildApkCheckJson(ArrayList<ScanData> pendingList)
    {
        boolean scanning = true;
        int countAry = pendingList.size();
        JsonObject jsonObject = new JsonObject();

        try
        {
            JsonArray jsonApps = new JsonArray();

            int i = 0;
            while (scanning && i < countAry)
            {
                ScanData scanData = pendingList.get(i);
                CopLog.d(StringDecoder
                        .decryptBytesTau(new byte[] {}, -1160381613,
                                1003580878, -61600826, 920808424)
                        + scanData.getPath());
                // Apk check band after the collect and pattern weights. With collectWeight 10,
                // patternScanWeight 40 and apkCheckWeight 10, i = 2 of 4 gives 50 + 5 = 55.
                progress = Math.round((float) i / (float) countAry
                        * scanProcedure.apkCheckWeight);
                progress = scanProcedure.collectWeight + scanProcedure.patternScanWeight
                        + progress;
                if (scanListener != null)
                    scanListener.onScanning(scanData.getPath(), progress);

                JsonObject jsonApp = new JsonObject();

                jsonApp.addProperty(
                        StringDecoder.decryptBytesEta(-824122389, -1701961576,
                                -639780950, new byte[] {}),
                        scanData.getMd5());
                jsonApps.add(jsonApp);
                Thread.sleep(zero);
                i += 1;
            }

            // An empty app list gives null, which runCloudScan takes as nothing to send.
            if (jsonApps.size() == 0)
                return null;

            jsonObject.add(
                    StringDecoder.decryptBytesKappa(1575592343, -1136282385,
                            new byte[] {}, -467333795, -1858100875),
                    jsonApps);
            jsonObject.addProperty(StringDecoder
                    .decryptBytesIota(-1236199135, new byte[] {}, 2046803544,
                            120276755, 1990192353), licenseKey);
            jsonObject.addProperty(
                    StringDecoder.decryptBytesDelta(new byte[] {}, -1217378384,
                            -930182194, 1472225574),
                    context.getPackageName());
            jsonObject.addProperty(StringDecoder
                    .decryptBytesSigma(1958825470, new byte[] {},
                            -118570488), keyHash);
        } catch (InterruptedException e)
        {
            // An interrupt inside the loop returns an empty object rather than null, since no
            // field has been added yet. The flag is restored so the step loop stops too.
            Thread.currentThread().interrupt();
            scanning = false;
        } catch (Exception e)
        {
            CopLog.e(StringDecoder.decryptBytesDelta(new byte[] {},
                    -205818154, 1279145295, 1176049866) + e.getMessage());
            scanning = false;
        }

        return jsonObject;
    }

    /**
     * Runs the native pattern scan on the file path. null means the scan failed, cleanLabel means
     * no match, and anything else is the signature name.
     */
    private String runPatternScan(ScanData scanData)
    {
        String sigCode = nativeModule.doPatternScan(scanData.getPath());

        CopLog.d(scanData.getPath() + StringDecoder.decryptBytesMu(-283648400,
                1304990656, 2116125846, -250444900, new byte[] {}) + sigCode);

        return sigCode;
    }

    /**
     * Builds the feature upload body. For each entry it records the installer, a certificate SHA-1
     * and a freshly extracted feature, then lists the MD5 with the feature. Entries whose
     * extraction returns null are logged and left out, and the method returns null when no entry
     * has a feature.
     */
    private JsonObject buildFeatureJson(ArrayList<ScanData> pendingList)
    {
        boolean scanning = true;
        int countAry = pendingList.size();
        JsonArray jsonFeatures = new JsonArray();
        JsonObject jsonObject = new JsonObject();

        try
        {
            int i = 0;
            while (scanning && i < countAry)
            {
                ScanData scanData = pendingList.get(i);
                CopLog.d(StringDecoder.decryptBytesKappa(
                        1131725357, -686023550, new byte[] {},
                        948619096, -1336776704) + scanData.getPath());
                // Feature upload band after the collect, pattern, apk check and cloud result
                // weights.
                progress = Math.round(((float) i / (float) countAry)
                        * scanProcedure.featureUploadWeight);
                progress = scanProcedure.collectWeight + scanProcedure.patternScanWeight
                        + scanProcedure.apkCheckWeight
                        + scanProcedure.cloudResultWeight + progress;
                if (scanListener != null)
                    scanListener.onScanning(scanData.getPath(), progress);

                // This lookup also fills vendorName in the cloud scan, which dispatches no
                // separate installer step.
                try
                {
                    String vendorName = this.context.getPackageManager()
                            .getInstallerPackageName(scanData.getPackageName());
                    scanData.setVendorName(vendorName);
                } catch (IllegalArgumentException e)
                {
                    CopLog.e(scanData.getPath()
                            + StringDecoder.decryptBytesTau(new byte[] {},
                                    565682385, 1574043936, -882523988,
                                    -1018440466));
                    scanData.setVendorName(null);
                }

                // Tries the native SHA-1 first; a null or empty result falls back to
                // CopUtil.getSHA1 through the context.
                String certSha1 = nativeModule.getSHA1(scanData.getPath());
                if (certSha1 != null && !certSha1.isEmpty())
                    scanData.setCertSha1(certSha1);
                else
                    scanData.setCertSha1(CopUtil.getSHA1(this.context,
                            scanData.getPath()));

                // Re-extracts for every entry, overwriting any cached feature or featureMarker.
                // runClientMLScan later reuses this value instead of extracting again.
                String featureStr = nativeModule.getFeature(scanData.getPath());
                scanData.setFeature(featureStr);
                if (scanData.getFeature() == null)
                {
                    CopLog.e(scanData.getPath() + StringDecoder.decryptBytesEta(
                            -1503187801, 1160869888, 1345409390,
                            new byte[] {}));

                } else
                {
                    JsonObject featureObj = new JsonObject();
                    featureObj.addProperty(StringDecoder.decryptBytesEta(
                            -824122389, -1701961576, -639780950,
                            new byte[] {}),
                            scanData.getMd5());
                    featureObj.addProperty(StringDecoder.decryptBytesMu(
                            -296238261, -1829348711, -454093068, 1539734642,
                            new byte[] {}),
                            scanData.getFeature());
                    jsonFeatures.add(featureObj);
                    // Interrupt checkpoint, reached only for entries with a feature.
                    Thread.sleep(zero);
                }

                i += 1;
            }

            // With no usable features the method returns null, so uploadApkInfo logs and sends
            // nothing.
            if (jsonFeatures.size() == 0)
                return null;

            jsonObject.add(
                    StringDecoder.decryptBytesKappa(1575592343, -1136282385,
                            new byte[] {}, -467333795, -1858100875),
                    jsonFeatures);
            jsonObject.addProperty(StringDecoder
                    .decryptBytesIota(-1236199135, new byte[] {}, 2046803544,
                            120276755, 1990192353), licenseKey);
            jsonObject.addProperty(
                    StringDecoder.decryptBytesDelta(new byte[] {}, -1217378384,
                            -930182194, 1472225574),
                    context.getPackageName());
            jsonObject.addProperty(StringDecoder
                    .decryptBytesSigma(1958825470, new byte[] {},
                            -118570488), keyHash);
        } catch (InterruptedException e)
        {
            // As in buildApkCheckJson, an interrupt or error returns the object built so far,
            // which is empty if the loop was still running.
            Thread.currentThread().interrupt();
            scanning = false;
        } catch (Exception e)
        {
            CopLog.e(StringDecoder.decryptBytesIota(-2008764723, new byte[] {},
                    1043375634, -231920227, 1625382105) + e.getMessage());
            scanning = false;
        }

        return jsonObject;
    }

    /**
     * Sends one entry to the reputation service and maps the reply to the detection verdict,
     * cloudRiskLabel or cleanLabel. An HTTP error, a reply without the expected prefix or any
     * exception returns the no-answer constant that runReputationScanAll checks for. The call
     * blocks the scan thread.
     */
    private String queryReputation(ScanData scanData)
    {
        JsonObject jsonData = new JsonObject();
        JsonArray jsonAry = new JsonArray();

        // The certificate SHA-1 is recomputed when it is missing or equal to a StringDecoder
        // sentinel, with the same native-then-CopUtil fallback as buildFeatureJson.
        if (scanData.getCertSha1() == null
                || scanData.getCertSha1().equals(StringDecoder
                        .decryptBytesZeta(-1171338739, 1479131966,
                                new byte[] {}, 1848346275)))
        {
            String certSha1 = nativeModule.getSHA1(scanData.getPath());
            if (certSha1 != null && !certSha1.isEmpty())
                scanData.setCertSha1(certSha1);
            else
                scanData.setCertSha1(CopUtil.getSHA1(this.context,
                        scanData.getPath()));
            CopLog.d(scanData.getPath()
                    + StringDecoder.decryptBytesEpsilon(-750179987,
                            new byte[] {}, -1375719711, -1324686596)
                    + scanData.getCertSha1());
        }

        // The request item holds malwareLabel, the stored feature (which may be featureMarker or
        // null), the path, the package name and the certificate SHA-1. It is wrapped in a
        // one-element array under a single key.
        jsonData.addProperty(StringDecoder
                .decryptBytesEpsilon(-2135115424, new byte[] {}, 2065606274,
                        1195817116),
                malwareLabel);
        jsonData.addProperty(
                StringDecoder.decryptBytesEta(1491886269, 499489509, -1715886857,
                        new byte[] {}),
                scanData.getFeature());
        jsonData.addProperty(
                StringDecoder.decryptBytesMu(1613414774, -1525367685, 616106438,
                        -522826444, new byte[] {}),
                scanData.getPath());
        jsonData.addProperty(
                StringDecoder.decryptBytesGamma(-232308489, 1947313418,
                        new byte[] {}),
                scanData.getPackageName());
        jsonData.addProperty(
                StringDecoder.decryptBytesZeta(-180712223, 708210209,
                        new byte[] {}, -1746459312),
                scanData.getCertSha1());

        jsonAry.add(jsonData);
        JsonObject jsonObject = new JsonObject();
        jsonObject.add(StringDecoder.decryptBytesIota(-1662972738, new byte[] {},
                -2066121237, -146653643, 1892426097),
                jsonAry);
        CopLog.d(StringDecoder.decryptBytesDelta(new byte[] {},
                861351873, -405995220, 1010287457)
                + jsonObject.toString());

        try
        {
            // scanReputation takes a StringDecoder constant and the JSON text, not the JsonObject
            // itself.
            Call<JsonArray> call = reputationService.scanReputation(StringDecoder
                    .decryptBytesSigma(141466405, new byte[] {},
                            66420350),
                    jsonObject.toString());
            Response<JsonArray> response = call.execute();
            int code = response.code();
            CopLog.i(StringDecoder
                    .decryptBytesDelta(new byte[] {}, -1683325648, 541202298,
                            1168831122) + code);
            if (!response.isSuccessful())
            {
                CopLog.e(scanData.getPath()
                        + StringDecoder.decryptBytesKappa(769839827, -1961830714,
                                new byte[] {}, 344432952, -2054352637));
                return StringDecoder.decryptBytesZeta(-1296904898, 1704880549,
                        new byte[] {}, 909078877);
            }
            JsonArray jsonResult = response.body();
            CopLog.d(scanData.getPath()
                    + StringDecoder.decryptBytesEta(-1165006449, -1754772193,
                            1684669294, new byte[] {})
                    + jsonResult.toString());

            // Reads one field of the first array element. toString gives its JSON text, which
            // replaceAll then rewrites with a StringDecoder pattern and replacement. An empty
            // array makes get(0) throw, which ends in the no-answer constant.
            String result = jsonResult.get(0).getAsJsonObject()
                    .get(StringDecoder.decryptBytesMu(931433965, 1138017215,
                            -1919888771, -807908499, new byte[] {}))
                    .toString().replaceAll(StringDecoder
                            .decryptBytesZeta(-880115226, -29628782,
                                    new byte[] {}, 515014264),
                            StringDecoder.decryptBytesTau(new byte[] {},
                                    -1457483304, 1249456684, 788730975, 936352930));

            // the verdict is only taken from a reply that starts with the expected prefix
            if (result.indexOf(StringDecoder.decryptBytesMu(-1230063109,
                    -491426698, -1578342469, 2114724960,
                    new byte[] {})) == 0)
            {
                // The part after the separator becomes the result. Without a second part, the
                // result falls back to the same constant replaceAll used as its replacement.
                String[] split = result.split(StringDecoder
                        .decryptBytesSigma(1581493134, new byte[] {},
                                1239072205));
                if (split.length > 1)
                    result = split[1];
                else
                    result = StringDecoder.decryptBytesTau(new byte[] {}, -1457483304,
                            1249456684, 788730975, 936352930);
            } else
            {
                return StringDecoder.decryptBytesZeta(-1296904898, 1704880549,
                        new byte[] {}, 909078877);
            }

            CopLog.d(scanData.getPath() + StringDecoder
                    .decryptBytesSigma(-762669889, new byte[] {},
                            93080750)
                    + result);

            // emptyResultLabel maps to the detection verdict and noneLabel to cloudRiskLabel;
            // every other reply counts as clean.
            if (result.equals(emptyResultLabel))
                return StringDecoder.decryptBytesDelta(new byte[] {},
                        -432797942, -110592824, 152865670);
            else if (result.equals(noneLabel))
                return cloudRiskLabel;
            else
                return cleanLabel;
        } catch (IOException e)
        {
            // Both catch blocks only log and fall through to the no-answer constant below.
            CopLog.w(scanData.getPath()
                    + StringDecoder.decryptBytesSigma(-1472720707,
                            new byte[] {}, 671540044));
            CopLog.e(StringDecoder.decryptBytesIota(1015650070,
                    new byte[] {}, -2073558693, 1435906895,
                    -1031153664));
        } catch (Exception e)
        {
            CopLog.w(scanData.getPath()
                    + StringDecoder.decryptBytesSigma(-1472720707,
                            new byte[] {}, 671540044));
            CopLog.e(StringDecoder.decryptBytesDelta(new byte[] {},
                    1444287778, -1950413791, 1371122450));
        }

        return StringDecoder.decryptBytesZeta(-1296904898, 1704880549,
                new byte[] {}, 909078877);
    }

    /**
     * Uploads features of the given entries with a blocking saveApkInfo call. Empty input, no
     * usable features and any HTTP or network failure are only logged, and nothing is reported
     * back to the scan.
     */
    private void uploadApkInfo(ArrayList<ScanData> skippedList)
    {
        if (skippedList.isEmpty())
        {
            CopLog.d(StringDecoder.decryptBytesMu(1377635618, -1832452229,
                    106346386, -1171904113, new byte[] {}));
            return;
        }

        JsonObject jsonObject = buildFeatureJson(skippedList);
        if (jsonObject == null)
        {
            CopLog.e(StringDecoder.decryptBytesGamma(-1760732194,
                    340429983, new byte[] {}));
            return;
        }

        CopLog.d(StringDecoder.decryptBytesSigma(-806892246,
                new byte[] {}, 2130486621) + jsonObject.toString());

        try
        {
            Call<ResponseBody> call = cloudService.saveApkInfo(jsonObject);
            Response<ResponseBody> response = call.execute();
            int code = response.code();
            CopLog.i(StringDecoder
                    .decryptBytesMu(112582363, 864500117, -2023735466, 1507887453,
                            new byte[] {})
                    + code);

            if (!response.isSuccessful())
            {
                String err;

                // 400 and 401 get their own log messages; every other failure code shares one.
                if (code == 400)
                {
                    err = StringDecoder
                            .decryptBytesTau(new byte[] {}, -2143230406, -245157703,
                                    1904523772, 820384758);
                } else if (code == 401)
                {
                    err = StringDecoder
                            .decryptBytesKappa(-568889990, 90334836,
                                    new byte[] {},
                                    1268029425, -605803660);
                } else
                {
                    err = StringDecoder
                            .decryptBytesAlpha(new byte[] {}, -1458512780,
                                    -1103818331);
                }

                CopLog.e(err);
                return;
            }

            CopLog.d(StringDecoder.decryptBytesIota(470700417,
                    new byte[] {},
                    49445438, 391615836, 651687331));
        } catch (IOException e)
        {
            CopLog.e(StringDecoder.decryptBytesIota(1015650070,
                    new byte[] {}, -2073558693, 1435906895,
                    -1031153664));
        } catch (Exception e)
        {
            CopLog.e(StringDecoder.decryptBytesDelta(new byte[] {},
                    1444287778, -1950413791, 1371122450));
        }
    }

    /**
     * Sends the licence key, package name and keyHash to checkAuth asynchronously. Every outcome
     * is only logged and no field changes, so scans never wait on it.
     */
    private void authenticate()
    {
        JsonObject auth = new JsonObject();

        auth.addProperty(StringDecoder.decryptBytesIota(-1236199135, new byte[] {},
                2046803544,
                120276755, 1990192353), this.licenseKey);
        auth.addProperty(
                StringDecoder.decryptBytesDelta(new byte[] {}, -1217378384,
                        -930182194, 1472225574),
                context.getPackageName());
        auth.addProperty(
                StringDecoder.decryptBytesSigma(1958825470,
                        new byte[] {}, -118570488),
                keyHash);

        CopLog.d(StringDecoder.decryptBytesZeta(976135416, -472656057,
                new byte[] {}, 1452165590) + auth);

        // With no cloud service, the request is built and logged but never sent.
        if (this.cloudService == null)
            return;
        Call<ServiceCheck> call = this.cloudService.checkAuth(auth);
        call.enqueue(new Callback<ServiceCheck>()
        {
            @Override
            public void onFailure(Call<ServiceCheck> call, Throwable t)
            {
                String err;

                if (t instanceof IOException)
                {
                    err = StringDecoder
                            .decryptBytesSigma(-1746291145, new byte[] {},
                                    -1388223339);
                } else
                {
                    err = StringDecoder
                            .decryptBytesAlpha(new byte[] {}, -2034772617,
                                    -1775528601);
                }

                CopLog.e(err);
            }

            @Override
            public void onResponse(Call<ServiceCheck> call,
                    Response<ServiceCheck> response)
            {
                String err;
                int code = response.code();

                CopLog.i(StringDecoder
                        .decryptBytesMu(937284742, 1730691586, -1389620095, -106502933,
                                new byte[] {})
                        + code);
                if (response.isSuccessful())
                {
                    // Errors while reading the body are swallowed, leaving only the status-code
                    // log.
                    try
                    {
                        ServiceCheck check = response.body();
                        CopLog.d(
                                StringDecoder.decryptBytesAlpha(new byte[] {},
                                        38631347, -1282729655) + check.getMsg());

                    } catch (Exception e)
                    {
                    }
                } else if (code == 400)
                {
                    err = StringDecoder
                            .decryptBytesIota(1047677416, new byte[] {},
                                    -1288682460, 245019219, -1130331576);
                    CopLog.e(err);
                } else if (code == 401)
                {
                    err = StringDecoder
                            .decryptBytesIota(664264165, new byte[] {},
                                    1221816359, -2093792963, 617227156);
                    CopLog.e(err);
                }
            }
        });
    }

    /**
     * Cloud step: sends the pending MD5s and applies the verdicts through applyCloudResults. When
     * includeSystemApps is set, it then moves system or unscannable entries into skippedList. A
     * null request body returns before that sweep.
     */
    private void runCloudScan(ArrayList<ScanData> pendingList)
    {
        Response<ResponseCheckApkData> response;
        JsonObject jsonObject = buildApkCheckJson(pendingList);
        if (jsonObject == null)
        {
            CopLog.e(StringDecoder.decryptBytesIota(-1241578954, new byte[] {},
                    395143693,
                    -1998877445, 978292087));
            return;
        }

        CopLog.d(StringDecoder.decryptBytesMu(-1133621754,
                1954300815, -1641851386, 737504061,
                new byte[] {}) + jsonObject.toString());

        try
        {
            Call<ResponseCheckApkData> call = cloudService.scanCheckApk(jsonObject);
            // Blocking call on the scan thread.
            response = call.execute();
            int code = response.code();
            CopLog.i(StringDecoder
                    .decryptBytesMu(112582363, 864500117, -2023735466, 1507887453,
                            new byte[] {})
                    + code);

            if (!response.isSuccessful())
            {
                String err;

                // Failure codes are only logged; the entries keep their pattern results and no
                // verdicts are applied.
                if (code == 400)
                {
                    err = StringDecoder
                            .decryptBytesTau(new byte[] {}, -2143230406, -245157703,
                                    1904523772, 820384758);
                } else if (code == 401)
                {
                    err = StringDecoder
                            .decryptBytesKappa(-568889990, 90334836,
                                    new byte[] {},
                                    1268029425, -605803660);
                } else
                {
                    err = StringDecoder
                            .decryptBytesKappa(610939081, 2141877890,
                                    new byte[] {},
                                    536583755,
                                    -273482005);
                }
                CopLog.e(err);
            } else
            {
                // failures while applying the cloud results are ignored
                try
                {
                    applyCloudResults(pendingList, response);
                } catch (Exception e)
                {
                }
            }
        } catch (IOException e)
        {
            CopLog.e(StringDecoder.decryptBytesIota(1015650070,
                    new byte[] {}, -2073558693, 1435906895,
                    -1031153664));
        } catch (Exception e)
        {
            CopLog.e(StringDecoder.decryptBytesDelta(new byte[] {},
                    1444287778, -1950413791, 1371122450));
        }

        try
        {
            // Without includeSystemApps, collectScanTargets already kept only non-system scannable
            // paths, so there is nothing to move.
            if (!includeSystemApps)
                return;

            for (ScanData scanData : pendingList)
            {
                CopLog.d(StringDecoder
                        .decryptBytesEta(1691038848, -707482022, -1530100092,
                                new byte[] {})
                        + scanData.getPackageName());
                // An entry that applyCloudResults already put in skippedList can be added again
                // here, so later passes over skippedList may visit it twice.
                if (scanData.isSystemApp()
                    || !CopUtil.isScannablePath(scanData.getPath()))
                    skippedList.add(scanData);
                Thread.sleep(zero);
            }
        } catch (InterruptedException e)
        {
            // Restores the interrupt flag so the step loop stops at its next checkpoint.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Clears scanning before the callback, so onScanCompleted may start another scan. The listener
     * receives the list collectMalwareResults produced.
     */
    private void finishScan()
    {
        this.scanning = false;
        if (this.scanListener != null)
            this.scanListener.onScanCompleted(this.detectedList);
    }

    /**
     * Client ML pass over the given entries, which only logs when the engine is not ready.
     * Otherwise a null code gets a failure result and a clean code is stored as clean. Any other
     * code becomes the entry's client ML result and malware name and queues the entry in
     * cloudMalwareList for reputation.
     */
    private void runClientMLScanAll(ArrayList<ScanData> scanArray)
    {
        boolean scanning = true;
        int countAry = scanArray.size();

        try
        {
            if (!clientMLEngineReady)
            {
                CopLog.e(StringDecoder.decryptBytesMu(-1315395214,
                        -1241409699, -907490682, -1081065096,
                        new byte[] {}));
            } else
            {
                for (int i = 0; scanning && i < countAry; ++i)
                {
                    ScanData scanData = scanArray.get(i);
                    // Client ML band after the collect, pattern, apk check, cloud result, vendor
                    // check and feature upload weights.
                    progress = Math.round((float) i / (float) countAry
                            * scanProcedure.clientMLWeight);
                    progress = scanProcedure.collectWeight + scanProcedure.patternScanWeight
                            + scanProcedure.apkCheckWeight
                            + scanProcedure.cloudResultWeight
                            + scanProcedure.vendorCheckWeight + scanProcedure.featureUploadWeight
                            + progress;
                    if (scanListener != null)
                        scanListener.onScanning(scanData.getPath(), progress);
                    String sigCode = runClientMLScan(scanData);
                    if (sigCode == null)
                    {
                        // Uses the same StringDecoder arguments as the pattern failure result in
                        // runPatternScanAll.
                        scanData.setClientMLResult(StringDecoder.decryptBytesAlpha(
                                new byte[] {}, -664374077, 822508081));
                    } else if (!sigCode.equals(cleanLabel))
                    {
                        scanData.setClientMLResult(sigCode);
                        scanData.setMalwareName(sigCode);
                        cloudMalwareList.add(scanData);
                    } else
                    {
                        scanData.setClientMLResult(cleanLabel);
                    }
                    Thread.sleep(zero);
                }
            }
        } catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            scanning = false;
        } catch (Exception e)
        {
            CopLog.e(StringDecoder.decryptBytesDelta(
                    new byte[] {}, 693631187, 590109866, -1164188882) + e.getMessage());
            scanning = false;
        }
    }

    /**
     * Pattern pass that only logs when the engine is not ready. Otherwise each entry gets pattern
     * and scan results, and a detection carries the signature as its malware name and goes to
     * detectedList. Detected entries are then removed from the pendingList field, so the cloud,
     * vendor and client ML steps see only the rest.
     */
    private void runPatternScanAll(ArrayList<ScanData> pendingList)
    {
        boolean scanning = true;
        int countAry = pendingList.size();

        try
        {
            if (!patternEngineReady)
            {
                CopLog.e(StringDecoder.decryptBytesZeta(
                        1674024884,
                        -610372669, new byte[] {}, 1147633950));
            } else
            {
                for (int i = 0; scanning && i < countAry; ++i)
                {
                    ScanData scanData = pendingList.get(i);
                    CopLog.d(StringDecoder.decryptBytesIota(-165777468,
                            new byte[] {},
                            1418720751, 1912535251, -1749040392) + scanData.getPath());
                    // The pattern band starts right after collect. With collectWeight 10 and
                    // patternScanWeight 40, i = 3 of 8 gives round(0.375 × 40) = 15, so progress
                    // is 25.
                    progress = Math.round(((float) i / (float) countAry)
                            * scanProcedure.patternScanWeight);
                    progress = scanProcedure.collectWeight + progress;
                    if (scanListener != null)
                        scanListener.onScanning(scanData.getPath(), progress);
                    String sigCode = runPatternScan(scanData);
                    if (sigCode == null)
                    {
                        scanData.setPatternResult(StringDecoder.decryptBytesAlpha(
                                new byte[] {}, -664374077, 822508081));
                        scanData.setScanResult(StringDecoder.decryptBytesAlpha(
                                new byte[] {}, -664374077, 822508081));
                    } else if (!sigCode.equals(cleanLabel))
                    {
                        scanData.setPatternResult(StringDecoder.decryptBytesDelta(
                                new byte[] {}, -432797942, -110592824, 152865670));
                        scanData.setScanResult(StringDecoder.decryptBytesDelta(
                                new byte[] {}, -432797942, -110592824, 152865670));
                        scanData.setMalwareName(sigCode);
                        detectedList.add(scanData);
                        CopLog.e(scanData.getPath() + StringDecoder.decryptBytesKappa(-676261993,
                                388890637, new byte[] {}, 913287976, 783276132) + scanData.getScanResult()
                                + StringDecoder
                                        .decryptBytesIota(-2010871442,
                                                new byte[] {}, -352265984,
                                                1277521622, 838546870)
                                + scanData.getMalwareName()
                                + StringDecoder
                                        .decryptBytesTau(new byte[] {},
                                                1430247848, -1377971641,
                                                208183322, -196699504));
                    } else
                    {
                        scanData.setPatternResult(cleanLabel);
                        scanData.setScanResult(cleanLabel);
                    }
                    Thread.sleep(zero);
                }

                // Removes from the field, not the parameter; callers pass the field, so both are
                // the same list. An exception that ends the loop skips this, leaving detections in
                // pendingList.
                if (detectedList.size() != 0)
                    this.pendingList.removeAll(detectedList);
            }
        } catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            scanning = false;
        } catch (Exception e)
        {
            CopLog.e(StringDecoder.decryptBytesEta(302372483, -1668556952,
                    698167790, new byte[] {}) + e.getMessage());
            scanning = false;
        }
    }

    /**
     * Runs the native root check and logs the lists that go with status 100, 200 or 300. The start
     * methods take those three codes as the signal to set includeSystemApps.
     */
    public RootResult checkRooting()
    {
        RootResult result = nativeModule.doRootingScan();
        CopLog.d(StringDecoder.decryptBytesEpsilon(1167587131,
                new byte[] {}, -368264613, 1741649981) + result.toString());

        switch (result.getStatus())
        {
        case 100:
            CopLog.d(
                    StringDecoder.decryptBytesKappa(1163206933, -982093098,
                            new byte[] {}, 717248331, -2097057671)
                    + result.getRootedProcessList());
            break;
        case 200:
            CopLog.d(StringDecoder.decryptBytesGamma(-192968941, -2144160631,
                    new byte[] {})
                    + result.getRootedBinaryList());
            break;
        case 300:
            CopLog.d(
                    StringDecoder.decryptBytesTau(new byte[] {}, -1271493168,
                            485896696, 2047363987, 603295098)
                    + result.getRootedProcessList()
                    + StringDecoder.decryptBytesTau(new byte[] {}, 1429672287, 315098359,
                            -293427043, 1131114506)
                    + result.getRootedBinaryList());
            break;
        }

        return result;
    }

    /**
     * Returns a fixed StringDecoder constant.
     */
    public String getApiVersion()
    {
        return StringDecoder.decryptBytesSigma(690188096, new byte[] {},
                -1646712800);
    }

    /**
     * Reads the stored version only when the database file exists, so a deleted file reports null
     * even if a version is still stored.
     */
    public PatternVersion getCurrentPatternDbVersion()
    {
        File file = new File(this.patternDbPath);
        if (!file.exists())
        {
            CopLog.w(StringDecoder.decryptBytesIota(-1579856888,
                    new byte[] {},
                    1948597075, -1770308877, -906113587));
            return null;
        }
        PatternVersion patternVersion = PrefHelper.getPatternVersion();
        return patternVersion;
    }

    /**
     * Delegates to the native module and returns null only if nativeModule is unset.
     */
    public String getEngineVersion()
    {
        String version = null;
        if (this.nativeModule != null)
            version = this.nativeModule.getVersion();

        return version;
    }

    /**
     * Blocking request for the server's database version; the body text is split on a
     * StringDecoder separator into MD5 and update fields. Non-success replies, network errors and
     * bodies with fewer than two parts all give null.
     */
    public PatternVersion getLatestPatternDbVersion()
    {
        PatternVersion patternVersion;
        try
        {
            Call<ResponseBody> call = this.patternService.getPatternDbVersion();
            Response<ResponseBody> response = call.execute();
            int code = response.code();
            CopLog.i(StringDecoder
                    .decryptBytesMu(112582363, 864500117, -2023735466, 1507887453,
                            new byte[] {})
                    + code);
            if (response.isSuccessful())
            {
                String latestPatternVersion = response.body().string();
                patternVersion = new PatternVersion();
                // A body without the separator yields one part, so split[1] throws and the catch
                // returns null.
                String[] split = latestPatternVersion.split(StringDecoder
                        .decryptBytesSigma(1581493134, new byte[] {},
                                1239072205));
                patternVersion.setMd5(split[0]);
                patternVersion.setUpdated(split[1]);
                CopLog.d(StringDecoder.decryptBytesAlpha(
                        new byte[] {}, 72100696, 627881814) + patternVersion.getMd5()
                        + StringDecoder.decryptBytesGamma(-23505396,
                                1448632110, new byte[] {})
                        + patternVersion.getUpdated());
                return patternVersion;
            }
        } catch (Exception e)
        {
            return null;
        }
        return null;
    }

    /**
     * Compares the stored and server versions on a new thread and calls onCheckedLatest once from
     * that thread. The result is true only when the file exists, both versions are known and
     * PatternVersion.equals holds.
     */
    public void isLatestPatternDbVersion(final OnCheckedLatestListener listener)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                boolean result = false;
                File file = new File(patternDbPath);
                if (!file.exists())
                    CopLog.d(StringDecoder.decryptBytesIota(-974463291,
                            new byte[] {},
                            -534048290, -2008804611, 403939486));
                else
                {
                    PatternVersion currentPatternVersion = getCurrentPatternDbVersion();
                    if (currentPatternVersion == null)
                        CopLog.w(StringDecoder.decryptBytesMu(1493142609,
                                -1619237705, -732272645, 397430167,
                                new byte[] {}));
                    PatternVersion latestPatternVersion = getLatestPatternDbVersion();
                    if (latestPatternVersion == null)
                        CopLog.w(StringDecoder.decryptBytesZeta(460894757,
                                -1035022638, new byte[] {}, 1213138880));
                    if (currentPatternVersion != null && latestPatternVersion != null
                            && currentPatternVersion.equals(latestPatternVersion))
                    {
                        CopLog.d(StringDecoder.decryptBytesIota(-317749405,
                                new byte[] {},
                                -1233442658, -472752045, -1493158841));
                        result = true;
                    }
                }
                if (listener != null)
                    listener.onCheckedLatest(result);
            }
        }).start();
    }

    public boolean isPatternDbFileExist()
    {
        File file = new File(this.patternDbPath);
        return file.exists();
    }

    public boolean isScanning()
    {
        return this.scanning;
    }

    /**
     * Replaces the pattern database with the bundled asset and returns CopUtil's result, or false
     * on an exception. The old file is deleted first, so it is gone even if the copy then fails.
     */
    public boolean loadPatternDb()
    {
        boolean ret = false;
        try
        {
            File file = new File(patternDbPath);
            if (file.exists())
                file.delete();
            String srcPath = patternAssetName;
            String dstPath = patternDbPath;
            ret = CopUtil.loadAssetFile(context, srcPath, dstPath);
        } catch (Exception e)
        {
        }
        return ret;
    }

    public void setOnScanListener(OnScanListener listener)
    {
        this.scanListener = listener;
    }

    /**
     * Stored statically, so it changes the next cloud or pattern scan of every instance but not a
     * thread already running.
     */
    public void setScanThreadPriority(int priority)
    {
        scanThreadPriority = priority;
    }

    /**
     * Wraps a single path in a list for the list version.
     */
    public boolean startCloudScan(String path)
    {
        List<String> list = new ArrayList<String>();
        list.add(path);
        return startCloudScan(list);
    }

    /**
     * Starts the cloud scan thread, or returns false without starting anything when a scan is
     * already running.
     */
    public boolean startCloudScan(final List<String> paths)
    {
        if (this.scanning)
            return false;
        // Set on the caller's thread before the worker starts, so a second start call right after
        // this one returns false.
        this.scanning = true;

        this.scanThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // The reset happens on the worker and sets scanning to true again.
                resetScanState(1);
                try
                {
                    // Network state is read once, so a connection lost mid-scan does not change
                    // which steps are skipped.
                    boolean hasNetwork = CopUtil.isNetworkConnnected(context);
                    for (String step : scanProcedure.scanSteps)
                    {
                        CopLog.d(StringDecoder.decryptBytesSigma(2030525597,
                                new byte[] {}, -1101010026) + step);
                        // steps that need the server are skipped without a network
                        if ((step.equals(StringDecoder.decryptBytesMu(997905407,
                                1429770540, -880462946, 1422391893, new byte[] {}))
                                || step.equals(StringDecoder.decryptBytesDelta(
                                        new byte[] {},
                                        -1834276319, -500805458, -1325496407))
                                || step.equals(StringDecoder.decryptBytesDelta(
                                        new byte[] {},
                                        -405389371, -490500026, -19815006))
                                || step.equals(StringDecoder.decryptBytesDelta(
                                        new byte[] {},
                                        124747449, -693849349, -887818531))) && !hasNetwork)
                        {
                            CopLog.d(
                                    StringDecoder.decryptBytesSigma(-498324163,
                                            new byte[] {}, -99401113) + step);
                        } else
                        {
                            if (step.equals(StringDecoder.decryptBytesAlpha(
                                    new byte[] {}, -172834149, -967790701)))
                            {
                                RootResult result = checkRooting();
                                // Status 100, 200 or 300 turns on includeSystemApps for this scan
                                // and for later scans.
                                if (result.getStatus() == 100
                                        || result.getStatus() == 200
                                        || result.getStatus() == 300)
                                    includeSystemApps = true;
                            } else if (step.equals(StringDecoder.decryptBytesAlpha(
                                    new byte[] {}, -511860371, -1355086061)))
                            {
                                pendingList = collectScanTargets(paths);
                                // With no admitted targets the step loop ends; the run still
                                // filters results and calls finishScan.
                                if (pendingList.isEmpty())
                                    break;
                            } else if (step.equals(StringDecoder.decryptBytesGamma(
                                    1972968956, 200720559, new byte[] {})))
                            {
                                // Under the shared lock, a missing file is copied from the asset
                                // and marks the engine for reinitialisation; initPatternScan then
                                // runs unless the engine is ready. A return of -1 leaves it not
                                // ready, and runPatternScanAll then only logs.
                                synchronized (patternDbLock)
                                {
                                    boolean patternDbFileExist = isPatternDbFileExist();
                                    CopLog.d(StringDecoder.decryptBytesDelta(
                                            new byte[] {},
                                            1368820154, 466301724, -573048803) + patternDbFileExist);
                                    if (!patternDbFileExist)
                                    {
                                        if (loadPatternDb())
                                            patternEngineReady = false;
                                    }
                                    if (!patternEngineReady)
                                    {
                                        int rv = nativeModule.initPatternScan(patternDbPath);
                                        if (rv != -1)
                                            patternEngineReady = true;
                                    }
                                }
                                runPatternScanAll(pendingList);
                            } else if (step.equals(StringDecoder.decryptBytesMu(997905407,
                                    1429770540, -880462946, 1422391893, new byte[] {})))
                            {
                                runCloudScan(pendingList);
                            } else if (step.equals(StringDecoder.decryptBytesDelta(
                                    new byte[] {}, -1834276319, -500805458, -1325496407)))
                            {
                                // The feature upload reads the entries that applyCloudResults and
                                // the system sweep put in skippedList. It also fills their
                                // features, so the client ML step can reuse them.
                                uploadApkInfo(skippedList);
                            } else if (step.equals(StringDecoder.decryptBytesDelta(
                                    new byte[] {}, -405389371, -490500026, -19815006)))
                            {
                                synchronized (clientMLDbLock)
                                {
                                    boolean fileExists = clientMLDbExists();
                                    CopLog.d(StringDecoder.decryptBytesTau(
                                            new byte[] {},
                                            2049518158, -779924362, -1161111613, -300825723) + fileExists);
                                    if (!fileExists)
                                    {
                                        if (loadClientMLDb())
                                            clientMLEngineReady = false;
                                    }
                                    if (!clientMLEngineReady)
                                    {
                                        int rv = nativeModule.initClientMLScan(clientMLDbPath);
                                        if (rv != -1)
                                            clientMLEngineReady = true;
                                    }
                                }
                                // Client ML here scans skippedList, whereas the midnight scan
                                // passes pendingList.
                                runClientMLScanAll(skippedList);
                            } else if (step.equals(StringDecoder.decryptBytesDelta(
                                    new byte[] {}, 124747449, -693849349, -887818531)))
                            {
                                // Reputation pass over everything the cloud or client ML flagged;
                                // hits are added to detectedList.
                                runReputationScanAll(cloudMalwareList);
                            }
                            Thread.sleep(zero);
                        }
                    }
                } catch (InterruptedException e)
                {
                    Thread.currentThread().interrupt();
                } catch (Exception e)
                {
                    // as in startPatternScan: a failed step still ends the scan and calls back
                    CopLog.e(e.getMessage());
                }
                // Keeps detection verdicts first, then cloudRiskLabel entries, and drops anything
                // else.
                detectedList = collectMalwareResults(detectedList);
                finishScan();
            }
        });
        // Priority comes from the static scanThreadPriority.
        this.scanThread.setPriority(scanThreadPriority);
        this.scanThread.start();
        return true;
    }

    public boolean startMidnightScan(String path)
    {
        List<String> list = new ArrayList<String>();
        list.add(path);
        return startMidnightScan(list);
    }

    /**
     * Midnight scan: it runs the root, collect and pattern steps like the cloud scan but has no
     * apk check or feature upload. Installer resolution removes entries from pendingList, client
     * ML runs on what remains, and reputation checks the client ML hits.
     */
    public boolean startMidnightScan(final List<String> paths)
    {
        if (this.scanning)
            return false;
        this.scanning = true;

        this.scanThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                resetScanState(2);
                try
                {
                    boolean hasNetwork = CopUtil.isNetworkConnnected(context);
                    for (String step : scanProcedure.scanSteps)
                    {
                        CopLog.d(StringDecoder.decryptBytesSigma(2013413955,
                                new byte[] {}, 1861708192) + step);
                        // Without a network, installer resolution, client ML and reputation are
                        // skipped here, although the first two use only on-device calls.
                        if ((step
                                .equals(StringDecoder.decryptBytesDelta(new byte[] {},
                                        -1484832512, -636351411, 1843972852))
                                || step.equals(StringDecoder.decryptBytesEta(-791485572,
                                        -4991483, 1552953266, new byte[] {}))
                                || step.equals(StringDecoder.decryptBytesIota(-437687642,
                                        new byte[] {}, -1110001186,
                                        63654816, 1661843627))) && !hasNetwork)
                        {
                            CopLog.d(
                                    StringDecoder.decryptBytesKappa(-937088564, -1784191184,
                                            new byte[] {}, 848773614, 1725017615) + step);
                        } else
                        {
                            if (step.equals(StringDecoder.decryptBytesAlpha(
                                    new byte[] {}, -586971002, 1624841651)))
                            {
                                RootResult result = checkRooting();
                                if (result.getStatus() == 100
                                        || result.getStatus() == 200
                                        || result.getStatus() == 300)
                                    includeSystemApps = true;
                            } else if (step.equals(StringDecoder.decryptBytesKappa(
                                    190966652, -259423330, new byte[] {},
                                    -1793984686, 528125505)))
                            {
                                // Same early exit as the cloud scan when nothing is admitted.
                                pendingList = collectScanTargets(paths);
                                if (pendingList.isEmpty())
                                    break;
                            } else if (step.equals(StringDecoder.decryptBytesZeta(
                                    909792297, 46780393, new byte[] {}, 1964140033)))
                            {
                                // Same lock and initialisation sequence as the cloud scan.
                                synchronized (patternDbLock)
                                {
                                    boolean patternDbFileExist = isPatternDbFileExist();
                                    CopLog.d(StringDecoder.decryptBytesMu(579199364,
                                            -1824894132, 1586652816, 1932015905,
                                            new byte[] {}) + patternDbFileExist);
                                    if (!patternDbFileExist)
                                    {
                                        if (loadPatternDb())
                                            patternEngineReady = false;
                                    }
                                    if (!patternEngineReady)
                                    {
                                        int rv = nativeModule.initPatternScan(patternDbPath);
                                        if (rv != -1)
                                            patternEngineReady = true;
                                    }
                                }
                                runPatternScanAll(pendingList);
                            } else if (step.equals(StringDecoder.decryptBytesDelta(
                                    new byte[] {}, -1484832512, -636351411, 1843972852)))
                            {
                                // Entries whose installer lookup succeeds leave pendingList here.
                                resolveVendorNames(pendingList);
                            } else if (step.equals(StringDecoder.decryptBytesEta(
                                    -791485572, -4991483, 1552953266, new byte[] {})))
                            {
                                // Same lock and initialisation as the pattern database, without
                                // logging whether the file exists.
                                synchronized (clientMLDbLock)
                                {
                                    boolean fileExists = clientMLDbExists();
                                    if (!fileExists)
                                    {
                                        if (loadClientMLDb())
                                            clientMLEngineReady = false;
                                    }
                                    if (!clientMLEngineReady)
                                    {
                                        int rv = nativeModule.initClientMLScan(clientMLDbPath);
                                        if (rv != -1)
                                            clientMLEngineReady = true;
                                    }
                                }
                                // Scans what resolveVendorNames left in pendingList.
                                runClientMLScanAll(pendingList);
                            } else if (step.equals(StringDecoder.decryptBytesIota(
                                    -437687642, new byte[] {}, -1110001186,
                                    63654816, 1661843627)))
                            {
                                runReputationScanAll(cloudMalwareList);
                            }
                            Thread.sleep(zero);
                        }
                    }
                } catch (InterruptedException e)
                {
                    Thread.currentThread().interrupt();
                } catch (Exception e)
                {
                    // as in startPatternScan: a failed step still ends the scan and calls back
                    CopLog.e(e.getMessage());
                }
                detectedList = collectMalwareResults(detectedList);
                finishScan();
            }
        });
        // Fixed priority 1, the lowest Java thread priority; scanThreadPriority is ignored for
        // this scan.
        this.scanThread.setPriority(1);
        this.scanThread.start();
        return true;
    }

    public boolean startPatternScan(String path)
    {
        List<String> list = new ArrayList<String>();
        list.add(path);
        return startPatternScan(list);
    }

    /**
     * Local-only scan: after the root step it pattern-scans the given paths directly, without
     * collectScanTargets. So there is no system-app filter, no MD5 and no network use.
     */
    public boolean startPatternScan(final List<String> paths)
    {
        if (this.scanning)
            return false;
        this.scanning = true;

        this.scanThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                resetScanState(0);
                try
                {
                    for (String step : scanProcedure.scanSteps)
                    {
                        CopLog.d(StringDecoder.decryptBytesIota(-279557272,
                                new byte[] {}, 2087697791, 80229107, -1949604810) + step);
                        // Only the root and pattern steps are dispatched; any other step name in
                        // scanSteps is passed over.
                        if (step.equals(StringDecoder.decryptBytesGamma(
                                1881174699, -227101221, new byte[] {})))
                        {
                            RootResult result = checkRooting();
                            if (result.getStatus() == 100
                                    || result.getStatus() == 200
                                    || result.getStatus() == 300)
                                includeSystemApps = true;
                        } else if (step.equals(StringDecoder.decryptBytesMu(
                                -862279771, -1553698032, 1389715505, -679074867,
                                new byte[] {})))
                        {
                            synchronized (patternDbLock)
                            {
                                boolean patternDbFileExist = isPatternDbFileExist();
                                CopLog.d(StringDecoder.decryptBytesIota(-135145188,
                                        new byte[] {},
                                        -1212551889, 2048682638, -357390469) + patternDbFileExist);
                                if (!patternDbFileExist)
                                {
                                    if (loadPatternDb())
                                        patternEngineReady = false;
                                }
                                if (!patternEngineReady)
                                {
                                    int rv = nativeModule.initPatternScan(patternDbPath);
                                    if (rv != -1)
                                        patternEngineReady = true;
                                }
                            }
                            // Local flag that shadows the field and is never cleared inside this
                            // loop.
                            boolean scanning = true;
                            int countAry = paths.size();
                            // Checked after the lock is released; if initialisation failed,
                            // nothing is scanned.
                            if (!patternEngineReady)
                            {
                                CopLog.e(StringDecoder.decryptBytesSigma(-1448890195,
                                        new byte[] {}, 620503776));
                            } else
                            {
                                for (int i = 0; scanning && i < countAry; ++i)
                                {
                                    String path = paths.get(i);
                                    CopLog.d(StringDecoder.decryptBytesEpsilon(766652242,
                                            new byte[] {}, 49550787, 980074415) + path);
                                    // Progress starts at 0 and spans only patternScanWeight, with
                                    // no collect offset. With patternScanWeight 40, i = 1 of 4
                                    // reports 10.
                                    progress = Math
                                            .round(((float) i / (float) countAry)
                                                    * scanProcedure.patternScanWeight);
                                    if (scanListener != null)
                                        scanListener.onScanning(path, progress);
                                    String sigCode = nativeModule.doPatternScan(path);
                                    CopLog.d(path + StringDecoder
                                            .decryptBytesKappa(670349687, 938794404,
                                                    new byte[] {}, 1977010696, 437956930) + sigCode);
                                    // Only detected entries get a path and package name and are
                                    // kept in detectedList. Clean and failed results go into a
                                    // ScanData that is then dropped.
                                    ScanData scanData = new ScanData();
                                    if (sigCode == null)
                                    {
                                        scanData.setPatternResult(StringDecoder.decryptBytesKappa(
                                                -375183137, -1030028945, new byte[] {},
                                                -1007593181, -394777647));
                                        scanData.setScanResult(StringDecoder.decryptBytesKappa(
                                                -375183137, -1030028945, new byte[] {},
                                                -1007593181, -394777647));
                                    } else if (!sigCode.equals(StringDecoder.decryptBytesLambda(
                                            369307788, -1727020866, -28441542,
                                            new byte[] {}, 1900750449)))
                                    {
                                        scanData.setPath(path);
                                        scanData.setPackageName(CopUtil.getPkgNameFromPath(
                                                context, path));
                                        scanData.setPatternResult(StringDecoder.decryptBytesGamma(
                                                -463734470, -198025840, new byte[] {}));
                                        scanData.setScanResult(StringDecoder.decryptBytesGamma(
                                                -463734470, -198025840, new byte[] {}));
                                        scanData.setMalwareName(sigCode);
                                        detectedList.add(scanData);
                                        CopLog.e(scanData.getPath()
                                                + StringDecoder.decryptBytesGamma(-664183260,
                                                        -986793407, new byte[] {})
                                                + scanData.getScanResult()
                                                + StringDecoder
                                                        .decryptBytesSigma(1980976786,
                                                                new byte[] {}, 927584214)
                                                + scanData.getMalwareName()
                                                + StringDecoder
                                                        .decryptBytesMu(-234752537,
                                                                -240828801, 988803187,
                                                                361823783, new byte[] {}));
                                    } else
                                    {
                                        scanData.setPatternResult(StringDecoder.decryptBytesLambda(
                                                369307788, -1727020866, -28441542,
                                                new byte[] {}, 1900750449));
                                        scanData.setScanResult(StringDecoder.decryptBytesLambda(
                                                369307788, -1727020866, -28441542,
                                                new byte[] {}, 1900750449));
                                    }
                                    Thread.sleep(zero);
                                }
                            }
                        }

                        Thread.sleep(zero);
                    }
                } catch (InterruptedException e)
                {
                    Thread.currentThread().interrupt();
                } catch (Exception e)
                {
                    // Any other exception is logged with its message, and the code below still
                    // filters results and calls finishScan.
                    CopLog.e(StringDecoder.decryptBytesDelta(new byte[] {},
                            953975406, -1361435744, -1889407972) + e.getMessage());
                }
                detectedList = collectMalwareResults(detectedList);
                finishScan();
            }
        });
        this.scanThread.setPriority(scanThreadPriority);
        this.scanThread.start();
        return true;
    }

    /**
     * Interrupts the current worker and clears scanning at once. The worker stops at its next
     * interrupt checkpoint and still runs collectMalwareResults and finishScan, so the listener
     * gets onScanCompleted for it. A new scan may start before that happens.
     */
    public void stopScan()
    {
        if (this.scanThread != null)
            this.scanThread.interrupt();
        this.scanning = false;
    }

    /**
     * Requests the pattern database for licenseKey asynchronously. On success
     * downloadPatternDbFile writes the body on its own thread, and the listener hears onUpdating,
     * onUpdateCompleted or onUpdateFailure. A null patternService reports onUpdateFailure(null) at
     * once.
     */
    public void updatePatternDb(final OnUpdateListener updateListener)
    {
        // The lock covers only building and queueing the call; the callbacks run later without it.
        synchronized (patternDbLock)
        {
            CopLog.d(StringDecoder.decryptBytesDelta(
                    new byte[] {},
                    1752197707, -1373160588, -226451939));
            if (this.patternService == null)
            {
                if (updateListener != null)
                    updateListener.onUpdateFailure(null);
                return;
            }
            Call<ResponseBody> call = this.patternService.downloadPatternDb(licenseKey);
            call.enqueue(new Callback<ResponseBody>()
            {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t)
                {
                    String err;

                    // Network errors and other throwables log different messages, but both pass
                    // the throwable's message to the listener.
                    if (t instanceof IOException)
                    {
                        err = StringDecoder.decryptBytesLambda(-449402498,
                                -32823317, -569592603, new byte[] {}, 1803517561);
                    } else
                    {
                        err = StringDecoder.decryptBytesGamma(-9500248,
                                -1957128344, new byte[] {});
                    }
                    CopLog.e(err);
                    if (updateListener != null)
                        updateListener.onUpdateFailure(t.getMessage());
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    int code = response.code();
                    CopLog.i(StringDecoder.decryptBytesEpsilon(-874450562,
                            new byte[] {}, -1941056815, 757295191) + code);
                    // A non-success status reports a fixed StringDecoder message, not the status
                    // code.
                    if (!response.isSuccessful())
                    {
                        CopLog.d(response.toString());
                        if (updateListener != null)
                            updateListener.onUpdateFailure(StringDecoder.decryptBytesEta(
                                    -1539908899, 1194907561, -1956340833, new byte[] {}));
                        return;
                    }
                    try
                    {
                        CopLog.d(StringDecoder
                                .decryptBytesTau(new byte[] {}, 1996985131, -1944674970,
                                        1821988796, 471599670));
                        // Temporary file under baseDir, renamed over patternDbPath once written.
                        File downloadedFile = new File(baseDir + StringDecoder
                                .decryptBytesMu(53221061, -1873688690, -65544276,
                                        394677846, new byte[] {}));
                        downloadPatternDbFile(response.body(), downloadedFile,
                                updateListener);
                    } catch (Exception e)
                    {
                    }
                }
            });
        }
    }

    /**
     * Same delete-then-copy rule as loadPatternDb, applied to the client ML asset.
     */
    private boolean loadClientMLDb()
    {
        boolean ret = false;
        try
        {
            File file = new File(this.clientMLDbPath);
            if (file.exists())
                file.delete();

            String src = clientMLAssetName;
            String dest = this.clientMLDbPath;
            ret = CopUtil.loadAssetFile(this.context, src, dest);
        } catch (Exception e)
        {
        }
        return ret;
    }

    private boolean clientMLDbExists()
    {
        File file = new File(this.clientMLDbPath);
        return file.exists();
    }

    /**
     * Reputation pass that queries each entry in turn. The no-answer constant sets only the
     * reputation result, while any other reply also becomes the scan result. Detection or
     * cloudRiskLabel replies set malwareLabel as the malware name and add the entry to
     * detectedList, unless it is a system app or its path contains a StringDecoder substring.
     */
    private void runReputationScanAll(ArrayList<ScanData> scanArray)
    {
        boolean scanning = true;
        int countAry = scanArray.size();

        try
        {
            int i = 0;
            while (scanning && i < countAry)
            {
                ScanData scanData = scanArray.get(i);
                String result = queryReputation(scanData);
                scanData.setReputationResult(result);
                if (!result.equals(StringDecoder.decryptBytesZeta(-1296904898,
                        1704880549, new byte[] {}, 909078877)))
                {
                    scanData.setScanResult(result);
                    if (result.equals(StringDecoder.decryptBytesDelta(new byte[] {},
                            -432797942, -110592824, 152865670))
                            || result.equals(cloudRiskLabel))
                    {
                        // An entry filtered out here still gets its scan result and malware name
                        // but never reaches the listener.
                        if (!(scanData.isSystemApp()
                                || scanData.getPath().contains(StringDecoder
                                        .decryptBytesSigma(773893261, new byte[] {},
                                                -1976013171))))
                            detectedList.add(scanData);
                        scanData.setMalwareName(malwareLabel);
                        CopLog.e(scanData.getPath() + StringDecoder.decryptBytesKappa(-676261993,
                                388890637, new byte[] {}, 913287976, 783276132) + scanData.getScanResult()
                                + StringDecoder
                                        .decryptBytesIota(-2010871442,
                                                new byte[] {}, -352265984,
                                                1277521622, 838546870)
                                + scanData.getMalwareName()
                                + StringDecoder
                                        .decryptBytesTau(new byte[] {},
                                                1430247848, -1377971641,
                                                208183322, -196699504));
                    }
                }
                // Last band, after every other weight. Progress is reported after the query and
                // scaled by i, so entry 0 reports exactly the band start.
                progress = Math.round((float) i / (float) countAry
                        * scanProcedure.reputationWeight);
                progress = scanProcedure.collectWeight + scanProcedure.patternScanWeight
                        + scanProcedure.apkCheckWeight + scanProcedure.cloudResultWeight
                        + scanProcedure.featureUploadWeight + scanProcedure.vendorCheckWeight
                        + scanProcedure.clientMLWeight + progress;
                if (scanListener != null)
                    scanListener.onScanning(scanData.getPath(), progress);

                Thread.sleep(zero);
                i += 1;
            }
        } catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        } catch (Exception e)
        {
            CopLog.e(StringDecoder
                    .decryptBytesTau(new byte[] {}, 1572732102, -1460048292,
                            194403887, 1565780636) + e.getMessage());
        }
    }

    /**
     * Returns a new list with the entries whose scan result is the detection verdict, followed by
     * those whose result is cloudRiskLabel, and drops the rest. For [A risk, B detected] it
     * returns [B, A].
     */
    private ArrayList<ScanData> collectMalwareResults(ArrayList<ScanData> pendingList)
    {
        ArrayList<ScanData> detectedArray = new ArrayList<ScanData>();

        try
        {
            for (ScanData scanData : pendingList)
            {
                if (scanData.getScanResult().equals(StringDecoder.decryptBytesDelta(
                        new byte[] {}, -432797942, -110592824, 152865670)))
                    detectedArray.add(scanData);

                Thread.sleep(zero);
            }

            for (ScanData scanData : pendingList)
            {
                if (scanData.getScanResult().equals(cloudRiskLabel))
                    detectedArray.add(scanData);

                Thread.sleep(zero);
            }
        } catch (InterruptedException e)
        {
            // An interrupt ends the filtering early and returns what was gathered so far.
            Thread.currentThread().interrupt();
        }
        return detectedArray;
    }
}
