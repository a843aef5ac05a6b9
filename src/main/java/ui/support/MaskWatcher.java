/*
 * Applies the pattern held in mask to an Editable one literal at a time. When the text length
 * reaches a mask position holding a non-'#' character, afterTextChanged adds that character.
 * beforeTextChanged flags deletions so nothing is added while the user removes text, and
 * isApplyingMask stops the watcher reacting to its own edits. mask must be assigned before the
 * first edit, or an uninitialized-property exception is thrown.
 */
package ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

public final class MaskWatcher implements TextWatcher {
    public boolean isApplyingMask;
    public boolean isDeleting;
    public String mask;

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // Appending or inserting below triggers afterTextChanged again; this guard makes that
        // nested call return at once.
        if (this.isApplyingMask || this.isDeleting) {
            return;
        }
        this.isApplyingMask = true;
        int length = editable.length();
        String str = this.mask;
        String str2 = null;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mask");
            str = null;
        }
        // Acts only while the text is shorter than the mask; longer text is left untouched.
        if (length < str.length()) {
            String str3 = this.mask;
            if (str3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mask");
                str3 = null;
            }
            // Example with mask "##/##": after two digits the length is 2 and mask[2] is '/', so
            // "12" becomes "12/".
            if (str3.charAt(length) != '#') {
                String str4 = this.mask;
                if (str4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mask");
                } else {
                    str2 = str4;
                }
                editable.append(str2.charAt(length));
            } else if (length > 0) {
                String str5 = this.mask;
                if (str5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mask");
                    str5 = null;
                }
                // Here the last typed character sits on a literal slot, so that literal is
                // inserted before it. With mask "##/##" and text "123", mask[2] is '/', which
                // gives "12/3".
                int i = length - 1;
                if (str5.charAt(i) != '#') {
                    String str6 = this.mask;
                    if (str6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mask");
                    } else {
                        str2 = str6;
                    }
                    editable.insert(i, str2, i, length);
                }
            }
        }
        this.isApplyingMask = false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        boolean z = true;
        // More characters replaced than inserted means a deletion, and that edit must not be
        // masked.
        if (count <= after) {
            z = false;
        }
        this.isDeleting = z;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
