/*
 * Stores a checked state that starts true and reports each change through the given callback.
 */
package app.toggle2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BooleanToggle {
    public final Function1<? super Boolean, Unit> callback;
    public boolean checked;

    public BooleanToggle(Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
        this.checked = true;
    }

    /**
     * The field is updated before the callback runs, so isChecked already matches its argument;
     * the callback fires even when the value is unchanged.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        this.callback.invoke(checked);
    }

    public boolean isChecked() {
        return this.checked;
    }
}
