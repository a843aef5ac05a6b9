package com.zaldetra.cart.commonui.text;

import android.view.View;

/** The expand/collapse button of an ExpandableTextView flips its collapsed state. */
public final class ExpandToggleClickListener implements View.OnClickListener {
    private final ExpandableTextView view;

    public ExpandToggleClickListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setCollapsed(!view.data.isCollapsed);
    }
}
