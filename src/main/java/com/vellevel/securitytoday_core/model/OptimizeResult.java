package com.vellevel.securitytoday_core.model;

public class OptimizeResult {
    private long beforeMemory;
    private long afterMemory;
    private int processesKilled;

    public long getAfterMemory() {
        return afterMemory;
    }

    public long getBeforeMemory() {
        return beforeMemory;
    }

    public int getProcessesKilled() {
        return processesKilled;
    }

    public void setAfterMemory(long afterMemory) {
        this.afterMemory = afterMemory;
    }

    public void setBeforeMemory(long beforeMemory) {
        this.beforeMemory = beforeMemory;
    }

    public void setProcessesKilled(int processesKilled) {
        this.processesKilled = processesKilled;
    }

}
