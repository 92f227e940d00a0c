/*
 * Carries the outcome of a root check as a status code, two detection counts and two name lists,
 * and moves it across process boundaries as a Parcelable. The string constructor splits delimited
 * lists into entries. The Parcel constructor and writeToParcel must handle the same five values in
 * the same order.
 */
package com.jaldalio.vaccinemanager.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.StringDecoder;

public class RootResult implements Parcelable {
    public static final int NOT_ROOTING = 0;
    public static final int PROCESS_ROOTING = 100;
    public static final int BINARY_ROOTING = 200;
    /**
     * Equals PROCESS_ROOTING plus BINARY_ROOTING (100 + 200), the code for when both kinds are
     * found.
     */
    public static final int PROCESS_BINARY_ROOTING = 300;

    private int status;
    private int detectedProcCnt;
    private int detectedBinaryCnt;
    /**
     * Initialised here so the default and string constructors always hold non-null lists.
     */
    private List<String> rootedProcessList = new ArrayList<>();
    private List<String> rootedBinaryList = new ArrayList<>();

    public static final Creator<RootResult> CREATOR = new Creator<RootResult>() {
        @Override
        public RootResult createFromParcel(Parcel in) {
            return new RootResult(in);
        }

        @Override
        public RootResult[] newArray(int size) {
            return new RootResult[size];
        }
    };

    public RootResult() {
        this.status = NOT_ROOTING;
    }

    /**
     * Counts are stored as given, not derived from the lists, so they can differ from the list
     * sizes.
     */
    public RootResult(int status, int detectedProcCnt,
                      int detectedBinaryCnt, String processList, String binaryList) {
        this.status = status;
        this.detectedProcCnt = detectedProcCnt;
        this.detectedBinaryCnt = detectedBinaryCnt;
        // Null or a StringDecoder constant leaves the list empty; any other text is split with
        // String.split, which treats its argument as a regular expression.
        if(processList != null && !processList.equals(StringDecoder.decryptBytesAlpha(new byte[0], -203695262, 391715492))) {
            this.rootedProcessList.addAll(Arrays.asList(processList.split(StringDecoder.decryptBytesEta(1369826814, 741109202, -172673171, new byte[]{}))));
        }
        if(binaryList != null && !binaryList.equals(StringDecoder.decryptBytesAlpha(new byte[0], -203695262, 391715492))) {
            this.rootedBinaryList.addAll(Arrays.asList(binaryList.split(StringDecoder.decryptBytesEta(1369826814, 741109202, -172673171, new byte[]{}))));
        }
    }

    protected RootResult(Parcel in) {
        this.status = in.readInt();
        this.detectedProcCnt = in.readInt();
        this.detectedBinaryCnt = in.readInt();
        // Replaces the field initialiser with the list read from the Parcel, at the position
        // writeToParcel wrote it.
        this.rootedProcessList = in.createStringArrayList();
        this.rootedBinaryList = in.createStringArrayList();
    }

    public int getDetectedBinaryCnt() {
        return detectedBinaryCnt;
    }

    public int getDetectedProcCnt() {
        return detectedProcCnt;
    }

    /**
     * Returns the live list, so changes a caller makes show up in this object.
     */
    public List<String> getRootedBinaryList() {
        return rootedBinaryList;
    }

    public List<String> getRootedProcessList() {
        return rootedProcessList;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringDecoder.decryptBytesAlpha(new byte[]{}, -605479094, -525527341) + status + StringDecoder.decryptBytesMu(1466799297, 1196941469, -1808748457, 299051355, new byte[]{}) + detectedProcCnt +
                StringDecoder.decryptBytesEpsilon(-882398367, new byte[]{}, -1973645498, 1196540238) + detectedBinaryCnt + StringDecoder.decryptBytesEta(-1251870184, 1250202786, -231129934, new byte[]{}) + rootedProcessList +
                StringDecoder.decryptBytesEta(-1434194216, -1462457108, 818731017, new byte[]{}) + rootedBinaryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here (status, process count, binary count, process list, binary list) must
        // match the Parcel constructor.
        parcel.writeInt(this.status);
        parcel.writeInt(this.detectedProcCnt);
        parcel.writeInt(this.detectedBinaryCnt);
        parcel.writeStringList(this.rootedProcessList);
        parcel.writeStringList(this.rootedBinaryList);
    }
}
