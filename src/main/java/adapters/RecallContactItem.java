/*
 * Shows CO2 emission disclaimers for a list row. createBinding finds six child views under a
 * LinearLayoutCompat root and builds an ItemRecallContactBinding, and bind shows, hides and fills
 * them from the held Co2DisclaimerEntry. Three flags drive visibility independently.
 * hasWithoutEmitCo2 controls the without-emission separator, disclaimer and amount;
 * hasWouldEmitCo2 controls the would-emit amount and its separator; bothEmitCo2 controls the
 * separator between the two groups. Both amounts go through the same string resource, so the two
 * lines share one format.
 */
package adapters;

import databinding.ItemRecallContactBinding;

import app.cyredex.ui.CyreDexViewData;

import adapter.AdapterItem;

import app.ui.ViewExtensionsKt;

import app.util2.UtilsKt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecallContactItem extends AdapterItem {

    /**
     * Supplies three visibility flags and two CO2 amounts, and is set once in the constructor.
     */
    public final CyreDexViewData.Co2DisclaimerEntry data;

    public RecallContactItem(CyreDexViewData.Co2DisclaimerEntry viewData) {
        this.data = viewData;
    }

    @Override
    public final int getLayoutId() {
        return 2131558850;
    }

    @Override
    public final void bind(@NonNull ViewBinding viewBinding) {
        ItemRecallContactBinding binding = (ItemRecallContactBinding) viewBinding;

        View withoutEmissionSeparator = binding.co2WithoutEmitSeparator;
        withoutEmissionSeparator.setVisibility(data.hasWithoutEmitCo2 ? View.VISIBLE : View.GONE);

        View co2WithoutEmitDisclaimer = binding.co2WithoutEmitDisclaimer;
        co2WithoutEmitDisclaimer.setVisibility(data.hasWithoutEmitCo2 ? View.VISIBLE : View.GONE);
        TextView co2WithoutEmitDisclaimerAmount = binding.co2WithoutEmitDisclaimerAmount;

        co2WithoutEmitDisclaimerAmount.setVisibility(data.hasWithoutEmitCo2 ? View.VISIBLE : View.GONE);
        LinearLayoutCompat root = binding.root;
        // The amount is formatted with formatNumber(amount, 0, false). The text is set whatever
        // the flag says, so a hidden amount still holds the current value.
        co2WithoutEmitDisclaimerAmount.setText(ViewExtensionsKt.getFormattedString(root, 2132019006, UtilsKt.formatNumber(data.withoutEmitCo2Amount, 0, false)));

        TextView co2WouldEmitDisclaimerAmount = binding.co2WouldEmitDisclaimerAmount;

        co2WouldEmitDisclaimerAmount.setVisibility(data.hasWouldEmitCo2 ? View.VISIBLE : View.GONE);
        co2WouldEmitDisclaimerAmount.setText(ViewExtensionsKt.getFormattedString(root, 2132019006, UtilsKt.formatNumber(data.wouldEmitCo2Amount, 0, false)));

        // This local actually holds the co2WouldEmitSeparator view, and it is shown under the same
        // flag as the would-emit amount above.
        TextView co2WouldEmitDisclaimer = binding.co2WouldEmitSeparator;

        co2WouldEmitDisclaimer.setVisibility(data.hasWouldEmitCo2 ? View.VISIBLE : View.GONE);

        View co2BothEmitSeparator = binding.co2BothEmitSeparator;
        // bothEmitCo2 is used as given and is not derived here from the other two flags. The
        // middle separator can therefore show even when one group is hidden.
        co2BothEmitSeparator.setVisibility(data.bothEmitCo2 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public final ViewBinding createBinding(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first missing child. i keeps that child's
        // id for the exception message.
        int i = R.id.co2BothEmitSeparator;
        View bothEmitView = ViewBindings.findChildViewById(view, R.id.co2BothEmitSeparator);
        if (bothEmitView != null) {
            i = R.id.co2WithoutEmitDisclaimer;
            TextView withoutEmitTextView = ViewBindings.findChildViewById(view, R.id.co2WithoutEmitDisclaimer);
            if (withoutEmitTextView != null) {
                i = R.id.co2WithoutEmitDisclaimerAmount;
                TextView withoutEmitAmountTextView = ViewBindings.findChildViewById(view, R.id.co2WithoutEmitDisclaimerAmount);
                if (withoutEmitAmountTextView != null) {
                    i = R.id.co2WithoutEmitSeparator;
                    TextView withoutEmitSeparatorTextView = ViewBindings.findChildViewById(view, R.id.co2WithoutEmitSeparator);
                    if (withoutEmitSeparatorTextView != null) {
                        i = R.id.co2WouldEmitDisclaimerAmount;
                        TextView wouldEmitAmountTextView = ViewBindings.findChildViewById(view, R.id.co2WouldEmitDisclaimerAmount);
                        if (wouldEmitAmountTextView != null) {
                            i = R.id.co2WouldEmitSeparator;
                            TextView wouldEmitSeparatorTextView = ViewBindings.findChildViewById(view, R.id.co2WouldEmitSeparator);
                            if (wouldEmitSeparatorTextView != null) {
                                return new ItemRecallContactBinding((LinearLayoutCompat) view, bothEmitView, withoutEmitTextView, withoutEmitAmountTextView, withoutEmitSeparatorTextView, wouldEmitAmountTextView, wouldEmitSeparatorTextView);
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the resource name of the first missing child. A root that is not a
        // LinearLayoutCompat would instead fail at the cast above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
