/*
 * Reports the first visible item position of a RecyclerView to the garage home fragment's view
 * model on every scroll event. That lets observers of selectedPosition follow which item is at the
 * top of the list.
 */
package app.garage.navigation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldetra.cart.garage.home.GarageHomeFragment

class GarageHomeScrollListener(private val fragment: GarageHomeFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast requires the list to use a LinearLayoutManager; any other layout manager
        // throws.
        val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // When no item is visible, this returns RecyclerView.NO_POSITION (-1), and that value is
        // still posted.
        val position = mLayoutManager.findFirstVisibleItemPosition()
        fragment.viewModel.selectedPosition.value = position
    }
}
