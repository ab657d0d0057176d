package com.zaltarex.hepcentralizedclass_student.utils;

public class HepStringUtil {
    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean isValidCellphone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Letters and digits only, with at least one of each (the length is checked by the callers).
     */
    public static boolean ispwdCorrect(String pwd) {
        return pwd != null && pwd.matches("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]+");
    }
}
