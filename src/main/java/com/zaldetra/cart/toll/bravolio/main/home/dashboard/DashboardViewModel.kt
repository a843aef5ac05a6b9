/*
 * Drives a toll dashboard screen by turning interactor flows into one-shot LiveData events. Each
 * load posts ExportStatements first, then posts the outcome on the same `_uiState` channel.
 * `getDashboard` maps the result and hands it to `defaultPlan`, which merges the default plan's
 * exemption date before posting `DashboardFetched`. `disableTag` reloads through
 * `getDashboard(false)` once the request succeeds. Statements and search are paged with a
 * first-page flag, and search remembers its last non-blank query in `searchQuery` so later pages
 * reuse it.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard

import util.normalizePlate
import lists.toArrayList
import mapping.mapDashboard
import app.ui.SingleEventLiveData
import flags.CartFlagHandler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.error.CartHttpException
import com.zaldetra.cart.flags.CartFlag
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartHttpError
import com.zaldetra.cart.http.paginator.NoMoreContentToLoadError
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.BravoLioPlansInteractor
import cart.tolldashboard.DashboardEvent
import cart.tolldashboard.DashboardItem
import app.tag.info.TagInfoItem
import app.tag.info.ItemTypeProvider
import billing2.BillingItem
import app.tag.remote.TagDisableRequest
import prefs.PreferencesStore
import user3.UserRepository2
import java.time.LocalDateTime
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The primary constructor takes the plans interactor ready-made, while the secondary one builds it
 * from the tag-activation interactor's service.
 */
