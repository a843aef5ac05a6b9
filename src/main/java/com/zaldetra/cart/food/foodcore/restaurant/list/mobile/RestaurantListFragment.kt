/*
 * Shows a searchable list of restaurants and keeps it in step with the view model's LiveData
 * streams. Dependencies are injected in onAttach, so the view model, built lazily through the
 * injected factory, is first reached later, in onViewCreated or onResume. onViewCreated wires the
 * buttons, the audio recorder launch, the debounced text search and the list adapter, then
 * observes errors, the view state, two restaurant lists and the voice flag. A row tap, a menu tap,
 * or a recorder result with audio data navigates on to a restaurant menu; row and menu taps also
 * send analytics events.
 */
package com.zaldetra.cart.food.foodcore.restaurant.list.mobile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics3.AnalyticsContract
import app.analytics7.FirebaseEventParam
import app.di4.ViewModelFactory
import car.food.navigation.RestaurantMenuLinks
import com.zaldetra.cart.audio.model.AudioData
import com.zaldetra.cart.audio.ui.AudioRecorderActivity
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.RestaurantListFragmentBinding
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantItemView
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantListViewModel
import com.zaldetra.cart.log.analytics.properties.ComponentType
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.log.analytics.properties.Slug
import com.zaldetra.cart.utils.AppBarStateChangeListener
import com.zaldetra.cart.utils.ToolbarStateListener
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.snackbar.Snackbar
import injection.foodComponent
import app.ui.openUri
import javax.inject.Inject
import restaurants.RestaurantListAdapter
import app.common.CommonUtils2

internal class RestaurantListFragment : Fragment(R.layout.restaurant_list_fragment) {

  /**
   * Binds to the view already inflated from the layout id passed to the Fragment constructor, so
   * it is only usable while that view exists.
   */
  private val binding by viewBinding(RestaurantListFragmentBinding::bind)

  @Inject
  lateinit var log: AnalyticsContract

  @Inject
  lateinit var navigator: ViewModelFactory

  internal val viewModel: RestaurantListViewModel by viewModels { navigator }

