/*
 * Feeds a RecyclerView from a fixed list of PritaVioItem rows and picks one of two row layouts by
 * item subtype. getItemViewType maps the subtype to 0 or 1. onCreateViewHolder then inflates and
 * binds the matching layout into a typed holder, and onBindViewHolder fills that holder's two text
 * views from the item at the given position.
 */
package app.ui.plan

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.apps.auto.sdk.ui.PagedListView
import ui.binding2.ConstraintDualViewBinding
import ui.binding2.ConstraintTwoTextBinding
import ui.layoutInflater
import pritavio.model.PritaVioItem

class PlanListAdapter(
	private val context: Context,
	private val plans: List<PritaVioItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PagedListView.ItemCap {

	override fun getItemCount(): Int = plans.size

	override fun setMaxItems(maxItems: Int) {
	}

	/**
	 * Type 0 is enabled and 1 is disabled. This when must cover every PritaVioItem subtype to
	 * compile, so a new subtype needs a type here.
	 */
	override fun getItemViewType(position: Int): Int = when (plans[position]) {
		is PritaVioItem.PritaVioItemEnabled -> 0
		is PritaVioItem.PritaVioItemDisabled -> 1
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Inflates the row layout and binds its two text views, failing on a missing view
		var missingId = 2131363946
		// Any viewType other than 0 falls through to the disabled layout below.
		if (viewType == 0) {
			val view = parent.context.layoutInflater.inflate(2131558605, parent, false)
			val rootLayout = view as ConstraintLayout
			val titleText = ViewBindings.findChildViewById<TextView>(view, 2131363945)
			if (titleText != null) {
				val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131363946)
				if (subtitleText != null) {
					return EnabledPlanViewHolder(ConstraintTwoTextBinding(rootLayout, titleText, subtitleText))
				}
			} else {
				missingId = 2131363945
			}
			throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
		}
		val view = parent.context.layoutInflater.inflate(2131558606, parent, false)
		val rootLayout = view as ConstraintLayout
		val firstView = ViewBindings.findChildViewById<TextView>(view, 2131363945)
		if (firstView != null) {
			val secondView = ViewBindings.findChildViewById<TextView>(view, 2131363946)
			if (secondView != null) {
				return DisabledPlanViewHolder(ConstraintDualViewBinding(rootLayout, firstView, secondView))
			}
		} else {
			missingId = 2131363945
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The item is matched by subtype and the holder is cast with as?, so a holder of the other
		// kind is left unfilled instead of throwing.
		when (val pritaVioItem = plans[position]) {
			is PritaVioItem.PritaVioItemEnabled -> {
				(holder as? EnabledPlanViewHolder)?.binding?.apply {
					// The enabled title is the plain string resource, while the disabled branch
					// formats its resource with exemptionEndDate as the argument.
					titleText.text = context.getString(pritaVioItem.titleResId)
					subtitleText.text = pritaVioItem.value
				}
			}
			is PritaVioItem.PritaVioItemDisabled -> {
				(holder as? DisabledPlanViewHolder)?.binding?.apply {
					(firstView as TextView).text = context.getString(pritaVioItem.titleResId, pritaVioItem.exemptionEndDate)
					(secondView as TextView).text = pritaVioItem.value
				}
			}
		}
	}

	/**
	 * Each holder keeps its binding, so onBindViewHolder can reach the text views without looking
	 * them up again.
	 */
	private inner class EnabledPlanViewHolder(val binding: ConstraintTwoTextBinding): RecyclerView.ViewHolder(binding.rootLayout)
	private inner class DisabledPlanViewHolder(val binding: ConstraintDualViewBinding): RecyclerView.ViewHolder(binding.rootLayout)
}
