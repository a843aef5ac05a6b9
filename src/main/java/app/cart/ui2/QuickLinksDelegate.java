/*
 * Fills up to five fixed quick-link cards, taking each one's content from the entry at the same
 * list position. bind goes through positions 0 to 4. Each card gets the icon and title of its
 * entry plus a newly built click listener, or is hidden when the list has no entry for it. Entries
 * after the fifth are never shown. initializeViewBinding checks fifteen card, icon and title views
 * plus a divider, and reports the first one that is missing.
 */
package app.cart.ui2;

import app.cart.databinding.QuickLinksBinding;
import app.cart.entries.EntryData;
import adapter.AdapterItem;
import app.ui.clicks.ActionClickListener;
import app.ui.dispatch.ClickListener;
import app.ui.callbacks2.own.ViewClickListener;
import app.ui.dispatch.own.ClickHandler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuickLinksDelegate extends AdapterItem {
    /**
     * The type is Object, but the only assignment is the constructor's List, so bind can always
     * cast it back to List.
     */
    public final Object items;
    public final Function1<String, Unit> onLinkClick;

    public QuickLinksDelegate(List<EntryData.CardsListEntryDataItem> list, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(function1, "onLinkClick");
        this.items = list;
        // The cast only narrows the wildcard callback type; the function object stays the same.
        this.onLinkClick = (Function1<String, Unit>) function1;
    }

    @Override // app.items.AdapterItem
    public final int getLayout() {
        return 2131558557;
    }

    // Shows one card per entry, up to five; cards without an entry are hidden.
    @Override // app.items.AdapterItem
    public final void bind(ViewBinding binding) {
        QuickLinksBinding quickLinksBinding = (QuickLinksBinding) binding;
        Intrinsics.checkNotNullParameter(quickLinksBinding, "viewBinding");
        // Each element cast below relies on the constructor's parameter type, which only allows
        // CardsListEntryDataItem lists at compile time.
        List list = (List) this.items;
        // Each size check guards one index. For a list of three entries, cards 0 to 2 are filled,
        // and the fourth and fifth branches hide cardWheels and cardWheelsTires.
        if (list.size() > 0) {
            quickLinksBinding.iconBrands.setImageResource(((EntryData.CardsListEntryDataItem) list.get(0)).icon);
            quickLinksBinding.titleBrands.setText(((EntryData.CardsListEntryDataItem) list.get(0)).title);
            View materialCardView = quickLinksBinding.cardBrands;
            // Each card's listener is built with this delegate and a number that differs per card:
            // 17, 17, 19, 15 and 14. Those listener classes decide which entry a tap refers to,
            // not this method.
            materialCardView.setOnClickListener(new ClickListener(17, this));
            // VISIBLE has to be set explicitly because a recycled card may have been
            // hidden by an earlier, shorter list.
            materialCardView.setVisibility(View.VISIBLE);
        } else {
            // GONE, so the hidden card takes no layout space. An empty list hides all
            // five cards.
            quickLinksBinding.cardBrands.setVisibility(View.GONE);
        }
        // The five branches do not depend on each other and none returns early. So each bind sets
        // every card to either VISIBLE or GONE.
        if (list.size() > 1) {
            quickLinksBinding.iconIcons.setImageResource(((EntryData.CardsListEntryDataItem) list.get(1)).icon);
            quickLinksBinding.titleIcons.setText(((EntryData.CardsListEntryDataItem) list.get(1)).title);
            View materialCardView2 = quickLinksBinding.cardIcons;
            // This ActionClickListener comes from app.ui.clicks. It is not the
            // app.ui.callbacks.own class that CategoryCardDelegate uses.
            materialCardView2.setOnClickListener(new ActionClickListener(17, this));
            materialCardView2.setVisibility(View.VISIBLE);
        } else {
            quickLinksBinding.cardIcons.setVisibility(View.GONE);
        }
        if (list.size() > 2) {
            quickLinksBinding.iconTires.setImageResource(((EntryData.CardsListEntryDataItem) list.get(2)).icon);
            quickLinksBinding.titleTires.setText(((EntryData.CardsListEntryDataItem) list.get(2)).title);
            View materialCardView3 = quickLinksBinding.cardTires;
            // ViewClickListener comes from app.ui.callbacks2.own, and this card passes 19.
            materialCardView3.setOnClickListener(new ViewClickListener(19, this));
            materialCardView3.setVisibility(View.VISIBLE);
        } else {
            quickLinksBinding.cardTires.setVisibility(View.GONE);
        }
        if (list.size() > 3) {
            quickLinksBinding.iconWheels.setImageResource(((EntryData.CardsListEntryDataItem) list.get(3)).icon);
            quickLinksBinding.titleWheels.setText(((EntryData.CardsListEntryDataItem) list.get(3)).title);
            View materialCardView4 = quickLinksBinding.cardWheels;
            // This ClickHandler comes from app.ui.dispatch.own. It is not the
            // app.cart.providers.own class that ActionRowDelegate uses.
            materialCardView4.setOnClickListener(new ClickHandler(15, this));
            materialCardView4.setVisibility(View.VISIBLE);
        } else {
            quickLinksBinding.cardWheels.setVisibility(View.GONE);
        }
        // Index 4 is the last index handled, so a sixth or later entry has no card.
        if (list.size() > 4) {
            quickLinksBinding.iconWheelsTires.setImageResource(((EntryData.CardsListEntryDataItem) list.get(4)).icon);
            quickLinksBinding.titleWheelsTires.setText(((EntryData.CardsListEntryDataItem) list.get(4)).title);
            View materialCardView5 = quickLinksBinding.cardWheelsTires;
            // The fully qualified name is the same app.ui.dispatch.ClickListener class used for
            // card 0, constructed here with 14 instead of 17.
            materialCardView5.setOnClickListener(new app.ui.dispatch.ClickListener(14, this));
            materialCardView5.setVisibility(View.VISIBLE);
        } else {
            quickLinksBinding.cardWheelsTires.setVisibility(View.GONE);
        }
    }

    @Override // app.items.AdapterItem
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i follows each lookup so the exception names the first missing view. The search order is
        // the five cards, the divider, the five icons, then the five titles.
        int i = R.id.cardBrands;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardBrands);
        if (materialCardView != null) {
            i = R.id.cardIcons;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardIcons);
            if (materialCardView2 != null) {
                i = R.id.cardTires;
                MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardTires);
                if (materialCardView3 != null) {
                    i = R.id.cardWheels;
                    MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardWheels);
                    if (materialCardView4 != null) {
                        i = R.id.cardWheelsTires;
                        MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardWheelsTires);
                        if (materialCardView5 != null) {
                            // The divider only has to exist; it is not passed to the binding.
                            if (((MaterialDivider) ViewBindings.findChildViewById(view, R.id.divider)) != null) {
                                i = R.id.iconBrands;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconBrands);
                                if (imageView != null) {
                                    i = R.id.iconIcons;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconIcons);
                                    if (imageView2 != null) {
                                        i = R.id.iconTires;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconTires);
                                        if (imageView3 != null) {
                                            i = R.id.iconWheels;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconWheels);
                                            if (imageView4 != null) {
                                                i = R.id.iconWheelsTires;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconWheelsTires);
                                                if (imageView5 != null) {
                                                    i = R.id.titleBrands;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleBrands);
                                                    if (textView != null) {
                                                        i = R.id.titleIcons;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.titleIcons);
                                                        if (textView2 != null) {
                                                            i = R.id.titleTires;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.titleTires);
                                                            if (textView3 != null) {
                                                                i = R.id.titleWheels;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.titleWheels);
                                                                if (textView4 != null) {
                                                                    i = R.id.titleWheelsTires;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.titleWheelsTires);
                                                                    if (textView5 != null) {
                                                                        // The arguments are the root, then the five cards,
                                                                        // five icons and five titles. Each group follows the
                                                                        // Brands, Icons, Tires, Wheels, WheelsTires order
                                                                        // that bind maps to indexes 0 to 4.
                                                                        return new QuickLinksBinding((ConstraintLayout) view, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, imageView, imageView2, imageView3, imageView4, imageView5, textView, textView2, textView3, textView4, textView5);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // i is not set before the divider lookup, so it is set here.
                                // Without this line, a missing divider would be reported as
                                // cardWheelsTires.
                                i = R.id.divider;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
