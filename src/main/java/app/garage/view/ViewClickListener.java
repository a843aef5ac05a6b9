package app.garage.view;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A car row's click (kind 4 of the R8-merged app.ui.listeners2.ViewClickListener): the holder's
 * listener gets the row's adapter position, read at click time so it reflects any moves since the
 * holder was bound.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final CarViewHolder carViewHolder;

    public ViewClickListener(int kind, CarViewHolder carViewHolder) {
        this.kind = kind;
        this.carViewHolder = carViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CarViewHolder carViewHolder = this.carViewHolder;
        Intrinsics.checkNotNullParameter(carViewHolder, "this$0");
        carViewHolder.listener.invoke(Integer.valueOf(carViewHolder.getAdapterPosition()));
    }
}
