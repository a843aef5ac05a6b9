/*
 * Hosts a two-page profile screen, an account-edit page and a contact-data page in a ViewPager2,
 * linked to a TabLayout through TabLayoutMediator. onViewCreated reads the requested tab from
 * navigation arguments, builds both child fragments with callbacks into this fragment, and moves
 * the pager to that tab. When either child toggles edit mode, its callback locks swiping, disables
 * the other index's tab view and recolours the other index's tab text. The view model's profile
 * state fills the welcome text, and loading starts only after the observer is registered.
 */
package com.zaldetra.cart.mobile.ui.profile.account

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.bootstrap.ProfileAccountTabStrategy
import app.di4.ViewModelFactory
import injection.requireHomeInjector
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.ProfileAccountFragmentBinding
import user3.User
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import profile.account.ui.ProfileAccountFragmentArgs
import profile.account.ui.ProfileTabsAdapter
import profile.account.ui.SetProfileTabRunnable

class ProfileAccountFragment : Fragment(R.layout.profile_account_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by viewBinding(ProfileAccountFragmentBinding::bind)
    @get:JvmName("getViewModel") internal val viewModel by viewModels<ProfileEditAccountViewModel> { viewModelFactory }

    private val args by navArgs<ProfileAccountFragmentArgs>()

    /**
     * Set to true only when reading the navigation arguments throws, and handed to the edit page
     * as its "isScheduleFlow" argument.
     */
    var defaultTabUsed = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the viewModels factory lambda
        // dereferences the lateinit viewModelFactory.
        requireHomeInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without navigation arguments the personal data tab is shown
        val tab = try {
            args.tab
        } catch (e: Throwable) {
            // Set before the edit page is built below, since its argument bundle reads this flag.
            defaultTabUsed = true
            ProfileAccountTab.PERSONAL_DATA
        }

        val profileAccountFragment = ProfileEditAccountFragment().apply {
            editEnabledListener = this@ProfileAccountFragment::onAccountEditEnabledChange
            this.arguments = Bundle().apply { putBoolean("isScheduleFlow", defaultTabUsed) }
        }
        val contactDataFragment = ProfileAccountContactsDataFragment().apply {
            onEditEnabledChanged = this@ProfileAccountFragment::onPhoneEditEnabledChange
        }

        val adapter = ProfileTabsAdapter(
            listOf(profileAccountFragment, contactDataFragment),
            this@ProfileAccountFragment
        )

        binding.viewPager.adapter = adapter

        val tabs = TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            ProfileAccountTabStrategy(this@ProfileAccountFragment, adapter)
        )

        tabs.attach()
        if (tab != null) {
            // Maps the enum to the page's position in the adapter list: CONTACT_DATA matches the
            // second fragment, giving 1. If no fragment matches, indexOfFirst returns -1, which
            // falls back to 0.
            val tabIdx = adapter
                .fragments
                .indexOfFirst {
                    when (tab) {
                        ProfileAccountTab.PERSONAL_DATA -> it is ProfileEditAccountFragment
                        ProfileAccountTab.CONTACT_DATA -> it is ProfileAccountContactsDataFragment
                    }
                }
                .takeIf { it != -1 } ?: 0
            // Index 0 is already the pager's starting page, so only other indices are handed to
            // SetProfileTabRunnable, posted to run after the current pass of the UI thread.
            if (tabIdx != 0) binding.viewPager.post(SetProfileTabRunnable(binding, tabIdx))
        }

        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, even though the
        // fragment itself may remain.
        viewModel.profileState.observe(viewLifecycleOwner, ::onUserDataChanged)

        viewModel.loadProfile()
    }

    private fun onAccountEditEnabledChange(enabled: Boolean) {
        // While editing, swiping between pages is blocked so the page being edited stays on
        // screen.
        binding.viewPager.isUserInputEnabled = !enabled

        for (i in 0 until (binding.viewPager.adapter?.itemCount ?: 0)) {
            val t = binding.tabLayout.getTabAt(i)
            // With enabled = true, only tab 0 stays enabled and tab 1 is disabled. With enabled =
            // false, both tabs are enabled again.
            val isEnabled = (i == 0) || !enabled
            t?.customView?.isEnabled = isEnabled
            if (i == 1 && enabled) {
                setTabTextSelected(i)
            } else if (i == 1 && !enabled) {
                setTabTextUnselected(i)
            }
        }
    }

    private fun onPhoneEditEnabledChange(enabled: Boolean) {
        binding.viewPager.isUserInputEnabled = !enabled

        for (i in 0 until (binding.viewPager.adapter?.itemCount ?: 0)) {
            val t = binding.tabLayout.getTabAt(i)
            // Mirror of the account handler: here tab 1 always stays enabled, and the colour
            // changes apply to tab 0.
            val isEnabled = (i == 1) || !enabled
            t?.customView?.isEnabled = isEnabled
            if (i == 0 && enabled) {
                setTabTextSelected(i)
            } else if (i == 0 && !enabled) {
                setTabTextUnselected(i)
            }
        }
    }

    private fun onUserDataChanged(user: User) {
        // The leading space lets the format string work both with and without a name: a blank
        // first name such as "  " yields an empty string.
        val firstName =
            if (user.firstName.isNotBlank()) " ${user.firstName}" else ""

        binding.welcomeText.text = getString(
            R.string.edit_profile_market_welcome_message,
            firstName
        )
    }

    /**
     * Wraps the tab's current text in one foreground span of colorAccent covering its full length.
     * Nothing happens if the tab or its text is missing.
     */
    fun setTabTextSelected(tabPosition: Int) {
        val tabLayout = binding.tabLayout
        val tab = tabLayout.getTabAt(tabPosition)
        val tabText = tab?.text
        if (tab != null && tabText != null) {
            val spannableString = SpannableString(tabText)
            val selectedColor =
                ContextCompat.getColor(requireContext(), R.color.colorAccent)
            spannableString.setSpan(
                ForegroundColorSpan(selectedColor),
                0, spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tab.text = spannableString
        }
    }

    /**
     * Same as setTabTextSelected but uses gray300, so the two calls toggle a tab's text colour in
     * edit mode.
     */
    fun setTabTextUnselected(tabPosition: Int) {
        val tabLayout = binding.tabLayout
        val tab = tabLayout.getTabAt(tabPosition)
        val tabText = tab?.text
        if (tab != null && tabText != null) {
            val spannableString = SpannableString(tabText)
            val unselectedColor =
                ContextCompat.getColor(requireContext(), R.color.gray300)
            spannableString.setSpan(
                ForegroundColorSpan(unselectedColor),
                0, spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tab.text = spannableString
        }
    }
}
