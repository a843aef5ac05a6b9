/*
 * Formats a phone number in a TextInputEditText with the mask (##) #####-####. It uses the same
 * scheme as the other mask watchers: rebuild the text from the cleaned input, skip the echo of its
 * own setText, and insert literals only while the text grows.
 */
package ui.support;

import android.text.Editable;
import android.text.TextWatcher;


import com.google.android.material.textfield.TextInputEditText;
import app.bootstrap.NavArgsHelper;

public final class PhoneMaskWatcher implements TextWatcher {
    public boolean skipNext;
    public final TextInputEditText editText;
    public String previousText;

    public PhoneMaskWatcher(TextInputEditText editText) {
        this.editText = editText;
        this.previousText = "";
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String result = "";
        // \D inside the class matches every non-digit, so in effect only digits remain.
        String replaceAll = NavArgsHelper.replaceRegex("[ˆ/\\D+/g ]", String.valueOf(charSequence), "");
        // A pure deletion is recorded but not reformatted.
        if (count == 0) {
            skipNext = true;
        }

        if (skipNext) {
            previousText = replaceAll;
            skipNext = false;
            return;
        }

        // Separators are only inserted while the text grows; otherwise the next digit is taken
        int i = 0;
        // Trace: previous "1" and input "(12" clean to "12", which is longer, so the result is '('
        // + "12" + ')' + ' ', then the loop stops at the missing third digit, giving "(12) ".
        for (int j = 0; j < 15; j++) {
            char charAt = "(##) #####-####".charAt(j);
            if (charAt != '#' && replaceAll.length() > previousText.length()) {
                result = result + charAt;
            } else {
                try {
                    result = result + replaceAll.charAt(i);
                    i++;
                } catch (Exception e) {
                    break;
                }
            }
        }

        // Set before setText so that the synchronous echo call is skipped.
        skipNext = true;
        editText.setText(result);
        editText.setSelection(result.length());
    }
}
