package app.ui.handlers;

import adapters.CampaignsAdapter;

import com.google.android.apps.auto.sdk.ui.PagedListView;

/**
 * Adds no members. It exists so one object can act as a CampaignsAdapter and also as a
 * PagedListView.ItemCap.
 */
public final class PagedListViewListener extends CampaignsAdapter implements PagedListView.ItemCap {}
