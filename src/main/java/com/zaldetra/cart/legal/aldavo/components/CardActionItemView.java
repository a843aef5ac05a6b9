/*
 * Builds a Material card that hosts a two-column content view and a trailing image, configured
 * from XML attributes and later through setters. The constructor creates both children inside a
 * ConstraintLayout and reads every styled attribute into locals. It then recycles the array,
 * pushes the values into fields and the content view, and calls refresh() once. View style,
 * description, brand icon, action icon and end icon reach the children only through refresh(), so
 * their setters call it. Title and color setters write straight to the content view instead.
 */
package com.zaldetra.cart.legal.aldavo.components;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.ThemeResolverKt;

import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;
import com.google.android.material.card.MaterialCardView;

import androidx.core.content.res.ResourcesCompat;

import legal.LegalStyleableIds;

public final class CardActionItemView extends MaterialCardView {
    /**
     * Both IDs are generated once in the static block, so the content's constraint can name the
     * icon before the icon view is created.
     */
    public static final int containerId;
    public static final int iconId;
    /**
     * Selects the layout applied by refresh(). The constructor replaces its starting value with
     * the attribute value, which defaults to 0.
     */
    public int viewStyle;
    public Drawable actionIcon;
    public CharSequence description;
    public final StartIconTwoColsView content;
    /**
     * Shown as the end drawable of the second line, and only in styles 0 and 2.
     */
    public Drawable endIcon;
    public final AppCompatImageView icon;
    /**
     * Loaded from the brand's drawable resource. refresh() places it as the start icon or, in
     * style 1, as the end drawable of the description line.
     */
    public Drawable startIcon;
    /**
     * Start margin of the second column in every style except 1, which uses 0.
     */
    public final int startMargin;
    public CreditCardBrand brand;

    private final int getSizeSmall() {
        return getContext().getResources().getDimensionPixelSize(2131166267);
    }

    private final int getSpacingNormal() {
        return getContext().getResources().getDimensionPixelSize(2131166293);
    }

    private final int getSpacingXRTiny() {
        return getContext().getResources().getDimensionPixelSize(2131166300);
    }

