/*
 * Builds list rows for a list of recall campaigns and defines the kinds of content a recall entry
 * can point to: a campaign, a phone number, a website or a WhatsApp number. buildEntryList appends
 * into a list the caller supplies, so the caller owns that list and anything already in it stays
 * ahead of the new rows. Each campaign becomes a RecallItemEntry whose clicks go through a
 * ClickForwarder to the given callback. The content classes are immutable holders with non-null
 * fields and content-based equality.
 */
package com.zaldetra.cart.garage.recall.list;

import app.bootstrap.NavArgsHelper;

import app.cart.ui2.ClickForwarder;
import app.cart.ui2.SpacerItem;

import garage.recall.ui.RecallItemEntry;

import com.zaldetra.cart.garage.CarRecallCampaign;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RecallEntryListBuilder {

    /**
     * Each implementation wraps one non-null value and compares by it, so two contents of the same
     * kind with equal values are interchangeable as map keys or list items.
     */
    public interface RecallEntryContent {

        public final class PhoneNumber implements RecallEntryContent {

            public final String phone;

            /**
             * The null check throws on a null phone, which lets hashCode use phone directly.
             */
            public PhoneNumber(String phone) {
                Intrinsics.checkNotNullParameter(phone, "phone");
                this.phone = phone;
            }

            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("PhoneNumber(phone="), this.phone, ")");
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PhoneNumber)) {
                    return false;
                }
                PhoneNumber phoneNumber = (PhoneNumber) other;
                if (!Intrinsics.areEqual(this.phone, phoneNumber.phone)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.phone.hashCode();
            }
        }

        public final class RecallCampaign implements RecallEntryContent {

            public final CarRecallCampaign campaign;

            public RecallCampaign(CarRecallCampaign campaign) {
                Intrinsics.checkNotNullParameter(campaign, "campaign");
                this.campaign = campaign;
            }

            /**
             * Equality and hash come from CarRecallCampaign, so two wrappers match only as far as
             * that class's own equals allows.
             */
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RecallCampaign)) {
                    return false;
                }
                RecallCampaign recallCampaign = (RecallCampaign) other;
                if (!Intrinsics.areEqual(this.campaign, recallCampaign.campaign)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.campaign.hashCode();
            }

            public final String toString() {
                return "RecallCampaign(campaign=" + this.campaign + ")";
            }
        }

        public final class Website implements RecallEntryContent {

            public final String websiteUrl;

            /**
             * The URL is stored as given; nothing here checks its form beyond rejecting null.
             */
            public Website(String websiteUrl) {
                Intrinsics.checkNotNullParameter(websiteUrl, "websiteUrl");
                this.websiteUrl = websiteUrl;
            }

            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("Website(websiteUrl="), this.websiteUrl, ")");
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Website)) {
                    return false;
                }
                Website website = (Website) other;
                if (!Intrinsics.areEqual(this.websiteUrl, website.websiteUrl)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.websiteUrl.hashCode();
            }
        }

        public final class Whatsapp implements RecallEntryContent {

            public final String whatsappNumber;

            /**
             * Stored as given after the null check; no formatting of the number happens here.
             */
            public Whatsapp(String whatsappNumber) {
                Intrinsics.checkNotNullParameter(whatsappNumber, "whatsappNumber");
                this.whatsappNumber = whatsappNumber;
            }

            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("Whatsapp(whatsappNumber="), this.whatsappNumber, ")");
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Whatsapp)) {
                    return false;
                }
                Whatsapp whatsapp = (Whatsapp) other;
                if (!Intrinsics.areEqual(this.whatsappNumber, whatsapp.whatsappNumber)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.whatsappNumber.hashCode();
            }
        }
    }

    // Adds one entry per campaign, with spacers around the list and between entries.
    public static void buildEntryList(List listBuilder, List list, Function1 onClick) {
        int topStable = SpacerItem.typeId;
        // The leading spacer is added before the loop, so an empty campaign list still yields two
        // spacers and no entries.
        SpacerItem.Spacers.INSTANCE.addSpacer(listBuilder, 2131166300);
        // Counts campaigns already handled; it tells the first campaign from the rest so dividers
        // go only between entries.
        int i = 0;
        for (Object item : list) {
            int nextIndex = i + 1;
            // The count can only turn negative by passing Integer.MAX_VALUE; the helper throws in
            // that case, so the throw null after it is not reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Every element must be a CarRecallCampaign; any other type throws ClassCastException
            // after earlier rows have already been appended to listBuilder.
            CarRecallCampaign carRecallCampaign = (CarRecallCampaign) item;
            // A divider goes before every campaign but the first: for campaigns A, B and C the
            // rows are top spacer, A, divider, B, divider, C, bottom spacer, seven in all.
            if (i > 0) {
                int dividerStable = SpacerItem.typeId;
                SpacerItem.Spacers.INSTANCE.addSpacer(listBuilder, 2131166295);
            }
            // Each entry gets its own ClickForwarder, but all of them wrap the same onClick
            // callback.
            listBuilder.add(new RecallItemEntry(carRecallCampaign, new ClickForwarder(1, onClick)));
            i = nextIndex;
        }
        int bottomStable = SpacerItem.typeId;
        // The trailing spacer uses the same resource value as the leading one, so the list is
        // padded evenly at both ends.
        SpacerItem.Spacers.INSTANCE.addSpacer(listBuilder, 2131166300);
    }
}
