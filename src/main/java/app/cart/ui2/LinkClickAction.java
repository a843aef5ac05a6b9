/*
 * A no-argument function that passes its stored link to the owner's onLinkClick callback when
 * invoked. Both fields are null-checked when invoke runs, not when the object is built.
 */
package app.cart.ui2;

import app.cart.entries.EntryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickAction implements Function0 {
    public final LinkTextItem owner;
    public final EntryData.LinkMatcher link;

    public LinkClickAction(LinkTextItem linkTextItem, EntryData.LinkMatcher linkMatcher) {
        this.owner = linkTextItem;
        this.link = linkMatcher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LinkTextItem linkTextItem = this.owner;
        Intrinsics.checkNotNullParameter(linkTextItem, "this$0");
        EntryData.LinkMatcher linkMatcher = this.link;
        Intrinsics.checkNotNullParameter(linkMatcher, "$link");
        linkTextItem.onLinkClick.invoke(linkMatcher);
        return Unit.INSTANCE;
    }
}