    public CardActionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        ConstraintLayout layout = new ConstraintLayout(context, attrs);
        this.viewStyle = 1;
        this.description = "";
        StartIconTwoColsView content = new StartIconTwoColsView(context);
        content.setId(containerId);
        // Width is MATCH_CONSTRAINT, so the content stretches from the parent's start to the
        // icon's start and narrows as the icon widens.
        ConstraintLayout.LayoutParams contentParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        contentParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        contentParams.endToStart = iconId;
        contentParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        contentParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        content.setLayoutParams(contentParams);
        this.content = content;
        AppCompatImageView icon = new AppCompatImageView(context, null);
        icon.setId(iconId);
        // The icon wraps its width, takes its height from its top and bottom constraints, and
        // stays pinned to the parent's end.
        ConstraintLayout.LayoutParams iconParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        iconParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        iconParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        iconParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        icon.setLayoutParams(iconParams);
        this.icon = icon;
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        layout.addView(this.content);
        layout.addView(this.icon);
        // Calls super.addView because this class's own addView override discards children. The
        // ConstraintLayout fills the card.
        super.addView(layout, -1, layout.getLayoutParams());
        setFocusable(true);
        // Every attribute is read into a local before recycle(). The indexes are positions in
        // LegalStyleableIds.cardActionItemView.
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, LegalStyleableIds.cardActionItemView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        int viewStyle = obtainStyledAttributes.getInt(23, 0);
        CreditCardBrand brand;
        // An unset attribute yields 8, which, like any value outside 0 to 7, falls to UNKNOWN. For
        // example, 4 gives MASTERCARD and 5 gives MASTER.
        switch (obtainStyledAttributes.getInt(12, 8)) {
            case 0:
                brand = CreditCardBrand.AMEX;
                break;
            case 1:
                brand = CreditCardBrand.DISCOVER;
                break;
            case 2:
                brand = CreditCardBrand.ELECTRON;
                break;
            case 3:
                brand = CreditCardBrand.ELO;
                break;
            case 4:
                brand = CreditCardBrand.MASTERCARD;
                break;
            case 5:
                brand = CreditCardBrand.MASTER;
                break;
            case 6:
                brand = CreditCardBrand.MACHINE;
                break;
            case 7:
                brand = CreditCardBrand.VISA;
                break;
            default:
                brand = CreditCardBrand.UNKNOWN;
                break;
        }
        CharSequence description = obtainStyledAttributes.getText(20);
        // Both sizes default to getSizeSmall(). They are applied only if neither is 0, so a 0
        // keeps the content view's own icon size.
        int actionWidth = obtainStyledAttributes.getDimensionPixelSize(22, getSizeSmall());
        int actionHeight = obtainStyledAttributes.getDimensionPixelSize(21, getSizeSmall());
        // A value of -1 marks an absent resource and becomes null, so no drawable is loaded for it
        // later.
        int resourceId = obtainStyledAttributes.getResourceId(16, -1);
        Integer actionIconId = resourceId == -1 ? null : Integer.valueOf(resourceId);
        int resourceId2 = obtainStyledAttributes.getResourceId(17, -1);
        Integer endIconId = resourceId2 == -1 ? null : Integer.valueOf(resourceId2);
        CharSequence title = obtainStyledAttributes.getText(25);
        TypedValue resolvedStyle = new TypedValue();
        // An explicit appearance wins. Otherwise the theme attribute's resolved style is used, and
        // a fixed style resource if the theme does not define that attribute.
        int titleTextAppearance = obtainStyledAttributes.getResourceId(26, getContext().getTheme().resolveAttribute(2130970077, resolvedStyle, true) ? resolvedStyle.resourceId : 2132083287);
        ColorStateList titleTextColor = obtainStyledAttributes.getColorStateList(27);
        // Without an explicit color, the title uses the theme's primary text color. The
        // description color below falls back the same way.
        if (titleTextColor == null) {
            ColorStateList defaultTitleColor = ColorStateList.valueOf(getPrimaryTextColor());
            Intrinsics.checkNotNullExpressionValue(defaultTitleColor, "run(...)");
            titleTextColor = defaultTitleColor;
        }
        CharSequence descriptionText = obtainStyledAttributes.getText(13);
        TypedValue resolvedStyle2 = new TypedValue();
        int descriptionTextAppearance = obtainStyledAttributes.getResourceId(14, getContext().getTheme().resolveAttribute(2130970057, resolvedStyle2, true) ? resolvedStyle2.resourceId : 2132083509);
        ColorStateList descriptionTextColor = obtainStyledAttributes.getColorStateList(15);
        if (descriptionTextColor == null) {
            ColorStateList defaultDescriptionColor = ColorStateList.valueOf(getPrimaryTextColor());
            Intrinsics.checkNotNullExpressionValue(defaultDescriptionColor, "run(...)");
            descriptionTextColor = defaultDescriptionColor;
        }
        // The start margin defaults to getSpacingNormal(), the icon's left padding to 0, and the
        // drawable padding to getSpacingXRTiny().
        int startMargin = obtainStyledAttributes.getDimensionPixelSize(24, getSpacingNormal());
        int iconMargin = obtainStyledAttributes.getDimensionPixelSize(18, 0);
        int drawablePadding = obtainStyledAttributes.getDimensionPixelSize(19, getSpacingXRTiny());
        obtainStyledAttributes.recycle();
        this.viewStyle = viewStyle;
        StartIconTwoColsView contentView = this.content;
        Context brandContext = getContext();
        Intrinsics.checkNotNullExpressionValue(brandContext, "getContext(...)");
        this.startIcon = DrawableLoader.loadDrawable(brandContext, brand.getResourceId());
        // This attribute text labels the start icon and is separate from the description text
        // shown in the card.
        contentView.setStartIconDescription(description);
        if (!(actionWidth == 0 || actionHeight == 0)) {
            contentView.setStartIconWidth(actionWidth);
            contentView.setStartIconHeight(actionHeight);
        }
        Drawable actionDrawable;
        if (actionIconId != null) {
            Context actionContext = getContext();
            Intrinsics.checkNotNullExpressionValue(actionContext, "getContext(...)");
            actionDrawable = DrawableLoader.loadDrawable(actionContext, actionIconId.intValue());
        } else {
            actionDrawable = null;
        }
        this.actionIcon = actionDrawable;
        Drawable endDrawable;
        if (endIconId != null) {
            Context endContext = getContext();
            Intrinsics.checkNotNullExpressionValue(endContext, "getContext(...)");
            endDrawable = DrawableLoader.loadDrawable(endContext, endIconId.intValue());
        } else {
            endDrawable = null;
        }
        this.endIcon = endDrawable;
        contentView.setDrawablePadding12(drawablePadding);
        this.icon.setPadding(iconMargin, 0, 0, 0);
        setTitle(title);
        if (titleTextAppearance != -1) {
            contentView.setTextAppearance11(titleTextAppearance);
        }
        setTitleTextColor(titleTextColor);
        // Stored without calling refresh(). getText returns null when the attribute is unset, and
        // the single refresh() below places the value.
        this.description = descriptionText;
        if (descriptionTextAppearance != -1) {
            // Set on both text slots because refresh() shows the description in slot 21 for styles
            // 0 and 2 and in slot 12 otherwise.
            contentView.setTextAppearance21(descriptionTextAppearance);
            contentView.setTextAppearance12(descriptionTextAppearance);
        }
        setDescriptionTextColor(descriptionTextColor);
        this.startMargin = startMargin;
        // The card takes focus and clicks, not its content. Making the content non-focusable and
        // non-clickable lets presses reach the card's listener.
        contentView.setFocusable(false);
        contentView.setClickable(false);
        // Runs once after every field is set, so the first layout matches the attributes.
        refresh();
        this.brand = CreditCardBrand.UNKNOWN;
    }

    public final int getViewStyle() {
        return this.viewStyle;
    }

    public final CharSequence getDescription() {
        return this.description;
    }

    public final ColorStateList getDescriptionTextColor() {
        // Reads slot 21 only. setDescriptionTextColor keeps slots 21 and 12 equal, so both give
        // the same colors.
        return this.content.getTextColors21();
    }

    public final Drawable getActionIcon() {
        return this.actionIcon;
    }

    public final Drawable getActionIcon12() {
        return this.endIcon;
    }

    public final CharSequence getTitle() {
        return this.content.getText11();
    }

    public final ColorStateList getTitleTextColor() {
        return this.content.getTextColors11();
    }

    // The card hosts its own content layout; children added from outside are ignored.
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
    }

    public final CreditCardBrand getCreditCardBrand() {
        return this.brand;
    }

    private final int getPrimaryTextColor() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return ThemeResolverKt.resolveThemeColor(context, com.zaldetra.cart.R.attr.colorTextPrimary);
    }

    /**
     * The setters that change a field used by refresh() call it, because the content view holds
     * copies of those fields rather than the fields themselves.
     */
    public final void setViewStyle(int value) {
        this.viewStyle = value;
        refresh();
    }

    public final void setDescription(CharSequence value) {
        this.description = value;
        refresh();
    }

    public final void setDescriptionTextColor(ColorStateList colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        StartIconTwoColsView contentView = this.content;
        // Writes both slots, for the same reason the constructor sets both description
        // appearances.
        contentView.setTextColors21(colors);
        contentView.setTextColors12(colors);
    }

    public final void setActionIcon(Drawable value) {
        this.actionIcon = value;
        refresh();
    }

    public final void setActionIcon12(Drawable value) {
        this.endIcon = value;
        refresh();
    }

    public final void setCreditCardBrand(CreditCardBrand brand) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        this.brand = brand;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Reloads the start icon from the new brand's resource before refresh(), so the icon shown
        // follows the brand.
        this.startIcon = DrawableLoader.loadDrawable(context, this.brand.getResourceId());
        refresh();
    }

    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        // View.setOnClickListener makes the view clickable for a non-null listener but leaves
        // clickability alone for null, so clearing the listener also clears clickability here.
        super.setOnClickListener(listener);
        if (listener == null) {
            setClickable(false);
        }
    }

    public final void setTitle(CharSequence value) {
        this.content.setText11(value);
    }

    public final void setTitleTextColor(ColorStateList colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.content.setTextColors11(colors);
    }

    // Styles 0 and 2 show the two-line layout (style 2 also shows the action icon);
    // any other style shows a single line with the brand icon.
    public final void refresh() {
        int style = this.viewStyle;
        if (style != 0 && style != 2) {
            // The value 8 matches View.GONE. The description moves from slot 21 to slot 12, and
            // the trailing image is cleared below.
            this.content.setVisibility2(8);
            this.content.setText21(null);
            this.content.setText12(this.description);
            this.content.setStartIcon(null);
            // Style 1 shows the brand icon after the description with no column margin. Any other
            // single-line style shows it at the start with startMargin.
            if (this.viewStyle == 1) {
                this.content.setEndDrawable12(this.startIcon);
                this.content.setCol2StartMargin(0);
            } else {
                this.content.setStartIcon(this.startIcon);
                this.content.setCol2StartMargin(this.startMargin);
            }
            this.icon.setImageDrawable(null);
            return;
        }
        // The value 0 matches View.VISIBLE. The description moves back to slot 21 and slot 12 is
        // emptied, so a style change never leaves the text in both slots.
        this.content.setVisibility2(0);
        this.content.setText21(this.description);
        this.content.setText12(null);
        this.content.setStartIcon(this.startIcon);
        this.content.setEndDrawable12(this.endIcon);
        this.content.setCol2StartMargin(this.startMargin);
        if (this.viewStyle == 2) {
            this.icon.setImageDrawable(this.actionIcon);
        } else {
            this.icon.setImageDrawable(null);
        }
    }

    public static final class DrawableLoader {

        /**
         * Resolves the drawable against the context's theme, so theme attributes inside it take
         * effect.
         */
        public static final Drawable loadDrawable(Context context, int res) {
            int ignoredContainerId = CardActionItemView.containerId;
            Resources resources = context.getResources();
            Resources.Theme theme = context.getTheme();
            return ResourcesCompat.getDrawable(resources, res, theme);
        }
    }

    static {
        // The IDs are static and shared by every instance. This works because the constraints look
        // them up only among the siblings in each card's own ConstraintLayout.
        int containerViewId = View.generateViewId();
        containerId = containerViewId;
        int iconViewId = View.generateViewId();
        iconId = iconViewId;
    }
}
