/*
 * Gson model of a pattern version, identified by an md5 string and an updated string. Two versions
 * are equal only when both strings match.
 */
package com.jaldalio.vaccinemanager.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.StringDecoder;

public class PatternVersion {
    /**
     * Both fields start out with the same StringDecoder value, and a field missing from the JSON
     * keeps that value after parsing.
     */
    @Expose
    @SerializedName("md5")
    private String md5 = StringDecoder.decryptBytesDelta(new byte[0], 9232651, 372104299, -507977976);
    @Expose
    @SerializedName("updated")
    private String updated = StringDecoder.decryptBytesDelta(new byte[0], 9232651, 372104299, -507977976);

    @Override
    public boolean equals(Object arg) {
        if (this == arg) return true;
        if (!(arg instanceof PatternVersion)) return false;

        PatternVersion other = (PatternVersion) arg;

        // The comparison calls String.equals on this object's fields: a null md5 or updated here
        // throws NullPointerException, while a null on the other object just yields false.
        if (!this.md5.equals(other.md5)) return false;
        if (!this.updated.equals(other.updated)) return false;

        return true;
    }

    public String getMd5() {
        return md5;
    }

    public String getUpdated() {
        return updated;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }
}
