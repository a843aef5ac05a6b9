/*
 * Immutable value types describe the entries of a list-style screen, with one nested subclass of
 * EntryData for each kind of entry. Helper types such as CardsListEntryDataItem,
 * LoyaltyItemFilterData and LinkMatcher either sit inside entries or stand beside them. Each
 * instance is filled once in its constructor, and several constructors derive extra fields from
 * their inputs. FaqEntryData splits its title around a link text, OneColumnDataItem and
 * DetailsListEntryDataItem pick padding values from variant and position, and OptionCardEntryData
 * and LoyaltyItemFilterData pick one of two drawables from a flag. Most types compare by value
 * over their constructor inputs, usually leaving derived fields out, while EmptyEntryData,
 * SeparatorEntryData and HeaderEntryData are singletons compared by identity.
 */
package app.cart.entries;

import app.aldavo.ui.ViewHolderWrapper;

import android.net.Uri;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import com.zaldetra.cart.commonui.entries.model.ColumnEntryDataVariant;
import com.zaldetra.cart.commonui.entries.model.DetailsListEntryDataVariant;
import com.zaldetra.cart.commonui.entries.model.EntryItemPosition;
import com.zaldetra.cart.commonui.text.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Carries no state or behavior of its own; the kind of entry is given only by which nested
 * subclass an instance is.
 */
public abstract class EntryData {

    /**
     * Has no fields and keeps Object's equals and hashCode, so INSTANCE is equal only to itself;
     * the implicit constructor is public like the class, and a second instance made with new would
     * not equal INSTANCE.
     */
    public static final class EmptyEntryData extends EntryData {
        public static final EmptyEntryData INSTANCE = new EmptyEntryData();
    }

    /**
     * Pairs a title wrapper with a style attribute id; two instances are equal when the wrappers
     * are equal by their own equals and the ids match.
     */
    public static final class SimpleTitleEntryData extends EntryData {

        @NotNull
        public final ViewHolderWrapper title;
        public final int styleAttrResId;

        /**
         * Stores both arguments unchanged with no validation; the title wrapper is kept by
         * reference.
         */
        public SimpleTitleEntryData(@NotNull final ViewHolderWrapper title, @AttrRes final int styleAttrResId) {
            this.title = title;
            this.styleAttrResId = styleAttrResId;
        }

        @Override
        public String toString() {
            return "SimpleTitleEntryData(title=" + this.title + ", styleAttrResId=" + this.styleAttrResId + ")";
        }

        /**
         * Uses the 31-multiplier scheme found throughout this file: the hash of the first field,
         * times 31, plus Integer.hashCode of the int, which is the int itself. For a title hashing
         * to 10 and an id of 3, the result is 10*31+3 = 313. Equal objects give equal hashes
         * because the same two fields feed equals.
         */
        @Override
        public int hashCode() {
            int result = this.title.hashCode();
            return result * 31 + Integer.hashCode(this.styleAttrResId);
        }

