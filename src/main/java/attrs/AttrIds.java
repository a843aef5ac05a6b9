/*
 * Two constant arrays of attribute resource ids, one grouped under progress and one under swipe.
 */
package attrs;

public final class AttrIds {
    public static final int[] progressAttrs = {
            2130969423,
            2130969992,
    };

    public static final int[] swipeAttrs = {
            16842931,
            2130969440,
            2130969441,
            2130969442,
            2130969491,
            2130969501,
            2130969502,
    };
}