class DashboardViewModel(
    val dashboardInteractor: DashboardInteractor,
    private val featureFlagService: CartFlagHandler,
    private val torvoTraPlansInteractor: BravoLioPlansInteractor,
    private val userRepository: UserRepository2,
    val onboardingPreferences: PreferencesStore,
) : ViewModel() {

    /** The graph hands the plan calls on as the tag-activation interactor over the same service. */
    constructor(
        dashboardInteractor: DashboardInteractor,
        featureFlagService: CartFlagHandler,
        tagActivationDetailsInteractor: com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.TagActivationDetailsInteractor,
        userRepository: UserRepository2,
        onboardingPreferences: PreferencesStore,
    ) : this(dashboardInteractor, featureFlagService, BravoLioPlansInteractor(tagActivationDetailsInteractor.service), userRepository, onboardingPreferences)

    /**
     * One channel carries every screen event, from the ExportStatements marker posted at each load
     * start to the final success or failure event.
     */
    private val _uiState = SingleEventLiveData<DashboardEvent>()
    val uiStateView: SingleEventLiveData<DashboardEvent>
        get() = _uiState

    /**
     * Only `updateDashboard` fills this, with the same tag list it posts in `UpdateDashboard`.
     */
    private val _dashboardItems = SingleEventLiveData<MutableList<ItemTypeProvider>>()
    val dashboardItemsView: SingleEventLiveData<MutableList<ItemTypeProvider>>
        get() = _dashboardItems

    /**
     * The Boolean is the `isFirstPage` argument of the call that produced the page, so the
     * observer can tell a first page from a later one.
     */
    private val _statements = SingleEventLiveData<Pair<Boolean, MutableList<BillingItem>>>()
    val statementsView: SingleEventLiveData<Pair<Boolean, MutableList<BillingItem>>>
        get() = _statements

    /**
     * Set to true when a later statements page fails with an error that is neither HTTP nor
     * connectivity, or when a later search page raises NoMoreContentToLoadError.
     */
    val _endOfList = SingleEventLiveData<Boolean>()

    /**
     * Holds the Int resource ids set by `getStatements` and `searchBy` when a page fails.
     */
    val _errorMessageRes = SingleEventLiveData<Int>()

    private val _searchResults = SingleEventLiveData<Pair<Boolean, MutableList<BillingItem>>>()
    val searchResultsView: SingleEventLiveData<Pair<Boolean, MutableList<BillingItem>>>
        get() = _searchResults

    /**
     * Starts empty and keeps the last non-blank query. For example, `searchBy("ABC", true)`
     * followed by `searchBy(null, false)` searches "ABC" both times.
     */
    var searchQuery = ""

    /** Whether the dashboard counts as loading; cleared when a car screen hands back. */
    var isLoading = false

    /**
     * Stays unset until the suspending flag check in `init` returns.
     */
    val portabilityFlag: MutableLiveData<Boolean> = MutableLiveData()

    init {
        viewModelScope.launch {
            portabilityFlag.value = featureFlagService.checkFlag(CartFlag.CART_BRAVOLIO_PORTABILITY_ENABLED, false, false)
        }
    }

    /**
     * Sends the normalized plate and the serial number. On failure it posts `DisableTagError`
     * carrying the tag, and on each success emission it reloads the dashboard without opening the
     * tags tab.
     */
    fun disableTag(tag: TagItem) {
        _uiState.value = DashboardEvent.ExportStatements.INSTANCE
        viewModelScope.launch {
            dashboardInteractor.dashboardRepository.disableTag(TagDisableRequest(tag.plate.normalizePlate(), tag.serialNumber))
                .catch {
                    _uiState.value = DashboardEvent.DisableTagError(tag)
                }.collect {
                    getDashboard(false)
                }
        }
    }

    /**
     * A failed fetch posts Refresh and stops there. A successful one is mapped and passed to
     * `defaultPlan`, which posts the final event.
     */
    fun getDashboard(openTagsTab: Boolean) {
        _uiState.value = DashboardEvent.ExportStatements.INSTANCE
        viewModelScope.launch {
            dashboardInteractor.getDashboard()
                .catch {
                    _uiState.value = DashboardEvent.Refresh.INSTANCE
                }.map { it.mapDashboard() }
                .collect { defaultPlan(it, openTagsTab) }
        }
    }

    /**
     * Enriches the item only when `tagRequest` is non-null, yet still posts `DashboardFetched` in
     * that case. If the plan lookup fails, Refresh is posted and the item is never delivered.
     */
    private fun defaultPlan(item: DashboardItem, openTagsTab: Boolean) {
        _uiState.value = DashboardEvent.ExportStatements.INSTANCE
        viewModelScope.launch {
            torvoTraPlansInteractor.getDefaultPlan()
                .catch {
                    _uiState.value = DashboardEvent.Refresh.INSTANCE
                }.collect { default ->
                    val exemptionEndDate = default.exemptionEndDate
                    item.tagRequest?.let {
                        val itemTags = item.tags

                        // The inner check repeats this condition, so `tagData` is simply the first
                        // TagItem whose status is "ENABLED", or null if none matches.
                        if (item.hasSingleEnabledTag()) {
                            // first enabled tag of the dashboard
                            val tagData = if (item.hasSingleEnabledTag()) {
                                itemTags.filterIsInstance<TagItem>().firstOrNull { tagItem -> tagItem.status == "ENABLED" }
                            } else {
                                null
                            }
                            // The third argument is true only for a future end date. An end date
                            // one day ahead gives true, and one day behind gives false.
                            val tagInfoItem =
                                TagInfoItem(
                                    tagData?.transactionDate,
                                    exemptionEndDate,
                                    item.hasSingleEnabledTag() && exemptionEndDate != null && exemptionEndDate > LocalDateTime.now()
                                )

                            // Skipped when the plan has no exemption end date. Otherwise the info
                            // row goes to index 0, ahead of the existing tags.
                            exemptionEndDate?.let { nonNullExemptionEndDate ->
                                exemptionEndDate.plusDays(1)?.let {
                                    itemTags.add(0, tagInfoItem)
                                }
                            }
                        }
                        // Tag requests go after the tags, so the order is info row, tags, then tag
                        // requests.
                        itemTags.addAll(it)
                    }
                    _uiState.value = DashboardEvent.DashboardFetched(item, openTagsTab)
                }
        }
    }

    /**
     * A first-page failure posts an error resource. On later pages, HTTP and connectivity errors
     * post Logout, and any other error marks the end of the list. Each success is sent as an
     * ArrayList paired with the page flag.
     */
    fun getStatements(isFirstPage: Boolean) {
        viewModelScope.launch {
            dashboardInteractor.retrieveMoreStatements(isFirstPage)
                .catch {
                    if (isFirstPage) {
                        // error message string resource
                        _errorMessageRes.value = 2132017987
                    } else {
                        when (it) {
                            is CartHttpError,
                            is NoConnectivityException -> _uiState.value =
                                DashboardEvent.Logout.INSTANCE
                            else -> _endOfList.value = true
                        }
                    }
                }.map { it.toArrayList() }
                .collect { _statements.value = Pair(isFirstPage, it) }
        }
    }

    /**
     * With no logged-in user, Retry is posted and no export is attempted. A successful export
     * posts the user email returned by the repository.
     */
    fun requestExportStatements() {
        _uiState.value = DashboardEvent.ExportStatements.INSTANCE
        viewModelScope.launch {
            userRepository.getLoggedUser()?.let {
                dashboardInteractor.statementsRepository.exportStatements(it)
                    .catch { error ->
                        _uiState.value =
                            when (error) {
                                is CartBadRequestError -> DashboardEvent.Dismiss.INSTANCE
                                is CartHttpException -> if (error.errorResponse != null && error.errorResponse.status == 400
                                ) {
                                    DashboardEvent.Dismiss.INSTANCE
                                } else {
                                    DashboardEvent.Retry.INSTANCE
                                }
                                else -> DashboardEvent.Retry.INSTANCE
                            }
                    }.collect {
                        _uiState.value = DashboardEvent.ExportedStatementsWithSuccess(it.userEmail)
                    }
            } ?: apply {
                _uiState.value = DashboardEvent.Retry.INSTANCE
            }
        }
    }

    /**
     * A null or blank query keeps the previous `searchQuery`, so later pages continue the earlier
     * search.
     */
    fun searchBy(query: String?, firstSearch: Boolean) {
        viewModelScope.launch {
            if (!query.isNullOrBlank()) {
                searchQuery = query
            }
            dashboardInteractor.searchByService(searchQuery, firstSearch)
                .catch {
                    if (firstSearch) {
                        // error message string resources
                        _errorMessageRes.value =
                            2132017990
                    } else {
                        // Later-page failures split three ways: NoMoreContentToLoadError ends the
                        // list, HTTP or connectivity errors post EnableTag, and anything else
                        // posts a different error resource.
                        when (it) {
                            is NoMoreContentToLoadError -> _endOfList.value = true
                            is CartHttpError,
                            is NoConnectivityException -> _uiState.value = DashboardEvent.EnableTag.INSTANCE
                            else -> _errorMessageRes.value =
                                2132017989
                        }
                    }
                }.map { it.toArrayList() }
                .collect { _searchResults.value = Pair(firstSearch, it) }
        }
    }

    // The plate-edit result and the dispatchers' retry reload the dashboard.
    fun refresh() = updateDashboard()

    /**
     * Same behaviour as `refresh`. Both run `updateDashboard`.
     */
    fun reload() = updateDashboard()

    /**
     * Unlike `getDashboard`, this skips the plan lookup and the info row. It appends tag requests
     * straight to the tags and publishes the result both as `UpdateDashboard` and on
     * `dashboardItemsView`.
     */
    fun updateDashboard() {
        _uiState.value = DashboardEvent.ExportStatements.INSTANCE
        viewModelScope.launch {
            dashboardInteractor.getDashboard()
                .catch {
                    _uiState.value = DashboardEvent.Refresh.INSTANCE
                }.map { it.mapDashboard() }
                .collect {
                    // A null `tagRequest` appends nothing.
                    it.tags.addAll(it.tagRequest ?: mutableListOf<Any>())
                    _uiState.value = DashboardEvent.UpdateDashboard(it)
                    @Suppress("UNCHECKED_CAST")
                    _dashboardItems.value = it.tags as MutableList<ItemTypeProvider>
                }
        }
    }
}
