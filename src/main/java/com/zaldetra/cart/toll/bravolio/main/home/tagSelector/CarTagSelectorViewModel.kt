package com.zaldetra.cart.toll.bravolio.main.home.tagSelector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.repository.HomeFlowSource
import app.zalrelor.state.TagSelectionState
import car.tag.CarTagItemPresentation
import com.zaldetra.cart.toll.bravolio.main.container.model.UserRoute
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.models.CarTagInfo
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem
import kotlinx.coroutines.launch
import loading.LoadingController
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.checkUserExistence as routeCheck
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.getTags as tagsLoad

/**
 * Used by CarTagSelectorFragment and TagsLoader (the car
 * screen where the driver picks which of the user's toll tags to follow): whether the user is a
 * toll customer at all, then the user's tags. A single tag is selected at once; several are listed.
 */
class CarTagSelectorViewModel(
    private val homeFlowSource: HomeFlowSource,
    private val bravoLioUserRepository: LoadingController,
) : ViewModel() {

    val tagState = MutableLiveData<TagSelectionState>()

    private val mutableUserExistence = MutableLiveData<UserExistenceResult>()
    val userExistenceResult: LiveData<UserExistenceResult> = mutableUserExistence

    /** Asks where the user stands with the toll service (the route check of CheckUserExistence); tags are loaded next. */
    fun checkUserExistence() {
        mutableUserExistence.value = UserExistenceResult.Checking
        viewModelScope.launch { routeCheck() }
    }

    /** Loads the user's tags (GetTags): the one tag selected, the list, or Failure. */
    fun getTags() {
        viewModelScope.launch { tagsLoad() }
    }

    /** The driver picked [tag] from the list; [isSingle] says whether it was the user's only tag. */
    fun selectTag(tag: CarTagItemPresentation, isSingle: Boolean) {
        tagState.value = TagSelectionState.TagSelected(
            CarTagInfo(TagItem(tag.plate, tag.status, tag.transactionDate, tag.serialNumber), isSingle)
        )
    }

    /** The user's route source, the tags' source and the tag state, as the route and tag blocks name them. */
    internal val userRepository: LoadingController get() = bravoLioUserRepository
    internal val tagRepository: HomeFlowSource get() = homeFlowSource
    internal val state: MutableLiveData<TagSelectionState> get() = tagState

    /** The debug button asks for the tags again, without the customer check. */
    fun onDebugRequested() = getTags()
}

/** Where the user-existence check stands: running, then the route the toll service answered. */
sealed class UserExistenceResult {
    object Checking : UserExistenceResult()

    data class Checked(val route: UserRoute) : UserExistenceResult()

    /** Runs [onFirst] while the check runs and [onSecond] with its answer. */
    inline fun handle(onFirst: () -> Unit = {}, onSecond: (UserRoute) -> Unit = {}) {
        when (this) {
            Checking -> onFirst()
            is Checked -> onSecond(route)
        }
    }
}
