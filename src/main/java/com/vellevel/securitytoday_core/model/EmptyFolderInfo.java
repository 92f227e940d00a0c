package com.vellevel.securitytoday_core.model;

/**
 * An empty folder found on the storage; cleaning deletes it.
 */
public class EmptyFolderInfo extends StoredFileInfo {
}
