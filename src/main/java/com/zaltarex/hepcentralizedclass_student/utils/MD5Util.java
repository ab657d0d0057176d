/*
 * Hashes the UTF-8 bytes of text with MD5 and spells the 16-byte digest as hex; getMd5Value_32
 * just calls encrypt.
 */
package com.zaltarex.hepcentralizedclass_student.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    /**
     * MD5 of the UTF-8 text as 32 lowercase hex digits.
     */
    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed "ff",
                // instead of a sign-extended value.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java platform must support MD5 and UTF-8, so this is not expected.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The same 32-digit MD5 as encrypt.
     */
    public static String getMd5Value_32(String text) {
        return encrypt(text);
    }
}
