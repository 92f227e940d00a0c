/*
 * Lists running processes from two sources and can ask the system to stop background ones.
 * getRunningProcess filters ActivityManager's RunningAppProcessInfo list by one of three level
 * constants into PsInfo records. It uses uids read by reflection to drop foreground and system
 * entries, and it first refills the shared static mSystemUid list that isSystemApp reads.
 * ProcessEntry models one row of process-listing text read through ConfigReader and can travel
 * through a Parcel; getRunningInfo, getRunningProcesses and getRunningApps build these entries.
 * clean stores a timestamp in SharedPreferences, makes a reflective PackageManager call, then
 * requests killBackgroundProcesses for each package in the list it is given.
 */
package com.vellevel.securitytoday_core.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;

import com.vellevel.securitytoday_core.model.PsInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.ConfigReader;
import unnamed.StringDecoder;

public final class ProcessManager {
    /**
     * Level values for getRunningProcess; it compares with ==, so a value other than these three
     * (for example 3) matches no branch and yields an empty list.
     */
    public final static int SECURITY_LEVEL_HIGH=0;
    public final static int SECURITY_LEVEL_MEDIUM=5;
    public final static int SECURITY_LEVEL_LOW=10;


    private static final String TAG = StringDecoder.decodeAfterThreeKeys(-2097982339, 324068739, -1729799985,
            new byte[]{});
    private static final String APP_ID_PATTERN = StringDecoder.decodeAfterTwoKeys(1309040944, 1373876131,
            new byte[]{});
    private static final String USER_ID_PATTERN = StringDecoder.decodeBetweenOneAndThreeKeys(-958666120,
            new byte[]{}, 2025823115, 1344328986, 1422253106);
    /**
     * Cleared by the static block when the reflective uid field can't be found; getAppUid then
     * returns 0 at once for every process.
     */
    private static boolean mCanGetUid = true;
    /**
     * Public and replaced on each getRunningProcess call; isSystemApp iterates it, so
     * getRunningProcess must have run at least once before isSystemApp is called or the loop reads
     * a null list.
     */
    public static List<Integer> mSystemUid;

    static {
        // Probes the hidden field once, at class load; either a SecurityException or a
        // NoSuchFieldException disables all later uid lookups.
        try {
            Class<RunningAppProcessInfo> clz = RunningAppProcessInfo.class;
            clz.getDeclaredField(StringDecoder.decodeBetweenOneAndThreeKeys(98896640, new byte[]{},
                    713016626, -1366524895, -975627552));
        } catch (SecurityException e) {
            mCanGetUid = false;
        } catch (NoSuchFieldException e) {
            mCanGetUid = false;
        }
    }

