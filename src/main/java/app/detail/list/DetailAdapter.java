/*
 * Shows a list of InfoRow items in a RecyclerView using two row layouts: Description rows get a
 * card with a title and a subtitle, and every other row gets a two-column single-line action view.
 * getItemViewType picks the layout for each position, and onCreateViewHolder inflates that layout
 * into the matching binding. onBindViewHolder then writes the row's title, value and value colour
 * into whichever binding the holder carries. ExpiresIn rows also supply their own colour and
 * decide whether the action view's description line is shown. The adapter reads the list it was
 * given directly, so the count and contents follow that list at each call.
 */
package app.detail.list;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding3.CardTextBinding;
import app.ui.binding3.SingleActionBinding;

import detail.InfoRow;

import androidx.viewbinding.ViewBinding;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldetra.cart.legal.aldavo.components.TwoColsSingleLineActionView;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

/**
 * Holders are DetailViewHolder, whose binding is either a SingleActionBinding or a CardTextBinding
 * depending on the view type.
 */
public final class DetailAdapter extends RecyclerView.Adapter<DetailViewHolder> implements PagedListView.ItemCap {
    /**
     * The caller's list is kept by reference and read on every count and bind, so the adapter sees
     * any change made to it.
     */
    public final ArrayList<InfoRow> items;

    public DetailAdapter(ArrayList<InfoRow> arrayList) {
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void setMaxItems(int maxItems) {
        // All rows are shown; the cap is not applied.
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects the card layout in onCreateViewHolder and type 0 selects the single
        // action view; for example, a Description row returns 1 and any other row returns 0.
        return this.items.get(position) instanceof InfoRow.Description ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(DetailViewHolder detailViewHolder, int position) {
        DetailViewHolder holder = detailViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        InfoRow infoRow = this.items.get(position);
        Intrinsics.checkNotNullParameter(infoRow, "detail");
        ViewBinding binding = holder.binding;
        // The title is a string resource id on the row, resolved with the context of the holder's
        // root view.
        String title = binding.getRoot().getContext().getString(infoRow.getTitleResId());
        // Each step checks again which binding the holder has; a holder made by this adapter
        // always has one of these two, so exactly one branch runs.
        SingleActionBinding singleActionBinding = binding instanceof SingleActionBinding ? (SingleActionBinding) binding : null;
        if (singleActionBinding != null) {
            singleActionBinding.actionView.setText1(title);
        } else {
            CardTextBinding cardTextBinding = binding instanceof CardTextBinding ? (CardTextBinding) binding : null;
            if (cardTextBinding != null) {
                cardTextBinding.titleView.setText(title);
            }
        }
        // The row's value becomes the second column of the action view or the card's subtitle.
        String value = infoRow.getValue();
        SingleActionBinding singleActionBinding2 = binding instanceof SingleActionBinding ? (SingleActionBinding) binding : null;
        if (singleActionBinding2 != null) {
            singleActionBinding2.actionView.setText2(value);
        } else {
            CardTextBinding cardTextBinding2 = binding instanceof CardTextBinding ? (CardTextBinding) binding : null;
            if (cardTextBinding2 != null) {
                cardTextBinding2.subtitleView.setText(value);
            }
        }
        // Only ExpiresIn rows carry their own colour; the same cast is used below to decide on the
        // description line.
        InfoRow.ExpiresIn expiresInRow = infoRow instanceof InfoRow.ExpiresIn ? (InfoRow.ExpiresIn) infoRow : null;
        ColorStateList colorStateList;
        if (expiresInRow != null) {
            colorStateList = expiresInRow.color;
        } else {
            // Other rows use the text colour of the style, or red if the style has none
            TypedArray attributes = binding.getRoot().getContext().obtainStyledAttributes(2132083353, new int[]{16842904});
            Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
            // Index 0 is the single attribute requested above, and it must be read before recycle
            // because the TypedArray cannot be used afterwards.
            colorStateList = attributes.getColorStateList(0);
            // One TypedArray is obtained on each bind of a non-ExpiresIn row, so each one is
            // recycled here.
            attributes.recycle();
            if (colorStateList == null) {
                colorStateList = ColorStateList.valueOf(-65536);
                Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(...)");
            }
        }
        // The colour is applied only to the value text and never to the title.
        SingleActionBinding singleActionBinding3 = binding instanceof SingleActionBinding ? (SingleActionBinding) binding : null;
        if (singleActionBinding3 != null) {
            singleActionBinding3.actionView.setTextColors2(colorStateList);
        } else {
            CardTextBinding cardTextBinding3 = binding instanceof CardTextBinding ? (CardTextBinding) binding : null;
            if (cardTextBinding3 != null) {
                cardTextBinding3.subtitleView.setTextColor(colorStateList);
            }
        }
        // Only ExpiresIn rows touch the description line, and only in the single action layout;
        // card bindings have no description view.
        if (expiresInRow != null) {
            SingleActionBinding singleActionBinding4 = binding instanceof SingleActionBinding ? (SingleActionBinding) binding : null;
            View descriptionTextView = singleActionBinding4 != null ? singleActionBinding4.actionView.getDescriptionTextView() : null;
            if (descriptionTextView != null) {
                // VISIBLE when the row asks for its expiration disclaimer, otherwise GONE so the
                // line takes no space.
                descriptionTextView.setVisibility(expiresInRow.shouldShowExpirationDisclaimer ? View.VISIBLE : View.GONE);
            }
            SingleActionBinding singleActionBinding5 = binding instanceof SingleActionBinding ? (SingleActionBinding) binding : null;
            TextView descriptionTextView2 = singleActionBinding5 != null ? singleActionBinding5.actionView.getDescriptionTextView() : null;
            if (descriptionTextView2 == null) {
                return;
            }
            // The text is set whatever visibility was chosen above; the early return only covers a
            // holder with no description view.
            descriptionTextView2.setText(2132020508);
        }
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewBinding singleActionBinding;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 0 comes from getItemViewType for every non-Description row.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself;
            // the layout root must be a TwoColsSingleLineActionView, or the cast below throws.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558538, viewGroup, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            singleActionBinding = new SingleActionBinding((TwoColsSingleLineActionView) view);
        } else {
            View cardView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558539, viewGroup, false);
            // missingId tracks the first required child view that could not be found
            int missingId = 2131363839;
            // The container is looked up only to prove the layout has it; it is not kept in the
            // binding.
            Object container = (ConstraintLayout) ViewBindings.findChildViewById(cardView, 2131363839);
            if (container != null) {
                missingId = 2131364624;
                Object titleView = (TextView) ViewBindings.findChildViewById(cardView, 2131364624);
                if (titleView != null) {
                    missingId = 2131364927;
                    TextView textView = (TextView) ViewBindings.findChildViewById(cardView, 2131364927);
                    if (textView != null) {
                        // Reached only when all three children exist; the layout root must be a
                        // MaterialCardView for this cast to succeed.
                        singleActionBinding = new CardTextBinding((MaterialCardView) cardView, (TextView) titleView, textView);
                        return new DetailViewHolder(singleActionBinding);
                    }
                }
            }
            // Fails at once with the resource name of the first child not found; for example, if
            // the container and title exist but the subtitle does not, missingId was last set just
            // before the subtitle lookup, so the subtitle is the one named.
            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(missingId)));
        }
        // Only the view type 0 branch reaches this line, because the card branch either returns or
        // throws above.
        return new DetailViewHolder(singleActionBinding);
    }
}
