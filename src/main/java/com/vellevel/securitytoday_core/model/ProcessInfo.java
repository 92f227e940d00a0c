package com.vellevel.securitytoday_core.model;

import android.content.pm.ApplicationInfo;

/**
 * Represents information about a running process
 */
public class ProcessInfo {
    public static final int FLAG_SYSTEM = 1;
    public static final int FLAG_USER = 1 << 1;
    
    private ApplicationInfo appInfo;
    private int memory;
    private String packageName;
    private int pid;
    private double cpu;
    
    /**
     * Constructor
     * 
     * @param appInfo Application info
     * @param packageName Package name
     * @param memory Memory usage
     * @param cpu CPU usage
     * @param pid Process ID
     */
    public ProcessInfo(ApplicationInfo appInfo, String packageName, int memory, double cpu, int pid) {
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.memory = memory;
        this.cpu = cpu;
        this.pid = pid;
    }
    
    /**
     * Constructor
     * 
     * @param appInfo Application info
     * @param packageName Package name
     * @param memory Memory usage
     * @param pid Process ID
     */
    public ProcessInfo(ApplicationInfo appInfo, String packageName, int memory, int pid) {
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.memory = memory;
        this.cpu = 0.0d;
        this.pid = pid;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public double getCpu() {
        return cpu;
    }

    public int getMemory() {
        return memory;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPid() {
        return pid;
    }

    public void setAppInfo(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setCpu(double cpu) {
        this.cpu = cpu;
    }

    public void setMemory(int memory) {
        this.memory = memory;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
