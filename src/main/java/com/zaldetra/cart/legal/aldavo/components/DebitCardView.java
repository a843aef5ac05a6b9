/*
 * A ConstraintLayout row with a check box, an amount, a one-line description, a " | " separator, a
 * StatusMarkView with payment information and a clickable details icon. The constructor reads the
 * styled attributes twice. The first pass gets values the children are built with; the second,
 * after all six children are added, gets the initial state and applies it through the setters.
 * applyLayout rebuilds the child constraints and paddings from targetDevice (1 means horizontal),
 * the mode held by paymentInformationView and sideBySide. setMode and setTargetDevice re-run it;
 * setPaymentInformation only toggles visibility. Constraints refer to each other by the static
 * generated ids, and addView admits only those ids.
 */
package com.zaldetra.cart.legal.aldavo.components;

import app.ui.ViewExtensionsKt;

import app.ui2.ThemeResolverKt;

import app.util2.UtilsKt;

import kotlin.text.StringsKt;

import legal.LegalStyleableIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import kotlin.collections.CollectionsKt;


public final class DebitCardView extends ConstraintLayout {

    /**
     * Maps a mode to a colour state list, with a plain colour as fallback when the list resource
     * resolves to null. Modes outside MODES become 0, and modes 3 to 6 all take the default
     * branch.
     */
    public static final class DebitCardColors {
        // Colour list for the given mode, falling back to a plain colour when the list is missing
        public static ColorStateList getColors(Context context, int mode) {
            if (mode < 0 || mode >= MODES.size()) {
                mode = 0;
            }
            ColorStateList list;
            switch (mode) {
                case 0:
                    list = ResourcesCompat.getColorStateList(context.getResources(), 2131099884, context.getTheme());
                    if (list == null) {
                        list = ColorStateList.valueOf(ResourcesCompat.getColor(context.getResources(), 2131100102, context.getTheme()));
                    }
                    break;
                case 1:
                    list = ResourcesCompat.getColorStateList(context.getResources(), 2131099881, context.getTheme());
                    if (list == null) {
                        list = ColorStateList.valueOf(ThemeResolverKt.resolveThemeColor(context, com.zaldetra.cart.R.attr.legalStatusAwaitingPaymentColor));
                    }
                    break;
                case 2:
                    list = ResourcesCompat.getColorStateList(context.getResources(), 2131099883, context.getTheme());
                    if (list == null) {
                        list = ColorStateList.valueOf(ThemeResolverKt.resolveThemeColor(context, com.zaldetra.cart.R.attr.colorError));
                    }
                    break;
                default:
                    list = ResourcesCompat.getColorStateList(context.getResources(), 2131099882, context.getTheme());
                    if (list == null) {
                        list = ColorStateList.valueOf(ResourcesCompat.getColor(context.getResources(), 2131101333, context.getTheme()));
                    }
                    break;
            }
            return list;
        }
    }

