/*
 * A clickable text span that runs a supplied callback on each click; the clicked view is only
 * null-checked and is otherwise ignored.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Function0<Unit> action;

    public ClickableLinkSpan(Function0<Unit> function0) {
        this.action = function0;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        this.action.invoke();
    }
}
