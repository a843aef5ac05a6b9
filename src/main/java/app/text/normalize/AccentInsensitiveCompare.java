/*
 * Orders InitialsState values by name while ignoring accents and case. Each name is decomposed to
 * NFD, the combining marks matched by DiacriticsPattern are removed, and the bare strings go to
 * compareToIgnoreCase.
 */
package app.text.normalize;

import kotlin.jvm.functions.Function2;

import java.text.Normalizer;

import kotlin.text.Regex;

import profile.state.InitialsState;

import kotlin.jvm.internal.Intrinsics;

public final class AccentInsensitiveCompare implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitialsState lhs = (InitialsState) obj;
        InitialsState rhs = (InitialsState) obj2;
        // A null lhs throws here before any normalizing; rhs is checked only after lhs has been
        // processed.
        Intrinsics.checkNotNull(lhs);
        Normalizer.Form form = Normalizer.Form.NFD;
        String lhsNormalizedString = Normalizer.normalize(lhs.name, form);
        Intrinsics.checkNotNullExpressionValue(lhsNormalizedString, "normalize(...)");
        Regex diacriticsPattern = DiacriticsPattern.diacritics;
        String lhsUnAccented = diacriticsPattern.replace(lhsNormalizedString, "");
        Intrinsics.checkNotNull(rhs);
        String rhsNormalizedString = Normalizer.normalize(rhs.name, form);
        Intrinsics.checkNotNullExpressionValue(rhsNormalizedString, "normalize(...)");
        String rhsUnAccented = diacriticsPattern.replace(rhsNormalizedString, "");

        // Example: Álvaro becomes Alvaro after stripping, so it compares equal to alvaro and
        // returns 0.
        return lhsUnAccented.compareToIgnoreCase(rhsUnAccented);
    }
}
