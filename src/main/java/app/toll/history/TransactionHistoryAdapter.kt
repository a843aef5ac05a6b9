/*
 * Shows a toll transaction history as a flat list that mixes date headers and transaction rows.
 * Each row type is keyed by the ordinal of a TransactionHistoryType value. getItemViewType reports
 * an item's ordinal, onCreateViewHolder inflates and checks the matching layout, and
 * onBindViewHolder formats that item's text into the holder. Both methods throw for any ordinal
 * other than the two handled, so every item's viewType must return one of them.
 */
package app.toll.history

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.transactionhistory.view.TransactionDateItem
import app.transactionhistory.view.TransactionHistoryListItem
import app.transactionhistory.view.TransactionItem
import app.ui.formatWithPattern
import app.ui.getLayoutInflater
import app.ui.TextDateUtilsKt
import ui.binding2.ConstraintPanelBinding
import ui.binding2.ContainerSwitchBinding
import com.zaldetra.cart.toll.bravolio.main.home.transactionhistory.model.TransactionHistoryType
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.google.android.material.textview.MaterialTextView
import android.view.ViewGroup
import java.util.Locale

class TransactionHistoryAdapter (private val items: ArrayList<TransactionHistoryListItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PagedListView.ItemCap {


    override fun getItemCount() = items.size

    override fun setMaxItems(maxItems: Int) {
    }

    /**
     * The value returned here is what RecyclerView passes to onCreateViewHolder and later exposes
     * as holder.itemViewType.
     */
    override fun getItemViewType(position: Int): Int = (items[position] as TransactionHistoryListItem).viewType()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The branch is chosen by the type the holder was created with, so the casts of holder and
        // item agree as long as an item's viewType matches its class.
        when(holder.itemViewType){
            TransactionHistoryType.TYPE_ITEM.ordinal->{
                val tHolder = holder as ItemViewHolder
                val item = items[position] as TransactionItem
                // The item's date string must fit "dd/MM/yyyy HH:mm"; only the time is shown, with
                // the colon swapped, so a time of 09:45 is shown as 09h45.
                with(tHolder.binding){
                    (secondView as MaterialTextView).text = item.item.value
                    (firstView as MaterialTextView).text = item.item.title
                    (textView as MaterialTextView).text =
                        TextDateUtilsKt.parseDateTime(item.item.date, "dd/MM/yyyy HH:mm", false)
                            .formatWithPattern("HH:mm")
                            .replace(":", "h")
                }
            }
            TransactionHistoryType.TYPE_DATE_TITLE.ordinal->{
                val tHolder = holder as DateViewHolder
                val item = items[position] as TransactionDateItem
                // Header items carry only a day, so a fixed 05:00 time is appended to make the
                // string fit the same parse pattern; only the day is formatted afterwards.
                val date ="${item.date} 05:00"
                with(tHolder.binding){
                    (contentView as MaterialTextView).text =
                        TextDateUtilsKt.parseDateTime(date, "dd/MM/yyyy HH:mm", false)
                            .formatWithPattern("EEEE, dd/MM/yyyy")
                            .replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                            }
                }
            }
            else->{
                // This is reached only if getItemViewType returned an ordinal other than the two
                // handled.
                throw RuntimeException("Unsuported ViewHolder Type")
            }
        }
    }

    /**
     * Inflates the layout for the requested type without attaching it to the parent, which is what
     * RecyclerView expects, and then checks that the required children exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getLayoutInflater()
        return when (viewType) {
            TransactionHistoryType.TYPE_ITEM.ordinal -> {
                val view = inflater.inflate(2131558598, parent, false)
                // id reported when a required child view is missing
                var missingId = 2131364669
                val firstView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364669)
                if (firstView != null) {
                    missingId = 2131364670
                    val secondView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364670)
                    if (secondView != null) {
                        missingId = 2131364671
                        val thirdView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364671)
                        if (thirdView != null) {
                            return ItemViewHolder(
                                ConstraintPanelBinding(view as ConstraintLayout, firstView, secondView, thirdView, 0)
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            TransactionHistoryType.TYPE_DATE_TITLE.ordinal -> {
                val view = inflater.inflate(2131558599, parent, false)
                // The header layout has a single required text view, so one lookup with an elvis
                // throw is enough.
                val contentView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131362696)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131362696)
                    )
                DateViewHolder(
                    ContainerSwitchBinding(
                        0,
                        contentView,
                        view as ConstraintLayout
                    )
                )
            }
            else -> {
                throw RuntimeException("Unsuported ViewHolder Type")
            }
        }
    }

    /**
     * Holds the binding so that onBindViewHolder reaches the child views without calling
     * findViewById again.
     */
    inner class ItemViewHolder(val binding: ConstraintPanelBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * The holder's item view is the binding's container, the ConstraintLayout inflated in
     * onCreateViewHolder.
     */
    inner class DateViewHolder(val binding: ContainerSwitchBinding) : RecyclerView.ViewHolder(binding.container)

}
