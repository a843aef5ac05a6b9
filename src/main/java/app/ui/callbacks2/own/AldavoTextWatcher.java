package app.ui.callbacks2.own;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's own AldavoTextWatcher, in the shape the register-car-info screen's text names it
 * ({@code AldavoTextWatcher { viewModel.registerDataChanged() }}): after every edit of the field it
 * runs the given action. The R8-merged app.ui.callbacks2.AldavoTextWatcher's cases have no live caller.
 */
public final class AldavoTextWatcher implements TextWatcher {
    public final Function0<Unit> onChanged;

    public AldavoTextWatcher(Function0<Unit> onChanged) {
        this.onChanged = onChanged;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        onChanged.invoke();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
