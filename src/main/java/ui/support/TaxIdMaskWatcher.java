/*
 * Formats a tax id in a TextInputEditText with the mask ###.###.###-##, keeping only letters and
 * digits. Like the other mask watchers, it rebuilds the text on each change, skips the echo of its
 * own setText and compares with previousText to decide whether to insert separators.
 */
package ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;


import com.google.android.material.textfield.TextInputEditText;
import app.bootstrap.NavArgsHelper;

public final class TaxIdMaskWatcher implements TextWatcher {
    public boolean skipNext;
    public final TextInputEditText editText;
    public String previousText;

    public TaxIdMaskWatcher(TextInputEditText editText) {
        this.editText = editText;
        this.previousText = "";
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");

        String str = "";
        String replaced = NavArgsHelper.replaceRegex("[^A-Za-z0-9]", s.toString(), "");
        // count 0 means characters were only removed; the text is recorded without being
        // reformatted.
        if (count == 0) {
            skipNext = true;
        }

        if (skipNext) {
            this.previousText = replaced;
            skipNext = false;
            return;
        }

        // Separators are only inserted while the text grows; otherwise the next character is taken
        int index = 0;
        // Trace: previous "123" and input "1234" grow, so the result is "123" + '.' + "4" =
        // "123.4". Eleven characters fill the mask, and any beyond that are dropped.
        for (int i = 0; i < 14; i++) {
            char charAt = "###.###.###-##".charAt(i);
            if (charAt != '#' && replaced.length() > this.previousText.length()) {
                str = str + charAt;
            } else {
                try {
                    str = str + replaced.charAt(index);
                    index++;
                } catch (Exception e) {
                    break;
                }
            }
        }
        // Set before setText, because setText re-enters onTextChanged immediately.
        this.skipNext = true;
        this.editText.setText(str);
        this.editText.setSelection(str.length());
    }
}
