/*
 * Input filter that removes every character other than ASCII letters and digits from inserted
 * text, turning "ab-1 é" into "ab1".
 */
package app.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.Regex;

public final class AlphanumericFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        Intrinsics.checkNotNull(charSequence);
        return new Regex("[^a-zA-Z0-9]").replace(charSequence, "");
    }
}