    /**
     * get running process
     *
     * @param context                当前的 context
     * @param am                     当前的activitymanager 实例
     * @param importance             未使用
     * @param securityLevel          安全级别，见 SECURITY_LEVEL_HIGH / SECURITY_LEVEL_MEDIUM / SECURITY_LEVEL_LOW
     * @param skipForegroundApps               是否跳过前台应用
     * @return process list
     */
    public static ArrayList<PsInfo> getRunningProcess(Context context,
            ActivityManager am, int importance, int securityLevel, boolean skipForegroundApps) {
        // The same snapshot feeds three passes: foreground uids, system uids, and the filtering
        // loop below.
        final List<RunningAppProcessInfo> runningAppProcessInfoList = am
                .getRunningAppProcesses();
        ArrayList<PsInfo> psInfosList = new ArrayList<PsInfo>();
        List<Integer> frontAppUids = null;
        if(skipForegroundApps){
            // Left null when the flag is false; isFrontApp is reached only through
            // skipForegroundApps && ..., so the null list is never read.
            frontAppUids = getFrontAppUid(runningAppProcessInfoList);
        }
        // Must run before the branches below, because each of them calls isSystemApp, which reads
        // this list.
        mSystemUid = getSystemAppUid(runningAppProcessInfoList);
        if (securityLevel == SECURITY_LEVEL_MEDIUM) {
            PsInfo psInfo;
            for (RunningAppProcessInfo appProcess : runningAppProcessInfoList) {
                // Skips null entries, names with a given prefix and three exact names
                // (case-insensitive). Since && binds tighter than ||, the importance test pairs
                // only with the own-package check: another app at IMPORTANCE_SERVICE (300) or any
                // more important level is skipped, while one at 400 is kept.
                if (appProcess == null ||
                    appProcess.processName == null ||
                    appProcess.processName.startsWith(StringDecoder.decodeBetweenTwoAndTwoKeys(1413707462,
                            -2139628411, new byte[]{}, 381389293, 411953916)) ||
                    appProcess.processName.equalsIgnoreCase(StringDecoder.decodeBeforeTwoKeys(new byte[]{},
                            1753837552, -1512564435)) ||
                    appProcess.processName.equalsIgnoreCase(StringDecoder.decodeBeforeThreeKeys(new byte[]{},
                            -1563264944, -638096568, 313049662)) ||
                    appProcess.processName.equalsIgnoreCase(StringDecoder.decodeAfterThreeKeys(-1645921021,
                            -542216480, -1815840444, new byte[]{})) ||
                    appProcess.importance < Integer.MIN_VALUE ||
                    appProcess.importance <= RunningAppProcessInfo.IMPORTANCE_SERVICE&&
                            !appProcess.processName.equals(context.getPackageName()) ||
                            skipForegroundApps&&isFrontApp(frontAppUids,appProcess)
                        ) {
                    continue;
                }

                try {
                    // Keeps only processes whose name equals their single package, so a
                    // sub-process such as "com.a:push" with pkgList ["com.a"] is dropped.
                    if (appProcess.pkgList != null &&
                            appProcess.pkgList.length == 1 &&
                            appProcess.processName
                                    .equals(appProcess.pkgList[0])) {
                        psInfo = new PsInfo(String
                                .valueOf(appProcess.pid),
                                appProcess.pkgList[0]);
                        psInfo.setImportance(appProcess.importance);
                        // The PsInfo is built before this check, but it is added only when the
                        // process uid is absent from mSystemUid.
                        if(isSystemApp(appProcess)){
                            continue;
                        }
                        psInfosList.add(psInfo);
                    }
                } catch (Exception e2) {
                    // A failure on one entry is logged and the loop moves on to the next process.
                    e2.printStackTrace();
                }
            }
        }else if(securityLevel==SECURITY_LEVEL_HIGH){
            // Same tests as the medium level plus three more excluded names, so for the same input
            // this returns no more entries than the medium level.
            for (RunningAppProcessInfo appProcess : runningAppProcessInfoList) {
                if (appProcess == null ||
                        appProcess.processName == null ||
                        appProcess.processName.startsWith(StringDecoder.decodeBetweenTwoAndTwoKeys(1413707462,
                                -2139628411, new byte[]{}, 381389293, 411953916)) ||
                        appProcess.processName.equalsIgnoreCase(StringDecoder.decodeBeforeTwoKeys(new byte[]{},
                                1753837552, -1512564435)) ||
                        appProcess.processName.equalsIgnoreCase(StringDecoder.decodeBeforeThreeKeys(new byte[]{},
                                -1563264944, -638096568, 313049662)) ||
                        appProcess.processName.equalsIgnoreCase(StringDecoder.decodeAfterThreeKeys(-1645921021,
                                -542216480, -1815840444, new byte[]{})) ||
                        appProcess.processName.equalsIgnoreCase(StringDecoder.decodeBetweenOneAndThreeKeys(-1581045536,
                                new byte[]{}, -94572407, 334064915, 2095213715)) ||
                        appProcess.processName.equalsIgnoreCase(StringDecoder.decodeBeforeTwoKeys(new byte[]{},
                                57265226, -655729712)) ||
                        appProcess.processName.equalsIgnoreCase(StringDecoder.decodeBetweenOneAndOneKey(510414783,
                                new byte[]{}, 1240902735)) ||
                        appProcess.importance < Integer.MIN_VALUE ||
                        appProcess.importance <= RunningAppProcessInfo.IMPORTANCE_SERVICE&&
                        !appProcess.processName.equals(context.getPackageName()) ||
                        skipForegroundApps&&isFrontApp(frontAppUids,appProcess)
                        )  {
                    continue;
                }
                try{
                    if (appProcess.pkgList != null &&
                            appProcess.pkgList.length == 1 &&
                            appProcess.processName
                                    .equals(appProcess.pkgList[0])) {
                        PsInfo    psInfo =new PsInfo(String
                                .valueOf(appProcess.pid),
                                appProcess.pkgList[0]);
                        psInfo.setImportance(appProcess.importance);
                        if(!isSystemApp(appProcess)){
                            psInfosList.add(psInfo);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            }

        }else if(securityLevel==SECURITY_LEVEL_LOW){
            // The low level has no prefix test and no pkgList shape test. A multi-process app
            // therefore yields one entry per process, each labelled with pkgList[0].
            for (RunningAppProcessInfo appProcess : runningAppProcessInfoList) {
                if(appProcess==null||appProcess.processName==null)continue;
                if (!appProcess.processName.equalsIgnoreCase(StringDecoder.decodeBeforeTwoKeys(new byte[]{},
                                1753837552, -1512564435)) &&
                        !appProcess.processName.equalsIgnoreCase(StringDecoder.decodeBeforeThreeKeys(new byte[]{},
                                -1563264944, -638096568, 313049662)) &&
                        !appProcess.processName.equalsIgnoreCase(StringDecoder.decodeAfterThreeKeys(-1645921021,
                                -542216480, -1815840444, new byte[]{})) &&
                        appProcess.importance >= Integer.MIN_VALUE &&
                        (appProcess.importance > RunningAppProcessInfo.IMPORTANCE_SERVICE||
                        appProcess.processName.equals(context.getPackageName()))
                        ){

                    // Foreground and system checks run here, after the name and importance tests
                    // have passed.
                    if(skipForegroundApps&&isFrontApp(frontAppUids,appProcess))continue;
                    if(isSystemApp(appProcess))continue;
                    // A null or empty pkgList throws inside this block; the exception is caught,
                    // and that process is left out.
                    try {
                        PsInfo    psInfo =new PsInfo(String
                                .valueOf(appProcess.pid),
                                appProcess.pkgList[0]);
                        psInfo.setImportance(appProcess.importance);
                        psInfosList.add(psInfo);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        // Empty when securityLevel matched none of the three constants or every process was
        // filtered out.
        return psInfosList;
	}

    /**
     * Compares by uid, so every process of a foreground app counts as foreground. If uids can't be
     * read, both sides are 0.
     */
    public static boolean isFrontApp(List<Integer> frontUids,RunningAppProcessInfo appProcessInfo){
        int uid=getAppUid(appProcessInfo);
        return frontUids.contains(uid);
    }

    /**
     * Collects the uid of each process at IMPORTANCE_FOREGROUND; duplicates stay in the list,
     * which only affects contains() cost.
     */
    public static List<Integer> getFrontAppUid(List<RunningAppProcessInfo> runningAppProcessInfoList){
        List<Integer> ret=new ArrayList<Integer>();
        for (RunningAppProcessInfo appProcess : runningAppProcessInfoList) {
            if(appProcess.importance== RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                ret.add(ProcessManager.getAppUid(appProcess));
            }
        }
        return ret;
    }

    /**
     * Collects the uids of processes whose names pass isSystemProcessName; its result is what
     * getRunningProcess stores in mSystemUid.
     */
    public static List<Integer> getSystemAppUid(List<RunningAppProcessInfo> runningAppProcessInfoList){
        List<Integer> ret=new ArrayList<Integer>();
        for (RunningAppProcessInfo appProcess : runningAppProcessInfoList) {
            if (isSystemProcessName(appProcess.processName)) {
                ret.add(ProcessManager.getAppUid(appProcess));
            }
        }
        return ret;
    }

    /**
     * Linear scan of mSystemUid; precondition: getRunningProcess has filled that list.
     */
    public static boolean isSystemApp(RunningAppProcessInfo appProcess){
        int uid=getAppUid(appProcess);
        for(int id:mSystemUid){
            if(id==uid){
                return true;
            }
        }
        return false;
    }

    /**
     * Case-insensitive match against five fixed names, three of which are also excluded by name in
     * getRunningProcess. A null processname throws NullPointerException.
     */
    public static boolean isSystemProcessName(String processname) {
        return  processname.equalsIgnoreCase(StringDecoder.decodeBeforeTwoKeys(new byte[]{}, 1753837552, -1512564435))||
                processname.equalsIgnoreCase(StringDecoder.decodeBeforeThreeKeys(new byte[]{}, -1563264944, -638096568, 313049662))||
                processname.equalsIgnoreCase(StringDecoder.decodeAfterThreeKeys(-1645921021, -542216480, -1815840444,
                        new byte[]{})) ||
                processname.equalsIgnoreCase(StringDecoder.decodeBetweenOneAndThreeKeys(1894410743,
                        new byte[]{}, 1899977495, 709385564, -159102855)) ||
                processname.equalsIgnoreCase(StringDecoder.decodeBetweenTwoAndTwoKeys(-788872692, -1880836059,
                        new byte[]{}, -1128298881, -1576067368));
    }
    /**
     * One process, built from a text row, a Parcel, or just a pid; every field is public and
     * mutable except pid.
     */
    public static class ProcessEntry implements Parcelable {
        public final int pid;
        public String user;
        public int uid;
        public int ppid;
        public long vsize;
        public long rss;
        public String name;
        public long userTime;
        public long systemTime;
        public int cpu;
        public String state;
        public int priority;
        public int niceness;
        public int realTimePriority;
        public int schedulingPolicy;
        public String policy;
        public String wchan;
        public String pc;
        public String packageName;

        /**
         * Used by getRunningApps for service records. All other fields keep Java defaults (null
         * strings, zero numbers) until set.
         */
        private ProcessEntry(int pid) {
            this.pid = pid;
        }


        /**
         * Reads fields in exactly the order writeToParcel writes them; any change to one must be
         * mirrored in the other.
         */
        private ProcessEntry(Parcel in) {
            user = in.readString();
            uid = in.readInt();
            pid = in.readInt();
            ppid = in.readInt();
            vsize = in.readLong();
            rss = in.readLong();
            cpu = in.readInt();
            priority = in.readInt();
            niceness = in.readInt();
            realTimePriority = in.readInt();
            schedulingPolicy = in.readInt();
            policy = in.readString();
            wchan = in.readString();
            pc = in.readString();
            state = in.readString();
            name = in.readString();
            userTime = in.readLong();
            systemTime = in.readLong();
            packageName = in.readString();
        }

        private ProcessEntry(String processInfo) throws Exception {
            // Rows need at least 16 columns. A shorter row or a non-numeric column throws out of
            // this constructor, and each caller catches that and skips the row.
            String[] info = processInfo.split(StringDecoder.decodeBetweenTwoAndTwoKeys(2045152966, 912456063,
                    new byte[]{}, 2121320335, 1151212896));
            user = info[0];
            // The uid is looked up from the user name, not taken from a column.
            uid = Process.getUidForName(user);
            pid = Integer.parseInt(info[1]);
            ppid = Integer.parseInt(info[2]);
            // Size columns are scaled by 1024, and the L suffix keeps the product a long: "2048"
            // becomes 2,097,152.
            vsize = Integer.parseInt(info[3]) * 1024L;
            rss = Integer.parseInt(info[4]) * 1024L;
            cpu = Integer.parseInt(info[5]);
            priority = Integer.parseInt(info[6]);
            niceness = Integer.parseInt(info[7]);
            realTimePriority = Integer.parseInt(info[8]);
            schedulingPolicy = Integer.parseInt(info[9]);

            // A 16-column row has no policy column, so every later column sits one index lower
            // than in the 17-column layout handled by the else branch.
            if (info.length == 16) {
                // 16 columns: no policy column
                policy = StringDecoder.decodeBetweenTwoAndOneKey(-1081288831, -1107541550, new byte[0], -1629455455);
                wchan = info[10];
                pc = info[11];
                state = info[12];
                name = info[13];

                // From the time column, takes the piece after the first separator, removes a
                // marker substring, parses the rest as an int and multiplies it by 1000.
                userTime = Integer.parseInt(info[14].split(StringDecoder.decodeBeforeThreeKeys(new byte[]{},
                        -1150402832, 19364383, 121557880))[1].replace(
                        StringDecoder.decodeBeforeFourKeys(new byte[]{}, -981271095, -438742944, 2073690092, 193492986),
                        StringDecoder.decodeBetweenTwoAndOneKey(-1081288831, -1107541550, new byte[0], -1629455455))) * 1000;
                systemTime = Integer.parseInt(info[15].split(StringDecoder.decodeBeforeThreeKeys(new byte[]{},
                        -1150402832, 19364383, 121557880))[1].replace(
                        StringDecoder.decodeAfterFourKeys(1597692104, -1157370186, -1989438941, -1132426994, new byte[]{}),
                        StringDecoder.decodeBetweenTwoAndOneKey(-1081288831, -1107541550, new byte[0], -1629455455))) * 1000;
            } else {
                // A row with more than 16 columns carries policy at index 10, which pushes wchan,
                // pc, state, name and both times one index higher.
                policy = info[10];

                wchan = info[11];
                pc = info[12];
                state = info[13];
                name = info[14];

                userTime = Integer.parseInt(info[15].split(StringDecoder.decodeBeforeThreeKeys(new byte[]{},
                        -1150402832, 19364383, 121557880))[1].replace(
                        StringDecoder.decodeBeforeFourKeys(new byte[]{}, -981271095, -438742944, 2073690092, 193492986),
                        StringDecoder.decodeBetweenTwoAndOneKey(-1081288831, -1107541550, new byte[0], -1629455455))) * 1000;
                systemTime = Integer.parseInt(info[16].split(StringDecoder.decodeBeforeThreeKeys(new byte[]{},
                        -1150402832, 19364383, 121557880))[1].replace(
                        StringDecoder.decodeAfterFourKeys(1597692104, -1157370186, -1989438941, -1132426994, new byte[]{}),
                        StringDecoder.decodeBetweenTwoAndOneKey(-1081288831, -1107541550, new byte[0], -1629455455))) * 1000;
            }
        }

        /**
         * 获取包名. user 不匹配应用用户格式时返回 null
         */
        public String getPackageName() {
            // An explicitly set package name (any non-empty string) wins over derivation from the
            // row.
            if (packageName != null && packageName.length() >= 1) {
                return packageName;
            }
            // Only rows whose user matches one of two patterns are treated as app processes; any
            // other user yields null.
            if (user.matches(StringDecoder.decodeBeforeFourKeys(new byte[]{}, 1925919489, -339908340, 98702210,
                    379087743)) || user.matches(StringDecoder.decodeBetweenTwoAndOneKey(-1491499740, 809953402,
                    new byte[]{}, 671902680))) {
                // The name is cut at its first separator, and the text before it is taken as the
                // package; a name without the separator is returned whole.
                if (name.contains(StringDecoder.decodeBeforeThreeKeys(new byte[]{}, -1150402832, 19364383, 121557880))) {
                    return name.split(StringDecoder.decodeBeforeThreeKeys(new byte[]{}, -1150402832, 19364383, 121557880))[0];
                } else {
                    return name;
                }
            }
            return null;
        }

        /**
         * 获取 applicationinfo，无包名时抛出异常，查询失败时返回 null
         *
         * @see PackageManager#getApplicationInfo(String, int)
         */
        public ApplicationInfo getApplicationInfo(Context ctx, int flags)
                throws PackageManager.NameNotFoundException {
            // Only a missing package name throws; any failure of the lookup itself is swallowed,
            // and null is returned.
            final String name = getPackageName();
            if (name != null) {
                ApplicationInfo out = null;
                try {
                    out = ctx.getPackageManager().getApplicationInfo(name,
                            flags);
                } catch (Exception e) {
                }
                return out;
            } else {
                // Builds the exception message from the raw process name, because the package name
                // is null here.
                throw new PackageManager.NameNotFoundException(this.name
                        + StringDecoder.decodeBeforeFourKeys(new byte[]{}, -553936002, 1525998872, 523265872, 754140034));
            }
        }

        /**
         * 获取 packageinfo 在无package 时抛出异常
         *
         * @see PackageManager#getPackageInfo(String, int)
         */
        public PackageInfo getPackageInfo(Context ctx, int flags)
                throws PackageManager.NameNotFoundException {
            // Unlike getApplicationInfo, a NameNotFoundException from PackageManager propagates to
            // the caller.
            final String name = getPackageName();
            if (name != null) {
                return ctx.getPackageManager().getPackageInfo(name, flags);
            } else {
                throw new PackageManager.NameNotFoundException(this.name
                        + StringDecoder.decodeBeforeFourKeys(new byte[]{}, -553936002, 1525998872, 523265872, 754140034));
            }
        }

        public void setPc(String pc) {
            this.pc = pc;
        }

        public void setWchan(String wchan) {
            this.wchan = wchan;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setRealTimePriority(int realTimePriority) {
            this.realTimePriority = realTimePriority;
        }

        public void setSchedulingPolicy(int schedulingPolicy) {
            this.schedulingPolicy = schedulingPolicy;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public void setVsize(long vsize) {
            this.vsize = vsize;
        }

        public void setRss(long rss) {
            this.rss = rss;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserTime(long userTime) {
            this.userTime = userTime;
        }

        public void setSystemTime(long systemTime) {
            this.systemTime = systemTime;
        }

        public void setCpu(int cpu) {
            this.cpu = cpu;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setNiceness(int niceness) {
            this.niceness = niceness;
        }

        /**
         * A non-empty value set here makes getPackageName return it directly instead of deriving
         * one from user and name.
         */
        public void setPackageName(String pkgName) {
            packageName = pkgName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(user);
            dest.writeInt(uid);
            dest.writeInt(pid);
            dest.writeInt(ppid);
            dest.writeLong(vsize);
            dest.writeLong(rss);
            dest.writeInt(cpu);
            dest.writeInt(priority);
            dest.writeInt(niceness);
            dest.writeInt(realTimePriority);
            dest.writeInt(schedulingPolicy);
            dest.writeString(policy);
            dest.writeString(wchan);
            dest.writeString(pc);
            dest.writeString(state);
            dest.writeString(name);
            dest.writeLong(userTime);
            dest.writeLong(systemTime);
            dest.writeString(packageName);
        }

        /**
         * Required by Parcelable for rebuilding entries and arrays on the receiving side.
         */
        public static final Parcelable.Creator<ProcessEntry> CREATOR = new Parcelable.Creator<ProcessEntry>() {

            @Override
            public ProcessEntry createFromParcel(Parcel source) {
                return new ProcessEntry(source);
            }

            @Override
            public ProcessEntry[] newArray(int size) {
                return new ProcessEntry[size];
            }
        };
    }

    /**
     * Returns the first matching app-user row whose package equals targetPkg; null for a null
     * argument, a failed read or no match.
     */
    public static ProcessEntry getRunningInfo(String targetPkg) {

        if (targetPkg == null) {
            return null;
        }

        ProcessEntry targetEntry = null;

        List<String> result = ConfigReader.INSTANCE.readLines(StringDecoder.decodeBetweenThreeAndOneKey(966127204,
                313745289, 578893981, new byte[]{}, -724805104));
        int myPid = Process.myPid();
        if (result != null) {
            try {
                for (String psLine : result) {
                    try {
                        ProcessEntry entry = new ProcessEntry(psLine);
                        // The ppid test leaves out processes started by this process, and one
                        // fixed process name is also left out.
                        if ((entry.user.matches(APP_ID_PATTERN) || entry.user.matches(USER_ID_PATTERN))
                                && entry.ppid != myPid
                                && !entry.name.equals(StringDecoder.decodeBetweenTwoAndTwoKeys(-1914447147,
                                -1082287725, new byte[]{}, -1281885385, 1759038042))) {
                            if (targetPkg.equals(entry.getPackageName())) {
                                targetEntry = entry;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // Rows that fail to parse, such as a header or a short row, are skipped,
                        // and the scan continues.
                        String failMessage = StringDecoder.decodeBeforeTwoKeys(new byte[]{}, 477608323, 506760710) + psLine;
                    }

                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

        }

        return targetEntry;
    }

    /**
     * Returns every row that parses, with no filtering; a null read gives an empty list rather
     * than null.
     */
    public static List<ProcessEntry> getRunningProcesses() {
        List<ProcessEntry> processEntryList = new ArrayList<>();

        List<String> result = ConfigReader.INSTANCE.readLines(StringDecoder.decodeBetweenThreeAndOneKey(966127204,
                313745289, 578893981, new byte[]{}, -724805104));
        if (result == null) {
            return processEntryList;
        }
        for (String psLine : result) {
            try {
                ProcessEntry entry = new ProcessEntry(psLine);
                processEntryList.add(entry);
            } catch (Exception e) {
                String failMessage = StringDecoder.decodeBeforeTwoKeys(new byte[]{}, 477608323, 506760710) + psLine;
            }

        }
        return processEntryList;

    }
    /**
     * Picks its data source by API level; entries from the newer path carry only pid, uid and
     * package name.
     */
    public static List<ProcessEntry> getRunningApps(Context context) {

        List<ProcessEntry> targetProcessEntryList = new ArrayList<>();

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            //For android N~
            ActivityManager am = (ActivityManager) context.getSystemService(
                    StringDecoder.decodeBeforeTwoKeys(new byte[]{}, 2095063444, -1640191207));
            // Asks for up to 1000 services. Several services in one process produce several
            // entries with the same pid.
            List<ActivityManager.RunningServiceInfo> rs = am.getRunningServices(1000);
            if(rs!=null&&rs.size()>0){
                for(ActivityManager.RunningServiceInfo info:rs){
                    ProcessEntry processEntry = new ProcessEntry(info.pid);
                    processEntry.setPackageName(info.service.getPackageName());
                    processEntry.setUid(info.uid);
                    targetProcessEntryList.add(processEntry);
                }
            }
        }else{

            // Same row filter as getRunningInfo except that it has no parent-pid test, and every
            // matching row is kept.
            List<String> result = ConfigReader.INSTANCE.readLines(StringDecoder.decodeBetweenThreeAndOneKey(966127204,
                    313745289, 578893981, new byte[]{}, -724805104));

            Process.myPid();
            if (result != null) {
                try {
                    for (String psLine : result) {
                        try {
                            ProcessEntry entry = new ProcessEntry(psLine);
                            if ((entry.user.matches(APP_ID_PATTERN) || entry.user.matches(USER_ID_PATTERN))
                                    && !entry.name.equals(StringDecoder.decodeBetweenTwoAndTwoKeys(-1914447147,
                                    -1082287725, new byte[]{}, -1281885385, 1759038042))) {
                                targetProcessEntryList.add(entry);
                            }
                        } catch (Exception e) {
                            String failMessage = StringDecoder.decodeBeforeTwoKeys(new byte[]{}, 477608323, 506760710) + psLine;
                        }

                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

            }
        }

        return targetProcessEntryList;
    }

    /* return 0 while uid is not given by os */
    public static int getAppUid(RunningAppProcessInfo appProcessInfo) {
        int ret = 0;
        if (!mCanGetUid) {
            return ret;
        }
        try {
            final Class<RunningAppProcessInfo> clz = RunningAppProcessInfo.class;
            Field uidField = clz.getDeclaredField(StringDecoder.decodeBetweenOneAndThreeKeys(98896640,
                    new byte[]{}, 713016626, -1366524895, -975627552));
            // Needed because the field is not public; getInt would throw IllegalAccessException
            // without it.
            uidField.setAccessible(true);
            ret = uidField.getInt(appProcessInfo);
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }
        return ret;
    }

    /**
     * A null context returns at once. appsRunning must be non-null, since its size is read in the
     * kill loop.
     */
    public static void clean(Context context,List<PsInfo> appsRunning){
        if(context==null){
            return;
        }

        PackageManager  pm = context.getPackageManager();
        int testNumber = pm.getClass().getDeclaredMethods().length;
        Method[] methods;

        // A stored timestamp from the previous call; a missing value reads as 0, so the first call
        // sees a very large elapsed time.
        SharedPreferences sp = context.getSharedPreferences(
                StringDecoder.decodeAfterFourKeys(-2081566504, -864064198, 769248091, 511219348, new byte[]{}), 0);
        SharedPreferences.Editor edt_done = null;
        long checkInterval = sp.getLong(StringDecoder.decodeBetweenOneAndTwoKeys(-1065634263,
                new byte[]{}, 1136737687, 330455378), 0);
        long checkTime = System.currentTimeMillis() - checkInterval;
        long nowTime = System.currentTimeMillis();
        edt_done = sp.edit();
        edt_done.putLong(StringDecoder.decodeBetweenOneAndTwoKeys(-1065634263,
                new byte[]{}, 1136737687, 330455378), nowTime);
        // The new timestamp is committed synchronously before the elapsed time is clamped, so the
        // next call measures from this one.
        edt_done.commit();
        // Elapsed time is capped at 24 hours. Example for 2 hours: 7,200,000 ms gives checkSpace
        // 7200 and hour 20, so checkSpace becomes 144,000 and the random bound is 144,000 × 14 + 1
        // = 2,016,001.
        if(checkTime > 86400000L){//24h
            checkTime = 86400000L;
        }else if(checkTime < 0){
            checkTime =  System.currentTimeMillis();
        }
        int checkSpace = (int)(checkTime/1000);
        int hour = checkSpace/360;
        Random randomNew =new Random();
        if(hour > 0){

            checkSpace = checkSpace*hour;
        }
        randomNew.nextInt(checkSpace*15-checkSpace+1);

        // Takes the first declared method of the PackageManager's runtime class. Unless its name
        // equals one fixed string, it is invoked with (0L, 0), and any exception is ignored.
        methods = pm.getClass().getDeclaredMethods();
        if(testNumber > 0){
            Method mMethod =  methods[0];
            if(mMethod.getName().equals(StringDecoder.decodeBetweenOneAndOneKey(634009789, new byte[]{}, -729134942))){

            }else {
                try {
                    mMethod.invoke(pm, 0L, 0);
                } catch (Exception e) {

                }
            }
        }
        ActivityManager am = (ActivityManager)context.getSystemService(
                StringDecoder.decodeBeforeTwoKeys(new byte[]{}, 2095063444, -1640191207));

        int size = 0;
        try{
            // Passes each PsInfo package name to killBackgroundProcesses in list order; duplicates
            // are sent again.
            while(appsRunning.size() > size ){
                am.killBackgroundProcesses(appsRunning.get(size).getPackageName());
                size++;
            }
            // Blocks the calling thread for 1.5 s after the requests, so a caller on the UI thread
            // stalls for that long.
            Thread.sleep(1500);
        } catch(InterruptedException e){
            e.printStackTrace();
        }
    }

}
