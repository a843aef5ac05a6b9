// Stand-in for com.google.android.apps.auto.sdk.ui.CarLayoutManager (old Android Auto SDK): a
// vertical list layout.
package com.google.android.apps.auto.sdk.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarLayoutManager extends LinearLayoutManager {
    public CarLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
