package com.zaldetra.cart.mobile.ui.migration

import adapter.AdapterItem
import adapters.CampaignsAdapter
import androidx.fragment.app.Fragment
import app.cart.entries.CommonUiContent
import app.ui.showErrorAlertWithMessage as showAppErrorAlert
import com.zaldetra.cart.mobile.data.repository.MigrationRepository

/*
 * Joins the brand migration screen (MigrationAppsDownloadFragment) and its loader
 * (MigrationLandingPageLoader) to the names the repository, adapter and alerts carry. The view model
 * side is in MigrationAppsDownloadViewModel.kt.
 */

/** The landing page's content, as the loader reads it. */
fun MigrationRepository.commonUiContent() = loadMigrationApps()

/** The page's entries, in the page's order. */
val CommonUiContent.items: java.util.ArrayList<*> get() = components

/** Shows the mapped entries (adapter items), replacing the previous ones. */
fun CampaignsAdapter.showCampaigns(entries: List<*>) = submitList(entries.filterIsInstance<AdapterItem>())

/** The generic error alert: retry runs [onRetry], closing it runs [onDismiss]. */
fun Fragment.showErrorAlertWithMessage(onDismiss: () -> Unit, onRetry: () -> Unit) =
    showAppErrorAlert(null, onDismiss, onRetry)
