package com.jaldalio.vaccinemanager.listener;

/**
 * @desc 최신백신 버전 체크 콜백리스너
 */

public interface OnCheckedLatestListener {
    /**
     * 최신백신이면 true, 최신백신이 아니면 false
     * @param isLatest
     */
    void onCheckedLatest(boolean isLatest);
}
