package listeners;

import android.view.View;

import com.zaldetra.cart.mobile.ui.faq.HelpCenterListAdapter;
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListItemView;

/**
 * A click on a selectable option row, told apart by kind: kind 2 is a help center article (an
 * option without sub-options), which opens the article.
 */
public final class SelectOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public SelectOptionClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((HelpCenterListAdapter.OptionClickListener) target).onOptionSelected((HelpCenterListItemView.OptionItem) item);
            return;
        }
        throw new IllegalStateException("SelectOptionClickListener kind " + kind);
    }
}
