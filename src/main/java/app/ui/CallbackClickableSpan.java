/*
 * Clickable text span that runs a Kotlin callback on each click and draws its text underlined.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackClickableSpan extends ClickableSpan {
    public final Function0<Unit> callback;

    public CallbackClickableSpan(Function0<Unit> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        // Pending deferred input events on the view, such as a queued long-click, are cancelled so
        // they do not fire after this click.
        widget.cancelPendingInputEvents();
        this.callback.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
