/*
 * Insets listener that discards the incoming system window insets and reports only a fixed top
 * inset.
 */
package app.carmenu;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final GarageDeleteCarViewModel viewModel;
    public final int topInset;

    public WindowInsetsListener(GarageDeleteCarViewModel garageDeleteCarViewModel, int i) {
        this.viewModel = garageDeleteCarViewModel;
        this.topInset = i;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // For topInset 24, any incoming insets become left 0, top 24, right 0, bottom 0.
        return windowInsets.replaceSystemWindowInsets(0, this.topInset, 0, 0);
    }
}