  /**
   * Created during field initialisation, at construction, so the launcher already exists when the
   * microphone button later calls launch.
   */
  private val audioActivityResult = AudioRecorderActivity.registerLauncher(this, ::onAudioActivityResult)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Runs ahead of onViewCreated and onResume, which read log and the view model built from
    // navigator; reading those lateinit fields before they are set throws.
    foodComponent(this).visitRestaurantList(this)
  }

  override fun onResume() {
    super.onResume()
    log.trackSelect(
      "RestaurantListFragment",
      "Restaurant List",
      listOf(
        FirebaseEventParam(getString(R.string.analytics_event_action_home), "merchant_type"),
        FirebaseEventParam("LIST", "screen_type")
      )
    )
    // Runs on every resume, so coming back from a restaurant menu logs the screen again and
    // reloads the list.
    viewModel.refresh()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {
      actionButton.setOnClickListener { findNavController().navigateUp() }

      backButton.setOnClickListener { findNavController().navigateUp() }

      // Extends the action button when the app bar is fully expanded and shrinks it when
      // collapsed; IDLE leaves its current shape unchanged.
      appBar.addOnOffsetChangedListener(ToolbarStateListener { state ->
        when (state) {
          AppBarStateChangeListener.State.EXPANDED -> actionButton.extend()
          AppBarStateChangeListener.State.COLLAPSED -> actionButton.shrink()
          AppBarStateChangeListener.State.IDLE -> Unit
        }
      })

      microphoneButton.setOnClickListener {
        audioActivityResult.launch(Intent(requireContext(), AudioRecorderActivity::class.java))
      }

      // Passes 500 ms as the debounce duration, so search is not called with every keystroke while
      // the user is still typing.
      searchEditText.doOnDebouncedTextChanged(
        lifecycleScope = lifecycleScope,
        debounceDuration = 500L,
        action = { viewModel.search(it) }
      )
    }

    with(binding.restaurantsRecyclerView) {
      layoutManager = LinearLayoutManager(context)
      adapter = RestaurantListAdapter().apply {
        onRestaurantClick = ::onRestaurantItemClicked
        // Opens a geo URI and then also opens the menu. For coordinates 1.5 and 2.5 the URI is
        // geo:1.5,2.5?q=1.5,2.5(label), where label is whatever MapUris.label returns for the
        // name.
        onMenuClick = { restaurant ->
          val location = restaurant.address.coordinates
          // Opens the restaurant's position in a maps app, labelled with its name
          requireContext().openUri(
            Uri.parse(
              "geo:${location.latitude},${location.longitude}" +
                "?q=${location.latitude},${location.longitude}(${app.maps.MapUris.label(restaurant.name)})"
            )
          )
          onRestaurantItemClicked(restaurant)
        }
      }
    }

    with(viewModel) {
      // The elvis return drops the error when the fragment has no view, so no Snackbar is made.
      error.observe(viewLifecycleOwner) { error ->
        Snackbar
          .make(
            view ?: return@observe,
            resources.getString(
              when (error) {
                RestaurantListViewModel.Error.SEARCHING_LOCATION -> R.string.map_location_error
                RestaurantListViewModel.Error.SEARCHING_RESTAURANTS -> R.string.deal_error
              }
            ),
            Snackbar.LENGTH_LONG
          )
          .show()
      }

      viewState.observe(viewLifecycleOwner) { state ->
        when (state) {
          // READ_ONLY shows the loader and hides the list. onRestaurantsUpdated also sets the
          // list's visibility, so whichever of the two runs last decides it.
          RestaurantListViewModel.ViewState.READ_ONLY -> {
            with(binding) {
              loadingIndicator.visibility = View.VISIBLE
              actionButton.isEnabled = false
              restaurantsRecyclerView.visibility = View.GONE
            }
          }

          RestaurantListViewModel.ViewState.WRITE -> {
            with(binding) {
              loadingIndicator.visibility = View.GONE
              actionButton.isEnabled = true
              restaurantsRecyclerView.visibility = View.VISIBLE
            }
          }
        }
      }

      // Both streams feed the same adapter, so the most recent emission from either one replaces
      // the shown list.
      restaurants.observe(viewLifecycleOwner) { restaurants ->
        onRestaurantsUpdated(restaurants)
      }

      nearbyRestaurants.observe(viewLifecycleOwner) { restaurants ->
        onRestaurantsUpdated(restaurants)
      }

      voiceChatEnabled.observe(viewLifecycleOwner) { enabled ->
        binding.microphoneButton.visibility = if (enabled) View.VISIBLE else View.GONE
      }
    }
  }

  private fun onAudioActivityResult(result: ActivityResult) {
    // Returns without navigating when the recorder gives no data intent or no audio_data extra.
    val audioData = result.data?.getParcelableExtra<AudioData>("audio_data") ?: return
    findNavController().navigate(RestaurantMenuLinks.buildRestaurantMenuUri(audioData.restaurantId))
  }

  private fun onRestaurantsUpdated(restaurants: List<RestaurantItemView>) {
    with(binding) {
      searchNotFoundTextView.visibility = if (restaurants.isEmpty()) {
        View.VISIBLE
      } else {
        View.GONE
      }

      // Exactly one of the list and the not-found text is visible: an empty list shows only the
      // text, and a non-empty one shows only the rows.
      restaurantsRecyclerView.visibility = if (restaurants.isNotEmpty()) {
        View.VISIBLE
      } else {
        View.GONE
      }

      (restaurantsRecyclerView.adapter as RestaurantListAdapter).submitList(restaurants)
    }
  }

  private fun onRestaurantItemClicked(restaurant: RestaurantItemView) {
    // The fromMap flag is always false here, which marks the menu as opened from this list.
    findNavController().navigate(
      R.id.navigate_from_list_to_restaurant_menu,
      bundleOf(
        "restaurantId" to restaurant.id,
        "restaurantName" to restaurant.name,
        "fromMap" to false
      )
    )

    // Logged after navigate has been called, so each tap sends the filter event and then the
    // restaurant-open event built from the restaurant type.
    log.trackFilter(
      "RestaurantListFragment",
      listOf(
        FirebaseEventParam(Slug.NAVIGATION.slug, "slug"),
        FirebaseEventParam(ComponentType.LIST_ITEM.value, "component_type"),
        FirebaseEventParam(DeviceType.MOBILE.value, "device_type"),
        FirebaseEventParam("Restaurant", "origin"),
        FirebaseEventParam("Food", "merchant_type"),
        FirebaseEventParam(restaurant.name, "merchant_name")
      )
    )

    log.logFirebase(CommonUtils2.restaurantOpenEvent(restaurant.restaurantType), emptyList())
  }
}
