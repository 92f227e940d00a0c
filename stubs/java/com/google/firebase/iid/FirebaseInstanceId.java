package com.google.firebase.iid;

// Stand-in for the push library's instance id: no push service can be reached here, so no token is issued.
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
