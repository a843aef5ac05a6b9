// Stand-in for com.google.android.apps.auto.sdk.ui.CarRecyclerView (old Android Auto SDK): a
// RecyclerView that lays out with CarLayoutManager unless told otherwise.
package com.google.android.apps.auto.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CarRecyclerView extends RecyclerView {
    public CarRecyclerView(Context context) {
        this(context, null);
    }

    public CarRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getLayoutManager() == null) setLayoutManager(new CarLayoutManager(context));
    }
}
