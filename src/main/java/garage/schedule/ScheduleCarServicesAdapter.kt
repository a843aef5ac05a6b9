/*
 * Shows a RecyclerView list that mixes header rows, selectable service rows and recall rows. It is
 * fed through ListAdapter, so each new list is diffed by ServiceDiffCallback. getItemViewType maps
 * each item subtype to a layout id, onCreateViewHolder inflates that layout and checks its
 * required children, and onBindViewHolder routes each holder to a bind method by its class. Taps
 * leave through the two constructor lambdas. The adapter keeps no selection state of its own, so a
 * service row shows as checked only when its item's selected flag says so.
 */
package garage.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.GarageTimeSlotsHeadingBinding
import bindings.ScheduleCarServicesTimeSlotBinding
import com.google.android.material.card.MaterialCardView
import viewbinding.ScheduleRecallBinding
import androidx.viewbinding.ViewBindings

/**
 * actionListener fires on taps of a recall row's recallContainer. serviceListener receives the
 * tapped ServiceItem from either the card or its radio button.
 */
class ScheduleCarServicesAdapter(
    @JvmField val actionListener: () -> Unit,
    val serviceListener: (ServiceListItem.ServiceItem) -> Unit
) : ListAdapter<ServiceListItem, RecyclerView.ViewHolder>(ServiceDiffCallback()) {

    // View types are the layout resource ids of the rows.
    override fun getItemViewType(position: Int): Int {
        // Any other ServiceListItem subtype throws here, so a new subtype needs both a layout id
        // here and a matching branch in onCreateViewHolder.
        return when (getItem(position)) {
            is ServiceListItem.HeaderItem -> 2131559086
            is ServiceListItem.ServiceItem -> 2131559087
            is ServiceListItem.RecallItem -> 2131559089
            else -> throw IllegalArgumentException("Invalid item: ${getItem(position)}")
        }
    }

    /**
     * Dispatch is by holder class, which follows from the viewType chosen in getItemViewType. Each
     * bind method then casts getItem to the subtype that viewType implies.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecallViewHolder) {
            bindRecallVH(holder, position)
        } else if (holder is ServiceViewHolder) {
            bindServiceVH(holder, position)
        } else if (holder is HeaderViewHolder) {
            bindHeaderVH(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2131559087 -> {
                val view = inflater.inflate(2131559087, parent, false)
                // missingId is advanced before each lookup, so a null result throws with the first
                // absent child. For example, if the radio button is present but the name view is
                // absent, the message names resource 2131364588.
                var missingId = 2131364041
                // A child of the wrong widget type fails this cast with ClassCastException and
                // never reaches the missing-view message.
                val serviceCheckBox = ViewBindings.findChildViewById(view, 2131364041) as RadioButton?
                if (serviceCheckBox != null) {
                    missingId = 2131364588
                    val serviceName = ViewBindings.findChildViewById(view, 2131364588) as AppCompatTextView?
                    if (serviceName != null) {
                        return ServiceViewHolder(
                            ScheduleCarServicesTimeSlotBinding(
                                view as MaterialCardView,
                                serviceCheckBox,
                                serviceName
                            )
                        )
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            2131559086 -> {
                val view = inflater.inflate(2131559086, parent, false)
                    ?: throw NullPointerException("rootView")
                // The inflated root is itself the heading text view, so the binding receives the
                // same view as both root and titleHeading.
                val titleHeading = view as AppCompatTextView
                HeaderViewHolder(
                    GarageTimeSlotsHeadingBinding(
                        titleHeading,
                        titleHeading
                    )
                )
            }
            2131559089 -> {
                val view = inflater.inflate(2131559089, parent, false)
                // This uses the same missing-id tracking as the service row, across six children
                // checked in a fixed order, so the error always names the earliest one absent.
                var missingId = 2131362595
                val recallActionsContainer = ViewBindings.findChildViewById(view, 2131362595) as MaterialCardView?
                if (recallActionsContainer != null) {
                    missingId = 2131363317
                    val actionIcon = ViewBindings.findChildViewById(view, 2131363317) as AppCompatImageView?
                    if (actionIcon != null) {
                        missingId = 2131363321
                        val recallContainer = ViewBindings.findChildViewById(view, 2131363321) as AppCompatImageView?
                        if (recallContainer != null) {
                            // These views are required by the layout but not kept in the binding.
                            missingId = 2131364041
                            if (ViewBindings.findChildViewById(view, 2131364041) as CheckBox? != null) {
                                missingId = 2131364512
                                if (ViewBindings.findChildViewById(view, 2131364512) as AppCompatTextView? != null) {
                                    missingId = 2131364552
                                    val actionTitle = ViewBindings.findChildViewById(view, 2131364552) as AppCompatTextView?
                                    if (actionTitle != null) {
                                        return RecallViewHolder(
                                            ScheduleRecallBinding(
                                                view as LinearLayout,
                                                recallActionsContainer,
                                                actionIcon,
                                                recallContainer,
                                                actionTitle
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }
    }

    private fun bindRecallVH(holder: RecallViewHolder, position: Int) {
        val item = getItem(position) as ServiceListItem.RecallItem
        holder.binding.run {
            // When hasRecall is false the actions card is set to GONE, so it takes no space, and
            // the rest of the row still shows.
            recallActionsContainer.isVisible = item.hasRecall
            actionIcon.setImageResource(item.iconResId)
            actionTitle.setText(item.labelResId)
            // Only recallContainer is clickable. Its listener is replaced on each bind, so a
            // recycled holder never stacks handlers.
            recallContainer.setOnClickListener {
                actionListener.invoke()
            }
        }
    }

    private fun bindHeaderVH(holder: HeaderViewHolder, position: Int) {
        // The heading text is one fixed string resource for every header row, whatever the item
        // holds.
        val item = getItem(position) as ServiceListItem.HeaderItem
        (holder.binding.titleHeading as AppCompatTextView).setText(2132020015)
    }

    private fun bindServiceVH(holder: ServiceViewHolder, position: Int) {
        // Both click listeners capture this item and are replaced on every bind, so a tap always
        // reports the item the holder currently shows.
        val item = getItem(position) as ServiceListItem.ServiceItem
        holder.binding.run {
            (root as MaterialCardView).setOnClickListener {
                serviceListener.invoke(item)
            }
            (radioButton as RadioButton).apply {
                setOnClickListener {
                    serviceListener.invoke(item)
                }
                // A click checks the radio button on screen, but the next bind resets isChecked
                // from item.selected. The list passed to submitList therefore decides the shown
                // selection.
                isChecked = item.selected
            }

            (title as AppCompatTextView).apply {
                text = item.service.name
            }
        }
    }

    /**
     * Each holder keeps its binding, so the bind methods reach child views without repeating the
     * lookups.
     */
    inner class ServiceViewHolder(val binding: ScheduleCarServicesTimeSlotBinding) :
        RecyclerView.ViewHolder(binding.root as MaterialCardView)

    inner class HeaderViewHolder(val binding: GarageTimeSlotsHeadingBinding) :
        RecyclerView.ViewHolder(binding.root as AppCompatTextView)

    inner class RecallViewHolder(val binding: ScheduleRecallBinding) :
        RecyclerView.ViewHolder(binding.root)
}
