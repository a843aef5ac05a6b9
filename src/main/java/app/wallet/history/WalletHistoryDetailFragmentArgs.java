/*
 * Navigation arguments for the wallet history detail screen, holding one required HistoryView.
 * fromBundle reads it from a Bundle under the key "historyView". It throws when the key is absent,
 * when the value is null, or when HistoryView is neither Parcelable nor Serializable. Equality and
 * hash delegate to the wrapped HistoryView.
 */
package app.wallet.history;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.mobile.ui.wallet.history.list.HistoryView;

import java.io.Serializable;

public final class WalletHistoryDetailFragmentArgs implements NavArgs {

    public final HistoryView historyView;

    /**
     * Unlike fromBundle, this constructor accepts null, and a null historyView would make hashCode
     * throw.
     */
    public WalletHistoryDetailFragmentArgs(HistoryView historyView) {
        this.historyView = historyView;
    }

    public static final WalletHistoryDetailFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails before any type check or read with an IllegalArgumentException
        // naming the argument.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", WalletHistoryDetailFragmentArgs.class, "historyView"))
            throw new IllegalArgumentException("Required argument \"historyView\" is missing and does not have an android:defaultValue");
        // The check is on the declared class, not on the stored value, so it gives the same result
        // on every call; the else branch is reached only if HistoryView implements neither
        // interface.
        if (Parcelable.class.isAssignableFrom(HistoryView.class) || Serializable.class.isAssignableFrom(HistoryView.class)) {
            // Reads the value without a type-specific getter and casts it, so a value of another
            // type stored under this key fails with ClassCastException.
            HistoryView historyView = (HistoryView) bundle.get("historyView");
            if (historyView != null)
                return new WalletHistoryDetailFragmentArgs(historyView);
            throw new IllegalArgumentException("Argument \"historyView\" is marked as non-null but was passed a null value.");
        } else
            throw new UnsupportedOperationException(HistoryView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof WalletHistoryDetailFragmentArgs)) return false;

        WalletHistoryDetailFragmentArgs that = (WalletHistoryDetailFragmentArgs) o;

        if(!Intrinsics.areEqual(this.historyView, that.historyView)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes historyView is non-null, which fromBundle guarantees but the public constructor
        // does not.
        return this.historyView.hashCode();
    }

    @Override
    public final String toString() {
        return "WalletHistoryDetailFragmentArgs(historyView=" + historyView + ")";
    }
}
