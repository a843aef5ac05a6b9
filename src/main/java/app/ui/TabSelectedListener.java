/*
 * Forwards the tab from each selection event to the FragmentActionHandler given at construction.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;

import app.ui.callbacks.FragmentActionHandler;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FragmentActionHandler handler;

    public TabSelectedListener(FragmentActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.handler.invoke(tab);
    }

    /** Only a selection reaches the handler. */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Tapping the tab that is already selected does nothing, so the handler is not run again.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