    /**
     * Generated once when the class loads, so every DebitCardView instance gives its children the
     * same six ids. Constraints name siblings by these ids.
     */
    public static final int checkBoxId = generateViewId();
    public static final int amountId = generateViewId();
    public static final int descriptionId = generateViewId();
    public static final int separatorId = generateViewId();
    public static final int paymentInformationId = generateViewId();
    public static final int detailsIndicatorId = generateViewId();
    /**
     * setMode and DebitCardColors.getColors check incoming modes against the size of this list.
     */
    public static final List<Integer> MODES = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6});

    public final MaterialCheckBox checkBox;
    public final MaterialTextView amountView;
    public final MaterialTextView descriptionView;
    public final MaterialTextView separatorView;
    public final StatusMarkView paymentInformationView;
    public final AppCompatImageView detailsIndicator;

    /**
     * -1 when the style gives no value; createParams then leaves the start margin unset.
     */
    public final int startMargin;
    /**
     * Defaults to true; when false, applyLayout always takes the layout without the check box,
     * whatever the mode.
     */
    public final boolean sideBySide;
    public double total;
    public String description;
    public String paymentInformation;
    public final int iconPadding;
    public final int selectableBackground;
    /**
     * setTargetDevice stores only 0 or 1; applyLayout treats 1 as horizontal and anything else as
     * vertical.
     */
    public int targetDevice;

    /**
     * Children exist only after the first attribute pass, and the second pass feeds setters that
     * call applyLayout, which needs all six children in place.
     */
    public DebitCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attributeSet, LegalStyleableIds.DEBIT_CARD_VIEW, com.zaldetra.cart.R.attr.debitCardViewStyle, 0);
        // Indexes into the DEBIT_CARD_VIEW styleable; -1 marks a missing text appearance, which
        // leaves that child with its default style.
        int amountAppearance = ta.getResourceId(18, -1);
        int detailTextAppearance = ta.getResourceId(4, -1);
        Drawable bg = ta.getDrawable(1);
        if (bg != null) setBackground(bg);
        startMargin = ta.getDimensionPixelSize(14, -1);
        sideBySide = ta.getBoolean(9, true);
        ta.recycle();

        TypedValue outValue = new TypedValue();
        // Resolved once here and reapplied as the details icon background on every applyLayout.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        selectableBackground = outValue.resourceId;

        checkBox = new MaterialCheckBox(getContext());
        checkBox.setId(checkBoxId);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topToTop = LayoutParams.PARENT_ID;
        lp.startToStart = LayoutParams.PARENT_ID;
        checkBox.setLayoutParams(lp);
        checkBox.setPadding(0, 0, 0, 0);
        // The check box tint comes from the theme's primary cart colour rather than from the
        // styled attributes.
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(ThemeResolverKt.resolveThemeColor(getContext(), com.zaldetra.cart.R.attr.cartColorPrimary)));

        amountView = new MaterialTextView(getContext());
        amountView.setId(amountId);
        if (amountAppearance != -1) {
            amountView.setTextAppearance(amountAppearance);
        }
        // Initial placement, centred on the check box; applyLayout replaces it.
        amountView.setLayoutParams(createParams(true));

        descriptionView = new MaterialTextView(getContext());
        descriptionView.setId(descriptionId);
        if (detailTextAppearance != -1) {
            descriptionView.setTextAppearance(detailTextAppearance);
        }
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.startToStart = amountId;
        // constrainedWidth keeps the description from running past the separator; a long text is
        // cut to one line with an ellipsis.
        lp.constrainedWidth = true;
        lp.endToStart = separatorId;
        lp.topToBottom = amountId;
        lp.setMargins(0, (int)getSpacingTiny(), 0, 0);
        descriptionView.setLayoutParams(lp);
        descriptionView.setLines(1);
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);

        separatorView = new MaterialTextView(getContext());
        separatorView.setId(separatorId);
        if (detailTextAppearance != -1) {
            separatorView.setTextAppearance(detailTextAppearance);
        }
        separatorView.setText(" | ");
        // MATCH_CONSTRAINT height between the description's top and bottom gives the separator the
        // description's height.
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_CONSTRAINT);
        lp.startToEnd = descriptionId;
        lp.topToTop = descriptionId;
        lp.bottomToBottom = descriptionId;
        separatorView.setLayoutParams(lp);

        // Built with the same attribute set and style attribute as this view; it gets its layout
        // params in applyLayout.
        paymentInformationView = new StatusMarkView(getContext(), attributeSet, com.zaldetra.cart.R.attr.debitCardViewStyle);
        paymentInformationView.setId(paymentInformationId);

        detailsIndicator = new AppCompatImageView(getContext());
        detailsIndicator.setId(detailsIndicatorId);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.endToEnd = LayoutParams.PARENT_ID;
        lp.topToTop = LayoutParams.PARENT_ID;
        lp.bottomToBottom = LayoutParams.PARENT_ID;
        detailsIndicator.setLayoutParams(lp);
        // Focusable and clickable on its own so setOnDetailsIndicatorClickListener receives taps
        // on the icon apart from the row.
        detailsIndicator.setFocusable(true);
        detailsIndicator.setClickable(true);

        // Each id is set before adding, so the id filter in the overridden addView admits these
        // children.
        super.addView(checkBox);
        super.addView(amountView);
        super.addView(descriptionView);
        super.addView(separatorView);
        super.addView(paymentInformationView);
        super.addView(detailsIndicator);

        setClickable(true);
        setFocusable(true);

        TypedArray ta1 = getContext().getTheme().obtainStyledAttributes(attributeSet, LegalStyleableIds.DEBIT_CARD_VIEW, com.zaldetra.cart.R.attr.debitCardViewStyle, 0);
        boolean enabled = ta1.getBoolean(0, true);
        boolean checked = ta1.getBoolean(2, false);
        Float total = ta1.getFloat(17, 0F);
        // A total of 0 and a missing total end the same way: setTotal(0).
        if (total == 0F) total = null;
        CharSequence description = ta1.getText(3);
        CharSequence paymentInformation = ta1.getText(11);
        Drawable detailImg = ta1.getDrawable(5);
        // Falls back to the built-in drawable when the style gives no icon.
        if (detailImg == null) detailImg = getDetailIndicator();
        CharSequence detailImgDesc = ta1.getText(7);
        // The details icon padding defaults to the normal spacing when the style omits it.
        float iconPadding = ta1.getDimension(6, getSpacingNormal());
        int mode = ta1.getInt(10, 0);
        int target = ta1.getInt(16, 0);
        ta1.recycle();

        setChecked(checked);
        setTotal(total != null ? total : 0);
        // A missing text becomes "", which setPaymentInformation treats as blank and so hides the
        // separator and the status mark.
        setDescription(description != null ? description.toString() : "");
        setPaymentInformation(paymentInformation != null ? paymentInformation.toString() : "");
        detailsIndicator.setImageDrawable(detailImg);
        detailsIndicator.setContentDescription(detailImgDesc);
        // Must be assigned before setMode below: setMode runs applyLayout, which pads the details
        // icon with this value.
        this.iconPadding = (int)iconPadding;
        // setMode lays out with targetDevice still 0. setTargetDevice then stores the styled
        // target and lays out again, but it returns early, leaving the vertical layout, when the
        // target is outside 0..1.
        setMode(mode);
        setTargetDevice(target);
        setEnabled(enabled);
    }

    private Drawable getDetailIndicator() {
        Resources resources = getResources();
        Resources.Theme theme = getContext().getTheme();
        return ResourcesCompat.getDrawable(resources, 2131231387, theme);
    }

    private float getSpacingAutoLarge() {
        return getResources().getDimension(2131166278);
    }

    private float getSpacingAutoXTiny() {
        return getResources().getDimension(2131166285);
    }

    private float getSpacingNormal() {
        return getResources().getDimension(2131166293);
    }

    private float getSpacingTiny() {
        return getResources().getDimension(2131166295);
    }

    /**
     * Static bridges that let DebitCardPadding read the private spacing getters of a given view.
     */
    public static float spacingAutoXTinyOf(DebitCardView view) {
        return view.getSpacingAutoXTiny();
    }

    public static float spacingNormalOf(DebitCardView view) {
        return view.getSpacingNormal();
    }

    public static float spacingTinyOf(DebitCardView view) {
        return view.getSpacingTiny();
    }

    private void setTargetDevice(int device) {
        // Out-of-range values are ignored, keeping the previous target and layout.
        if (device < 0 || device >= 2) return;
        this.targetDevice = device;
        applyLayout();
    }

    // Only the card's own child views are accepted
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A null child, or one whose id is not among the six generated ids, is dropped without
        // error.
        List<Integer> childIds = CollectionsKt.listOf(new Integer[]{checkBoxId, amountId, descriptionId, separatorId, paymentInformationId, detailsIndicatorId});
        for (Integer id : childIds) {
            if (child != null && id == child.getId()) {
                super.addView(child, index, params);
                return;
            }
        }
    }

    public String getDescription() {
        return description;
    }

    public int getMode() {
        // The mode lives in the status mark view; setMode stores it there, so this reads whatever
        // that view returns.
        return paymentInformationView.getMode();
    }

    public String getPaymentInformation() {
        return paymentInformation;
    }

    public double getTotal() {
        return total;
    }

    /**
     * Places a child right after the check box, with startMargin when it is not -1. With left true
     * the child is centred vertically on the check box; otherwise only its top is tied to the
     * parent's top.
     */
    public LayoutParams createParams(boolean left) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (startMargin != -1) {
            lp.setMarginStart(startMargin);
        }
        lp.startToEnd = checkBoxId;
        if (left) {
            lp.topToTop = checkBoxId;
            lp.bottomToBottom = checkBoxId;
        } else {
            lp.topToTop = LayoutParams.PARENT_ID;
        }
        return lp;
    }

    public void applyLayout() {
        // Target 1 lays the row out horizontally. The check box is centred vertically and the
        // separator is shown when there is payment information.
        boolean horizontal = targetDevice == 1;

        // The vertical branch always hides the separator. The horizontal one only shows it, and
        // only for non-blank information, so hiding it for blank text is left to
        // setPaymentInformation.
        if (horizontal) {
            if (!StringsKt.isBlank(paymentInformation)) ViewExtensionsKt.show(separatorView);
            LayoutParams clp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            clp.topToTop = LayoutParams.PARENT_ID;
            clp.bottomToBottom = LayoutParams.PARENT_ID;
            clp.startToStart = LayoutParams.PARENT_ID;
            checkBox.setLayoutParams(clp);
        } else {
            ViewExtensionsKt.hide(separatorView);
            LayoutParams clp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            clp.topToTop = LayoutParams.PARENT_ID;
            clp.startToStart = LayoutParams.PARENT_ID;
            checkBox.setLayoutParams(clp);
        }

        int mode = getMode();
        boolean useStatusMark = mode >= 0 && mode < 3;

        // The check-box layout needs both a mode in 0..2 and sideBySide. Otherwise the check box
        // is hidden and the amount moves to the parent's top start. For example, mode 4 hides it
        // even when sideBySide is true.
        if (useStatusMark && sideBySide) {
            ViewExtensionsKt.show(checkBox);
            // Vertical rows centre the amount on the check box (left is true); horizontal rows tie
            // its top to the parent instead.
            amountView.setLayoutParams(createParams(!horizontal));
            LayoutParams clp;
            // Horizontal: the status mark follows the separator on the description's line and
            // spans to the details icon, biased to its start. Vertical: it sits under the
            // description, aligned with the amount's start.
            if (horizontal) {
                clp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                clp.startToEnd = separatorId;
                clp.endToStart = detailsIndicatorId;
                clp.topToTop = separatorId;
                clp.bottomToBottom = separatorId;
                clp.horizontalBias = 0F;
            } else {
                clp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                clp.startToStart = amountId;
                clp.endToStart = detailsIndicatorId;
                clp.topToBottom = descriptionId;
                clp.horizontalBias = 0F;
                clp.setMargins(0, (int)getSpacingTiny(), 0, 0);
            }
            paymentInformationView.setLayoutParams(clp);
        } else {
            ViewExtensionsKt.hide(checkBox);
            LayoutParams clp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            clp.setMarginStart(0);
            clp.topToTop = LayoutParams.PARENT_ID;
            clp.startToStart = LayoutParams.PARENT_ID;
            amountView.setLayoutParams(clp);

            if (horizontal) {
                clp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                clp.startToEnd = separatorId;
                clp.endToStart = detailsIndicatorId;
                clp.topToTop = separatorId;
                clp.bottomToBottom = separatorId;
                clp.horizontalBias = 0F;
            } else {
                // Without the check box, the vertical status mark starts at the parent's start
                // below the description, with the normal spacing as top margin instead of the tiny
                // one.
                clp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                clp.startToStart = LayoutParams.PARENT_ID;
                clp.endToStart = detailsIndicatorId;
                clp.topToBottom = descriptionId;
                clp.horizontalBias = 0F;
                clp.setMargins(0, (int)getSpacingNormal(), 0, 0);
            }
            paymentInformationView.setLayoutParams(clp);
        }

        // Computed after the branches above, from the same orientation and mode; DebitCardPadding
        // repeats the mode test itself. Vertical with mode 4: top is the normal spacing, bottom
        // the tiny one, start 0, end normal.
        DebitCardPadding cardPadding = new DebitCardPadding(horizontal, this);
        int ptop = cardPadding.paddingTop;

        setPadding(cardPadding.paddingStart, cardPadding.paddingTop, cardPadding.paddingEnd, cardPadding.paddingBottom);
        detailsIndicator.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);

        if (!horizontal) {
            if (useStatusMark) {
                paymentInformationView.setPadding(0, 0, 0, 0);
            } else {
                // The card's start padding is 0 in this case, so the amount's start margin is
                // replaced with the top padding to keep it off the edge.
                MarginLayoutParams mlp = amountView.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams)amountView.getLayoutParams() : null;
                if (mlp != null) {
                    mlp.setMarginStart(ptop);
                    amountView.setLayoutParams(mlp);
                }
                // The status mark gets 65% of the top padding as start margin, truncated. For
                // example, ptop 16 gives 16 * 0.65 = 10.4, so 10.
                int padding = (int)(ptop * 0.65F);
                mlp = paymentInformationView.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams)paymentInformationView.getLayoutParams() : null;
                if (mlp != null) {
                    mlp.setMarginStart(padding);
                    // The bottom padding equal to ptop is set only when the status mark has margin
                    // params.
                    paymentInformationView.setPadding(0, 0, 0, ptop);
                }
            }
        } else {
            paymentInformationView.setPadding(0, 0, 0, 0);
        }

        // Reapplied on each layout pass from the attribute resolved in the constructor.
        detailsIndicator.setBackgroundResource(selectableBackground);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setDescription(String description) {
        this.description = description;
        descriptionView.setText(description);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        checkBox.setEnabled(enabled);
        amountView.setEnabled(enabled);
        descriptionView.setEnabled(enabled);
        separatorView.setEnabled(enabled);
        paymentInformationView.setEnabled(enabled);
    }

    public void setMode(int mode) {
        // Values outside 0..MODES.size()-1 become 0, so the status mark only receives 0..6.
        if (mode < 0 || mode >= MODES.size()) {
            mode = 0;
        }
        paymentInformationView.setMode(mode);
        applyLayout();
    }

    public void setOnCheckedChangedListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }

    public void setOnDetailsIndicatorClickListener(View.OnClickListener listener) {
        detailsIndicator.setOnClickListener(listener);
    }

    public void setPaymentInformation(String information) {
        paymentInformation = information;
        // Blank means empty or whitespace only. The separator is shown only for target 1.
        // applyLayout is not called, so the constraints stay as they are.
        if (!StringsKt.isBlank(information)) {
            if (targetDevice == 1) ViewExtensionsKt.show(separatorView);
            ViewExtensionsKt.show(paymentInformationView);
            paymentInformationView.setText(information);
        } else {
            ViewExtensionsKt.hide(separatorView);
            ViewExtensionsKt.hide(paymentInformationView);
        }
    }

    public void setTotal(double total) {
        this.total = total;
        // The raw value is kept in total; the view shows formatNumber's text.
        amountView.setText(UtilsKt.formatNumber(total, 2, true));
    }
}
