package clicks;

import android.view.View;

import com.zaldetra.cart.mobile.ui.faq.HelpCenterListAdapter;
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListItemView;

/**
 * A click listener shared by several rows (one class for several call sites, told apart by kind):
 * kind 3 is a help center option with sub-options, which opens its own list.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ClickHandler(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((HelpCenterListAdapter.OptionClickListener) target).onSubOptionsSelected((HelpCenterListItemView.OptionItem) item);
            return;
        }
        throw new IllegalStateException("ClickHandler kind " + kind);
    }
}
