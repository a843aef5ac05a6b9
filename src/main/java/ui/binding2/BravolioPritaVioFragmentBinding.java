package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.apps.auto.sdk.ui.PagedListView;

/**
 * Used by CarBravoLioPlanFragment, which binds its layout
 * (bravolio_car_plan_fragment) by hand: the ConstraintLayout root, the toggle image, the progress
 * and the plan's rows. The title text view is looked up but not kept.
 */
public final class BravolioPritaVioFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final ProgressBar progress;
    public final PagedListView plans;

    public BravolioPritaVioFragmentBinding(ConstraintLayout root, ImageView imageView, ProgressBar progress, PagedListView plans) {
        this.root = root;
        this.imageView = imageView;
        this.progress = progress;
        this.plans = plans;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
