/*
 * Shows the profile screen as a vertical list of option rows and sends each tapped row to its
 * destination. onAttach injects the view model factory, and onViewCreated then sets up the list,
 * observes the view model's profile, and asks it to load, so each emitted profile replaces the
 * adapter's rows. Taps go from the adapter's listener into onOptionClicked, which navigates inside
 * the nav graph, starts another screen through ActivityNavigator, or sends a logout broadcast.
 */
package com.zaldetra.cart.mobile.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.ProfileFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.list.SpacingItemDecoration
import app.di4.ViewModelFactory
import app.profile.account.ProfileOptionsAdapter
import app.navigation4.ActivityNavigator
import com.zaldetra.cart.auth.LogoutReceiver
import javax.inject.Inject
import injection.requireHomeInjector

class ProfileFragment : Fragment(R.layout.profile_fragment) {

    val binding by viewBinding(ProfileFragmentBinding::bind)
    /**
     * The factory is read only when viewModel is first touched in onViewCreated, after onAttach
     * has set dependency; touching it earlier would throw for an uninitialised lateinit.
     */
    private val viewModel: ProfileViewModel by viewModels {
        dependency
    }

    @Inject
    lateinit var dependency: ViewModelFactory
    /** Read by the merged dispatcher when it shows the profile header. */
    val profileImageScaleType: Lazy<ImageView.ScaleType> = lazy { ImageView.ScaleType.CENTER_CROP }

    /**
     * launchSingleTop reuses the web view destination if it is already on top of the back stack
     * instead of stacking a second copy.
     */
    private val legalNavOptions by lazy { navOptions { launchSingleTop = true } }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run here, before onViewCreated reaches viewModel and so the factory.
        requireHomeInjector(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration())
            adapter = ProfileOptionsAdapter()
            (binding.recyclerView.adapter as ProfileOptionsAdapter).onItemClickListener = ::onOptionClicked
        }

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and a
        // recreated view registers a fresh one.
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            (binding.recyclerView.adapter as ProfileOptionsAdapter).submitList(profile.options)
        }
        // Runs on every view creation, so coming back from the back stack reloads the user and the
        // flag-filtered options.
        viewModel.loadProfile()
    }

    /**
     * The checks are independent ifs on enum equality, so a tap matches at most one branch, and a
     * row with no branch does nothing.
     */
    private fun onOptionClicked(option: ProfileOptionView) {
        if (option == ProfileOptionView.TermsAndConditions) {
            val action =
                ProfileFragmentDirections.actionProfileFragmentToWebViewFragment(
                    getString(R.string.terms_and_conditions_title),
                    getString(R.string.terms_url)
                )
            findNavController().navigate(action, legalNavOptions)
        }
        // The other rows open the screens the app holds for them
        if (option == ProfileOptionView.Account) ActivityNavigator().openProfile(requireContext())
        if (option == ProfileOptionView.MyCampaigns) ActivityNavigator().openCampaign(requireContext())
        if (option == ProfileOptionView.HelpCenter) findNavController().navigate(R.id.faq_detail)
        // Opens the nested profile graph with start_in_invite_friend_menu set to true in its
        // arguments.
        if (option == ProfileOptionView.InviteFriends) findNavController().navigate(R.id.fromHomeToProfileNavGraph, bundleOf("start_in_invite_friend_menu" to true))
        if (option == ProfileOptionView.LoginCar) findNavController().navigate(R.id.loginOnCarTipsFragment)
        if (option == ProfileOptionView.Logout) LogoutReceiver.LogoutBroadcaster.`sendLogoutBroadcast$default`(requireContext(), false, "", 6)
    }
}
