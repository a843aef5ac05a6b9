/*
 * Models the rows of a wallet history detail as one abstract type with five final value classes,
 * each exposing a name through getName. Every subclass defines equals, hashCode and toString over
 * all of its fields, so two instances of the same class with equal field values behave as one key.
 * Instances of different subclasses are never equal, because each equals checks its own concrete
 * class. Fields are final and set only in constructors.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.detail;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import app.bootstrap.NavArgsHelper;


public abstract class CartItem {
    /**
     * Every subclass must supply a name. AldavoFeeItem always returns an empty one.
     */
    public abstract String getName();

    public static final class BravoLioItem extends CartItem {
        public final String name;
        public final String price;

        public BravoLioItem(String name, String price) {
            // Rejects a null name with an exception. Price is allowed to be null, and equals and
            // hashCode both handle that case.
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.price = price;
        }

        @Override // com.zaldetra.cart.mobile.ui.wallet.history.detail.CartItem
        public final String getName() {
            return this.name;
        }

        @Override
        public final String toString() {
            // Renders the class name and each field in order. The last field and the closing text
            // go through NavArgsHelper.appendAndBuild, which returns the finished string.
            return NavArgsHelper.appendAndBuild(new StringBuilder("BravoLioItem(name=").append(this.name).append(", price="), this.price, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BravoLioItem)) {
                return false;
            }
            BravoLioItem bravoLioItem = (BravoLioItem) obj;
            if (!Intrinsics.areEqual(this.name, bravoLioItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, bravoLioItem.price)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null price counts as 0: for name "a" and a null price the result is 97 * 31 + 0 =
            // 3007.
            int result = (this.name.hashCode() * 31) + (this.price == null ? 0 : this.price.hashCode());
            return result;
        }
    }

    public static final class FoodItem extends CartItem {
        public final String amount;
        public final String description;
        public final String name;
        public final String price;

        public FoodItem(String name, String description, String amount, String price) {
            // Name and amount are checked for null. Description and price may be null, and
            // hashCode substitutes 0 for them when they are.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.name = name;
            this.description = description;
            this.amount = amount;
            this.price = price;
        }

        @Override // com.zaldetra.cart.mobile.ui.wallet.history.detail.CartItem
        public final String getName() {
            return this.name;
        }

        @Override
        public final int hashCode() {
            int result = this.name.hashCode() * 31;
            String description = this.description;
            // Folds name and description as 31 * name + description, multiplies that by 31, and
            // hands it with 31 and amount to HashCombiner.combine. The price's hash, or 0, is then
            // added. All four fields feed in, so equal items give equal hashes.
            int combined = HashCombiner.combine((result + (description == null ? 0 : description.hashCode())) * 31, 31, this.amount);
            return (this.price == null ? 0 : this.price.hashCode()) + combined;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("FoodItem(name=").append(this.name).append(", description=").append(this.description)
                    .append(", amount=").append(this.amount).append(", price="), this.price, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FoodItem)) {
                return false;
            }
            FoodItem foodItem = (FoodItem) obj;
            // Compares the four fields in declaration order and stops at the first mismatch;
            // areEqual lets two null descriptions or two null prices match.
            if (!Intrinsics.areEqual(this.name, foodItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, foodItem.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.amount, foodItem.amount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, foodItem.price)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Unlike the other items, neither field is checked in the constructor, so both name and
     * litters may be null and getName can return null.
     */
    public static final class ShellItem extends CartItem {
        public final String litters;
        public final String name;

        public ShellItem(String name, String litters) {
            this.name = name;
            this.litters = litters;
        }

        @Override // com.zaldetra.cart.mobile.ui.wallet.history.detail.CartItem
        public final String getName() {
            return this.name;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("ShellItem(name=").append(this.name).append(", litters="), this.litters, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShellItem)) {
                return false;
            }
            ShellItem shellItem = (ShellItem) obj;
            if (!Intrinsics.areEqual(this.name, shellItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.litters, shellItem.litters)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Both fields use 0 when null, so an item whose fields are both null hashes to 0.
            int result = ((this.name == null ? 0 : this.name.hashCode()) * 31) + (this.litters == null ? 0 : this.litters.hashCode());
            return result;
        }
    }

    /**
     * Takes only a fee. The name is fixed in the constructor, so every instance has the same name,
     * and equality and hashing vary with the fee alone.
     */
    public static final class AldavoFeeItem extends CartItem {
        public final String fee;
        public final String name;

        public AldavoFeeItem(String fee) {
            this.name = "";
            this.fee = fee;
        }

        @Override // com.zaldetra.cart.mobile.ui.wallet.history.detail.CartItem
        public final String getName() {
            return this.name;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("AldavoFeeItem(name=").append(this.name).append(", fee="), this.fee, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AldavoFeeItem)) {
                return false;
            }
            AldavoFeeItem aldavoFeeItem = (AldavoFeeItem) obj;
            // The name test always passes between two AldavoFeeItems, since both hold the same
            // fixed name, which leaves fee as the deciding field.
            if (!Intrinsics.areEqual(this.name, aldavoFeeItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fee, aldavoFeeItem.fee)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = (this.name.hashCode() * 31) + this.fee.hashCode();
            return result;
        }
    }

    /**
     * Same shape and rules as BravoLioItem but a distinct class, so a BravoLioItem and an
     * AldavoItem with identical name and price are not equal.
     */
    public static final class AldavoItem extends CartItem {
        public final String name;
        public final String price;

        public AldavoItem(String name, String price) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.price = price;
        }

        @Override // com.zaldetra.cart.mobile.ui.wallet.history.detail.CartItem
        public final String getName() {
            return this.name;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("AldavoItem(name=").append(this.name).append(", price="), this.price, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AldavoItem)) {
                return false;
            }
            AldavoItem aldavoItem = (AldavoItem) obj;
            if (!Intrinsics.areEqual(this.name, aldavoItem.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, aldavoItem.price)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Matches BravoLioItem's formula, so the two classes with the same fields collide in
            // hash, though equals keeps them apart.
            int result = (this.name.hashCode() * 31) + (this.price == null ? 0 : this.price.hashCode());
            return result;
        }
    }
}
