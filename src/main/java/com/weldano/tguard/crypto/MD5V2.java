package com.weldano.tguard.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// MD5 digests, incremental (Update / Final) and of whole files.
public class MD5V2 {
    private final MessageDigest digest;

    public MD5V2() {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void Update(byte b) {
        digest.update(b);
    }

    public void Update(byte[] buffer, int offset, int length) {
        digest.update(buffer, offset, length);
    }

    public byte[] Final() {
        return digest.digest();
    }

    public static byte[] getHash(File file) throws IOException {
        MD5V2 md5 = new MD5V2();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            int length;
            while ((length = in.read(buffer)) != -1) {
                md5.Update(buffer, 0, length);
            }
        }
        return md5.Final();
    }

    public static String asHex(byte[] hash) {
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
