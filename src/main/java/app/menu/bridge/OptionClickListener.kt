package app.menu.bridge

import adapters.CampaignsAdapter
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuSideOptionsListAdapter
import com.zaldetra.cart.food.foodcore.menu.details.mobile.SideOption
import com.zaldetra.cart.food.model.SubProduct
import menuoptions.MenuOptionItem

/*
 * Used by MenuSideOptionsListAdapter, which gives each option of a
 * radio group one of these (the group, the list adapter, the option's index, the option and the group's
 * own option list), and MenuOptionItem, whose row tap invokes it. A tap makes the option the group's
 * only choice: the form gets the group with that index and option, and both lists are told.
 */
class OptionClickListener(
    private val radio: SideOption.Radio,
    private val listAdapter: MenuSideOptionsListAdapter,
    private val index: Int,
    private val option: SubProduct,
    private val optionsAdapter: CampaignsAdapter,
) : (MenuOptionItem) -> Unit {

    override fun invoke(item: MenuOptionItem) {
        radio.options.forEach { it.isSelected = it === option }
        // Mask 8 keeps the group's own external code.
        listAdapter.form[radio.id] = SideOption.Radio.copy(radio, radio.externalCode, index, option.id, 8)
        listAdapter.onFormChanged(listAdapter.form)
        optionsAdapter.notifyDataSetChanged()
    }
}
