package app.text.normalize;

import kotlin.text.Regex;

/**
 * Held in a static field so the pattern is compiled once, not on every comparison.
 */
public final class DiacriticsPattern {
    // Combining diacritical marks left over after NFD normalization
    public static final Regex diacritics = new Regex("[\u0300-\u036f]");
}
