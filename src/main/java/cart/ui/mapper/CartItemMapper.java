/*
 * Turns a list of cart entry data into adapter items for display, one item per entry in the same
 * order. mapItems first puts a default in place of each callback whose flag bit is set, then
 * builds three handlers that all items of the call share. It then walks the list and picks each
 * item class from the entry's runtime type, giving each item the callback its kind needs. An entry
 * of an unlisted type ends the mapping with NoWhenBranchMatchedException.
 */
package cart.ui.mapper;

import adapter.AdapterItem;
import app.cart.entries.EntryData;
import app.cart.entries.SpacerData;
import app.cart.ui.ResultHandler;
import app.cart.ui2.ActionRowDelegate;
import app.cart.ui2.BannerCarouselItemEntry;
import app.cart.ui2.ButtonItemEntry;
import app.cart.ui2.CardItemEntry;
import app.cart.ui2.CardsBrandItemEntry;
import app.cart.ui2.CheckboxTextDelegate;
import app.cart.ui2.EmptyRowDelegate;
import app.cart.ui2.ExpandableTextEntry;
import app.cart.ui2.HtmlTextItemEntry;
import app.cart.ui2.IconOrTextItemEntry;
import app.cart.ui2.ImageBannerItemEntry;
import app.cart.ui2.InfoRowDelegate;
import app.cart.ui2.LinkTextDelegate;
import app.cart.ui2.LinkTextItem;
import app.cart.ui2.NestedListDelegate;
import app.cart.ui2.NoOpHtmlLinkListener;
import app.cart.ui2.OneColumnItemEntry;
import app.cart.ui2.SecondaryButtonAction;
import app.cart.ui2.SpacerItem;
import app.cart.ui2.StyledHtmlItemEntry;
import app.cart.ui2.StyledTextItemEntry;
import app.cart.ui2.TitleSubtitleDelegate;
import app.cart.ui2.TwoColumnItemEntry;
import app.htmlview.OnHtmlLinkClickListener;
import app.ui.callbacks.ActionLambda;
import app.ui.callbacks.own.CallbackDispatcher;
import app.ui.callbacks2.DialogCallbackLambda;
import app.ui.details.CallbackHandler;
import app.ui.dispatch.ObjectSupplier;
import app.ui.listeners.ActionHandler;
import callbacks.DialogActionHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import landing.HtmlLinkClickListener;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CartItemMapper {

    // Each set bit in flags replaces the matching callback with its default.
    public static ArrayList mapItems(CartItemMapper mapper, ArrayList list, Function1 onOptionCardClick, Function1 onLinkClick, Function0 onChatSupportClick, HtmlLinkClickListener htmlLinkClickListener, Function1 onLoyaltyCategoryClick, Function1 onDataLinkClick, int flags) {
        // A local variable of the wider OnHtmlLinkClickListener type, so the flag 16 default,
        // NoOpHtmlLinkListener, can replace the passed listener.
        OnHtmlLinkClickListener linkClickListener = htmlLinkClickListener;
        // Bits 2, 4, 8, 16, 32 and 64 each guard one callback; for example, flags 6 (2 | 4)
        // replaces only onOptionCardClick and onLinkClick and keeps the others as passed.
        if ((flags & 2) != 0) {
            onOptionCardClick = new ActionHandler(9);
        }
        if ((flags & 4) != 0) {
            onLinkClick = new ResultHandler(7);
        }
        if ((flags & 8) != 0) {
            onChatSupportClick = new ObjectSupplier(6);
        }
        if ((flags & 16) != 0) {
            linkClickListener = new NoOpHtmlLinkListener();
        }
        if ((flags & 32) != 0) {
            onLoyaltyCategoryClick = new DialogCallbackLambda(8);
        }
        if ((flags & 64) != 0) {
            onDataLinkClick = new ActionLambda(4);
        }
        // Created once per call and shared by every item of the call that needs one:
        // callbackHandler by both column items, dialogActionHandler by button items, and
        // menuActionHandler by unsupported-entry items.
        CallbackHandler callbackHandler = new CallbackHandler(1);
        DialogActionHandler dialogActionHandler = new DialogActionHandler(5);
        app.ui.menu.DialogActionHandler menuActionHandler = new app.ui.menu.DialogActionHandler(8);
        // getClass throws NullPointerException when mapper is null, before any item is built.
        mapper.getClass();
        // The checks run after the defaults, so a null argument whose flag bit is set passes,
        // while a null argument without its bit throws.
        Intrinsics.checkNotNullParameter(onOptionCardClick, "onOptionCardClick");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Intrinsics.checkNotNullParameter(onChatSupportClick, "onChatSupportClick");
        Intrinsics.checkNotNullParameter(linkClickListener, "linkClickListener");
        Intrinsics.checkNotNullParameter(onLoyaltyCategoryClick, "onLoyaltyCategoryClick");
        Intrinsics.checkNotNullParameter(onDataLinkClick, "onDataLinkClick");
        // collectionSizeOrDefault returns the list's size here, so the result is allocated once at
        // the input's length.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Each element is cast to EntryData, so an element of another type throws
        // ClassCastException; a null element matches none of the instanceof tests and reaches the
        // final throw.
        for (EntryData entry : (ArrayList<EntryData>) list) {
            AdapterItem item;
            if (entry instanceof EntryData.DetailsListEntryDataItem) {
                // Details-list entries get onDataLinkClick, FAQ and card-brand entries share
                // onLinkClick, and rich, simple, expandable and unsupported text entries share
                // linkClickListener.
                item = new LinkTextItem((EntryData.DetailsListEntryDataItem) entry, onDataLinkClick);
            } else if (entry instanceof EntryData.SeparatorEntryData) {
                item = new EmptyRowDelegate();
            } else if (entry instanceof EntryData.FaqEntryData) {
                item = new LinkTextDelegate((EntryData.FaqEntryData) entry, onLinkClick);
            } else if (entry instanceof EntryData.EmptyEntryData) {
                item = new ActionRowDelegate(onChatSupportClick);
            } else if (entry instanceof EntryData.OptionCardEntryData) {
                item = new CardItemEntry((EntryData.OptionCardEntryData) entry, onOptionCardClick);
            } else if (entry instanceof EntryData.RichTextEntryData) {
                item = new HtmlTextItemEntry((EntryData.RichTextEntryData) entry, linkClickListener);
            } else if (entry instanceof EntryData.BannerCarouselEntryData) {
                item = new BannerCarouselItemEntry((EntryData.BannerCarouselEntryData) entry);
            } else if (entry instanceof EntryData.SimpleBannerEntryData) {
                item = new ImageBannerItemEntry((EntryData.SimpleBannerEntryData) entry);
            } else if (entry instanceof EntryData.SimpleTextEntryData) {
                item = new StyledHtmlItemEntry((EntryData.SimpleTextEntryData) entry, linkClickListener);
            } else if (entry instanceof EntryData.SimpleTitleEntryData) {
                item = new StyledTextItemEntry((EntryData.SimpleTitleEntryData) entry);
            } else if (entry instanceof EntryData.StepListEntryDataItem) {
                item = new IconOrTextItemEntry((EntryData.StepListEntryDataItem) entry);
            } else if (entry instanceof EntryData.ExpandableListEntryDataItem) {
                item = new InfoRowDelegate((EntryData.ExpandableListEntryDataItem) entry);
            } else if (entry instanceof EntryData.ExpandableTextEntryData) {
                item = new ExpandableTextEntry((EntryData.ExpandableTextEntryData) entry, linkClickListener);
            } else if (entry instanceof EntryData.CardsBrandEntryData) {
                item = new CardsBrandItemEntry((EntryData.CardsBrandEntryData) entry, onLinkClick);
            } else if (entry instanceof EntryData.LoyaltyCategoryEntryData) {
                item = new TitleSubtitleDelegate((EntryData.LoyaltyCategoryEntryData) entry);
            } else if (entry instanceof EntryData.LoyaltyItemsEntryData) {
                item = new NestedListDelegate((EntryData.LoyaltyItemsEntryData) entry, onLoyaltyCategoryClick);
            } else if (entry instanceof EntryData.OneColumnDataItem) {
                // Column items take no caller callback; each wraps the shared callbackHandler in
                // its own CallbackDispatcher class.
                item = new OneColumnItemEntry((EntryData.OneColumnDataItem) entry, new CallbackDispatcher(12, callbackHandler));
            } else if (entry instanceof EntryData.TwoColumnDataItem) {
                item = new TwoColumnItemEntry((EntryData.TwoColumnDataItem) entry, new app.fuel.ui.own.CallbackDispatcher(5, callbackHandler));
            } else if (entry instanceof SpacerData) {
                item = new SpacerItem((SpacerData) entry);
            } else if (entry instanceof EntryData.ButtonData) {
                item = new ButtonItemEntry((EntryData.ButtonData) entry, dialogActionHandler);
            } else if (entry instanceof EntryData.UnsupportedEntryData) {
                item = new CheckboxTextDelegate((EntryData.UnsupportedEntryData) entry, menuActionHandler, linkClickListener);
            } else {
                // HeaderEntryData is the last accepted type and gets a SecondaryButtonAction built
                // without the entry. Any other type throws, and no partial list is returned.
                if (!(entry instanceof EntryData.HeaderEntryData)) {
                    throw new NoWhenBranchMatchedException();
                }
                item = new SecondaryButtonAction();
            }
            items.add(item);
        }
        // Holds exactly as many items as the input list, in the same order.
        return items;
    }
}
