/*
 * Request body for cancelling a plan, carrying bank account details that Gson serializes under
 * fixed keys. The three text fields may be null, while accountType is required at construction.
 * Getters expose each field, and equals, hashCode and toString cover all four.
 */
package app.plan.remote;

import hashing.HashCombiner;


import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models.AccountType;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class CancelPlanRequest {

    @SerializedName("account")
    private final String account;

    @SerializedName("agency")
    private final String agency;

    @SerializedName("bank")
    private final String bank;

    @SerializedName("accountType")
    private final AccountType accountType;

    public CancelPlanRequest(String account, String agency, String bank, AccountType accountType) {
        // Throws as soon as accountType is null, which lets hashCode call accountType.hashCode()
        // without a null check. account, agency and bank are stored as given, null included.
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        this.account = account;
        this.agency = agency;
        this.bank = bank;
        this.accountType = accountType;
    }

    public final String getAccount() {
        return this.account;
    }

    public final AccountType getAccountType() {
        return this.accountType;
    }

    public final String getAgency() {
        return this.agency;
    }

    public final String getBank() {
        return this.bank;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelPlanRequest)) {
            return false;
        }
        CancelPlanRequest that = (CancelPlanRequest) other;
        if (!Intrinsics.areEqual(this.account, that.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agency, that.agency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bank, that.bank)) {
            return false;
        }
        // accountType is compared with ==, that is by reference, while the text fields use
        // null-safe equality.
        return this.accountType == that.accountType;
    }

    public final int hashCode() {
        // A null account contributes 0. agency and bank are folded in with multiplier 31, and the
        // accountType hash is added last.
        return this.accountType.hashCode() + HashCombiner.combine(HashCombiner.combine((this.account == null ? 0 : this.account.hashCode()) * 31, 31, this.agency), 31, this.bank);
    }

    public final String toString() {
        String account = this.account;
        String agency = this.agency;
        String bank = this.bank;
        AccountType accountType = this.accountType;
        // startBuilder begins the text with the first two labelled values and the label for bank,
        // which the next lines fill in.
        StringBuilder builder = NavArgsHelper.startBuilder("CancelPlanRequest(account=", account, ", agency=", agency, ", bank=");
        builder.append(bank);
        builder.append(", accountType=");
        builder.append(accountType);
        builder.append(")");
        return builder.toString();
    }
}
