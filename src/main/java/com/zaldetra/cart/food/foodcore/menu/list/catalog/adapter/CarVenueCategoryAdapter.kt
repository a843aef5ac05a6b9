package com.zaldetra.cart.food.foodcore.menu.list.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks2.WarningSecondaryAction
import catalog.model.CatalogItemView
import com.zaldetra.cart.food.foodcore.databinding.CarVenueCategoryItemBinding

/**
 * The car venue catalog's category rows (CarVenueCatalogFragment). The list is kept by reference and
 * refilled by the screen, which then notifies the adapter; a tap reports the row's category id.
 */
class CarVenueCategoryAdapter(
    val items: MutableList<CatalogItemView>,
    private val listener: WarningSecondaryAction,
) : RecyclerView.Adapter<CarVenueCategoryAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(val binding: CarVenueCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(CarVenueCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        holder.binding.categoryName.text = item.categoryName
        holder.binding.root.setOnClickListener { listener.actionOn(item.categoryId) }
    }

    override fun getItemCount() = items.size
}
