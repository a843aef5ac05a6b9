/*
 * List item that shows one selectable sub-product as a radio option with its image.
 * createViewBinding turns the inflated layout into a MenuOptionBinding. bind then expects that
 * binding: it fills it from the stored SubProduct and sets a click handler on the row root.
 */
package menuoptions;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewExtensionsKt;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.util2.UtilsKt;

import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuRadioOption;
import com.zaldetra.cart.food.model.SubProduct;

import app.selbetra.MenuOptionBinding;

import app.menu.bridge.OptionClickListener;


import androidx.viewbinding.ViewBinding;

import adapter.AdapterItem;

import strings.Strings;
import androidx.viewbinding.ViewBindings;

/* Adapter item for a single menu option */
public final class MenuOptionItem extends AdapterItem {
    public final SubProduct option;
    public final OptionClickListener clickListener;

    /**
     * option must be non-null; clickListener is stored without a check.
     */
    public MenuOptionItem(SubProduct option, OptionClickListener clickListener) {
        Intrinsics.checkNotNullParameter(option, "option");
        this.option = option;
        this.clickListener = clickListener;
    }

    @Override
    public final int getLayoutId() {
        return 2131558926;
    }

    @Override
    public final void bind(ViewBinding binding) {
        // The cast throws ClassCastException if bind is given any other binding type.
        MenuOptionBinding optionBinding = (MenuOptionBinding)binding;
        Intrinsics.checkNotNullParameter(optionBinding, "viewBinding");
        SubProduct subProduct = this.option;
        double price = subProduct.price.value;
        String text = subProduct.name;
        // Only a strictly positive price is shown; a zero or negative price leaves the plain name.
        if (price > (double)0) {
            // Appends the formatted extra price on a second line
            text = Strings.concat(text, "\n+ ", UtilsKt.formatNumber(price, 2, true));
        }

        MenuRadioOption radioOption = optionBinding.option;
        radioOption.setText(text);
        // The checked state reflects the model's isSelected flag each time bind runs.
        radioOption.setChecked(subProduct.isSelected);
        AppCompatImageView icon = optionBinding.icon;
        String imageUrl = subProduct.imageUrl;
        ViewExtensionsKt.loadImage(icon, imageUrl, 2131230968, null);
        FragmentClickListener onClick = new FragmentClickListener(11, this);
        optionBinding.root.setOnClickListener(onClick);
    }

    @Override
    public final ViewBinding createViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // id is updated before each lookup, so when a child is missing the error below names the
        // view that was not found.
        int id = 2131362060;
        AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = 2131364038;
            MenuRadioOption radioOption = (MenuRadioOption)ViewBindings.findChildViewById(view, id);
            if (radioOption != null) {
                // The root is cast to LinearLayout, so the layout's top-level view must be a
                // LinearLayout.
                return new MenuOptionBinding((LinearLayout)view, icon, radioOption);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
