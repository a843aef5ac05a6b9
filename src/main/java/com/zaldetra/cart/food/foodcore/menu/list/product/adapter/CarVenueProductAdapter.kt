package com.zaldetra.cart.food.foodcore.menu.list.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldetra.cart.food.foodcore.databinding.CarVenueProductItemBinding
import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView
import formatting.formatNumber

/**
 * The car venue's product rows (CarVenueProductsFragment). The list is kept by reference and
 * refilled by the screen, which then notifies the adapter; a tap reports the row's product.
 */
class CarVenueProductAdapter(
    val items: MutableList<ProductItemView>,
    private val onProductClick: (ProductItemView) -> Unit,
) : RecyclerView.Adapter<CarVenueProductAdapter.ProductViewHolder>() {

    class ProductViewHolder(val binding: CarVenueProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductViewHolder(CarVenueProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            productName.text = item.name
            // A product without description shows only its name and price.
            productDescription.text = item.description
            productDescription.visibility = if (item.description.isNullOrBlank()) View.GONE else View.VISIBLE
            productPrice.text = item.price.formatNumber(2, true)
            root.setOnClickListener { onProductClick(item) }
        }
    }

    override fun getItemCount() = items.size
}
