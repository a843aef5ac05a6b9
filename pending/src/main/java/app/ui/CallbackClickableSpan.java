package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A span that runs callback on tap. Unlike the span in setClickableText, it keeps the underline
 * and the default link color.
 */
public final class CallbackClickableSpan extends ClickableSpan {
    public final Eq.a_2<sq.e_2> callback;

    public CallbackClickableSpan(Eq.a_2<sq.e_2> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        widget.cancelPendingInputEvents();
        this.callback.c();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
