package com.vellevel.securitytoday_core.model;

/**
 * A thumbnail file of the camera folder; cleaning deletes it.
 */
public class ThumbNailInfo extends StoredFileInfo {
}
