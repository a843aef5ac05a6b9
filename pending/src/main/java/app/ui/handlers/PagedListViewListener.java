package app.ui.handlers;

import campaigns.CampaignsAdapter;

import com.google.android.apps.auto.sdk.ui.PagedListView;

/**
 * Adds no members. It exists so one object can act as a CampaignsAdapter and also as a
 * PagedListView.b_2.
 */
public final class PagedListViewListener extends CampaignsAdapter implements PagedListView.b_2 {}
