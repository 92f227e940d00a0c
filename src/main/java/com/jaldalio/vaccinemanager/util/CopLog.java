/*
 * Builds log lines tagged with a caller's file, method and line number, and appends them to a file
 * on external storage. buildLogMsg formats the text, hands it to writeToLogFile, which adds a
 * timestamp from currentTimestamp before appending, and then returns the formatted text. The level
 * methods v, w, i, d and e have empty bodies, so calling them writes nothing.
 */
package com.jaldalio.vaccinemanager.util;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.StringDecoder;

public class CopLog {
    private static final String logTag = StringDecoder.decodeTwoIntsBytesTwoInts(1937495349, -867893624,
            new byte[]{}, -962343433, -522698212);

    private static String currentTimestamp() {
        // The time comes from a calendar built for the Korean locale, while the formatter below
        // uses the device's default locale.
        Date timestamp = Calendar.getInstance(Locale.KOREA).getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decodeThreeIntsBytesInt(1510652495, 197120914, 1438102063,
                new byte[]{}, 571444201));
        return sdf.format(timestamp);
    }

    /**
     * Opens the file in append mode on every call, so entries pile up across runs. If the file is
     * missing and cannot be created, the entry is dropped without an error.
     */
    private static void writeToLogFile(String log){
        try{
            String logPath = Environment.getExternalStorageDirectory().getAbsolutePath()+StringDecoder.decodeBytesThreeInts(new byte[]{}, -1912401979, -1693304347,
                    -63285439);
            File file = new File(logPath);
            if(file.exists()==false){
                boolean result = file.createNewFile();
                if(result==false){
                    return;
                }
            }
            PrintWriter writer = new PrintWriter(new BufferedWriter(new FileWriter(logPath, true)));
            writer.println(currentTimestamp()+StringDecoder.decodeBytesTwoInts(new byte[]{}, -1557292286, -2027026850)+log);
            writer.flush();
            writer.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String buildLogMsg(String message) {
        // The fixed index 4 picks a frame a set depth above this method. The file, method and line
        // reported belong to the intended code only when the call chain has exactly that depth.
        StackTraceElement ste = Thread.currentThread().getStackTrace()[4];

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeTwoIntsBytes(1716273656, -93761141, new byte[]{7}));
        // One substring of the file name is replaced before it is appended.
        sb.append(ste.getFileName().replace(StringDecoder.decodeTwoIntsBytesTwoInts(1248546553, 366075624, new byte[]{}, -777632843, -1610937748),
                StringDecoder.decodeThreeIntsBytes(-1633308759, -1726327685, -204808871, new byte[0])));
        // The method name and the line number each follow the same separator.
        sb.append(StringDecoder.decodeTwoIntsBytesInt(-377858658, 2005112576, new byte[]{55, 111}, -685049367));
        sb.append(ste.getMethodName());
        sb.append(StringDecoder.decodeTwoIntsBytesInt(-377858658, 2005112576, new byte[]{55, 111}, -685049367));
        sb.append(ste.getLineNumber());
        sb.append(StringDecoder.decodeBytesThreeInts(new byte[]{}, 464135078, 1818304166, 2111414797));
        sb.append(message);

        // The same formatted line goes to the file and is returned, so callers can also send it
        // elsewhere.
        writeToLogFile(sb.toString()); //로그 파일에 기록

        return sb.toString();
    }

    public static void v(String message) {
    }

    public static void w(String message) {
    }

    public static void i(String message) {
    }

    public static void d(String message) {
    }

    public static void e(String message) {
    }
}
