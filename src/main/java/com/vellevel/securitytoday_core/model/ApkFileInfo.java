package com.vellevel.securitytoday_core.model;

/**
 * An APK file found on the storage; cleaning deletes it.
 */
public class ApkFileInfo extends StoredFileInfo {
}
