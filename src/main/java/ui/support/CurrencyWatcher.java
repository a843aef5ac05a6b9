/*
 * Reformats an EditText as a currency amount after each edit. It strips the currency symbol,
 * separators and spaces, reads the remaining digits as cents, writes the formatted value back and
 * reports the plain decimal string to onValueChanged. The field is held through a WeakReference,
 * so the watcher does not keep the view alive. The watcher detaches itself around its own setText
 * so that call does not re-enter it. skipFormat is only passed through to UtilsKt.formatDecimal.
 */
package ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.util2.UtilsKt;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;
import app.bootstrap.NavArgsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurrencyWatcher implements TextWatcher {
    public boolean skipFormat;
    public final WeakReference<EditText> editTextRef;
    public final Locale locale;
    public final Function1<? super String, Unit> onValueChanged;

    /**
     * The three-argument constructor leaves skipFormat true. The four-argument one null-checks
     * editText, sets skipFormat to false and ignores i1.
     */
    public CurrencyWatcher(EditText text, Locale locale, Function1<? super String, Unit> onValueChanged) {
        this.skipFormat = true;
        this.editTextRef = new WeakReference<>(text);
        this.locale = locale;
        this.onValueChanged = onValueChanged;
    }

    public CurrencyWatcher(EditText editText, Locale locale, Function1 function1, int i1) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.skipFormat = true;
        this.editTextRef = new WeakReference<>(editText);
        this.locale = locale;
        this.skipFormat = false;
        this.onValueChanged = function1;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = this.editTextRef.get();
        // Once the view has been garbage-collected, edits are ignored.
        if (editText == null) {
            return;
        }
        // Without detaching, the setText below would call afterTextChanged again recursively; both
        // branches re-attach the watcher at the end.
        editText.removeTextChangedListener(this);
        boolean z = this.skipFormat;
        // Empty text is replaced by a formatted zero. On this path onValueChanged is not called
        // and the cursor is not moved.
        if (editable == null || editable.length() == 0) {
            BigDecimal bigDecimal = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
            editText.setText(UtilsKt.formatDecimal(bigDecimal, z));
        } else {
            String obj = editable.toString();
            // Strips the currency symbol, separators and whitespace (the format's no-break space
            // too), leaving the digits in cents
            String replace = NavArgsHelper.replaceRegex(String.format("[%s,.\\s\\u00a0]",
                    NumberFormat.getCurrencyInstance(this.locale).getCurrency().getSymbol()), obj, "");
            // The cleaned digits are an integer, so setScale(2, 3) only adds ".00" (mode 3 is
            // ROUND_FLOOR), and dividing by 100 keeps scale 2. For example, text showing the
            // symbol with 12,34 leaves "1234", which becomes 1234.00 and then 12.34. Any leftover
            // character that BigDecimal cannot parse makes the constructor throw
            // NumberFormatException.
            BigDecimal divide = new BigDecimal(replace.isEmpty() ? "0" : replace).setScale(2, 3).divide(new BigDecimal(100), 3);
            Intrinsics.checkNotNullExpressionValue(divide, "divide(...)");
            BigDecimal bigDecimal2 = BigDecimal.ZERO;
            String formatDecimal;
            if (divide.equals(bigDecimal2)) {
                Intrinsics.checkNotNullExpressionValue(bigDecimal2, "ZERO");
                formatDecimal = UtilsKt.formatDecimal(bigDecimal2, z);
            } else {
                formatDecimal = UtilsKt.formatDecimal(divide, z);
            }
            // The callback gets divide.toString(), for example "12.34", always with a dot
            // regardless of locale; a null callback is skipped.
            Function1<? super String, Unit> function1 = this.onValueChanged;
            if (function1 != null) {
                String bigDecimal3 = divide.toString();
                Intrinsics.checkNotNullExpressionValue(bigDecimal3, "toString(...)");
                function1.invoke(bigDecimal3);
            }
            editText.setText(formatDecimal);
            // Puts the cursor at the end so that further typing appends digits.
            editText.setSelection(editText.getText().toString().length());
        }
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
