/*
 * Models the state of a step indicator as one of three subclasses: an empty step, a step labeled
 * with a number string, or a final step shown with an icon resource. Callers tell the states apart
 * by subclass. NumberedStep and FinalStep compare by their single field. EmptyStep keeps Object
 * identity and offers a shared instance.
 */
package app.cart.entries;

import app.bootstrap.NavArgsHelper;

import java.util.Objects;

public abstract class StepState {

    public static final class EmptyStep extends StepState {
        /**
         * EmptyStep does not override equals, so comparisons with this instance are by identity.
         * Its public constructor can create other instances that are not equal to this one.
         */
        public final static EmptyStep empty = new EmptyStep();

        public EmptyStep() {
        }
    }

    public static final class NumberedStep extends StepState {
        public final String number;

        public NumberedStep(String number) {
            super();

            this.number = number;
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NumberedStep)) {
                return false;
            }

            NumberedStep stepStep = (NumberedStep) o;

            if (!Objects.equals(this.number, stepStep.number)) {
                return false;
            }

            return true;
        }

        public final int hashCode() {
            // number must be non-null here, although equals accepts null.
            return this.number.hashCode();
        }

        public final String toString() {
            // The label reads Step rather than NumberedStep.
            return NavArgsHelper.appendAndBuild(new StringBuilder("Step(number="), this.number, ")");
        }
    }

    public static final class FinalStep extends StepState {
        public final int iconResId;

        public FinalStep(int iconResId) {
            this.iconResId = iconResId;
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FinalStep)) {
                return false;
            }

            FinalStep finalStep = (FinalStep) o;

            if (this.iconResId != finalStep.iconResId) {
                return false;
            }

            return true;
        }

        public final int hashCode() {
            return Integer.hashCode(this.iconResId);
        }

        public final String toString() {
            // The label reads Final, and the int id is passed straight to appendAndBuild.
            return NavArgsHelper.appendAndBuild(new StringBuilder("Final(iconResId="), this.iconResId, ")");
        }
    }
}
