package com.jaldalio.vaccinemanager.listener;

public interface OnUpdateListener {
    // 업데이트 성공
    void onUpdateCompleted();
    // 업데이트 실패
    void onUpdateFailure(String message);
    // 업데이트 진행중
    void onUpdating(long byteWritten, long byteTotal);
}
