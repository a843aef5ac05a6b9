/*
 * Supplies one of two services built from the Context held in a ViewModelFactory2's source, with
 * caseIndex, fixed at construction, choosing which.
 */
package app.di4;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.di.modules.ViewModelFactory2;

import app.notification.CartNotifier;

import support.SupportUtils;
import javax.inject.Provider;

public final class ContextServiceProvider implements Provider {
    public final int caseIndex;
    public final ViewModelFactory2 contextHolder;

    public ContextServiceProvider(Object obj, ViewModelFactory2 viewModelFactory2, int i) {
        this.caseIndex = i;
        this.contextHolder = viewModelFactory2;
    }

    @Override // Kp.b_2
    public final Object get() {
        // Case 0 returns SupportUtils.create for the "default" name, and every other index returns
        // a new CartNotifier. Both branches cast source to Context, so a non-Context source throws
        // ClassCastException and a null one fails the non-null check.
        switch (this.caseIndex) {
            case 0:
                Context context = (Context) this.contextHolder.source;
                Intrinsics.checkNotNullParameter(context, "context");
                return SupportUtils.create(context, "default");
            default:
                Context context2 = (Context) this.contextHolder.source;
                Intrinsics.checkNotNullParameter(context2, "applicationContext");
                return new CartNotifier(context2);
        }
    }
}
