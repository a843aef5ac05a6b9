/*
 * View binding for a legal-content screen whose root is a ConstraintLayout that holds a loading
 * progress bar.
 */
package app.legal.view;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar;

public final class LegalContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LegalContentLoadingProgressBar progressBar;

    public LegalContentBinding(ConstraintLayout constraintLayout, LegalContentLoadingProgressBar legalContentLoadingProgressBar) {
        this.root = constraintLayout;
        this.progressBar = legalContentLoadingProgressBar;
    }

    public static LegalContentBinding bind(View view) {
        // Unlike LegalFrameBinding.bind, the progress-bar lookup is passed on as found, null
        // included. The cast requires the view itself to be a ConstraintLayout.
        return new LegalContentBinding((ConstraintLayout) view, view.findViewById(com.zaldetra.cart.legal.legalcore.R.id.progress_bar));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
