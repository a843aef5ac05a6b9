/*
 * Builds text-measurement params from a builder and discards the result.
 */
package app.compat;

import android.text.PrecomputedText;

public final class PrecomputedTextParams {
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
