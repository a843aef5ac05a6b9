/*
 * Creates a builder for precomputed-text parameters from a text paint, ready for further
 * configuration.
 */
package app.compat;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextParamsFactory {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
