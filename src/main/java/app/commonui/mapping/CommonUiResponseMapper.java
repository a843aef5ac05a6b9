/*
 * Turns a remote screen description into a header title and an ordered list of entry models for a
 * screen to render. The single static method walks the response's components in order and resolves
 * each component's type string to an entry-type constant. For each component it builds zero, one
 * or several entries from the component's content, replacing most missing strings and lists with
 * empty ones. Components with unusable content push a header placeholder, and a final pass strips
 * those placeholders, so the result keeps component order without gaps. The optional loyalty
 * filter argument is read only when building loyalty filter items, to mark which one is selected.
 */
package app.commonui.mapping;

import app.cart.entries.CommonUiContent;
import app.cart.entries.CommonUiEntryAction;
import app.cart.entries.EntryData;
import app.cart.entries.StepState;

import app.commonui.remote.CommonUiResponseRemote;
import app.commonui.remote.ComponentRemote;
import app.commonui.remote.ContentComponentActionRemote;
import app.commonui.remote.ContentComponentCarouselBannerRemote;
import app.commonui.remote.ContentComponentDetailsListItemRemote;
import app.commonui.remote.ContentComponentLinkItem;
import app.commonui.remote.ContentComponentLoyaltyFilterItemRemote;
import app.commonui.remote.ContentComponentRemote;
import app.commonui.remote.ContentComponentStepItemRemote;


import app.ui.FragmentUtils;


import com.zaldetra.cart.commonui.entries.model.CommonUiEntryActionType;
import com.zaldetra.cart.commonui.entries.model.CommonUiEntryType;
import com.zaldetra.cart.commonui.entries.model.DetailsListEntryDataVariant;
import com.zaldetra.cart.commonui.entries.model.EntryItemPosition;
import com.zaldetra.cart.commonui.extensions.CartIcon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Stateless holder for the mapping function; nothing is cached or shared between calls, so the
 * same input always yields an equal result.
 */
