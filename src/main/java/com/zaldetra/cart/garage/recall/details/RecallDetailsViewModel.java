/*
 * Holds the recall details screen's dependencies and exposes two observable channels: a state
 * LiveData whose values are Loading, Error, NoConnectionError or RecallEntries, and a single-event
 * channel for NavigateToLorlaTia or None actions. The constructor stores the car service, entry
 * factory and analytics service, sets the entry list to empty and creates both channels. No value
 * is set on either channel here, so observers see nothing until other code writes to the mutable
 * fields. States with data compare by that data; the others are shared instances compared by type.
 */
package com.zaldetra.cart.garage.recall.details;

import adapter.AdapterItem;

import app.analytics3.AnalyticsContract;

import binding.EntryBinding;



import app.lorlatia.flow.RecallDetailsEntryFactory;

import app.ui.SingleEventLiveData;

import app.garage.service.GarageCarService;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import app.bootstrap.NavArgsHelper;

public final class RecallDetailsViewModel extends ViewModel {

    public final GarageCarService garageRepository;
    public final RecallDetailsEntryFactory recallDetailsEntryFactory;
    public final AnalyticsContract logService;
    /**
     * Not final, unlike the other fields: it starts as the empty list and can be replaced. It is a
     * separate reference from the list held inside a RecallEntries state.
     */
    public List<? extends AdapterItem> entries;
    /**
     * mutableEvents and events are one SingleEventLiveData object, and mutableState and state are
     * one MutableLiveData, so writes through either name reach the same observers.
     */
    public final SingleEventLiveData<RecallDetailsAction> mutableEvents;
    public final SingleEventLiveData<RecallDetailsAction> events;
    public final MutableLiveData<RecallDetailsState> mutableState;
    public final MutableLiveData<RecallDetailsState> state;

    public interface RecallDetailsAction {

        /**
         * Action without data, kept as one shared instance; equals accepts any object of this
         * type, so even a second instance would compare equal.
         */
        public final class NavigateToLorlaTia implements RecallDetailsAction {

            public static final NavigateToLorlaTia instance = new NavigateToLorlaTia();

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NavigateToLorlaTia)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -32182983;
            }

            public final String toString() {
                return "NavigateToLorlaTia";
            }
        }

        /**
         * Action that requests nothing; like NavigateToLorlaTia, every None equals every other
         * None.
         */
        public final class None implements RecallDetailsAction {

            public static final None instance = new None();

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof None)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -979371104;
            }

            public final String toString() {
                return "None";
            }
        }
    }

    public interface RecallDetailsState {

        /**
         * Equality and hash delegate to the wrapped throwable, so two Error states are equal only
         * when that throwable's equals says so, which for Throwable is identity unless a subclass
         * overrides it.
         */
        public final class Error implements RecallDetailsState {

            public final Throwable error;

            /**
             * The null check throws on a null error, which lets hashCode call error.hashCode()
             * without guarding.
             */
            public Error(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("Error(error="), this.error, ")");
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                Error error = (Error) other;
                if (!Intrinsics.areEqual(this.error, error.error)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.error.hashCode();
            }
        }

        public final class Loading implements RecallDetailsState {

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
                return -98999041;
            }

            public final String toString() {
                return "Loading";
            }
        }

        /**
         * Carries no throwable, unlike Error, so every NoConnectionError compares equal.
         */
        public final class NoConnectionError implements RecallDetailsState {

            public static final NoConnectionError instance = new NoConnectionError();

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NoConnectionError)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -743163444;
            }

            public final String toString() {
                return "NoConnectionError";
            }
        }

        public final class RecallEntries implements RecallDetailsState {

            public final List<AdapterItem> entries;

            /**
             * Accepts a list of any AdapterItem subtype and stores that same list through an
             * unchecked cast, without copying, so later changes to the passed list show in this
             * state.
             */
            public RecallEntries(List<? extends AdapterItem> entries) {
                Intrinsics.checkNotNullParameter(entries, "entries");
                this.entries = (List<AdapterItem>) (List) entries;
            }

            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("RecallEntries(entries="), this.entries, ")");
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RecallEntries)) {
                    return false;
                }
                RecallEntries recallEntries = (RecallEntries) other;
                // Uses List equality: equal when both hold equal items in the same order, so a
                // state rebuilt from identical rows equals the previous one.
                if (!Intrinsics.areEqual(this.entries, recallEntries.entries)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.entries.hashCode();
            }
        }
    }

    public RecallDetailsViewModel(GarageCarService garageRepository, RecallDetailsEntryFactory recallDetailsEntryFactory, AnalyticsContract logService) {
        Intrinsics.checkNotNullParameter(garageRepository, "garageRepository");
        Intrinsics.checkNotNullParameter(recallDetailsEntryFactory, "recallDetailsEntryFactory");
        Intrinsics.checkNotNullParameter(logService, "logService");
        this.garageRepository = garageRepository;
        this.recallDetailsEntryFactory = recallDetailsEntryFactory;
        this.logService = logService;
        // Starting from the empty list means entries is never null, even before any load.
        this.entries = EmptyList.INSTANCE;
        SingleEventLiveData singleEventLiveData = new SingleEventLiveData();
        this.mutableEvents = singleEventLiveData;
        this.events = singleEventLiveData;
        // MutableLiveData created without an argument holds null, so state.getValue() is null
        // until a state is set.
        MutableLiveData liveData = new MutableLiveData();
        this.mutableState = liveData;
        this.state = liveData;
    }
}
