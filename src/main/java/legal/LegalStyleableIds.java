/*
 * Collects styleable attribute id arrays for custom views; a styled-attribute lookup indexes its
 * result by position in the array, so the order of ids matters. CardView lists eighteen ids in
 * fixed order, four arrays are empty and so resolve no attributes, and the rest alias generated
 * R.styleable arrays.
 */
package legal;

public final class LegalStyleableIds {
    public static final int[] _getLeadingIconSize = {};
    public static final int[] _getLeadingImage = {};
    public static final int[] CardView = {2130968628, 2130968629, 2130968631, 2130968633, 2130968634, 2130968635, 2130968636,
            2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647,
            2130968648, 2130968649};
    public static final int[] getBoltSize = {};
    public static final int[] getCardMode = {};
    public static final int[] DEBIT_CARD_VIEW = com.zaldetra.cart.R.styleable.DebitCardView;
    public static final int[] STATUS_MARK_VIEW = com.zaldetra.cart.R.styleable.StatusMarkView;
    public static final int[] cardActionItemView = com.zaldetra.cart.R.styleable.CardActionItemView;
    public static final int[] cardIds = com.zaldetra.cart.R.styleable.ThreeColsDoubleLineActionView;
    public static final int[] emptyIdsE = com.zaldetra.cart.R.styleable.TwoColsSingleLineActionView;
    public static final int[] START_ICON_TWO_COLS_VIEW = com.zaldetra.cart.R.styleable.StartIconTwoColsView;
}
