/*
 * Runnable that tints a text input layout's error icon with a fixed color when run, and does
 * nothing if the layout has no error icon drawable. The icon is fetched only at run time, so the
 * tint applies to whichever error icon the layout holds at that moment.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorIconTinter implements Runnable {
    public final TextInputLayout layout;
    public final int color;

    public ErrorIconTinter(TextInputLayout textInputLayout, int i) {
        this.layout = textInputLayout;
        this.color = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextInputLayout textInputLayout = this.layout;
        int i = this.color;
        Intrinsics.checkNotNullParameter(textInputLayout, "$this_setWarningText");
        Drawable errorIconDrawable = textInputLayout.getErrorIconDrawable();
        if (errorIconDrawable != null) {
            errorIconDrawable.setTint(i);
        }
    }
}
