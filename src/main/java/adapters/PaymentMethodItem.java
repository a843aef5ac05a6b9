/*
 * Renders one fuel purchase row in a list. createBinding looks up the card's child views and wraps
 * them in an ItemPaymentMethodBinding. bind then copies the fields of the held FuelEntry into
 * those views. bind casts its argument, so it needs a binding of that type, such as the one
 * createBinding builds. The fuel line's text and color depend on the payment type and, for
 * non-wallet payments, also on the fuel name.
 */
package adapters;

import databinding.ItemPaymentMethodBinding;

import app.cyredex.ui.CyreDexViewData;

import adapter.AdapterItem;

import app.ui2.ThemeResolverKt;

import app.ui.ViewExtensionsKt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;
import java.util.Objects;

public final class PaymentMethodItem extends AdapterItem {

    /**
     * Set once in the constructor. bind reads its date-time, partner name, price, partner icon,
     * payment type, fuel name and CO2 economy.
     */
    public final CyreDexViewData.FuelEntry data;

    public PaymentMethodItem(CyreDexViewData.FuelEntry fuelEntry) {
        this.data = fuelEntry;
    }

    @Override
    public final int getLayoutId() {
        return 2131558852;
    }

    @Override
    public final void bind(@NonNull ViewBinding viewBinding) {
        ItemPaymentMethodBinding binding = (ItemPaymentMethodBinding) viewBinding;

        binding.paymentMethod.setText(data.fuelDateTime);
        binding.partnerName.setText(data.partnerName);
        binding.price.setText(data.fuelPrice);
        binding.partnerLogo.setImageResource(data.partnerIcon);
        // Objects.equals keeps a null paymentType from throwing. The match is exact and
        // case-sensitive, so "wallet" in lower case takes the else branch.
        if (Objects.equals(data.paymentType, "WALLET")) {
            TextView fuelTypeCO2 = binding.fuelTypeCO2;
            MaterialCardView root = binding.root;
            fuelTypeCO2.setText(ViewExtensionsKt.getFormattedString(root, 2132019011, data.fuelName));
            Context context = fuelTypeCO2.getContext();
            // Each branch sets both the text and the color of fuelTypeCO2, so a second bind on the
            // same views leaves no value from the first.
            fuelTypeCO2.setTextColor(ThemeResolverKt.resolveThemeColor(context, R.attr.mSuccessColor));
        } else {
            Context context2 = binding.fuelTypeCO2.getContext();
            binding.fuelTypeCO2.setTextColor(ThemeResolverKt.resolveThemeColor(context2, R.attr.colorTextPrimary));
            // Lower-casing with Locale.ROOT lets "Etanol" or "ETANOL" match whatever the device
            // language is. fuelName must be non-null here or this call throws.
            String strLowerCase = data.fuelName.toLowerCase(Locale.ROOT);
            if (strLowerCase.equals("etanol")) {
                TextView fuelTypeCO22 = binding.fuelTypeCO2;
                MaterialCardView root2 = binding.root;
                // Only ethanol rows include the CO2 economy figure, boxed as a Long for the format
                // arguments. The early return skips the generic text below.
                fuelTypeCO22.setText(ViewExtensionsKt.getFormattedString(root2, 2132019013, data.fuelName, Long.valueOf(data.co2Economy)));
                return;
            }
            TextView fuelTypeCO23 = binding.fuelTypeCO2;
            MaterialCardView root3 = binding.root;
            fuelTypeCO23.setText(ViewExtensionsKt.getFormattedString(root3, 2132019014, data.fuelName));
        }
    }

    @NonNull
    @Override
    public final ViewBinding createBinding(@NonNull View view) {
        // i holds the id currently being looked up, so the exception at the end names the first
        // child that was missing. The lookups stop at the first null.
        int i = R.id.fuelTypeCO2;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.fuelTypeCO2);
        if (textView != null) {
            i = R.id.paymentMethod;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.paymentMethod);
            if (appCompatTextView != null) {
                i = R.id.partnerLogo;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.partnerLogo);
                if (appCompatImageView != null) {
                    i = R.id.partnerName;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.partnerName);
                    if (appCompatTextView2 != null) {
                        i = R.id.price;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.price);
                        if (appCompatTextView3 != null) {
                            return new ItemPaymentMethodBinding((MaterialCardView) view, textView, appCompatTextView, appCompatImageView, appCompatTextView2, appCompatTextView3);
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null. The root is cast to MaterialCardView
        // without a check, so a different root type throws ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
