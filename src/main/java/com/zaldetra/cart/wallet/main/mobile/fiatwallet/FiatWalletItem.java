/*
 * Defines the two kinds of row in the fiat wallet list: a Header wrapping the wallet UI model and
 * a History wrapping one benefits entry. Each row compares, hashes and prints by its single
 * wrapped value, and the adapter's DiffCallback matches rows by those hashes.
 */
package com.zaldetra.cart.wallet.main.mobile.fiatwallet;

import kotlin.jvm.internal.Intrinsics;

import app.model.FiatWalletUiModel;

import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsHistory;

public abstract  class FiatWalletItem {


    public static final class Header extends FiatWalletItem {

        public final FiatWalletUiModel fiatWalletUiModel;

        public Header(FiatWalletUiModel fiatWalletUiModel) {
            super();
            // Rejecting null here lets hashCode call fiatWalletUiModel.hashCode without a null
            // check.
            Intrinsics.checkNotNullParameter(fiatWalletUiModel, "fiatWalletUiModel");
            this.fiatWalletUiModel = fiatWalletUiModel;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FiatWalletItem.Header)) return false;

            if (!Intrinsics.areEqual(fiatWalletUiModel, ((FiatWalletItem.Header)other).fiatWalletUiModel))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The row's hash is just the model's hash, so any change to a field the model hashes
            // gives the adapter a different row identity.
            return fiatWalletUiModel.hashCode();
        }

        @Override
        public String toString() {
            return "Header(fiatWalletUiModel=" + fiatWalletUiModel + ')';
        }
    }

    public static final class History extends FiatWalletItem {

        public final FiatBenefitsHistory fiatBenefitsHistory;

        public History(FiatBenefitsHistory fiatBenefitsHistory) {
            super();
            // Rejecting null here lets hashCode call fiatBenefitsHistory.hashCode without a null
            // check.
            Intrinsics.checkNotNullParameter(fiatBenefitsHistory, "fiatBenefitsHistory");
            this.fiatBenefitsHistory = fiatBenefitsHistory;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FiatWalletItem.History)) return false;
            if (!Intrinsics.areEqual(fiatBenefitsHistory, ((FiatWalletItem.History)other).fiatBenefitsHistory))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The row's hash is just the entry's hash, so a History and a Header whose wrapped
            // values share a hash look alike to the adapter's diffing.
            return fiatBenefitsHistory.hashCode();
        }

        @Override
        public String toString() {
            return "History(fiatBenefitsHistory=" + fiatBenefitsHistory + ')';
        }
    }
}
