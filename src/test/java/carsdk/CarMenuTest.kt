package carsdk

import android.os.Bundle
import app.carmenu.MenuAdapter
import com.google.android.apps.auto.sdk.MenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Job 10 (Android Auto projection): the car menu. The car host installs the root menu adapter and
 * registers its callbacks once; a choice on the head unit reaches the adapter with its position,
 * and a new adapter installed later starts where the old one was.
 */
@RunWith(RobolectricTestRunner::class)
class CarMenuTest {

    private class Menu : MenuAdapter() {
        val clicks = mutableListOf<Int>()
        private val items = listOf("Painel", "Combustível", "Postos").map { MenuItem.Builder().setTitle(it).build() }
        override fun getItem(position: Int): MenuItem = items[position]
        override fun getItemCount(): Int = items.size
        override fun onItemClick(position: Int) {
            clicks += position
        }
    }

    @Test
    fun job10_headUnitMenuChoiceReachesTheRootAdapter() {
        val activity = Robolectric.buildActivity(BaseCarActivity::class.java).setup().get()
        val menuControl = activity.carUi.menuControl
        val menu = Menu()
        menuControl.rootMenuAdapter = menu
        val callbacks = menuControl.MenuCallbacks(menuControl.handler)
        menuControl.callbacks = callbacks
        menuControl.service.setCallbacks(callbacks)

        callbacks.onItemClicked(2)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(2), menu.clicks)
        assertEquals("Postos", menu.getMenuItem(2).title.toString())
        assertEquals(com.zaldetra.cart.R.id.contentContainer, activity.contentContainer.id)

        val saved: Bundle = menu.saveState()
        val next = Menu()
        next.restoreState(saved)
        assertEquals(2, next.selectedPosition)
    }
}
