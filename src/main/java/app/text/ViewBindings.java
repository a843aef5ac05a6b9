package app.text;

/**
 * The numeric-string normalizer of the renavam inputs (RenavamInput, the dealer's car
 * registration): keeps only the digits of a text, so "0012.345-678 9" becomes "00123456789".
 */
public final class ViewBindings {

    public static String normalize(String text) {
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
