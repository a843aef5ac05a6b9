/*
 * Base for the flow's screens: it injects dependencies on each attach, hooks the toolbar's
 * navigation button to a click handler once the view exists, and lets subclasses hide a loading
 * indicator. Subclasses supply only their layout id.
 */
package legal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar;
import com.zaldetra.cart.legal.legalcore.components.LegalToolbar;

import app.di4.ViewModelFactory;

import jobs.DependencyInjector;

import app.listener.own.ClickHandler;

import app.ui.ViewExtensionsKt;

public class LegalFragment extends Fragment {
    public ViewModelFactory binding;
    public final int progressBarId;
    public final int toolbarId;

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View view2 = getView();
        // The view found under toolbarId must be a LegalToolbar or the cast throws; a layout
        // without that id simply gets no listener.
        Toolbar toolbar = view2 != null ? (LegalToolbar) view2.findViewById(this.toolbarId) : null;
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new ClickHandler(25, this));
        }
    }

    public LegalFragment(int i) {
        super(i);
        this.toolbarId = 2131364654;
        this.progressBarId = 2131364014;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs after super.onAttach, and again on every attach.
        DependencyInjector.from(this).inject(this);
    }

    /**
     * Returns false, meaning the back press is not handled, unless a subclass overrides it.
     */
    public boolean handleBackPressed() {
        return false;
    }

    public final void hideProgressBar() {
        View view = getView();
        LegalContentLoadingProgressBar legalContentLoadingProgressBar = null;
        // A null view, or a layout without a view under progressBarId, makes this method a no-op;
        // a view of another type there fails the cast.
        LegalContentLoadingProgressBar legalContentLoadingProgressBar2 = view != null ? (LegalContentLoadingProgressBar) view.findViewById(this.progressBarId) : null;
        if (legalContentLoadingProgressBar2 != null) {
            legalContentLoadingProgressBar = legalContentLoadingProgressBar2;
        }
        if (legalContentLoadingProgressBar != null) {
            ViewExtensionsKt.hide(legalContentLoadingProgressBar);
        }
    }
}
