package com.zaldetra.cart.toll.bravolio.main.home.plan.car

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.di4.ViewModelFactory
import com.zaldetra.cart.toll.R
import plan.PlanState
import pritavio.model.PritaVioItem

/*
 * Missing from the first commit; written from CarBravoLioPlanFragment (the car screen with the
 * user's toll plan): its view model factory, the loaded plan's rows and their list adapter.
 */

/** The screen's factory for its view model [VM] (the toll graph's factory serves every screen). */
@Suppress("UNUSED_TYPE_PARAMETER")
fun <VM : ViewModel> ViewModelFactory.bind(): ViewModelProvider.Factory = this

/** Runs [block] with the plan once it is loaded; Idle and Empty show nothing new. */
inline fun PlanState.onProductPlan(block: (PlanState.Loaded) -> Unit) {
    if (this is PlanState.Loaded) block(this)
}

/** The loaded plan's rows. */
val PlanState.Loaded.variants: List<PritaVioItem>
    get() = plan

/** The plan's rows on the car screen: title and value, and the exemption's end on a disabled row. */
class PritaVioAdapter(
    private val items: List<PritaVioItem>,
    private val onItemClick: (PritaVioItem) -> Unit,
) : RecyclerView.Adapter<PritaVioAdapter.RowHolder>() {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.planRowTitle)
        val value: TextView = view.findViewById(R.id.planRowValue)
        val detail: TextView = view.findViewById(R.id.planRowDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.bravolio_car_plan_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        when (item) {
            is PritaVioItem.PritaVioItemEnabled -> {
                holder.title.setText(item.titleResId)
                holder.value.text = item.value
                holder.detail.visibility = View.GONE
                holder.itemView.isEnabled = true
            }
            is PritaVioItem.PritaVioItemDisabled -> {
                holder.title.setText(item.titleResId)
                holder.value.text = item.value
                holder.detail.text = item.exemptionEndDate
                holder.detail.visibility = View.VISIBLE
                holder.itemView.isEnabled = false
            }
        }
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
