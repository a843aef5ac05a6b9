/*
 * A list row for one store on the map screen. bind copies a BaseItem into a MapItemBinding,
 * showing name, distance, payment icons, wallet label and working hours, and it dims the row and
 * swaps its click handler and placeholder icon when the store is closed. createViewBinding looks
 * up every required child view once and fails fast, naming the first one that is missing. Taps on
 * open stores pass the item to clickListener; taps on closed ones do nothing.
 */
package app.map.items;

import kotlin.jvm.internal.Intrinsics;

import adapter.AdapterItem;

import androidx.viewbinding.ViewBinding;


import app.ui.ViewExtensionsKt;
import app.ui.binding4.MapItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.domain.models.BaseMapIcons;
import com.zaldetra.cart.map.domain.models.PaymentTypeEnum;
import com.zaldetra.cart.model.Brand;
import com.google.android.material.textview.MaterialTextView;

import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class MapItem extends AdapterItem {
    public final BaseItem item;
    public final Function1<? super BaseItem, Unit> clickListener;
    /**
     * Zero; HeaderClickListener reads it in its otherwise empty onClick.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * item must be non-null; clickListener is only invoked from taps on open stores.
     */
    public MapItem(BaseItem item, Function1<? super BaseItem, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.clickListener = clickListener;
    }

    @Override
    public final int getLayoutId() {
        // Layout resource for this row; createViewBinding expects the views looked up there to
        // exist in it.
        return 2131558449;
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        MapItemBinding binding = (MapItemBinding) viewBinding;
        BaseItem baseItem = item;

        binding.nameText.setText(baseItem.name);
        // An exact zero distance is treated as unknown and hides the label; any other value, even
        // 0.01, shows distanceLabel.
        if (baseItem.distanceInKm == 0.0) {
            ViewExtensionsKt.hide(binding.distanceText);
        } else {
            binding.distanceText.setVisibility(View.VISIBLE);
            binding.distanceText.setText(baseItem.distanceLabel);
        }
        // Each payment icon or label is shown only when paymentTypes contains that type, so an
        // empty list hides all three.
        binding.pixIcon.setVisibility(baseItem.paymentTypes.contains(PaymentTypeEnum.PIX) ? View.VISIBLE : View.GONE);
        binding.walletText.setVisibility(baseItem.paymentTypes.contains(PaymentTypeEnum.WALLET) ? View.VISIBLE : View.GONE);
        // The wallet label is formatted with the current brand name even when it is hidden.
        binding.walletText.setText(ViewExtensionsKt.getFormattedString(binding.walletText, 2132018584, Brand.Companion.getCurrentBrandName()));
        // Blank hours (empty or whitespace only) hide both the text and its icon together; the
        // text is still set.
        binding.workingHoursText.setVisibility(StringsKt.isBlank(baseItem.displayWorkingHours) ? View.GONE : View.VISIBLE);
        binding.workingHoursIcon.setVisibility(StringsKt.isBlank(baseItem.displayWorkingHours) ? View.GONE : View.VISIBLE);
        binding.workingHoursText.setText(baseItem.displayWorkingHours);
        binding.creditCardIcon.setVisibility(baseItem.paymentTypes.contains(PaymentTypeEnum.CREDIT_CARD) ? View.VISIBLE : View.GONE);
        binding.closedLabel.setVisibility(baseItem.isOpen ? View.GONE : View.VISIBLE);
        BaseMapIcons mapIcons = baseItem.mapIcons;
        int drawableResourceId;
        // Closed stores use closedIcon as the image placeholder when it is set, else openAutoIcon;
        // open stores always use openAutoIcon.
        if (!baseItem.isOpen) {
            // Setting the no-op listener replaces any click handler left on this root by an
            // earlier bind of an open store, so closed rows never call clickListener.
            binding.root.setOnClickListener(new HeaderClickListener());
            Integer closedIcon = mapIcons.closedIcon;
            if (closedIcon != null) {
                drawableResourceId = closedIcon;
            } else {
                drawableResourceId = mapIcons.openAutoIcon;
            }
        } else {
            binding.root.setOnClickListener((View.OnClickListener) (
                view -> clickListener.invoke(item)
            ));
            drawableResourceId = mapIcons.openAutoIcon;
        }
        // Disabling greys out these views for closed stores; pixIcon, walletText and storeImage
        // are left out and keep their enabled state.
        binding.distanceText.setEnabled(baseItem.isOpen);
        binding.nameText.setEnabled(baseItem.isOpen);
        binding.workingHoursText.setEnabled(baseItem.isOpen);
        binding.workingHoursIcon.setEnabled(baseItem.isOpen);
        binding.creditCardIcon.setEnabled(baseItem.isOpen);
        // With a non-blank URL, the chosen icon serves as the placeholder while loadImage fetches
        // the image; otherwise the icon is shown directly.
        if (!StringsKt.isBlank(baseItem.imageUrl)) {
            ViewExtensionsKt.loadImage(binding.storeImage, baseItem.imageUrl, drawableResourceId, null);
        } else {
            binding.storeImage.setImageResource(drawableResourceId);
        }
    }

    @Override
    public final ViewBinding createViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // id always holds the resource id of the view being looked up, so on failure the message
        // names the first missing one; for example, if workingHoursText is absent, id still holds
        // its id when the chain stops.
        int id = 2131362464;
        TextView closedLabel = (TextView) ViewBindings.findChildViewById(view, 2131362464);
        if (closedLabel != null) {
            id = 2131362588;
            // These two containers are only checked for presence and are not stored in the
            // binding.
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362588) != null) {
                id = 2131362593;
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131362593) != null) {
                    id = 2131363298;
                    AppCompatImageView creditCardIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363298);
                    if (creditCardIcon != null) {
                        id = 2131363301;
                        AppCompatImageView workingHoursIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363301);
                        if (workingHoursIcon != null) {
                            id = 2131363772;
                            MaterialTextView workingHoursText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131363772);
                            if (workingHoursText != null) {
                                id = 2131363921;
                                AppCompatImageView pixIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363921);
                                if (pixIcon != null) {
                                    id = 2131364372;
                                    MaterialTextView distanceText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131364372);
                                    if (distanceText != null) {
                                        id = 2131364373;
                                        ImageView storeImage = (ImageView) ViewBindings.findChildViewById(view, 2131364373);
                                        if (storeImage != null) {
                                            id = 2131364375;
                                            MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131364375);
                                            if (nameText != null) {
                                                id = 2131364816;
                                                TextView walletText = (TextView) ViewBindings.findChildViewById(view, 2131364816);
                                                if (walletText != null) {
                                                    // The root view must be a ConstraintLayout, or this
                                                    // cast throws.
                                                    return new MapItemBinding((ConstraintLayout) view, closedLabel, creditCardIcon,
                                                            workingHoursIcon, workingHoursText, pixIcon, distanceText, storeImage,
                                                            nameText, walletText);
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
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
