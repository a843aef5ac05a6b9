/*
 * Reacts to focus changes in one of two ways, picked by the type given at construction, and casts
 * its single target to match. Type 0 treats the target as a SchedulingServiceFragment and shows
 * its hour dropdown only when focus is gained; losing focus does nothing.
 */
package app.nav.scheduling;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.view.View;

import scheduling.SchedulingViewModel;

import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceFragment;

public final class SchedulingFocusListener implements View.OnFocusChangeListener {

    public final int type;

    public final Object target;

    public SchedulingFocusListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // type selects which kind of target this listener serves
    public final void onFocusChange(View view, boolean hasFocus) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                KProperty<Object>[] properties = SchedulingServiceFragment.bindingProperties;
                SchedulingServiceFragment fragment = (SchedulingServiceFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (hasFocus) {
                    fragment.showHourDropdown();
                    return;
                }
                return;
            default:
                SchedulingViewModel viewModel = (SchedulingViewModel) obj;
                // Any other type runs this on both gain and loss of focus, passing the view
                // model's current value back into update.
                viewModel.update(viewModel.currentValue());
                return;
        }
    }
}
