/*
 * Adapts a one-argument callback to a row-click function and picks its behavior from kind. Kind 0
 * passes a one-column item straight to the callback and skips the call when the callback is null.
 * Every other kind wraps a CarRecallCampaign in a recall-campaign entry before calling the
 * callback, and that callback must not be null.
 */
package app.cart.ui2;

import app.cart.entries.EntryData;

import com.zaldetra.cart.garage.CarRecallCampaign;
import com.zaldetra.cart.garage.recall.list.RecallEntryListBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickForwarder implements Function1 {
    public final Function1 callback;
    public final int kind;

    public ClickForwarder(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only kind 0 has its own case, so kind 1, 5 or any other value takes the recall path. For
        // example, kind 5 with a campaign forwards a RecallCampaign wrapper.
        switch (this.kind) {
            case 0:
                EntryData.OneColumnDataItem oneColumnDataItem = (EntryData.OneColumnDataItem) obj;
                Intrinsics.checkNotNullParameter(oneColumnDataItem, "it");
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(oneColumnDataItem);
                }
                return Unit.INSTANCE;
            default:
                CarRecallCampaign carRecallCampaign = (CarRecallCampaign) obj;
                Function1 function12 = this.callback;
                // This check runs before the call, so a null callback fails here instead of being
                // skipped as in case 0.
                Intrinsics.checkNotNullParameter(function12, "$onRowClicked");
                Intrinsics.checkNotNullParameter(carRecallCampaign, "it");
                RecallEntryListBuilder.RecallEntryContent.RecallCampaign recallCampaignContent = new RecallEntryListBuilder.RecallEntryContent.RecallCampaign(carRecallCampaign);
                function12.invoke(recallCampaignContent);
                return Unit.INSTANCE;
        }
    }
}