        /**
         * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on its first
         * argument, so the wrapper type's own equals decides whether two titles match.
         */
        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.SimpleTitleEntryData)) {
                return false;
            } else {
                EntryData.SimpleTitleEntryData that = (EntryData.SimpleTitleEntryData) other;
                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else {
                    return this.styleAttrResId == that.styleAttrResId;
                }
            }
        }
    }

    /**
     * Same shape as SimpleTitleEntryData but for body text, with an extra one-argument constructor
     * that supplies the style attribute itself.
     */
    public static final class SimpleTextEntryData extends EntryData {

        @NotNull
        public final ViewHolderWrapper text;
        public final int styleAttrResId;

        /**
         * Writes a fixed built-in value into styleAttrResId, so an instance from this constructor
         * equals one from the two-argument constructor only when that one was given the same
         * number.
         */
        public SimpleTextEntryData(@NotNull final ViewHolderWrapper text) {
            this.text = text;
            this.styleAttrResId = 2130970055;
        }

        public SimpleTextEntryData(@NotNull final ViewHolderWrapper text, @AttrRes final int styleAttrResId) {
            this.text = text;
            this.styleAttrResId = styleAttrResId;
        }

        @Override
        public String toString() {
            return "SimpleTextEntryData(text=" + this.text + ", styleAttrResId=" + this.styleAttrResId + ")";
        }

        @Override
        public int hashCode() {
            int result = this.text.hashCode();
            return result * 31 + Integer.hashCode(this.styleAttrResId);
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.SimpleTextEntryData)) {
                return false;
            } else {
                EntryData.SimpleTextEntryData that = (EntryData.SimpleTextEntryData) other;
                if (!Intrinsics.areEqual(this.text, that.text)) {
                    return false;
                } else {
                    return this.styleAttrResId == that.styleAttrResId;
                }
            }
        }
    }

    public static final class FaqEntryData extends EntryData {

        @NotNull
        public final String title;
        @NotNull
        public final String urlText;
        @NotNull
        public final String urlPath;
        @NotNull
        public final String prefix;
        @NotNull
        public final String suffix;

        /**
         * The three inputs are assigned before the derivation below because it reads this.title
         * and this.urlText; moving the derivation above these assignments would make it read null
         * fields.
         */
        public FaqEntryData(@NotNull final String title, @NotNull final String urlText, @NotNull final String urlPath) {
            super();
            this.title = title;
            this.urlText = urlText;
            this.urlPath = urlPath;
            // Text before the first occurrence of urlText
            final int index0 = StringsKt.indexOf(title, this.urlText, 0, false);
            // When urlText is found, everything after the end of its first occurrence is cut,
            // leaving the text up to and including it; when it is absent the whole title is kept.
            // Example: title "Read our FAQ now" with urlText "FAQ" gives index0 9 and
            // removeRange(12, 16), leaving "Read our FAQ".
            final String prefix = (index0 == -1) ? this.title : StringsKt.removeRange(this.title, this.urlText.length() + index0, this.title.length()).toString();
            // The replace then deletes the fragment itself, case-sensitively, turning the example
            // into "Read our ". When urlText is absent nothing is removed and prefix equals the
            // full title.
            this.prefix = StringsKt.replace(prefix, this.urlText, "", false);
            // Text after the first occurrence of urlText
            final int index1 = StringsKt.indexOf(title, this.urlText, 0, false);
            // The same search is repeated, and this time everything before the first occurrence is
            // cut, so the example becomes "FAQ now"; when urlText is absent, suffix starts as the
            // full title.
            final String suffix = (index1 != -1) ? StringsKt.removeRange(this.title, 0, index1).toString() : this.title;
            // Removing the fragment turns the example into " now". Every occurrence is removed,
            // not just the first, so title "A x B x C" with urlText "x" yields suffix " B  C".
            this.suffix = StringsKt.replace(suffix, this.urlText, "", false);
        }

        @Override
        public String toString() {
            return "FaqEntryData(title=" + this.title + ", urlText=" + this.urlText + ", urlPath=" + this.urlPath + ")";
        }

        /**
         * prefix and suffix are left out of hashing, equals and toString; this stays consistent
         * because both are computed only from title and urlText, which are included.
         */
        @Override
        public int hashCode() {
            int result = this.title.hashCode();
            result = result * 31 + this.urlText.hashCode();
            return result * 31 + this.urlPath.hashCode();
        }

        /**
         * Compares title, urlText and urlPath in that order and stops at the first mismatch.
         */
        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.FaqEntryData)) {
                return false;
            } else {
                EntryData.FaqEntryData that = (EntryData.FaqEntryData) other;
                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.urlText, that.urlText)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.urlPath, that.urlPath);
                }
            }
        }
    }

    /**
     * Wraps one string; equals and hashCode delegate to it, so two entries holding identical text
     * are equal.
     */
    public static final class RichTextEntryData extends EntryData {

        @NotNull
        public final String htmlText;

        public RichTextEntryData(@NotNull final String htmlText) {
            this.htmlText = htmlText;
        }

        @Override
        public String toString() {
            return "RichTextEntryData(htmlText=" + this.htmlText + ")";
        }

        @Override
        public int hashCode() {
            return this.htmlText.hashCode();
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.RichTextEntryData)) {
                return false;
            } else {
                EntryData.RichTextEntryData that = (EntryData.RichTextEntryData) other;
                return Intrinsics.areEqual(this.htmlText, that.htmlText);
            }
        }
    }

    /**
     * A one-column row with mostly fixed layout: position is set to MIDDLE, singleLine to true,
     * identifier to the icon and paddingVertical to a constant, and only the horizontal padding
     * depends on the variant. Unlike most types here, all eight fields, derived ones included,
     * take part in equals and hashCode.
     */
    public static final class OneColumnDataItem extends EntryData {

        @NotNull
        public final ViewHolderWrapper text;
        public final int icon;
        @NotNull
        public final EntryItemPosition position;
        @NotNull
        public final ColumnEntryDataVariant variant;
        public final boolean singleLine;
        public final int identifier;
        public final int paddingHorizontal;
        public final int paddingVertical;

        @SuppressWarnings("hiding")
        public OneColumnDataItem(@NotNull final ViewHolderWrapper text,
                                 @DrawableRes final int icon,
                                 @NotNull final ColumnEntryDataVariant variant) {
            final int paddingHorizontal;
            // DEFAULT and CARD share one horizontal padding value, the same constant used for
            // paddingVertical, while CLEAR gets a different one. A null variant makes this switch
            // throw NullPointerException before any field is set.
            switch (variant) {
                case DEFAULT:
                case CARD:
                    paddingHorizontal = 2131166300;
                    break;
                case CLEAR:
                    paddingHorizontal = 2131166292;
                    break;
                // Reached only by an enum constant other than the three listed, so adding a
                // constant to ColumnEntryDataVariant without a case here makes this constructor
                // throw NoWhenBranchMatchedException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            this.text = text;
            this.icon = icon;
            this.position = EntryItemPosition.MIDDLE;
            this.variant = variant;
            this.singleLine = true;
            // The identifier copies the icon, so two rows that share an icon also share an
            // identifier even when their text differs.
            this.identifier = icon;
            this.paddingHorizontal = paddingHorizontal;
            this.paddingVertical = 2131166300;
        }

        @Override
        public String toString() {
            return "OneColumDataItem(text=" + this.text + ", icon=" + this.icon + ", position=" + this.position + ", variant=" + this.variant + ", singleLine=" + this.singleLine + ", identifier=" + this.identifier + ", paddingHorizontal=" + this.paddingHorizontal + ", paddingVertical=" + this.paddingVertical + ")";
        }

        /**
         * Boolean.hashCode gives 1231 for true, and singleLine is true in every instance, so that
         * term is identical for all rows and only the other fields vary the result.
         */
        @Override
        public int hashCode() {
            int result = this.text.hashCode();
            result = result * 31 + Integer.hashCode(this.icon);
            result = result * 31 + this.position.hashCode();
            result = result * 31 + this.variant.hashCode();
            result = result * 31 + Boolean.hashCode(this.singleLine);
            result = result * 31 + Integer.hashCode(this.identifier);
            result = result * 31 + Integer.hashCode(this.paddingHorizontal);
            return result * 31 + Integer.hashCode(this.paddingVertical);
        }

        /**
         * Compares field by field and stops at the first mismatch. position and variant are enums,
         * so != compares constants by identity.
         */
        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.OneColumnDataItem)) {
                return false;
            } else {
                EntryData.OneColumnDataItem that = (EntryData.OneColumnDataItem) other;
                if (!Intrinsics.areEqual(this.text, that.text)) {
                    return false;
                } else if (this.icon != that.icon) {
                    return false;
                } else if (this.position != that.position) {
                    return false;
                } else if (this.variant != that.variant) {
                    return false;
                } else if (this.singleLine != that.singleLine) {
                    return false;
                } else if (this.identifier != that.identifier) {
                    return false;
                } else if (this.paddingHorizontal != that.paddingHorizontal) {
                    return false;
                } else {
                    return this.paddingVertical == that.paddingVertical;
                }
            }
        }
    }

    /**
     * Wraps the ArrayList passed in, stored without copying, so later changes the caller makes to
     * that list show up here and shift this entry's hashCode.
     */
    public static final class BannerCarouselEntryData extends EntryData {

        @NotNull
        public final ArrayList imageUrls;

        public BannerCarouselEntryData(@NotNull final ArrayList imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public String toString() {
            return "BannerCarouselEntryData(imageUrls=" + this.imageUrls + ")";
        }

        @Override
        public int hashCode() {
            return this.imageUrls.hashCode();
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.BannerCarouselEntryData)) {
                return false;
            } else {
                EntryData.BannerCarouselEntryData that = (EntryData.BannerCarouselEntryData) other;
                return Intrinsics.areEqual(this.imageUrls, that.imageUrls);
            }
        }
    }

    /**
     * A label-and-value row; unlike OneColumnDataItem it takes position, variant, singleLine and
     * identifier from the caller, and all seven fields feed equals and hashCode.
     */
    public static final class TwoColumnDataItem extends EntryData {

        @NotNull
        public final ViewHolderWrapper label;
        @NotNull
        public final ViewHolderWrapper value;
        public final int icon;
        @NotNull
        public final EntryItemPosition position;
        @NotNull
        public final ColumnEntryDataVariant variant;
        public final boolean singleLine;
        public final int identifier;

        /**
         * Stores every argument unchanged. Nothing here ties identifier to icon; only the masked
         * constructor below sets them to the same value.
         */
        @SuppressWarnings("hiding")
        public TwoColumnDataItem(@NotNull final ViewHolderWrapper label,
                                 @NotNull final ViewHolderWrapper value,
                                 @DrawableRes final int icon,
                                 @NotNull final EntryItemPosition position,
                                 @NotNull final ColumnEntryDataVariant variant,
                                 final boolean singleLine,
                                 final int identifier) {
            super();

            this.label = label;
            this.value = value;
            this.icon = icon;
            this.position = position;
            this.variant = variant;
            this.singleLine = singleLine;
            this.identifier = identifier;
        }

        // Bits of defaultsMask select defaults: 4 -> no icon, 8 -> middle position, 0x20 -> single line
        public TwoColumnDataItem(@NotNull final ViewHolderWrapper label,
                                 @NotNull final ViewHolderWrapper value,
                                 @DrawableRes final int icon,
                                 @NotNull final EntryItemPosition position,
                                 final int defaultsMask) {
            // Trace with icon 7 and position START: defaultsMask 12 (4|8) gives icon -1,
            // identifier -1, position MIDDLE and singleLine false, while a mask of 0x20 alone
            // keeps 7 as both icon and identifier, keeps START and sets singleLine true. The
            // variant is DEFAULT whatever the mask, and bits other than 4, 8 and 0x20 have no
            // effect.
            this(label, value, (defaultsMask & 4) != 0 ? -1 : icon,
                    (defaultsMask & 8) != 0 ? EntryItemPosition.MIDDLE : position, ColumnEntryDataVariant.DEFAULT,
                    (defaultsMask & 0x20) != 0, (defaultsMask & 4) != 0 ? -1 : icon);
        }

        @Override
        public String toString() {
            return "TwoColumDataItem(label=" + this.label + ", value=" + this.value + ", icon=" + this.icon + ", position=" + this.position + ", variant=" + this.variant + ", singleLine=" + this.singleLine + ", identifier=" + this.identifier + ")";
        }

        @Override
        public int hashCode() {
            int result = this.label.hashCode();
            result = result * 31 + this.value.hashCode();
            result = result * 31 + Integer.hashCode(this.icon);
            result = result * 31 + this.position.hashCode();
            result = result * 31 + this.variant.hashCode();
            result = result * 31 + Boolean.hashCode(this.singleLine);
            return result * 31 + Integer.hashCode(this.identifier);
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.TwoColumnDataItem)) {
                return false;
            } else {
                EntryData.TwoColumnDataItem that = (EntryData.TwoColumnDataItem) other;
                if (!Intrinsics.areEqual(this.label, that.label)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.value, that.value)) {
                    return false;
                } else if (this.icon != that.icon) {
                    return false;
                } else if (this.position != that.position) {
                    return false;
                } else if (this.variant != that.variant) {
                    return false;
                } else if (this.singleLine != that.singleLine) {
                    return false;
                } else {
                    return this.identifier == that.identifier;
                }
            }
        }
    }

    /**
     * A details row whose constructor derives a divider flag and padding values from variant and
     * position. These derived fields are left out of equals, hashCode and toString, which stays
     * consistent because each comes only from variant and position.
     */
    public static final class DetailsListEntryDataItem extends EntryData {

        @DrawableRes
        public final int icon;
        @ColorRes
        @Nullable
        public final Integer colorAttrResId;
        @NotNull
        public final String title;
        @NotNull
        public final String details;
        @NotNull
        public final String urlText;
        @NotNull
        public final DetailsListEntryDataVariant variant;
        @NotNull
        public final EntryItemPosition position;
        @NotNull
        public final ArrayList links;
        public final boolean showDivider;
        @DimenRes
        public final int paddingStart;
        @DimenRes public final int paddingEnd;
        @DimenRes
        public final int paddingHorizontalResId;
        @DimenRes
        public final int paddingVerticalResId;
        @DimenRes
        public final int bottomPaddingResId;

        /**
         * Stores all eight inputs as given; links is a raw ArrayList kept by reference, and
         * colorAttrResId may be null.
         */
        public DetailsListEntryDataItem(@DrawableRes final int icon,
                                        @ColorRes @Nullable final Integer colorAttrResId,
                                        @NotNull final String title,
                                        @NotNull final String details,
                                        @NotNull final String urlText,
                                        @NotNull final DetailsListEntryDataVariant variant,
                                        @NotNull final EntryItemPosition position,
                                        @NotNull final ArrayList links) {
            super();
            this.icon = icon;
            this.colorAttrResId = colorAttrResId;
            this.title = title;
            this.details = details;
            this.urlText = urlText;
            this.variant = variant;
            this.position = position;
            this.links = links;
            // Only DEFAULT rows not at START get a divider. A DEFAULT list with START, MIDDLE and
            // END items has showDivider false, true and true, and any other variant has false
            // everywhere.
            this.showDivider = this.variant == DetailsListEntryDataVariant.DEFAULT && this.position != EntryItemPosition.START;
            // Edge paddings apply only to the DEFAULT variant; every other variant leaves both
            // paddingStart and paddingEnd at -1.
            final boolean addStartPaddings = this.position == EntryItemPosition.START && this.variant == DetailsListEntryDataVariant.DEFAULT;
            final boolean addEndPaddings = this.position == EntryItemPosition.END && this.variant == DetailsListEntryDataVariant.DEFAULT;
            // Both edges use the same value. A row has one position, so at most one of
            // paddingStart and paddingEnd is set, and MIDDLE rows get -1 for both.
            this.paddingStart = addStartPaddings ? 2131166293 : -1;
            this.paddingEnd = addEndPaddings ? 2131166293 : -1;
            // These come from the variant alone, so every row of one variant gets the same pair
            // whatever its position.
            this.paddingHorizontalResId = this.variant.getPaddingHorizontalResId();
            this.paddingVerticalResId = this.variant.getPaddingVerticalResId();
            // Only END rows get a bottom padding, equal to the variant's vertical padding. Unlike
            // paddingEnd this is not limited to DEFAULT, so a non-DEFAULT END row has paddingEnd
            // -1 but a set bottomPaddingResId.
            this.bottomPaddingResId = this.position == EntryItemPosition.END ?
                    this.variant.getPaddingVerticalResId() : -1;
        }

        @Override
        public String toString() {
            return "DetailsListEntryDataItem(icon=" + this.icon + ", colorAttrResId=" + this.colorAttrResId + ", title=" + this.title + ", details=" + this.details + ", urlText=" + this.urlText + ", variant=" + this.variant + ", position=" + this.position + ", links=" + this.links + ")";
        }

        /**
         * A null colorAttrResId contributes 0. The parenthesised step folds the color in and
         * multiplies by 31 before adding the title hash, which matches the one-field-per-step
         * pattern of the following lines.
         */
        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.icon);
            Integer color = this.colorAttrResId;
            result = (result * 31 + (color == null ? 0 : color.hashCode())) * 31 + this.title.hashCode();
            result = result * 31 + this.details.hashCode();
            result = result * 31 + this.urlText.hashCode();
            result = result * 31 + this.variant.hashCode();
            result = result * 31 + this.position.hashCode();
            return result * 31 + this.links.hashCode();
        }

        /**
         * links is compared with the list's own equals, which for an ArrayList checks the elements
         * one by one in order.
         */
        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.DetailsListEntryDataItem)) {
                return false;
            } else {
                EntryData.DetailsListEntryDataItem that = (EntryData.DetailsListEntryDataItem) other;
                if (this.icon != that.icon) {
                    return false;
                } else if (!Intrinsics.areEqual(this.colorAttrResId, that.colorAttrResId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.details, that.details)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.urlText, that.urlText)) {
                    return false;
                } else if (this.variant != that.variant) {
                    return false;
                } else if (this.position != that.position) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.links, that.links);
                }
            }
        }
    }

    /**
     * Holds the list of CardsListEntryDataItem in a field typed Object. Equality and hashing go
     * through the list's own methods, so two entries match when their lists hold equal items in
     * the same order.
     */
    public static final class CardsBrandEntryData extends EntryData {

        @NotNull
        public final Object cards;

        public CardsBrandEntryData(@NotNull final List<CardsListEntryDataItem> cards) {
            super();
            this.cards = cards;
        }

        @Override
        public String toString() {
            return "CardsBrandEntryData(cards=" + this.cards + ")";
        }

        @Override
        public int hashCode() {
            return this.cards.hashCode();
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.CardsBrandEntryData)) {
                return false;
            } else {
                EntryData.CardsBrandEntryData that = (EntryData.CardsBrandEntryData) other;
                return Intrinsics.areEqual(this.cards, that.cards);
            }
        }
    }

    /**
     * A button entry whose only input is its text. Because action is set to null and styleResId to
     * a constant, two buttons are equal exactly when their text wrappers are equal.
     */
    public static final class ButtonData extends EntryData {

        @NotNull
        public final ViewHolderWrapper text;
        @Nullable
        public final CommonUiEntryAction action;
        @StyleRes
        public final int styleResId;

        public ButtonData(@NotNull final ViewHolderWrapper text) {
            super();

            this.text = text;
            this.action = null;
            this.styleResId = 2132083918;
        }

        @Override
        public String toString() {
            return "ButtonData(text=" + this.text + ", action=" + this.action + ", styleResId=" + this.styleResId + ")";
        }

        /**
         * With action null the middle term adds 0, so the result reduces to (text hash * 31) * 31
         * + styleResId.
         */
        @Override
        public int hashCode() {
            int result = this.text.hashCode();
            result *= 31;
            CommonUiEntryAction currentAction = this.action;
            int actionHash = currentAction == null ? 0 : currentAction.hashCode();
            return (result + actionHash) * 31 + Integer.hashCode(this.styleResId);
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.ButtonData)) {
                return false;
            } else {
                EntryData.ButtonData that = (EntryData.ButtonData) other;
                if (!Intrinsics.areEqual(this.text, that.text)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.action, that.action)) {
                    return false;
                } else {
                    return this.styleResId == that.styleResId;
                }
            }
        }
    }

    /**
     * An option card whose tag text also decides a flag and an icon. Those two derived fields are
     * left out of equals, hashCode and toString because they follow from tag.
     */
    public static final class OptionCardEntryData extends EntryData {

        @NotNull
        public final String title;
        @NotNull
        public final String description;
        @NotNull
        public final String tag;
        @Nullable
        public final CommonUiEntryAction action;
        public final boolean hasTag;
        @DrawableRes
        public final int tagIconResId;

        public OptionCardEntryData(@NotNull final String title,
                                   @NotNull final String description,
                                   @NotNull final String tag,
                                   @Nullable final CommonUiEntryAction action) {
            super();
            this.title = title;
            this.description = description;
            this.tag = tag;
            this.action = action;
            // isBlank treats an empty tag and a whitespace-only tag alike, so tag "  " gives
            // hasTag false while "New" gives true.
            this.hasTag = !StringsKt.isBlank(this.tag);
            // These are the same two drawable values that LoyaltyItemFilterData chooses between on
            // isSelected, with the first used when the flag is true.
            this.tagIconResId = this.hasTag ? 2131165290 : 2131165289;
        }

        @Override
        public String toString() {
            return "OptionCardEntryData(title=" + this.title + ", description=" + this.description + ", tag=" + this.tag + ", action=" + this.action + ")";
        }

        @Override
        public int hashCode() {
            int result = this.title.hashCode();
            result = result * 31 + this.description.hashCode();
            result = result * 31 + this.tag.hashCode();
            result = (result * 31) + ((this.action == null) ? 0 : this.action.hashCode());

            return result;
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.OptionCardEntryData)) {
                return false;
            } else {
                EntryData.OptionCardEntryData that = (EntryData.OptionCardEntryData) other;
                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.description, that.description)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tag, that.tag)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.action, that.action);
                }
            }
        }
    }

    /**
     * Does not extend EntryData; it is the element type that CardsBrandEntryData's constructor
     * takes, holding an icon, a title and an optional urlText.
     */
    public static final class CardsListEntryDataItem {

        @DrawableRes
        public final int icon;
        @NotNull
        public final String title;
        @Nullable
        public final String urlText;

        /**
         * The arguments come title first and icon second, the reverse of the field order used by
         * toString, hashCode and equals.
         */
        public CardsListEntryDataItem(@NotNull final String title, @DrawableRes final int icon, @Nullable final String urlText) {
            super();
            this.icon = icon;
            this.title = title;
            this.urlText = urlText;
        }

        @NotNull
        @Override
        public String toString() {
            return "CardsListEntryDataItem(icon=" + this.icon + ", title=" + this.title + ", urlText=" + this.urlText + ")";
        }

        @Override
        public int hashCode() {
            // Expands to (31*icon + title hash)*31 + urlText hash, where a null urlText adds 0;
            // for icon 1, a title hash of 2 and a null urlText this is (31+2)*31 = 1023.
            return 31 * ((31 * Integer.hashCode(this.icon)) + this.title.hashCode()) + (this.urlText == null ? 0 : this.urlText.hashCode());
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CardsListEntryDataItem)) {
                return false;
            } else {
                CardsListEntryDataItem that = (CardsListEntryDataItem) other;
                if (this.icon != that.icon) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.urlText, that.urlText);
                }
            }
        }
    }

    /**
     * A title-and-content pair; two items are equal when both strings match.
     */
    public static final class ExpandableListEntryDataItem extends EntryData {
        @NotNull
        public final String title;
        @NotNull
        public final String content;

        public ExpandableListEntryDataItem(@NotNull final String title, @NotNull final String content) {
            super();

            this.title = title;
            this.content = content;
        }

        @Override
        public String toString() {
            return "ExpandableListEntryDataItem(title=" + this.title + ", content=" + this.content + ")";
        }

        @Override
        public int hashCode() {
            int result = this.title.hashCode();
            return result * 31 + this.content.hashCode();
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ExpandableListEntryDataItem)) {
                return false;
            } else {
                ExpandableListEntryDataItem that = (ExpandableListEntryDataItem) other;
                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.content, that.content);
                }
            }
        }
    }

    /**
     * Holds a list of filters and the index of the selected one, plus an id that is fixed for the
     * type.
     */
    public static final class LoyaltyItemsEntryData extends EntryData {

        @NotNull
        public final ArrayList filters;
        public final int selectedFilterIndex;
        public final long filterSetId;

        /**
         * filters is kept by reference, and selectedFilterIndex is stored without being checked
         * against the list size, so -1 or an index past the end is accepted.
         */
        public LoyaltyItemsEntryData(@NotNull final ArrayList filters, final int selectedFilterIndex) {
            super();
            this.filters = filters;
            this.selectedFilterIndex = selectedFilterIndex;
            // Every instance gets this same filterSetId, so it never separates two entries in
            // equals; toString prints it under the label id.
            this.filterSetId = 999900001L;
        }

        // Not meant to be called; always throws
        public LoyaltyItemsEntryData() {
            throw null;
        }

        @Override
        public String toString() {
            return "LoyaltyItemsEntryData(filters=" + this.filters + ", selectedFilterIndex=" + this.selectedFilterIndex + ", id=" + this.filterSetId + ")";
        }

        /**
         * Long.hashCode XORs the high and low 32 bits. The id fits in 32 bits, so this term adds
         * the id itself, the same for all instances.
         */
        @Override
        public int hashCode() {
            int result = this.filters.hashCode();
            result = result * 31 + Integer.hashCode(this.selectedFilterIndex);
            return result * 31 + Long.hashCode(this.filterSetId);
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.LoyaltyItemsEntryData)) {
                return false;
            } else {
                EntryData.LoyaltyItemsEntryData that = (EntryData.LoyaltyItemsEntryData) other;
                if (!Intrinsics.areEqual(this.filters, that.filters)) {
                    return false;
                } else if (this.selectedFilterIndex != that.selectedFilterIndex) {
                    return false;
                } else {
                    return this.filterSetId == that.filterSetId;
                }
            }
        }
    }

    /**
     * Not an EntryData; describes one filter with an icon, a title, an optional benefit type, an
     * optional redeemed flag and whether it is selected.
     */
    public static final class LoyaltyItemFilterData {

        public final int icon;
        @NotNull
        public final String title;
        @Nullable
        public final String benefitType;
        @Nullable
        public final Boolean redeemed;
        public final boolean isSelected;
        @DrawableRes
        public final int iconResId;

        public LoyaltyItemFilterData(@DrawableRes final int icon,
                                     @NotNull final String title,
                                     @Nullable final String benefitType,
                                     @Nullable final Boolean redeemed,
                                     final boolean isSelected) {
            super();
            this.icon = icon;
            this.title = title;
            this.benefitType = benefitType;
            this.redeemed = redeemed;
            this.isSelected = isSelected;
            // iconResId is derived from isSelected and left out of equals and hashCode, while the
            // icon passed in is kept separately and is compared.
            this.iconResId = this.isSelected ? 2131165290 : 2131165289;

        }

        @NotNull
        @Override
        public String toString() {
            return "LoyaltyItemFilterData(icon=" + this.icon + ", title=" + this.title + ", benefitType=" + this.benefitType + ", redeemed=" + this.redeemed + ", isSelected=" + this.isSelected + ")";
        }

        /**
         * Both nullable fields add 0 when null. A non-null redeemed adds 1231 for TRUE and 1237
         * for FALSE, so null, true and false give three distinct contributions.
         */
        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.icon);
            result = 31 * result + this.title.hashCode();
            result = 31 * result + (this.benefitType == null ? 0 : this.benefitType.hashCode());
            result = 31 * result + (this.redeemed == null ? 0 : this.redeemed.hashCode());
            return 31 * result + Boolean.hashCode(this.isSelected);
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoyaltyItemFilterData)) {
                return false;
            } else {
                LoyaltyItemFilterData that = (LoyaltyItemFilterData) other;
                if (this.icon != that.icon) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.benefitType, that.benefitType)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.redeemed, that.redeemed)) {
                    return false;
                } else {
                    return this.isSelected == that.isSelected;
                }
            }
        }
    }

    /**
     * A name-and-value pair with a categoryId that is the same constant in every instance.
     */
    public static final class LoyaltyCategoryEntryData extends EntryData {

        @NotNull
        public final String attributeName;
        @NotNull
        public final String valueText;
        public final long categoryId;

        public LoyaltyCategoryEntryData(@NotNull final String attributeName, @NotNull final String valueText) {
            super();
            this.attributeName = attributeName;
            this.valueText = valueText;
            // This constant differs from the one in LoyaltyItemsEntryData's filterSetId, so an id
            // read from these fields tells the two types apart but never separates two entries of
            // the same type.
            this.categoryId = 99990000L;
        }

        @Override
        public String toString() {
            return "LoyaltyCategoryEntryData(attributeName=" + this.attributeName + ", valueText=" + this.valueText + ", id=" + this.categoryId + ")";
        }

        @Override
        public int hashCode() {
            int result = this.attributeName.hashCode();
            result = result * 31 + this.valueText.hashCode();
            return result * 31 + Long.hashCode(this.categoryId);
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.LoyaltyCategoryEntryData)) {
                return false;
            } else {
                EntryData.LoyaltyCategoryEntryData that = (EntryData.LoyaltyCategoryEntryData) other;
                if (!Intrinsics.areEqual(this.attributeName, that.attributeName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.valueText, that.valueText)) {
                    return false;
                } else {
                    return this.categoryId == that.categoryId;
                }
            }
        }
    }

    /**
     * A step row pairing a StepState with a description; StepState's own equals decides the first
     * comparison.
     */
    public static final class StepListEntryDataItem extends EntryData {

        @NotNull
        public final StepState step;
        @NotNull
        public final String description;

        public StepListEntryDataItem(@NotNull final StepState step, @NotNull final String description) {
            super();
            this.step = step;
            this.description = description;
        }

        @Override
        public String toString() {
            return "StepListEntryDataItem(step=" + this.step + ", description=" + this.description + ")";
        }

        @Override
        public int hashCode() {
            int result = this.step.hashCode();
            return result * 31 + this.description.hashCode();
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.StepListEntryDataItem)) {
                return false;
            } else {
                EntryData.StepListEntryDataItem that = (EntryData.StepListEntryDataItem) other;
                if (!Intrinsics.areEqual(this.step, that.step)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.description, that.description);
                }
            }
        }
    }

    /**
     * Wraps one ExpandableTextView.ExpandableTextData and delegates equals and hashCode to it, so
     * equality is exactly as fine-grained as that type defines it.
     */
    public static final class ExpandableTextEntryData extends EntryData {
        @NotNull
        public final ExpandableTextView.ExpandableTextData expandableTextData;

        public ExpandableTextEntryData(@NotNull final ExpandableTextView.ExpandableTextData expandableTextData) {
            super();

            this.expandableTextData = expandableTextData;
        }

        @Override
        public String toString() {
            return "ExpandableTextEntryData(expandableTextData=" + this.expandableTextData + ")";
        }

        @Override
        public int hashCode() {
            return this.expandableTextData.hashCode();
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.ExpandableTextEntryData)) {
                return false;
            } else {
                EntryData.ExpandableTextEntryData that = (EntryData.ExpandableTextEntryData) other;
                return Intrinsics.areEqual(this.expandableTextData, that.expandableTextData);
            }
        }
    }

    /**
     * Pairs a Regex with a link target. The base keeps the pattern in pattern, and each subclass
     * stores the same Regex reference again in regexValue and uses that field in its own equals,
     * hashCode and toString.
     */
    public static abstract class LinkMatcher {

        @NotNull
        public final Regex pattern;

        public LinkMatcher(@NotNull final Regex pattern) {
            this.pattern = pattern;
        }

        /**
         * Keeps its target both as the raw string and as a Uri parsed from it.
         */
        public static final class DeepLink extends LinkMatcher {

            @NotNull
            public final Regex regexValue;
            @NotNull
            public final String deepLink;
            @NotNull
            public final Uri uri;

            public DeepLink(@NotNull final Regex regexValue, @NotNull final String deepLink) {
                super(regexValue);
                this.regexValue = regexValue;
                this.deepLink = deepLink;
                // The Uri is parsed once here, at construction. It is left out of equals and
                // hashCode, which stays consistent because it is derived only from deepLink.
                this.uri = Uri.parse(deepLink);
            }

            @Override
            public String toString() {
                return "DeepLink(regexValue=" + this.regexValue + ", deepLink=" + this.deepLink + ")";
            }

            @Override
            public int hashCode() {
                // Combines regexValue and deepLink with the same 31-multiplier scheme as the entry
                // types.
                int result = this.regexValue.hashCode();
                return result * 31 + this.deepLink.hashCode();
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof EntryData.LinkMatcher.DeepLink)) {
                    return false;
                } else {
                    EntryData.LinkMatcher.DeepLink that = (EntryData.LinkMatcher.DeepLink) other;
                    if (!Intrinsics.areEqual(this.regexValue, that.regexValue)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.deepLink, that.deepLink);
                    }
                }
            }
        }

        /**
         * Same structure as DeepLink, but it keeps the target only as a string, with no parsed
         * Uri.
         */
        public static final class ExternalLink extends LinkMatcher {

            @NotNull
            public final Regex regexValue;
            @NotNull
            public final String externalLink;

            public ExternalLink(@NotNull final Regex regexValue, @NotNull final String externalLink) {
                super(regexValue);
                this.regexValue = regexValue;
                this.externalLink = externalLink;
            }

            @Override
            public String toString() {
                return "ExternalLink(regexValue=" + this.regexValue + ", externalLink=" + this.externalLink + ")";
            }

            @Override
            public int hashCode() {
                int result = this.regexValue.hashCode();
                return result * 31 + this.externalLink.hashCode();
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof EntryData.LinkMatcher.ExternalLink)) {
                    return false;
                } else {
                    EntryData.LinkMatcher.ExternalLink that = (EntryData.LinkMatcher.ExternalLink) other;
                    if (!Intrinsics.areEqual(this.regexValue, that.regexValue)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.externalLink, that.externalLink);
                    }
                }
            }
        }
    }

    /**
     * Field-free singleton like EmptyEntryData; it keeps Object's equals, so it is compared by
     * identity.
     */
    public static final class SeparatorEntryData extends EntryData {
        public static final SeparatorEntryData INSTANCE = new SeparatorEntryData();
    }

    /**
     * Another field-free singleton, also compared by identity.
     */
    public static final class HeaderEntryData extends EntryData {
        public static final HeaderEntryData INSTANCE = new HeaderEntryData();
    }

    /**
     * Wraps one string; equals and hashCode are those of the string.
     */
    public static final class SimpleBannerEntryData extends EntryData {
        @NotNull
        public final String bannerImageUrl;

        public SimpleBannerEntryData(@NotNull final String bannerImageUrl) {
            super();
            this.bannerImageUrl = bannerImageUrl;
        }

        @Override
        public String toString() {
            return "SimpleBannerEntryData(bannerImageUrl=" + this.bannerImageUrl + ")";
        }

        @Override
        public int hashCode() {
            return this.bannerImageUrl.hashCode();
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.SimpleBannerEntryData)) {
                return false;
            } else {
                EntryData.SimpleBannerEntryData that = (EntryData.SimpleBannerEntryData) other;
                return Intrinsics.areEqual(this.bannerImageUrl, that.bannerImageUrl);
            }
        }
    }


    // Only identity comparison works; every other use throws
    public static final class UnsupportedEntryData extends EntryData {

        /**
         * throw null raises NullPointerException, so printing or logging an instance fails,
         * including through string concatenation.
         */
        @Override
        public String toString() {
            throw null;
        }

        /**
         * Because this throws, an instance cannot go into a HashMap or HashSet or into any code
         * that hashes entries.
         */
        @Override
        public int hashCode() {
            throw null;
        }

        /**
         * Trace: the same reference returns true, an object of another type returns false, and two
         * distinct instances reach the check below.
         */
        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntryData.UnsupportedEntryData)) {
                return false;
            } else {
                // areEqual(null, null) is true, so this branch is taken for every pair of distinct
                // instances and throws NullPointerException.
                if (Intrinsics.areEqual((Object) null, (Object) null)) {
                    throw null;
                }
                return false;
            }
        }
    }

}
