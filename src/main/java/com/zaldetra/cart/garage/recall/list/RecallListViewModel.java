/*
 * Holds the recall list screen's dependencies (the AEM repository, car service, entry builder and
 * analytics service) and one LiveData of RecallListEvent values. That single channel carries
 * screen states (Loading, Error, RecallEntries with built rows) as well as requests to open a
 * campaign, dial a number, open a website or start a WhatsApp chat. The constructor stores the
 * dependencies and creates the LiveData, which holds no value until other code sets one. Events
 * with data compare by that data; Error and Loading are shared instances compared by type.
 */
package com.zaldetra.cart.garage.recall.list;

import app.analytics3.AnalyticsContract;

import app.bootstrap.NavArgsHelper;

import app.garage.service.GarageCarService;

import com.zaldetra.cart.aem.data.AemRepository;
import com.zaldetra.cart.garage.CarRecallCampaign;

import kotlin.collections.builders.ListBuilder;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class RecallListViewModel extends ViewModel {

    public final AemRepository aemRepository;
    public final GarageCarService garageCarRepository;
    public final RecallEntryListBuilder recallListEntryFactory;
    public final AnalyticsContract logService;
    /**
     * Both fields reference one plain MutableLiveData, so an observer that subscribes later
     * receives the latest event again, whether it is a state or a navigation request.
     */
    public final MutableLiveData<RecallListEvent> mutableEvents;
    public final MutableLiveData<RecallListEvent> events;

    public interface RecallListEvent {

        /**
         * Carries no cause, unlike the details screen's Error state, so every Error equals every
         * other.
         */
        public final class Error implements RecallListEvent {

            public static final Error instance = new Error();

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return 1843550673;
            }

            public final String toString() {
                return "Error";
            }
        }

        /**
         * Shared instance compared by type; setting it twice still notifies observers each time,
         * since LiveData does not drop equal values.
         */
        public final class Loading implements RecallListEvent {

            public static final Loading instance = new Loading();

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Loading)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -353658171;
            }

            public final String toString() {
                return "Loading";
            }
        }

        /**
         * Two events for equal campaigns are equal, since equality and hash come from
         * CarRecallCampaign.
         */
        public final class NavigateToRecallCampaign implements RecallListEvent {

            public final CarRecallCampaign recallCampaign;

            /**
             * The null check throws on a null campaign, so hashCode and toString can use the field
             * without guarding.
             */
            public NavigateToRecallCampaign(CarRecallCampaign recallCampaign) {
                Intrinsics.checkNotNullParameter(recallCampaign, "recallCampaign");
                this.recallCampaign = recallCampaign;
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NavigateToRecallCampaign)) {
                    return false;
                }
                NavigateToRecallCampaign navigateToRecallCampaign = (NavigateToRecallCampaign) other;
                if (!Intrinsics.areEqual(this.recallCampaign, navigateToRecallCampaign.recallCampaign)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.recallCampaign.hashCode();
            }

            public final String toString() {
                return "NavigateToRecallCampaign(recallCampaign=" + this.recallCampaign + ")";
            }
        }

        public final class OpenPhoneDial implements RecallListEvent {

            public final String phoneNumber;

            /**
             * The number is stored as given after the null check; no formatting or validation
             * happens here.
             */
            public OpenPhoneDial(String phoneNumber) {
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                this.phoneNumber = phoneNumber;
            }

            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("OpenPhoneDial(phoneNumber="), this.phoneNumber, ")");
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OpenPhoneDial)) {
                    return false;
                }
                OpenPhoneDial openPhoneDial = (OpenPhoneDial) other;
                if (!Intrinsics.areEqual(this.phoneNumber, openPhoneDial.phoneNumber)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.phoneNumber.hashCode();
            }
        }

        public final class OpenWebsite implements RecallListEvent {

            public final String websiteUrl;

            /**
             * The URL is kept exactly as passed; only null is rejected.
             */
            public OpenWebsite(String websiteUrl) {
                Intrinsics.checkNotNullParameter(websiteUrl, "websiteUrl");
                this.websiteUrl = websiteUrl;
            }

            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("OpenWebsite(websiteUrl="), this.websiteUrl, ")");
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OpenWebsite)) {
                    return false;
                }
                OpenWebsite openWebsite = (OpenWebsite) other;
                if (!Intrinsics.areEqual(this.websiteUrl, openWebsite.websiteUrl)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.websiteUrl.hashCode();
            }
        }

        public final class OpenWhatsappChat implements RecallListEvent {

            /**
             * Named phoneNumber here, while the matching content class RecallEntryContent.Whatsapp
             * calls the same kind of value whatsappNumber.
             */
            public final String phoneNumber;

            public OpenWhatsappChat(String phoneNumber) {
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                this.phoneNumber = phoneNumber;
            }

            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("OpenWhatsappChat(phoneNumber="), this.phoneNumber, ")");
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OpenWhatsappChat)) {
                    return false;
                }
                OpenWhatsappChat openWhatsappChat = (OpenWhatsappChat) other;
                if (!Intrinsics.areEqual(this.phoneNumber, openWhatsappChat.phoneNumber)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.phoneNumber.hashCode();
            }
        }

        public final class RecallEntries implements RecallListEvent {

            /**
             * Raw List with no element type, so any rows can be stored, such as a list filled by
             * RecallEntryListBuilder.buildEntryList; the list is kept without a copy.
             */
            public final List entries;

            public RecallEntries(List entries) {
                Intrinsics.checkNotNullParameter(entries, "entries");
                this.entries = entries;
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RecallEntries)) {
                    return false;
                }
                RecallEntries recallEntries = (RecallEntries) other;
                // Equal when both lists hold equal rows in the same order, so rebuilding identical
                // rows gives an equal event.
                if (!Intrinsics.areEqual(this.entries, recallEntries.entries)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.entries.hashCode();
            }

            public final String toString() {
                return "RecallEntries(entries=" + this.entries + ")";
            }
        }
    }

    public RecallListViewModel(AemRepository aemRepository, GarageCarService garageCarRepository, RecallEntryListBuilder recallListEntryFactory, AnalyticsContract logService) {
        Intrinsics.checkNotNullParameter(aemRepository, "aemRepository");
        Intrinsics.checkNotNullParameter(garageCarRepository, "garageCarRepository");
        Intrinsics.checkNotNullParameter(recallListEntryFactory, "recallListEntryFactory");
        Intrinsics.checkNotNullParameter(logService, "logService");
        this.aemRepository = aemRepository;
        this.garageCarRepository = garageCarRepository;
        this.recallListEntryFactory = recallListEntryFactory;
        this.logService = logService;
        // One MutableLiveData is created and shared by both event fields; it starts empty, so
        // events.getValue() is null until the first event is set.
        MutableLiveData liveData = new MutableLiveData();
        this.mutableEvents = liveData;
        this.events = liveData;
    }
}
