package com.stealien;

// Stand-in for the obfuscator's string table: its strings are hidden, so every entry yields "".
public class const_ {
    public static String S1(int index) {
        return "";
    }
}
