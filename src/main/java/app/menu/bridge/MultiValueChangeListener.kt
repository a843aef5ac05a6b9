package app.menu.bridge

import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuSideOptionsListAdapter
import com.zaldetra.cart.food.foodcore.menu.details.mobile.SideOption

/*
 * Used by MenuSideOptionsListAdapter, which sets one on each
 * multi-value row's counter (MinusPlusView.onValueChangedListener: new value, previous value). A change
 * puts the option into the form with the new quantity and reports the form.
 */
class MultiValueChangeListener(
    private val listAdapter: MenuSideOptionsListAdapter,
    private val multiValue: SideOption.MultiValue,
) : (Int, Int) -> Unit {

    override fun invoke(value: Int, previous: Int) {
        listAdapter.form[multiValue.id] = SideOption.MultiValue(
            multiValue.id, multiValue.name, multiValue.type, multiValue.externalCode, multiValue.imageUrl,
            multiValue.min, multiValue.max, multiValue.price, value, multiValue.attachment, multiValue.defaultQty,
        )
        listAdapter.onFormChanged(listAdapter.form)
    }
}
