package hepms.standin;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * Java functions that the schema declares to H2 (schema/00_base.sql, CREATE ALIAS), so that the
 * method table's SQL can call them.
 */
public class Functions {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The bytes of a Base64 text as the app's Base64Utils sends them (line breaks allowed). */
    public static byte[] base64Decode(String text) {
        return text == null ? null : Base64.getMimeDecoder().decode(text);
    }

    /**
     * Stands in for the SMS gateway: makes a six-digit code for the phone and logs it, since no
     * message is really sent. The caller's SQL keeps it in the table sms_code.
     */
    public static String issueSmsCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        System.out.println("[stand-in] SMS code for " + phone + ": " + code);
        return code;
    }
}
