/*
 * Shows the transaction history screen: it is injected on attach, then on view creation it watches
 * the view model's state to switch between the progress bar, the list and the empty layout. It
 * also starts loading: the interactor's flow is mapped into BillingItem rows and handed to
 * TransactionListCollector, which writes the resulting state into the view model's mutableState
 * that the observer reads. A toggle received through onChanged is kept and set checked.
 */
package com.zaldetra.cart.toll.bravolio.main.home.transactionhistory

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import billing2.BillingItem
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioTransactionHistoryBinding
import com.zaldetra.cart.utils.viewBinding
import formatting.formatCents
import dashboard.TransactionHistoryViewModel
import app.ui.DateFormatter
import app.di4.ViewModelFactory
import lists.eventTypeLabel
import app.transactionhistory.view.TransactionHistoryState
import app.toll.history.TransactionHistoryAdapter
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener

class BravoLioTransactionHistory : Fragment(R.layout.bravolio_transaction_history), ToggleListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by viewBinding(BravolioTransactionHistoryBinding::bind)
    /**
     * factoryProducer reads the lateinit viewModelFactory, so the view model must not be touched
     * before onAttach has run the injection.
     */
    private val viewModelProvider by viewModels<TransactionHistoryViewModel>(factoryProducer = { viewModelFactory })
    /**
     * Toggle from the latest onChanged call; stays null until that call, and is checked again at
     * the end of onViewCreated.
     */
    private var observer: BooleanToggle? = null

    override fun onChanged(observer: BooleanToggle) {
        this.observer = observer
        observer.setChecked(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.get(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; every
        // branch hides the progress bar.
        viewModelProvider.state.observe(viewLifecycleOwner) {
            when (it) {
                is TransactionHistoryState.TransactionHistorySuccess -> {
                    binding.progressBar.visibility = View.GONE
                    binding.emptyLayout.visibility = View.GONE
                    binding.list.visibility = View.VISIBLE
                    // the days and their transactions (the R8-merged observer's list adapter)
                    binding.list.adapter = TransactionHistoryAdapter(it.view.items)
                }

                TransactionHistoryState.TransactionHistoryEmpty.INSTANCE -> {
                    binding.progressBar.visibility = View.GONE
                    binding.list.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                }

                // Error shows the same empty layout as Empty, so the two look alike on screen.
                TransactionHistoryState.TransactionHistoryError.INSTANCE -> {
                    binding.progressBar.visibility = View.GONE
                    binding.list.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                }
            }
        }

        with(viewModelProvider) {
            // Launched in viewModelScope, so the collection is tied to the view model rather than
            // the view, and each onViewCreated starts a new one.
            viewModelScope.launch {
                // catch sits before map, so it only handles failures of getTransactionHistory's
                // flow; it sets Error without emitting anything to the collector. Each item's last
                // BillingItem argument is the inverse of isCredit: a credit gives false.
                dashboardInteractor.getTransactionHistory()
                    .catch { mutableState.value = TransactionHistoryState.TransactionHistoryError.INSTANCE }
                    .map { billingList ->
                        billingList.map { item ->
                            // title, subtitle, date, value, subtraction
                            BillingItem(
                                eventTypeLabel(item.eventType),
                                item.description,
                                DateFormatter.formatWithPattern(item.eventDate, "dd/MM/yyyy HH:mm"),
                                formatCents(item.amount),
                                item.isCredit.not()
                            )
                        }.toMutableList()
                    }
                    .collect(TransactionListCollector(this@with))
            }
        }

        // A toggle stored before the view existed is checked again here.
        observer?.let { it.setChecked(true) }
    }
}
