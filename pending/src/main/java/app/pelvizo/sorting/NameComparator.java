/*
 * Implements a two-argument function whose behaviour is picked by kind at construction. Kind 0
 * orders two UserProfileState objects by name, ignoring case, after Unicode decomposition and a
 * pass through StateView.DIACRITICS_REGEX. Every other kind only checks that its arguments are a
 * non-null Category and a non-null Item, then returns Unit.
 */
package app.pelvizo.sorting;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.connectivity.home.ConnectivityHomePageFragment;
import com.zaldetra.cart.connectivity.model.Category;
import com.zaldetra.cart.connectivity.model.Item;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.state.StateView;

import java.text.Normalizer;

import kotlin.text.Regex;

import kotlin.Unit;

import store.UserProfileState;

public final class NameComparator implements Function2 {
    // Selects which of the merged functions this instance runs
    public final int kind;

    public NameComparator(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both arguments must be UserProfileState values: any other type fails this cast
                // with ClassCastException, and a null fails checkNotNull below.
                UserProfileState userProfileState = (UserProfileState) obj;
                UserProfileState userProfileState2 = (UserProfileState) obj2;
                Regex regex = StateView.DIACRITICS_REGEX;
                Intrinsics.checkNotNull(userProfileState);
                // NFD splits a precomposed letter such as é into e plus a separate combining
                // accent, so the accent is its own character before regex.d runs with an empty
                // replacement argument.
                String normalized = Normalizer.normalize(userProfileState.name, Normalizer.Form.NFD);
                Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
                String stripped = regex.d(normalized, "");
                Intrinsics.checkNotNull(userProfileState2);
                String normalized2 = Normalizer.normalize(userProfileState2.name, Normalizer.Form.NFD);
                Intrinsics.checkNotNullExpressionValue(normalized2, "normalize(...)");
                // The result is a boxed negative, zero or positive Integer, so callers must unbox
                // it; two names differing only in case compare as 0.
                return Integer.valueOf(stripped.compareToIgnoreCase(regex.d(normalized2, "")));
            default:
                ConnectivityHomePageFragment.Companion companion = ConnectivityHomePageFragment.INSTANCE;
                Intrinsics.checkNotNullParameter((Category) obj, "<unused var>");
                Intrinsics.checkNotNullParameter((Item) obj2, "<unused var>");
                return Unit.INSTANCE;
        }
    }
}
