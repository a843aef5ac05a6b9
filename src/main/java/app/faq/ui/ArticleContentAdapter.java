/*
 * Shows a list of ArticleContent items in a RecyclerView, with one of four row layouts per item
 * type. getItemViewType maps each item's type to a code from 0 to 3, and onCreateViewHolder
 * inflates the matching layout and wraps it in a view holder. onBindViewHolder then passes the
 * item at that position to the holder's bind. DIFF_CALLBACK lets ListAdapter work out row changes
 * when a new list arrives. The callback is passed in through the constructor, so the caller
 * decides which diff rules apply.
 */
package app.faq.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import faq.adapter.ArticleCardViewHolder;
import faq.adapter.ArticleLayoutViewHolder;
import faq.adapter.ArticlePlaceholderViewHolder;
import faq.adapter.ArticleTextViewHolder;
import faq.adapter.ArticleViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.FrameProgressBinding;

import com.zaldetra.cart.mobile.data.firebase.model.faq.ArticleContent;

import app.selbetra.FrameCardBinding;

import kotlin.NoWhenBranchMatchedException;

import ui.binding3.SwitchableRootBinding;

public final class ArticleContentAdapter extends ListAdapter {
    /**
     * Identity depends on getContent alone, so two items with equal content but a different type
     * or order count as the same item. areContentsTheSame then compares the whole objects with
     * equals to decide whether that item must be rebound.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(Object first, Object second) {
            ArticleContent oldItem = (ArticleContent) first;
            ArticleContent newItem = (ArticleContent) second;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(Object first, Object second) {
            ArticleContent oldItem = (ArticleContent) first;
            ArticleContent newItem = (ArticleContent) second;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getContent(), newItem.getContent());
        }
    };

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // The type must be non-null, or checkNotNull throws. The codes are SIMPLE_TEXT 0,
        // LINE_BREAK 1, RICH_TEXT 2 and HEADING 3, and they must match the branches in
        // onCreateViewHolder.
        ArticleContent.ArticleContentType type = ((ArticleContent) getItem(position)).getType();
        Intrinsics.checkNotNull(type);
        switch (type) {
            case HEADING:
                return 3;
            case SIMPLE_TEXT:
                return 0;
            case RICH_TEXT:
                return 2;
            case LINE_BREAK:
                return 1;
            default:
                // Reached only when the enum has a constant that is not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast throws ClassCastException for a holder that is not an ArticleViewHolder. bind
        // receives the item stored at this position.
        ArticleViewHolder holder = (ArticleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The nested checks fall through. Code 0 reaches the simple-text branch at the end, 1 the
        // line-break branch, 2 the rich-text branch, and any other value the heading branch. For
        // example, viewType 3 fails all three tests and gets the heading layout.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    // Heading
                    View view = inflater.inflate(2131558441, parent, false);
                    // Inflating with attachToRoot false leaves RecyclerView to attach the row
                    // itself. If the required text view is missing, this fails at once with its
                    // resource name in the message.
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362049);
                    if (textView == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362049)));
                    }
                    // The root view must be a FrameLayout, or this cast throws.
                    FrameLayout frameLayout = (FrameLayout) view;
                    FrameProgressBinding frameProgressBinding = new FrameProgressBinding(2, textView, frameLayout);
                    return new ArticleTextViewHolder(frameProgressBinding);
                }
                // Rich text
                View view = inflater.inflate(2131558443, parent, false);
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362047);
                if (textView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362047)));
                }
                FrameLayout frameLayout = (FrameLayout) view;
                FrameCardBinding frameCardBinding = new FrameCardBinding(frameLayout, textView, 1);
                return new ArticleLayoutViewHolder(frameCardBinding);
            }
            // Line break
            View view = inflater.inflate(2131558442, parent, false);
            // Line-break rows have no text view, so only the root frame is wrapped in the holder.
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            FrameLayout frameLayout = (FrameLayout) view;
            return new ArticlePlaceholderViewHolder(frameLayout);
        }
        // Simple text
        View view = inflater.inflate(2131558444, parent, false);
        // This looks up the same child id as the rich-text branch, but the layout, binding class
        // and holder class are different.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362047);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362047)));
        }
        FrameLayout frameLayout = (FrameLayout) view;
        SwitchableRootBinding switchableRootBinding = new SwitchableRootBinding(frameLayout, textView, 0);
        return new ArticleCardViewHolder(switchableRootBinding);
    }

    /**
     * ListAdapter uses this callback to diff the old list against each new one.
     */
    public ArticleContentAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }
}
