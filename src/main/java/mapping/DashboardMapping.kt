package mapping

import app.ui.DateFormatter
import cart.tolldashboard.DashboardItem
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagRequestItem
import dashboard.model.Dashboard
import dashboard.model.Tag
import formatting.formatCents
import lists.toArrayList

/**
 * The toll dashboard as the screen shows it: the balance in reais ("-" when the back end has none),
 * the tags with their last use ("dd/MM/yyyy"), the statements and the tag orders as rows.
 */
fun Dashboard.mapDashboard(): DashboardItem {
    val tags = ArrayList<Any>(tags.map { tag ->
        tag as Tag
        TagItem(tag.plate, tag.status, DateFormatter.formatWithPattern(tag.transactionDate, "dd/MM/yyyy"), tag.serialNumber)
    })
    val requests = tagRequest?.let { requests ->
        ArrayList(requests.map { TagRequestItem(it.label, it.requestDate?.let { date -> DateFormatter.formatWithPattern(date, "dd/MM/yyyy") }.orEmpty()) })
    }
    return DashboardItem(balance?.let { formatCents(it) } ?: "-", paymentStatus.orEmpty(), tags, statements?.toArrayList(), requests)
}
