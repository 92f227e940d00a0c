package com.vellevel.securitytoday_core.model;

public class MemoryInfo {
    private double total;
    private double optimizableMemory;

    public double getOptimizableMemory() {
        return optimizableMemory;
    }

    public double getTotal() {
        return total;
    }

    public void setOptimizableMemory(double optimizableMemory) {
        this.optimizableMemory = optimizableMemory;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
