/*
 * Exposes native routines for package inspection, hashing, root and pattern checks, plus one Java
 * helper that labels an app by its flags. The JVM binds each native method to library code at call
 * time, and calling one before that library is loaded throws UnsatisfiedLinkError.
 */
package com.jaldalio.vaccinemanager.core;

import android.content.pm.ApplicationInfo;

import unnamed.StringDecoder;

public class NativeModule {

    public native String getVersion();

    public native String getInstaller(String strPath, int flag);

    public native String getPackageName(String strPath);

    public native String getMD5(String strPath);

    public native String getSHA1(String strPath);

    public native String getVulnCheckUrl(int tId);

    public native int isEncrypted(String strPath);

    public native int getSecurityPatchVersion();

    public native RootResult doRootingScan();

    public native int doPatchScan();

    public native int initPatternScan(String appPath);

    public native String doPatternScan(String strPath);

    public native int endPatternScan();

    public native int xorFile(String paramString);

    public native int initClientMLScan(String path);

    public native String doClientMLScan(String path);

    public native int endClientMLScan();

    public native String getFeature(String path);

    public native String isObfuscation(String path);

    public String getType(ApplicationInfo app) {
        // Bit 0x1 is ApplicationInfo.FLAG_SYSTEM, so apps on the system image get the first label
        // and all others get the second.
        if ((app.flags & 0x1) != 0) {
            return StringDecoder.decryptBytesKappa(-270537904, 154664387, new byte[]{(byte) 0xf9}, -965736958, 1541583616);
        }

        return StringDecoder.decryptBytesDelta(new byte[]{(byte) 0xaa}, 741754262, -1647591054, -742600046);
    }
}
