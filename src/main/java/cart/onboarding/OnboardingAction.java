/*
 * Models what an onboarding button does as a closed set of variants: an alert that wraps a
 * follow-up action, continue, an in-app deep link, or an external link. Each variant is an
 * immutable value with field-based equality, hashing and toString, so actions can be compared and
 * used as map keys. Continue is a shared singleton that compares equal by type alone.
 */
package cart.onboarding;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.components.CartWarningStyle;

public abstract class OnboardingAction {

    /**
     * An Alert wraps another OnboardingAction, so alerts can chain, and equality recurses into the
     * wrapped action.
     */
    public static final class Alert extends OnboardingAction {
        public final OnboardingAction action;
        public final String message;
        public final CartWarningStyle style;
        public final String title;

        public Alert(String str, String str2, CartWarningStyle cartWarningStyle, OnboardingAction onboardingAction) {
            // Only style is checked for null here; title, message and action are stored as given.
            Intrinsics.checkNotNullParameter(cartWarningStyle, "style");
            this.title = str;
            this.message = str2;
            this.style = cartWarningStyle;
            this.action = onboardingAction;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Alert)) {
                return false;
            }
            Alert alert = (Alert) obj;
            if (!Intrinsics.areEqual(this.title, alert.title) || !Intrinsics.areEqual(this.message, alert.message) || this.style != alert.style || !Intrinsics.areEqual(this.action, alert.action)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Folds the fields with factor 31 in the order title, message, style, action.
            // HashCombiner merges message into the title term, style's hash is added, and that sum
            // times 31 has the action hash added.
            return this.action.hashCode() + ((this.style.hashCode() + HashCombiner.combine(this.title.hashCode() * 31, 31, this.message)) * 31);
        }

        public final String toString() {
            return "Alert(title=" + this.title + ", message=" + this.message + ", style=" + this.style + ", action=" + this.action + ")";
        }
    }

    public static final class Continue extends OnboardingAction {
        /**
         * This shared instance is the one to use. equals accepts any Continue, and the fixed hash
         * keeps every instance consistent with that.
         */
        public static final Continue INSTANCE = new Continue();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Continue;
        }

        public final int hashCode() {
            return -321124146;
        }

        public final String toString() {
            return "Continue";
        }
    }

    public static final class DeepLink extends OnboardingAction {
        /**
         * Holds the raw link text, and equality and the hash go by this string alone.
         */
        public final String deepLink;

        public DeepLink(String str) {
            this.deepLink = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeepLink)) {
                return false;
            }
            return Intrinsics.areEqual(this.deepLink, ((DeepLink) obj).deepLink);
        }

        public final int hashCode() {
            return this.deepLink.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("DeepLink(deepLink="), this.deepLink, ")");
        }
    }

    public static final class ExternalLink extends OnboardingAction {
        /**
         * Because this is a separate type from DeepLink, an ExternalLink and a DeepLink with the
         * same text never compare equal.
         */
        public final String link;

        public ExternalLink(String str) {
            this.link = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExternalLink)) {
                return false;
            }
            return Intrinsics.areEqual(this.link, ((ExternalLink) obj).link);
        }

        public final int hashCode() {
            return this.link.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("ExternalLink(link="), this.link, ")");
        }
    }
}