public final class CommonUiResponseMapper {
    /**
     * Builds the entry list in one pass over the components, switching on each resolved type, then
     * filters out placeholders and pairs the result with the screen header title. The response
     * must be non-null; loyaltyItemFilterData may be null and then only matches loyalty items
     * whose benefit type and redeemed flag are both null.
     */
    public static CommonUiContent mapResponse(CommonUiResponseRemote commonUiResponseRemote, EntryData.LoyaltyItemFilterData loyaltyItemFilterData) {
        Intrinsics.checkNotNullParameter(commonUiResponseRemote, "commonUiResponseRemote");
        ArrayList arrayList = new ArrayList();
        List components = commonUiResponseRemote.getComponents();
        // A null component list is treated as empty, so the result is just the header title with
        // no entries.
        if (components == null) {
            components = EmptyList.INSTANCE;
        }
        // Components are mapped strictly in list order, and every entry they produce is appended
        // to the shared working list, so entry order follows component order.
        for (ComponentRemote componentRemote : (Iterable<ComponentRemote>) components) {
            String type = componentRemote.getType();
            // Linear search over the entry-type constants; the first constant matching wins.
            // Matching is case-insensitive only on the incoming side: the type is uppercased with
            // Locale.ROOT and compared as-is against both the constant's name and its component
            // name. For example, "simple_banner" becomes "SIMPLE_BANNER" and matches that constant
            // by name.
            CommonUiEntryType[] entryTypes = CommonUiEntryType.values();
            int length = entryTypes.length;
            int index = 0;
            CommonUiEntryType entryType;
            while (true) {
                if (index >= length) {
                    entryType = null;
                    break;
                }
                CommonUiEntryType entry = entryTypes[index];
                // The uppercasing is done with Locale.ROOT so that locale-specific case rules
                // cannot change the letters being compared.
                if (Intrinsics.areEqual(entry.name(), type != null ? type.toUpperCase(Locale.ROOT) : null) || Intrinsics.areEqual(entry.getComponentName(), type != null ? type.toUpperCase(Locale.ROOT) : null)) {
                    entryType = entry;
                    break;
                }
                index++;
            }
            // Types that match no constant, including a null type that matches nothing, fall back
            // to UNKNOWN and produce no entry.
            if (entryType == null) {
                entryType = CommonUiEntryType.UNKNOWN;
            }
            // Components without usable content map to HeaderEntryData, which is filtered out at the end.
            switch (entryType) {
                // Dividers carry no content and always add the shared separator instance.
                case DIVIDER:
                    arrayList.add(EntryData.SeparatorEntryData.INSTANCE);
                    break;
                case SIMPLE_BANNER: {
                    ContentComponentRemote content = componentRemote.getContent();
                    String imageUrl = content != null ? content.getImageUrl() : null;
                    // A missing image URL becomes an empty string, so the blank check below covers
                    // both missing and whitespace-only URLs.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    // Only a non-blank URL makes a banner; otherwise a placeholder is added and
                    // later removed, so the component disappears.
                    if (!StringsKt.isBlank(imageUrl)) {
                        arrayList.add(new EntryData.SimpleBannerEntryData(imageUrl));
                        break;
                    } else {
                        arrayList.add(EntryData.HeaderEntryData.INSTANCE);
                        break;
                    }
                }
                case BANNER_CAROUSEL: {
                    ContentComponentRemote content = componentRemote.getContent();
                    List list = content != null ? content.getBanners() : null;
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    ArrayList urls = new ArrayList();
                    // Collects banner URLs, skipping banners whose URL is null.
                    for (ContentComponentCarouselBannerRemote carouselBanner : (Iterable<ContentComponentCarouselBannerRemote>) list) {
                        String url = carouselBanner.getUrl();
                        if (url != null) {
                            urls.add(url);
                        }
                    }
                    ArrayList nonEmptyUrls = new ArrayList();
                    // Only zero-length URLs are dropped here, not whitespace-only ones, so a URL
                    // of "   " still reaches the carousel.
                    for (Object next : urls) {
                        if (((String) next).length() > 0) {
                            nonEmptyUrls.add(next);
                        }
                    }
                    // A carousel is emitted only when at least one URL survives; an empty or
                    // missing banner list turns the component into a removed placeholder.
                    if (!nonEmptyUrls.isEmpty()) {
                        arrayList.add(new EntryData.BannerCarouselEntryData(nonEmptyUrls));
                        break;
                    } else {
                        arrayList.add(EntryData.HeaderEntryData.INSTANCE);
                        break;
                    }
                }
                case SIMPLE_TEXT: {
                    ContentComponentRemote content = componentRemote.getContent();
                    String text = content != null ? content.getText() : null;
                    if (text == null) {
                        text = "";
                    }
                    // Whitespace-only or missing text drops the component; accepted text is passed
                    // through FragmentUtils.wrapText before it is stored.
                    if (!StringsKt.isBlank(text)) {
                        arrayList.add(new EntryData.SimpleTextEntryData(FragmentUtils.wrapText(text)));
                        break;
                    } else {
                        arrayList.add(EntryData.HeaderEntryData.INSTANCE);
                        break;
                    }
                }
                case RICH_TEXT: {
                    ContentComponentRemote content = componentRemote.getContent();
                    String text = content != null ? content.getText() : null;
                    if (text == null) {
                        text = "";
                    }
                    // Unlike simple text, rich text is stored exactly as received, without the
                    // wrapText step.
                    if (!StringsKt.isBlank(text)) {
                        arrayList.add(new EntryData.RichTextEntryData(text));
                        break;
                    } else {
                        arrayList.add(EntryData.HeaderEntryData.INSTANCE);
                        break;
                    }
                }
                case SIMPLE_TITLE: {
                    ContentComponentRemote content = componentRemote.getContent();
                    String title = content != null ? content.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    // The content is fetched again for the variant; a null content gives a null
                    // variant, which keeps the default style.
                    ContentComponentRemote variantContent = componentRemote.getContent();
                    String titleVariant = variantContent != null ? variantContent.getVariant() : null;
                    if (!StringsKt.isBlank(title)) {
                        // Starting style number, used unless the variant selects another below.
                        int style = 2130970093;
                        if (titleVariant != null) {
                            // The variant comparison is case-sensitive: "h1" and "h2" pick their
                            // own style numbers, while "H1", "h3" or any other value keep the
                            // default.
                            switch (titleVariant) {
                                case "h1":
                                    style = 2130970086;
                                    break;
                                case "h2":
                                    style = 2130970088;
                                    break;
                                default:
                                    // "h3" and unknown variants keep the default style
                                    break;
                            }
                        }
                        // The title is wrapped with FragmentUtils.wrapText, the same as simple
                        // text.
                        EntryData.SimpleTitleEntryData simpleTitleEntryData = new EntryData.SimpleTitleEntryData(FragmentUtils.wrapText(title), style);
                        arrayList.add(simpleTitleEntryData);
                        break;
                    } else {
                        arrayList.add(EntryData.HeaderEntryData.INSTANCE);
                        break;
                    }
                }
                // Produces one entry per item and no placeholder, so a missing or empty item list
                // contributes nothing to the result.
                case DETAILS_LIST: {
                    ContentComponentRemote content = componentRemote.getContent();
                    List items = content != null ? content.getItems() : null;
                    if (items == null) {
                        items = EmptyList.INSTANCE;
                    }
                    ContentComponentRemote variantContent = componentRemote.getContent();
                    String variantName = variantContent != null ? variantContent.getVariant() : null;
                    // A missing variant becomes empty, which later matches no variant constant
                    // unless one has an empty name, and so falls back to DEFAULT.
                    if (variantName == null) {
                        variantName = "";
                    }
                    // The capacity hint uses the list's size, because the items are already a
                    // collection.
                    ArrayList detailsItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    // Zero-based index of the current item within the full item list, passed along
                    // with that list to compute the item's position; it advances once per item.
                    int position = 0;
                    for (Object item : items) {
                        ContentComponentDetailsListItemRemote contentComponentDetailsListItemRemote = (ContentComponentDetailsListItemRemote) item;
                        String icon = contentComponentDetailsListItemRemote.getIcon();
                        // Unknown or missing icon names resolve to the placeholder icon, so every
                        // item always has an icon resource.
                        CartIcon fromName = CartIcon.Companion.fromName(CartIcon.Companion, icon);
                        if (fromName == null) {
                            fromName = CartIcon.PLACEHOLDER;
                        }
                        Integer iconColorRes;
                        String iconColor = contentComponentDetailsListItemRemote.getIconColor();
                        // Maps the icon colour name to a colour resource, or to null when no tint
                        // override applies, including for a null colour.
                        if (iconColor != null) {
                            // The hash comparison is only a fast pre-check; the equals call that
                            // follows decides. Only "primary" and "neutralPrimary" yield a
                            // resource, and every other string yields null.
                            int hashCode = iconColor.hashCode();
                            if (hashCode != -314765822) {
                                if (hashCode != 1021758011) {
                                    // "default" and unknown colors keep the default tint
                                    iconColorRes = null;
                                } else if (iconColor.equals("neutralPrimary")) {
                                    iconColorRes = 2130968951;
                                } else {
                                    iconColorRes = null;
                                }
                            } else if (iconColor.equals("primary")) {
                                iconColorRes = 2130968953;
                            } else {
                                iconColorRes = null;
                            }
                        } else {
                            iconColorRes = null;
                        }
                        // A null link list is treated as empty, so the item simply has no link
                        // matchers.
                        List links = contentComponentDetailsListItemRemote.getLinks();
                        if (links == null) {
                            links = EmptyList.INSTANCE;
                        }
                        // A link is kept only when useRegex is exactly TRUE (a null or false flag
                        // drops it) and both its link and its text are non-blank.
                        ArrayList regexLinks = new ArrayList();
                        for (Object next : links) {
                            ContentComponentLinkItem it = (ContentComponentLinkItem) next;
                            if (Intrinsics.areEqual(it.getUseRegex(), Boolean.TRUE)) {
                                String link = it.getLink();
                                if (link == null) {
                                    link = "";
                                }
                                if (!StringsKt.isBlank(link)) {
                                    String text = it.getText();
                                    if (text == null) {
                                        text = "";
                                    }
                                    if (!StringsKt.isBlank(text)) {
                                        regexLinks.add(next);
                                    }
                                }
                            }
                        }
                        // Turns each kept link into a matcher. The link's text is used as the
                        // regular expression, and the link is the target.
                        ArrayList linkMatchers = new ArrayList(CollectionsKt.collectionSizeOrDefault(regexLinks, 10));
                        Iterator linkIterator = regexLinks.iterator();
                        while (linkIterator.hasNext()) {
                            ContentComponentLinkItem contentComponentLinkItem = (ContentComponentLinkItem) linkIterator.next();
                            String link = contentComponentLinkItem.getLink();
                            EntryData.LinkMatcher linkMatcher;
                            if (link != null && StringsKt.startsWith(link, "cart://", false)) {
                                String pattern = contentComponentLinkItem.getText();
                                // A text that is not a valid regular expression makes the Regex
                                // constructor throw, which aborts the whole mapping call.
                                Regex regex = new Regex(pattern == null ? "" : pattern);
                                // The raw link is passed here without a null fallback; the prefix
                                // test above has already proved it non-null.
                                linkMatcher = new EntryData.LinkMatcher.DeepLink(regex, contentComponentLinkItem.getLink());
                            } else {
                                String pattern = contentComponentLinkItem.getText();
                                if (pattern == null) {
                                    pattern = "";
                                }
                                Regex regex = new Regex(pattern);
                                String target = contentComponentLinkItem.getLink();
                                if (target == null) {
                                    target = "";
                                }
                                linkMatcher = new EntryData.LinkMatcher.ExternalLink(regex, target);
                            }
                            linkMatchers.add(linkMatcher);
                        }
                        // Computed from the running index against the unfiltered item list; for
                        // three items the indices passed are 0, 1 and 2.
                        EntryItemPosition itemPosition = EntryItemPosition.Companion.positionOf(position, items);
                        int iconResId = fromName.getIconResId();
                        String title = contentComponentDetailsListItemRemote.getTitle();
                        String details = contentComponentDetailsListItemRemote.getDetails();
                        String url = contentComponentDetailsListItemRemote.getUrl();
                        DetailsListEntryDataVariant variant = null;
                        // The variant lookup is repeated for each item with the same name, so
                        // every item of one component gets the same variant. A constant matches on
                        // its name or its variant name, both compared uppercased.
                        for (DetailsListEntryDataVariant candidate : DetailsListEntryDataVariant.values()) {
                            String upperVariantName = variantName.toUpperCase(Locale.ROOT);
                            if (Intrinsics.areEqual(candidate.name(), upperVariantName) || candidate.getVariantName().toUpperCase(Locale.ROOT).equals(upperVariantName)) {
                                variant = candidate;
                                break;
                            }
                        }
                        if (variant == null) {
                            variant = DetailsListEntryDataVariant.DEFAULT;
                        }
                        // Missing title, details and url become empty strings here; the icon
                        // colour, however, may stay null.
                        EntryData.DetailsListEntryDataItem detailsListEntryDataItem = new EntryData.DetailsListEntryDataItem(iconResId, iconColorRes, title == null ? "" : title, details == null ? "" : details, url == null ? "" : url, variant, itemPosition, linkMatchers);
                        detailsItems.add(detailsListEntryDataItem);
                        position++;
                    }
                    // The items are added flat into the entry list, one entry per item, not
                    // wrapped in a single list entry.
                    arrayList.addAll(detailsItems);
                    break;
                }
                // Always adds exactly one cards entry, even when the content or its items are
                // missing, in which case the cards list is empty.
                case CARDS_LIST: {
                    ContentComponentRemote content = componentRemote.getContent();
                    List<ContentComponentDetailsListItemRemote> items;
                    List cards;
                    // The items are assigned inside the condition, so a null content and a null
                    // item list both take the else branch.
                    if (content != null && (items = content.getItems()) != null) {
                        ArrayList cardItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (ContentComponentDetailsListItemRemote contentComponentDetailsListItemRemote2 : items) {
                            // As in the details list, unknown or missing icon names fall back to
                            // the placeholder icon.
                            CartIcon fromName2 = CartIcon.Companion.fromName(CartIcon.Companion, contentComponentDetailsListItemRemote2.getIcon());
                            if (fromName2 == null) {
                                fromName2 = CartIcon.PLACEHOLDER;
                            }
                            int iconResId2 = fromName2.getIconResId();
                            String title = contentComponentDetailsListItemRemote2.getTitle();
                            if (title == null) {
                                title = "";
                            }
                            String url = contentComponentDetailsListItemRemote2.getUrl();
                            if (url == null) {
                                url = "";
                            }
                            EntryData.CardsListEntryDataItem cardsListEntryDataItem = new EntryData.CardsListEntryDataItem(title, iconResId2, url);
                            cardItems.add(cardsListEntryDataItem);
                        }
                        // Cards whose title is missing or blank are dropped after mapping, because
                        // the title was already defaulted to an empty string.
                        ArrayList titledCards = new ArrayList();
                        for (Object next : cardItems) {
                            if (!StringsKt.isBlank(((EntryData.CardsListEntryDataItem) next).title)) {
                                titledCards.add(next);
                            }
                        }
                        cards = titledCards;
                    } else {
                        cards = null;
                    }
                    EntryData.CardsBrandEntryData cardsBrandEntryData = new EntryData.CardsBrandEntryData(cards != null ? cards : EmptyList.INSTANCE);
                    arrayList.add(cardsBrandEntryData);
                    break;
                }
                // Kept when either the title or the description has non-whitespace text; only when
                // both are blank does the card become a removed placeholder.
                case OPTION_CARD: {
                    ContentComponentRemote content = componentRemote.getContent();
                    String title = content != null ? content.getTitle() : null;
                    if (title == null) {
                        title = "";
                    }
                    ContentComponentRemote descriptionContent = componentRemote.getContent();
                    String description = descriptionContent != null ? descriptionContent.getDescription() : null;
                    if (description == null) {
                        description = "";
                    }
                    if (!StringsKt.isBlank(title) || !StringsKt.isBlank(description)) {
                        ContentComponentRemote labelContent = componentRemote.getContent();
                        String label = labelContent != null ? labelContent.getLabel() : null;
                        if (label == null) {
                            label = "";
                        }
                        ContentComponentRemote actionContent = componentRemote.getContent();
                        ContentComponentActionRemote action;
                        String actionName;
                        // A missing content or action leaves the action name null, which matches
                        // no constant.
                        if (actionContent != null && (action = actionContent.getAction()) != null) {
                            actionName = action.getType();
                        } else {
                            actionName = null;
                        }
                        CommonUiEntryActionType actionType = null;
                        // The action type is matched only on the constant name against the
                        // uppercased type, so "open" matches a constant named OPEN; unmatched or
                        // missing types become UNKNOWN.
                        for (CommonUiEntryActionType candidate : CommonUiEntryActionType.values()) {
                            if (Intrinsics.areEqual(candidate.name(), actionName != null ? actionName.toUpperCase(Locale.ROOT) : null)) {
                                actionType = candidate;
                                break;
                            }
                        }
                        if (actionType == null) {
                            actionType = CommonUiEntryActionType.UNKNOWN;
                        }
                        ContentComponentRemote valueContent = componentRemote.getContent();
                        ContentComponentActionRemote valueAction;
                        String actionValue;
                        if (valueContent != null && (valueAction = valueContent.getAction()) != null) {
                            actionValue = valueAction.getValue();
                        } else {
                            actionValue = null;
                        }
                        // The action value defaults to an empty string, so the card always carries
                        // a non-null action, even one of type UNKNOWN.
                        if (actionValue == null) {
                            actionValue = "";
                        }
                        EntryData.OptionCardEntryData optionCardEntryData = new EntryData.OptionCardEntryData(title, description, label, new CommonUiEntryAction(actionType, actionValue));
                        arrayList.add(optionCardEntryData);
                    } else {
                        arrayList.add(EntryData.HeaderEntryData.INSTANCE);
                    }
                    break;
                }
                // Like the details list, each step becomes its own entry, and an empty or missing
                // step list adds nothing.
                case STEP_LIST: {
                    ContentComponentRemote content = componentRemote.getContent();
                    List steps = content != null ? content.getSteps() : null;
                    if (steps == null) {
                        steps = EmptyList.INSTANCE;
                    }
                    ArrayList stepItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(steps, 10));
                    for (ContentComponentStepItemRemote contentComponentStepItemRemote : (Iterable<ContentComponentStepItemRemote>) steps) {
                        String step = contentComponentStepItemRemote.getStep();
                        StepState stepState;
                        // A step string that parses as an integer becomes a numbered step, keeping
                        // the original string; for example, "3" stays "3" and "-1" is accepted
                        // too.
                        if ((step != null ? StringsKt.toIntOrNull(step) : null) != null) {
                            stepState = new StepState.NumberedStep(step);
                        } else {
                            // Only the exact string "final" gets the final-step icon; "Final", an
                            // empty string, null or other text falls through to the shared empty
                            // step.
                            Integer finalIconRes = Intrinsics.areEqual(step, "final") ? Integer.valueOf(2131231302) : null;
                            if (finalIconRes != null) {
                                stepState = new StepState.FinalStep(finalIconRes.intValue());
                            } else {
                                stepState = StepState.EmptyStep.empty;
                            }
                        }
                        String description = contentComponentStepItemRemote.getDescription();
                        if (description == null) {
                            description = "";
                        }
                        EntryData.StepListEntryDataItem stepListEntryDataItem = new EntryData.StepListEntryDataItem(stepState, description);
                        stepItems.add(stepListEntryDataItem);
                    }
                    arrayList.addAll(stepItems);
                    break;
                }
                // Always adds one FAQ entry, even when every field is missing, in which case all
                // three strings are empty.
                case FAQ: {
                    ContentComponentRemote content = componentRemote.getContent();
                    String text;
                    // The title is used only when the text is null; an empty but non-null text is
                    // kept and does not fall back to the title.
                    if (content == null || (text = content.getText()) == null) {
                        ContentComponentRemote titleContent = componentRemote.getContent();
                        text = titleContent != null ? titleContent.getTitle() : null;
                        if (text == null) {
                            text = "";
                        }
                    }
                    ContentComponentRemote subtitleContent = componentRemote.getContent();
                    String subtitle = subtitleContent != null ? subtitleContent.getSubtitle() : null;
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    ContentComponentRemote captionContent = componentRemote.getContent();
                    String caption = captionContent != null ? captionContent.getCaption() : null;
                    if (caption == null) {
                        caption = "";
                    }
                    arrayList.add(new EntryData.FaqEntryData(text, subtitle, caption));
                    break;
                }
                // Adds the empty entry instance, which is not a header placeholder and therefore
                // survives the final filter.
                case CHAT_SUPPORT:
                    arrayList.add(EntryData.EmptyEntryData.INSTANCE);
                    break;
                // Each item becomes its own expandable entry with a title and body, both
                // defaulting to empty strings; a missing item list adds nothing.
                case EXPANDABLE_LIST: {
                    ContentComponentRemote content = componentRemote.getContent();
                    List items = content != null ? content.getItems() : null;
                    if (items == null) {
                        items = EmptyList.INSTANCE;
                    }
                    ArrayList expandableItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (ContentComponentDetailsListItemRemote contentComponentDetailsListItemRemote3 : (Iterable<ContentComponentDetailsListItemRemote>) items) {
                        String title = contentComponentDetailsListItemRemote3.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        String itemContent = contentComponentDetailsListItemRemote3.getContent();
                        if (itemContent == null) {
                            itemContent = "";
                        }
                        EntryData.ExpandableListEntryDataItem expandableListEntryDataItem = new EntryData.ExpandableListEntryDataItem(title, itemContent);
                        expandableItems.add(expandableListEntryDataItem);
                    }
                    arrayList.addAll(expandableItems);
                    break;
                }
                // Always adds a category entry. The category gets ":" appended, so a missing
                // category is shown as ":" alone, and a missing value becomes empty.
                case LOYALTY_CATEGORY: {
                    ContentComponentRemote content = componentRemote.getContent();
                    String title = content != null ? content.getCategory() : null;
                    if (title == null) {
                        title = "";
                    }
                    ContentComponentRemote valueContent = componentRemote.getContent();
                    String categoryValue = valueContent != null ? valueContent.getCategoryValue() : null;
                    if (categoryValue == null) {
                        categoryValue = "";
                    }
                    EntryData.LoyaltyCategoryEntryData loyaltyCategoryEntryData = new EntryData.LoyaltyCategoryEntryData(title.concat(":"), categoryValue);
                    arrayList.add(loyaltyCategoryEntryData);
                    break;
                }
                // Builds one entry holding every titled loyalty filter item, plus the index of the
                // selected one.
                case LOYALTY_ITEMS: {
                    ContentComponentRemote content = componentRemote.getContent();
                    List loyaltyItems = content != null ? content.getLoyaltyItems() : null;
                    if (loyaltyItems == null) {
                        loyaltyItems = EmptyList.INSTANCE;
                    }
                    ArrayList filterItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(loyaltyItems, 10));
                    for (ContentComponentLoyaltyFilterItemRemote contentComponentLoyaltyFilterItemRemote : (Iterable<ContentComponentLoyaltyFilterItemRemote>) loyaltyItems) {
                        CartIcon fromName3 = CartIcon.Companion.fromName(CartIcon.Companion, contentComponentLoyaltyFilterItemRemote.getIcon());
                        if (fromName3 == null) {
                            fromName3 = CartIcon.PLACEHOLDER;
                        }
                        // An item is selected when both its benefit type and its redeemed flag
                        // equal the filter's, compared with null-safe equality. With a null
                        // filter, an item is selected only when both of its own fields are null as
                        // well.
                        boolean sameBenefitType = Intrinsics.areEqual(contentComponentLoyaltyFilterItemRemote.getBenefitType(), loyaltyItemFilterData != null ? loyaltyItemFilterData.benefitType : null);
                        boolean sameRedeemed = Intrinsics.areEqual(contentComponentLoyaltyFilterItemRemote.getRedeemed(), loyaltyItemFilterData != null ? loyaltyItemFilterData.redeemed : null);
                        boolean selected = sameBenefitType && sameRedeemed;
                        String title = contentComponentLoyaltyFilterItemRemote.getTitle();
                        EntryData.LoyaltyItemFilterData filterItem = new EntryData.LoyaltyItemFilterData(fromName3.getIconResId(), title == null ? "" : title, contentComponentLoyaltyFilterItemRemote.getBenefitType(), contentComponentLoyaltyFilterItemRemote.getRedeemed(), selected);
                        filterItems.add(filterItem);
                    }
                    // Items with a blank title are dropped before the selected index is found, so
                    // the index points into this filtered list.
                    ArrayList titledItems = new ArrayList();
                    for (Object next : filterItems) {
                        if (!StringsKt.isBlank(((EntryData.LoyaltyItemFilterData) next).title)) {
                            titledItems.add(next);
                        }
                    }
                    // Finds the first selected item; later selected items are ignored. For
                    // example, with titles "A", "" and "B" where "B" is selected, the filtered
                    // list is [A, B] and the index is 1.
                    Iterator itemIterator = titledItems.iterator();
                    int selectedIndex = 0;
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            selectedIndex = -1;
                            break;
                        } else if (((EntryData.LoyaltyItemFilterData) itemIterator.next()).isSelected) {
                            break;
                        } else {
                            selectedIndex++;
                        }
                    }
                    // A negative index, meaning nothing is selected, is turned into null here and
                    // then into 0 below, so the first item is treated as selected.
                    Integer selectedPosition = Integer.valueOf(selectedIndex);
                    if (selectedIndex < 0) {
                        selectedPosition = null;
                    }
                    EntryData.LoyaltyItemsEntryData loyaltyItemsEntryData = new EntryData.LoyaltyItemsEntryData(titledItems, selectedPosition != null ? selectedPosition.intValue() : 0);
                    arrayList.add(loyaltyItemsEntryData);
                    break;
                }
                // Unrecognised component types contribute nothing, not even a placeholder.
                case UNKNOWN:
                    break;
                // Reached only by an entry-type constant that has no case above; it aborts the
                // whole mapping.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // A missing screen header title becomes an empty string.
        String screenHeaderTitle = commonUiResponseRemote.getScreenHeaderTitle();
        String headerTitle = screenHeaderTitle != null ? screenHeaderTitle : "";
        ArrayList entries = new ArrayList();
        // Strips every header placeholder added for unusable components while keeping the order of
        // all other entries, including empty entries.
        for (Object next : arrayList) {
            if (!(((EntryData) next) instanceof EntryData.HeaderEntryData)) {
                entries.add(next);
            }
        }
        // The result holds the header title and the filtered entries; an input with no usable
        // components yields an empty entry list, not null.
        return new CommonUiContent(headerTitle, entries);
    }
}
