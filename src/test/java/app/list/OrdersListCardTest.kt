package app.list

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.zaldetra.cart.R
import ordering.OrderingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 22 (orders list): each order card of the orders screen shows the restaurant, date and status;
 * the pickup code only for the one status that has it (never left over on a recycled card); a tap
 * hands that order to the screen's navigator (which opens its check-in).
 */
@RunWith(RobolectricTestRunner::class)
class OrdersListCardTest {
    private fun order(id: String, status: Int, code: String) =
        OrderingView(id, "Burger Place", "store-1", "Centro", "", "16/12/2026", "R$ 42,00", "1234", status, code, 0)

    @Test
    fun job22_orderCardShowsTheCodeOnlyWhenReadyAndOpensTheTappedOrder() {
        val tapped = mutableListOf<Any?>()
        val adapter = CardListAdapter { tapped.add(it) }
        val ready = order("o-1", 2132018621, "A7")
        val delivered = order("o-2", 2132018622, "B8")
        adapter.items = listOf(ready, delivered)
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Cart))

        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        val card = OrderingCardBinding.bind(holder.itemView)
        assertEquals("Burger Place", card.nameText.text.toString())
        assertEquals(View.VISIBLE, card.codeText.visibility)
        card.cardView.performClick()

        // The same (recycled) card bound to an order without a code hides the code again.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, card.codeText.visibility)
        card.cardView.performClick()

        assertEquals(2, tapped.size)
        assertSame(ready, tapped[0])
        assertSame(delivered, tapped[1])
    }
}
