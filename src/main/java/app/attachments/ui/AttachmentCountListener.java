/*
 * Bridges a counter row to the adapter: when the minus/plus control reports a new count, it builds
 * an option carrying that quantity, passes it to the adapter's onOptionSelected callback and asks
 * the row to lay out again.
 */
package app.attachments.ui;

import kotlin.jvm.functions.Function2;

import com.zaldetra.cart.food.model.AttachmentOption;

import kotlin.Unit;

public final class AttachmentCountListener implements Function2 {

    public final AttachmentOptionAdapter adapter;

    public final AttachmentOption attachmentOption;

    public final AttachmentOptionAdapter.CounterViewHolder viewHolder;

    public AttachmentCountListener(AttachmentOptionAdapter attachmentOptionAdapter, AttachmentOption attachmentOption, AttachmentOptionAdapter.CounterViewHolder counterViewHolder) {
        this.adapter = attachmentOptionAdapter;
        this.attachmentOption = attachmentOption;
        this.viewHolder = counterViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the new count; unboxing it from Integer means a non-Integer value
        // throws ClassCastException and null throws NullPointerException.
        int quantity = (Integer) obj;
        AttachmentOptionAdapter attachmentOptionAdapter = this.adapter;
        AttachmentOption attachmentOption = this.attachmentOption;
        AttachmentOptionAdapter.CounterViewHolder counterViewHolder = this.viewHolder;
        AttachmentOption attachmentOptionCopyWithQuantity = AttachmentOption.copyWithQuantity(attachmentOption, quantity);
        attachmentOptionAdapter.onOptionSelected.invoke(attachmentOptionCopyWithQuantity);
        counterViewHolder.itemView.requestLayout();
        // Function2 must return a value, so the Kotlin Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
