/*
 * Gson model for a response that carries one token under the JSON name auth_token; the getter
 * returns null if the response omits that field.
 */
package com.jaldalio.vaccinemanager.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Auth {
    @Expose
    @SerializedName("auth_token")
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
