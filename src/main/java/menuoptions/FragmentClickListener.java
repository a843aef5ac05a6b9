package menuoptions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A menu option row's click (the menu option case, kind 11, of the R8-merged
 * app.navigation2.FragmentClickListener): the option's selection flips first, so the item's
 * listener sees the new value.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final MenuOptionItem menuOptionItem;

    public FragmentClickListener(int kind, MenuOptionItem menuOptionItem) {
        this.kind = kind;
        this.menuOptionItem = menuOptionItem;
    }

    @Override
    public final void onClick(View view) {
        MenuOptionItem menuOptionItem = this.menuOptionItem;
        Intrinsics.checkNotNullParameter(menuOptionItem, "this$0");
        menuOptionItem.option.isSelected ^= true;
        menuOptionItem.clickListener.invoke(menuOptionItem);
    }
}
