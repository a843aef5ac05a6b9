/*
 * Strips every character that is not an ASCII letter or digit from inserted text, so typing "ab-1"
 * yields "ab1".
 */
package app.input;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;

public final class AlphanumericFilter implements InputFilter {
    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNull(source);
        // The whole source is filtered rather than only start to end, and letters outside ASCII,
        // such as é, are removed too.
        return new Regex("[^a-zA-Z0-9]").replace(source, "");
    }
}
