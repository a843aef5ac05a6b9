/*
 * Holds a LinearLayout row with an AppCompatImageView icon and a MenuRadioOption, and returns the
 * LinearLayout as the root view.
 */
package app.selbetra;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuRadioOption;

import androidx.viewbinding.ViewBinding;

public final class MenuOptionBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView icon;
    public final MenuRadioOption option;


    /**
     * No lookup happens here; the caller finds the three views and passes them in.
     */
    public MenuOptionBinding(LinearLayout root, AppCompatImageView icon, MenuRadioOption option) {
        this.root= root;
        this.icon = icon;
        this.option = option;
    }



    @Override
    public View getRoot() {
        return this.root;
    }
}
