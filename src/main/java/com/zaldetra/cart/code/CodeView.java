/*
 * Models a sealed set of Parcelable codes, each of which is auto, email or phone and carries one
 * non-null String returned by getValue. Every subtype writes just that string to a Parcel, and its
 * CREATOR reads it back in the same single-field layout. Equality and hashing depend on the
 * concrete subtype plus the value, so two subtypes holding the same text are never equal.
 */
package com.zaldetra.cart.code;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class CodeView implements Parcelable {
    /**
     * The no-arg constructor is private, so new subtypes can only come through the int
     * constructor. That constructor ignores its argument, and the subtypes here pass 0.
     */
    private CodeView() {
    }

    public CodeView(int i) {
        this();
    }

    public abstract String getValue();

    /**
     * The CREATOR field is the static hook that Parcelable rebuilding requires; renaming it breaks
     * reading from a Parcel.
     */
    public static final class AutoCodeView extends CodeView {
        public static final Parcelable.Creator<AutoCodeView> CREATOR = new AutoCodeViewCreator();
        public final String value;

        public static final class AutoCodeViewCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString() yields null when the Parcel holds a null string, and the
                // constructor's non-null check then throws instead of building an empty code.
                return new AutoCodeView(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                // Returns an array of null slots of length i for the Parcelable machinery to fill
                // in.
                return new AutoCodeView[i];
            }
        }

        public AutoCodeView(String value) {
            super(0);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        /**
         * Same-class instances with equal strings are equal; for example, EmailCodeView("12")
         * never equals PhoneCodeView("12") because of the instanceof check.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AutoCodeView)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((AutoCodeView) obj).value);
        }

        @Override // com.zaldetra.cart.code.CodeView
        public final String getValue() {
            return this.value;
        }

        /**
         * Uses only the value, which matches equals, since equal objects always share the same
         * value.
         */
        public final int hashCode() {
            return this.value.hashCode();
        }

        public final String toString() {
            // The class-name prefix, the value and a closing parenthesis are handed to
            // NavArgsHelper.appendAndBuild.
            return NavArgsHelper.appendAndBuild(new StringBuilder("AutoCodeView(value="), this.value, ")");
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.value);
        }
    }

    /**
     * Follows the same layout as AutoCodeView: one String field, written and read as a single
     * Parcel string.
     */
    public static final class EmailCodeView extends CodeView {
        public static final Parcelable.Creator<EmailCodeView> CREATOR = new EmailCodeViewCreator();
        public final String value;

        public static final class EmailCodeViewCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string read from the Parcel fails the constructor's non-null check.
                return new EmailCodeView(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new EmailCodeView[i];
            }
        }

        public EmailCodeView(String value) {
            super(0);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        /**
         * Only another EmailCodeView with an equal value compares equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmailCodeView)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((EmailCodeView) obj).value);
        }

        @Override // com.zaldetra.cart.code.CodeView
        public final String getValue() {
            return this.value;
        }

        public final int hashCode() {
            return this.value.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("EmailCodeView(value="), this.value, ")");
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.value);
        }
    }

    /**
     * Follows the same one-string layout as the other two subtypes, but a distinct class keeps its
     * codes unequal to theirs.
     */
    public static final class PhoneCodeView extends CodeView {
        public static final Parcelable.Creator<PhoneCodeView> CREATOR = new PhoneCodeViewCreator();
        public final String value;

        public static final class PhoneCodeViewCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // As with the other creators, the read must mirror writeToParcel's single
                // writeString.
                return new PhoneCodeView(parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new PhoneCodeView[i];
            }
        }

        public PhoneCodeView(String value) {
            super(0);
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneCodeView)) {
                return false;
            }
            // Only another PhoneCodeView with an equal value compares equal.
            return Intrinsics.areEqual(this.value, ((PhoneCodeView) obj).value);
        }

        @Override // com.zaldetra.cart.code.CodeView
        public final String getValue() {
            return this.value;
        }

        public final int hashCode() {
            return this.value.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("PhoneCodeView(value="), this.value, ")");
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.value);
        }
    }
}
