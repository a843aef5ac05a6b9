/*
 * Shows a list of Hose items in a RecyclerView. Each row shows the hose name and its price
 * prefixed with "R$". A separator card is shown only when the name contains a default-hose label
 * read from resources. Tapping a row sends that Hose to the handler given at construction, through
 * HoseClickListener kind 0. HoseDiffCallback decides which rows changed when a new list is
 * submitted.
 */
package app.fuel.hose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.InfoLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HoseAdapter extends ListAdapter<Hose, HoseAdapter.HoseViewHolder> {
    /**
     * Invoked by HoseClickListener with the tapped Hose.
     */
    public final Function1<? super Hose, Unit> handler;

    public final class HoseViewHolder extends RecyclerView.ViewHolder {
        public final InfoLayoutBinding binding;

        public HoseViewHolder(InfoLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public HoseAdapter(Function1<? super Hose, Unit> handler) {
        // The diff callback lets submitList work out which rows to insert, remove or rebind.
        super(new HoseDiffCallback());
        this.handler = handler;
    }

    @Override
    public HoseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558872, parent, false);
        // Id reported when a required child view is missing
        int missingId = 2131362309;
        CardView separatorView = ViewBindings.findChildViewById(view, 2131362309);
        if (separatorView != null) {
            missingId = 2131364808;
            if (ViewBindings.<TextView>findChildViewById(view, 2131364808) != null) {
                missingId = 2131364865;
                TextView primaryTextView = ViewBindings.findChildViewById(view, 2131364865);
                if (primaryTextView != null) {
                    missingId = 2131364866;
                    TextView secondaryTextView = ViewBindings.findChildViewById(view, 2131364866);
                    if (secondaryTextView != null) {
                        missingId = 2131364940;
                        if (ViewBindings.findChildViewById(view, 2131364940) != null) {
                            InfoLayoutBinding binding = new InfoLayoutBinding((ConstraintLayout) view, separatorView, primaryTextView, secondaryTextView, 0);
                            return new HoseViewHolder(binding);
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name so the exception message names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(HoseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Hose hose = (Hose) getItem(position);
        Intrinsics.checkNotNullExpressionValue(hose, "getItem(...)");
        holder.binding.primaryTextView.setText(hose.name);
        // The price is inserted through its toString; for example, 12.5 shows as "R$ 12.5", with
        // no currency rounding.
        holder.binding.secondaryTextView.setText(String.format("R$ %s", Arrays.copyOf(new Object[]{hose.price}, 1)));
        CardView cardView = (CardView) holder.binding.separatorView;
        String name = hose.name;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lowercasing independent of the device locale, for example the Turkish
        // dotted i.
        String lowercaseName = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowercaseName, "toLowerCase(...)");
        // Label of the default hose (string resource fuel_pumpcode_label_default_hose)
        String string = holder.binding.getRoot().getContext().getString(2132020238);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String lowercase = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
        // Both sides are lowercased, so this is a case-insensitive substring test: a name "Hose
        // DEFAULT 2" matches a label "Default".
        cardView.setVisibility(StringsKt.contains(lowercaseName, lowercase, false) ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, replacing the one left on a recycled row view.
        holder.itemView.setOnClickListener(new HoseClickListener(this, hose, 0));
    }
}
