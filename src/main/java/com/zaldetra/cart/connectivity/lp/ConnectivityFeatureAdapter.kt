/*
 * Keeps its own copy of the rows. submitList replaces that copy and rebinds every row. Each bind
 * reads the feature at its position and ties that row's click to it.
 */
package com.zaldetra.cart.connectivity.lp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldetra.cart.connectivity.model.ContentFeatures
import com.zaldetra.cart.databinding.ConnectivityFeatureItemBinding

/**
 * The connected-services page's feature list: each row shows a feature's icon and title, and a
 * tap hands the feature to [onFeatureClick].
 */
class ConnectivityFeatureAdapter(
    private val onFeatureClick: (ContentFeatures) -> Unit
) : RecyclerView.Adapter<ConnectivityFeatureAdapter.FeatureViewHolder>() {

    private val features = mutableListOf<ContentFeatures>()

    /**
     * Later changes to the caller's list do not show until the next submitList.
     * notifyDataSetChanged redraws all rows with no diffing.
     */
    fun submitList(list: List<ContentFeatures>) {
        features.clear()
        features.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = features.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder =
        FeatureViewHolder(ConnectivityFeatureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val feature = features[position]
        holder.binding.title.text = feature.title
        // A null icon clears the image, because a recycled holder may still show the previous
        // row's icon.
        feature.icon?.let { holder.binding.icon.setImageResource(it) } ?: holder.binding.icon.setImageDrawable(null)
        holder.binding.root.setOnClickListener { onFeatureClick(feature) }
    }

    class FeatureViewHolder(val binding: ConnectivityFeatureItemBinding) : RecyclerView.ViewHolder(binding.root)
}
