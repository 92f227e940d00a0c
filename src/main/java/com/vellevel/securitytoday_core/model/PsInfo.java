package com.vellevel.securitytoday_core.model;

import java.io.Serializable;

public class PsInfo implements Serializable {
    private static final long serialVersionUID = -7748109390014388085L;
    private String packageName;
    private int pid;
    private double cpu;
    private long systemTime;
    private long userTime;
    private int importance;
    private double totalSharedDirty;
    private double totalPss;
    private double privateDirty;
    private String processName;
    private boolean isChecked = true;

    public double getCpu() {
        return cpu;
    }

    public int getImportance() {
        return importance;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPid() {
        return pid;
    }

    public double getPrivateDirty() {
        return privateDirty;
    }

    public String getProcessName() {
        return processName;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public double getTotalPss() {
        return totalPss;
    }

    public double getTotalSharedDirty() {
        return totalSharedDirty;
    }

    public long getUserTime() {
        return userTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }


    public void setCpu(double cpu) {
        this.cpu = cpu;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPrivateDirty(double privateDirty) {
        this.privateDirty = privateDirty;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public void setTotalPss(double totalPss) {
        this.totalPss = totalPss;
    }

    public void setTotalSharedDirty(double totalSharedDirty) {
        this.totalSharedDirty = totalSharedDirty;
    }

    public void setUserTime(long userTime) {
        this.userTime = userTime;
    }

    /**
     * Constructor
     * 
     * @param pid Process ID
     * @param packageName Package name
     */
    public PsInfo(String pid, String packageName) {
        this.pid = Integer.parseInt(pid);
        this.packageName = packageName;
        this.cpu = 0.0d;
    }

    /**
     * Constructor
     * 
     * @param pid Process ID
     * @param packageName Package name
     * @param cpu CPU usage
     */
    public PsInfo(String pid, String packageName, double cpu) {
        this.pid = Integer.parseInt(pid);
        this.packageName = packageName;
        this.cpu = cpu;
    }
}
