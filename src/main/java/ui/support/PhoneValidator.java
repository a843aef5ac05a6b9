package ui.support;

/**
 * Brazilian mobile and landline numbers: an area code (DDD, 11-99) and 8 digits, or 9 digits
 * starting with 9 for a mobile, optionally after the country code 55; marks and spaces are ignored.
 */
public final class PhoneValidator {
    private PhoneValidator() {
    }

    public static boolean isValid(String phone) {
        if (phone == null) return false;
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() > 11 && digits.startsWith("55")) digits = digits.substring(2);
        if (digits.length() != 10 && digits.length() != 11) return false;
        if (digits.charAt(0) == '0' || digits.charAt(1) == '0') return false;
        return digits.length() == 10 || digits.charAt(2) == '9';
    }

    public static boolean isInvalid(String phone) {
        return !isValid(phone);
    }

    /**
     * Writes the digits of a number as "(DD) NNNNN-NNNN": the first areaDigits digits are the
     * area code (in parentheses when withParentheses), the last four follow a dash. A number
     * too short for that is given back as it came.
     */
    public static String formatePhone(String phone, int areaDigits, boolean withParentheses) {
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() > 11 && digits.startsWith("55")) digits = digits.substring(2);
        if (digits.length() < areaDigits + 5) return phone;
        String area = digits.substring(0, areaDigits);
        String rest = digits.substring(areaDigits);
        String local = rest.substring(0, rest.length() - 4) + "-" + rest.substring(rest.length() - 4);
        return (withParentheses ? "(" + area + ") " : area + " ") + local;
    }
}
