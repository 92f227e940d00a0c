package com.jaldalio.vaccinemanager.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jaldalio.vaccinemanager.remote.model.PatternVersion;

public class PrefHelper {
  private static SharedPreferences prefs;

  private static final String PATTERN_VERSION_KEY = unnamed.StringDecoder.decryptBytesIota(2023863548, new byte[]{}, -229951437, 1863636127, -1278714879);

  public static PatternVersion getPatternVersion() {
    PatternVersion pattern = new PatternVersion();
    try {
      String json = prefs.getString(PATTERN_VERSION_KEY, null);
      if (json != null) {
        Gson gson = new Gson();
        pattern = gson.fromJson(json, PatternVersion.class);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return pattern;
  }

  public static void init(Context context) {
    if (prefs == null) {
      prefs = context.getApplicationContext().getSharedPreferences(unnamed.StringDecoder.decryptBytesGamma(865855755, 2137127308, new byte[]{}), Context.MODE_PRIVATE);
    }
  }

  public static void setPatternVersion(PatternVersion info) {
    Gson gson = new Gson();
    String json = gson.toJson(info);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(PATTERN_VERSION_KEY, json);
    editor.apply();
  }
}
