package com.zaldetra.cart.extensions.own;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * The part of com.zaldetra.cart.extensions.EditTextExtensionsKt the address form reads (its
 * debounced text flow waits on compiler-made coroutine classes): a field's text, never null.
 */
public final class EditTextExtensionsKt {
    private EditTextExtensionsKt() {
    }

    /**
     * Never returns null: a null Editable yields an empty string.
     */
    public static final String getTextOrEmpty(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Editable text = editText.getText();
        String obj = text == null ? null : text.toString();
        return obj == null ? "" : obj;
    }
}
