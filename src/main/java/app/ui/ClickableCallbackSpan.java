/*
 * Makes a span of text run a given no-argument callback when it is clicked; the clicked View is
 * only null-checked and is not passed to the callback.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableCallbackSpan extends ClickableSpan {
    public final Function0<Unit> action;

    public ClickableCallbackSpan(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.action.invoke();
    }
}
