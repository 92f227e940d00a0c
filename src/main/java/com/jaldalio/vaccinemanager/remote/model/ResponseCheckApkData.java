/*
 * Gson model of an APK check response: a list of per-file results, each with an md5 plus result
 * and risk strings. Results compares by md5 alone, so a result can be matched against a ScanData
 * entry.
 */
package com.jaldalio.vaccinemanager.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldalio.vaccinemanager.data.ScanData;

import java.util.List;

import unnamed.StringDecoder;

public class ResponseCheckApkData {
    /**
     * Null when the JSON has no results array, so callers must check before iterating.
     */
    @Expose
    @SerializedName("results")
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    public void setResults(List<Results> results) {
        this.results = results;
    }

    /**
     * A non-static inner class, so every instance belongs to an enclosing ResponseCheckApkData.
     */
    public class Results {
        @Expose
        @SerializedName("md5")
        private String md5 = StringDecoder.decryptBytesMu(-1543813343, 702339246, -1389889558, -1007240987, new byte[0]);
        @Expose
        @SerializedName("result")
        private String result;
        @Expose
        @SerializedName("risk")
        private String risk;


        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;

            // ScanData and Results are compared by md5 only. For example,
            // scanDataList.contains(result) calls this method on result and finds the scan entry
            // with the same md5. A null md5 here throws NullPointerException.
            if (o instanceof ScanData) {
                ScanData scanData = (ScanData) o;
                return this.md5.equals(scanData.getMd5());
            } else if (o instanceof Results) {
                Results responseCheckMd5Data = (Results) o;
                return this.md5.equals(responseCheckMd5Data.md5);
            }

            // Any other type falls back to Object's identity comparison.
            return super.equals(o);
        }

        public String getMd5() {
            return md5;
        }

        public String getResult() {
            return result;
        }

        public String getRisk() {
            return risk;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setRisk(String risk) {
            this.risk = risk;
        }

        /**
         * Joins three StringDecoder labels with md5, result and risk; a null field prints as the
         * text null.
         */
        @Override
        public String toString() {
            return StringDecoder.decryptBytesSigma(1237316979, new byte[]{}, -399936122) +md5+ StringDecoder.decryptBytesGamma(473017752, 1857522876,
                    new byte[]{}) +result+ StringDecoder.decryptBytesKappa(1431554285, 587689444,
                    new byte[]{}, -1136025540, -25872186) +risk;
        }
    }
}
