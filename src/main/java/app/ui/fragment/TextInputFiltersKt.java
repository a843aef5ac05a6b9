/*
 * Appends two filters after an edit text's existing ones and keeps the old filters.
 * Non-alphanumerics are stripped first and the rest is upper-cased, so typing "a-b" yields "AB".
 */
package app.ui.fragment;

import kotlin.jvm.internal.Intrinsics;


import android.text.InputFilter;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Collection;
import kotlin.collections.ArraysKt;


public final class TextInputFiltersKt {
    public static final void addAllCapsAndAlphanumericFilters(TextInputEditText textInputEditText) {
        InputFilter[] filters = textInputEditText.getFilters();
        Intrinsics.checkNotNullExpressionValue(filters, "getFilters(...)");
        textInputEditText.setFilters((InputFilter[]) ArraysKt.plus(filters, (Collection) ArraysKt.asList(new InputFilter[]{new AlphanumericFilter(), new InputFilter.AllCaps()})));
    }
}
