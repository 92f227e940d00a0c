/*
 * Gson model holding one string mapped to the JSON field key; if the JSON lacks that field, the
 * value is null.
 */
package com.jaldalio.vaccinemanager.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Key {
    @Expose
    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
