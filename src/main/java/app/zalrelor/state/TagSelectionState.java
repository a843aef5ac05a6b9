/*
 * Closed set of states for choosing a car tag. Loading, Dismissed, Failure and Cancelled carry no
 * data and each exists as a single shared INSTANCE. TagSelected carries the chosen tag info and
 * TagsRecovered carries the list of tags to present; both compare by that content. Consumers can
 * therefore tell the data-free states apart by identity and the data-carrying ones by value.
 */
package app.zalrelor.state;

import car.tag.CarTagItemPresentation;


import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.models.CarTagInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import app.bootstrap.NavArgsHelper;

/**
 * Abstract with nested final subclasses, so each state is exactly one of the six nested types. The
 * four data-free ones do not override equals and are compared by identity with their INSTANCE.
 */
public abstract class TagSelectionState {

    public static final class Loading extends TagSelectionState {
        /**
         * Use INSTANCE rather than a new Loading(), since another instance would not equal it.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Dismissed extends TagSelectionState {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class TagSelected extends TagSelectionState {
        /**
         * The selected tag. Two TagSelected values are equal when their tagInfo values are equal
         * by CarTagInfo's own equals.
         */
        public final CarTagInfo tagInfo;
        public TagSelected(CarTagInfo tagInfo) {
            this.tagInfo = tagInfo;
        }
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof TagSelected) && Intrinsics.areEqual(this.tagInfo, ((TagSelected) obj).tagInfo)) {
                return true;
            }
            return false;
        }
        public int hashCode() {
            return this.tagInfo.hashCode();
        }
        @NotNull
        public String toString() {
            return "TagSelected(tagInfo=" + this.tagInfo + ")";
        }
    }

    public static final class Failure extends TagSelectionState {
        public static final Failure INSTANCE = new Failure();
    }

    public static final class TagsRecovered extends TagSelectionState {
        /**
         * Equality uses List.equals, so two states match only when they hold equal tags in the
         * same order.
         */
        @NotNull public final List<CarTagItemPresentation> tags;
        public TagsRecovered(@NotNull List<CarTagItemPresentation> tags) {
            this.tags = tags;
        }
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof TagsRecovered) && Intrinsics.areEqual(this.tags, ((TagsRecovered) obj).tags)) {
                return true;
            }
            return false;
        }
        public int hashCode() {
            return this.tags.hashCode();
        }
        @NotNull
        public String toString() {
            // The text follows the same "Name(field=value)" form as TagSelected.toString.
            return NavArgsHelper.appendAndBuild(new StringBuilder("TagsRecovered(tags="), this.tags, ")");
        }
    }

    public static final class Cancelled extends TagSelectionState {
        public static final Cancelled INSTANCE = new Cancelled();
    }
}
