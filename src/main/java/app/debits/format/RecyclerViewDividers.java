/*
 * Adds solid-color dividers to a vertical RecyclerView, either directly or through the list inside
 * a PagedListView, drawn from a GradientDrawable sized by the caller.
 */
package app.debits.format;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.util2.UtilsKt;

import com.google.android.apps.auto.sdk.ui.CarRecyclerView;
import com.google.android.apps.auto.sdk.ui.PagedListView;

public final class RecyclerViewDividers {
    public static final void addDivider(RecyclerView recyclerView, int i, int i2) {
        DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(i2);
        // A VERTICAL DividerItemDecoration uses the drawable's height, so i is the divider
        // thickness in pixels, not the 1 dp width.
        gradientDrawable.setSize(UtilsKt.dpToPx(1), i);
        decoration.setDrawable(gradientDrawable);
        recyclerView.addItemDecoration(decoration);
    }

    public static void addDividerToPagedList(PagedListView pagedListView, int i) {
        CarRecyclerView recyclerView = pagedListView.getRecyclerView();
        Intrinsics.checkNotNullExpressionValue(recyclerView, "getRecyclerView(...)");
        // Color 0 is fully transparent, so this divider only adds i pixels of empty space between
        // rows.
        addDivider(recyclerView, i, 0);
    }
}
