/*
 * Plain mutable holder for a paged attachment list: an iterator over the loaded items, plus a
 * loading flag and a has-more flag.
 */
package app.attachments;

import com.zaldetra.cart.food.foodcore.menu.list.detail.model.Attachment;

import java.util.ListIterator;

public final class AttachmentListState {
    public ListIterator<Attachment> items;
    public boolean isLoading;
    public boolean hasMore;
}
