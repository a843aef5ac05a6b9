package res;

import com.zaldetra.cart.R;

/** Attribute sets of the project's custom views, as they read them with obtainStyledAttributes. */
public final class Styleables {
    /** MaxWidthLayout's attributes: index 0 is its maximum width. */
    public static final int[] MAX_WIDTH_LAYOUT = R.styleable.MaxWidthLayout;

    private Styleables() {
    }
}
