/*
 * Builds the car-screen detail page for one debit. onViewCreated first binds four required child
 * views, then reads the debit from debitDetailsView. If a debit is present, it fills the toolbar
 * with a formatted label, shows or hides the pay-now layout and hands a list of InfoRow entries to
 * the paged list. The view model is scoped to the owner produced by ProviderSwitch, not to this
 * fragment, and uses that owner's default factory and extras when it offers them. If no debit is
 * present, the parent fragment is asked to navigate back and only the binding is set up.
 */
package com.zaldetra.cart.legal.aldavo.debits.auto

import app.detail.list.DetailAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import app.ui.callbacks.ProviderSwitch
import app.cart.providers.own.ClickHandler
import com.zaldetra.cart.legal.legalcore.components.LegalToolbar
import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.google.android.material.button.MaterialButton
import app.ui.binding3.SwitchableLayoutBinding
import detail.InfoRow
import app.ui.dispatch.FragmentActionLambda
import app.debits.format.DebitTypeFormatter
import app.debits.format.RecyclerViewDividers
import legal.LegalFragment
import app.alert.CarAlertDisplayer
import app.ui.dpToPx
import formatting.formatNumber
import kotlin.LazyThreadSafetyMode

/**
 * Fragment showing the details of a debit on the car screen.
 */
class CarAldavoDebitDetailsFragment : LegalFragment(R.layout.aldavo_debit_details_fragment) {

    /**
     * Assigned at the start of onViewCreated, so it is lateinit and any read before that throws.
     */
    private lateinit var viewBinding: SwitchableLayoutBinding

    /**
     * Evaluated once on first access without locking. The result must implement
     * ViewModelStoreOwner or the cast throws ClassCastException.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) {
        ProviderSwitch(17, this).invoke() as ViewModelStoreOwner
    }

    /**
     * Every fragment scoped to the same owner gets the same instance. If owner implements
     * HasDefaultViewModelProviderFactory, its factory and creation extras are used. Otherwise the
     * extras are empty and this fragment's own default factory is used.
     */
    private val viewModel: AldavoDebitPendingViewModel by viewModels(
        ownerProducer = { owner },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /** The shared pending-debits view model, for the back click that selects the debit. */
    val pendingViewModel: AldavoDebitPendingViewModel get() = viewModel

    /**
     * Evaluated once, on the first read in onViewCreated. A null result sends the screen back
     * instead of binding content.
     */
    val debitDetailsView: DebitDetailsView? by lazy {
        FragmentActionLambda(19, this).invoke() as DebitDetailsView?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are looked up in a fixed order, and missingId is moved forward before each lookup.
        // As a result, the exception names the first absent view. For example, if return_button is
        // found but pay_now_button is not, the message names pay_now_button.
        viewBinding = run {
            var missingId = R.id.return_button
            val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.return_button)
            if (button != null) {
                missingId = R.id.pay_now_button
                val payNowLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.pay_now_button)
                if (payNowLayout != null) {
                    missingId = R.id.pending_debit_detail_content
                    val detailView =
                        ViewBindings.findChildViewById<PagedListView>(view, R.id.pending_debit_detail_content)
                    if (detailView != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<LegalToolbar>(view, R.id.toolbar)
                        if (toolbar != null) {
                            return@run SwitchableLayoutBinding(
                                view as ConstraintLayout,
                                button,
                                payNowLayout,
                                detailView,
                                toolbar,
                                0
                            )
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returned null. The cast of view to
            // ConstraintLayout above can also throw if the root has another type.
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
            )
        }

        super.onViewCreated(view, savedInstanceState)

        // With no debit there is nothing to show. The parent fragment must implement
        // CarAlertDisplayer or the cast throws.
        if (debitDetailsView == null) {
            (requireParentFragment() as CarAlertDisplayer).navigateBack()
        } else {
            with(viewBinding) {
                // firstView is the return button found above.
                firstView.setOnClickListener(
                    ClickHandler(19, this@CarAldavoDebitDetailsFragment)
                )

                // Setup divider line
                RecyclerViewDividers.addDividerToPagedList(thirdView as PagedListView, dpToPx(requireContext(), 1f))
                (thirdView as PagedListView).setDayNightStyle(2)

                // Configure pay now button
                val isTicket = debitDetailsView?.isTicket
                // A settled debit never offers pay now; otherwise only a ticket does. Null flags
                // count as false. For example, asSettled null with isTicket true enables it, while
                // asSettled true with isTicket true disables it.
                val enablePayNow = if (debitDetailsView?.asSettled == true) {
                    false
                } else {
                    isTicket == true
                }

                // GONE rather than INVISIBLE, so the hidden pay-now layout takes no space.
                if (enablePayNow) {
                    secondView.visibility = View.VISIBLE
                } else {
                    secondView.visibility = View.GONE
                }

                val type = debitDetailsView?.type
                // label stays null when type is null, so the toolbar and the Type row then show an
                // empty string. A missing year is passed as 0 and a missing id as an empty string.
                val label = type?.run {
                    DebitTypeFormatter.formatDebitLabel(
                        this,
                        requireContext(),
                        debitDetailsView?.year ?: 0,
                        debitDetailsView?.id.orEmpty()
                    )
                }

                (fourthView as LegalToolbar).setText(label.orEmpty())


                // Rows are added in display order: plate, type, optional process, optional expiry,
                // description and amount.
                val infoRows = ArrayList<InfoRow>()
                infoRows.add(
                    InfoRow.LicensePlate(debitDetailsView?.licensePlate.orEmpty())
                )
                infoRows.add(
                    InfoRow.Type(
                         label.orEmpty()
                    )
                )
                // A null hasProcess counts as false here and for the disclaimer below. Tickets
                // (fines) carry the process number.
                if (debitDetailsView?.isTicket == true) {
                    infoRows.add(InfoRow.Process(debitDetailsView?.id.orEmpty()))
                }
                // The possibly null debit is passed through as is; an empty result is handled by
                // the blank check below.
                val dueDateText =
                    DebitDetailsView.DueDateLabels.dueDateText(debitDetailsView, requireContext())

                // The expiry row is added only when there is due-date text. Its disclaimer flag is
                // true only for tickets.
                if (dueDateText.isNotBlank()) {
                    val dueDateColor =
                        DebitDetailsView.DueDateLabels.dueDateColor(debitDetailsView, requireContext())
                    val displayDisclaimer =
                        debitDetailsView?.isTicket == true

                    infoRows.add(
                        InfoRow.ExpiresIn(
                            dueDateText,
                            dueDateColor,
                            displayDisclaimer
                        )
                    )
                }

                infoRows.add(
                    InfoRow.Description(
                        debitDetailsView?.description.orEmpty()
                    )
                )

                infoRows.add(
                    InfoRow.Amount(
                        debitDetailsView?.run {
                            // A null debit yields null here, which orEmpty turns into an empty
                            // amount text.
                            formatNumber(amount, 2, true)
                        }.orEmpty()
                    )
                )

                (thirdView as PagedListView).setAdapter(DetailAdapter(
                    ArrayList(infoRows.filter { infoRow ->
                        if (infoRow is InfoRow.Description) {
                            // Only a blank Description row is dropped. Other rows stay even when
                            // empty, so an empty license plate still appears. The filtered result
                            // is copied into a new ArrayList for DetailAdapter.
                            !infoRow.value.isBlank()
                        } else {
                            true
                        }
                    })
                ))
            }

        }
    }
}
