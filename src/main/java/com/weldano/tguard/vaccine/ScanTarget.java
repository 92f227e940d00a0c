/*
 * Immutable pair of a code string and a file path, set once in the constructor and read through
 * getters.
 */
package com.weldano.tguard.vaccine;

public class ScanTarget
{
    private String sCode;
    private String fPath;

    public ScanTarget(String code, String path) {
        sCode = code;
        fPath = path;
    }

    public String getCode() { return sCode; }
    public String getPath() { return fPath; }

}
