package com.stealien;

// Stand-in for the obfuscator's string table: its strings are hidden, so every entry yields "".
public class StringTable {
    public static String get(int index) {
        return "";
    }
}
