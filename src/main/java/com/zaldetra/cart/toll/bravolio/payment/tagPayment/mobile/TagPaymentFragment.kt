/*
 * Drives the tag-activation payment screen. After injection in onAttach, onViewCreated observes
 * the view model's result and posts a start state built from the default card, or a no-card state
 * when there is none. It then waits briefly and asks the view model to enable the tag for the
 * plate and tag number passed in the navigation arguments. A pulsing color animation runs while
 * the view exists and is torn down in onDestroyView. Two navigation helpers forward the same
 * plate, tag, tag count, charge string, displayed plan date and an error code to failure
 * destinations.
 */
package com.zaldetra.cart.toll.bravolio.payment.tagPayment.mobile

import addcard.di.own.CommonUtils2
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics7.AnalyticsTracker
import app.di4.ViewModelFactory
import app.packageinfo.FragmentInjector
import app.ui.fragment.blockBackPress
import theme.resolveThemeColor
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.TagPaymentViewModel
import com.zaldetra.cart.toll.databinding.BravolioProcessTagPaymentFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import payment.PaymentState
import soltalio.PulseAnimationListener
import soltalio.TagPaymentFragmentArgs
import soltalio.FailCardPaymentArgs
import soltalio.FailPaymentArgs

class TagPaymentFragment : Fragment(R.layout.bravolio_process_tag_payment_fragment) {
    @Inject lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var logService: AnalyticsTracker

    val binding by viewBinding(BravolioProcessTagPaymentFragmentBinding::bind)

    /**
     * The factory is read lazily, so injection in onAttach must run before viewModel is first
     * accessed.
     */
    private val viewModel: TagPaymentViewModel by viewModels { viewModelFactory }

    val navArgs: TagPaymentFragmentArgs by navArgs()

    private var pulseAnimator: ValueAnimator? = null

    @JvmField var animationState = 0

    /**
     * Representa a string com o valor do primeiro abastecimento.
     * Esse dado deve ser injetado na navegação para a próxima tela.
     * */
    private val firstCharge = ""

    /**
     * Reads the plan date text from the binding, so it only works while the view exists.
     */
    fun navigateToError(errorCode: String) {
        val action =
            FailCardPaymentArgs(
                navArgs.licensePlate,
                navArgs.tagNumber,
                navArgs.tagsLength,
                firstCharge,
                binding.planLabelDate.text.toString(),
                errorCode,
            )
        findNavController().navigate(action)
    }

    /**
     * Takes the same arguments as navigateToError but builds FailPaymentArgs instead of
     * FailCardPaymentArgs.
     */
    fun navigateToRetry(errorCode: String) {
        val action =
            FailPaymentArgs(
                navArgs.licensePlate,
                navArgs.tagNumber,
                navArgs.tagsLength,
                firstCharge,
                binding.planLabelDate.text.toString(),
                errorCode,
            )
        findNavController().navigate(action)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated and onResume, which use viewModel and logService.
        FragmentInjector.get(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first.
        logService.trackSelect("TagPaymentFragment", "Tag Activation Request Success", listOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewLifecycleOwner = viewLifecycleOwner

        // Bound to the view's lifecycle, so results stop being delivered once the view is
        // destroyed.
        viewModel.result.observe(viewLifecycleOwner, StateObserver(this, 1))
        lifecycleScope.launch {
            // For example, a tagsLength of 0 gives true and a tagsLength of 2 gives false.
            val isFirstRecharge = navArgs.tagsLength == 0
            val transactionDate = CommonUtils2.formatDateTime(Calendar.getInstance().time)
            // sem cartão cadastrado não há dados para exibir no resumo
            val card = viewModel.creditCardService.getDefaultCard()
            if (card != null) {
                // The enabled flag is only set when a default card exists.
                viewModel.enabled = isFirstRecharge
                viewModel.postState(
                    PaymentState.ScreenStartedState(
                        transactionDate,
                        card.brand.resourceId,
                        card.lastFourDigits,
                        isFirstRecharge,
                    ),
                )
            } else {
                viewModel.postState(PaymentState.NoCardState.INSTANCE)
            }
            // The pause comes after the state is posted, and enableTag runs whether or not a card
            // was found.
            delay(250)
            viewModel.enableTag(
                navArgs.licensePlate,
                navArgs.tagNumber,
            )
        }

        // animacao de pulsar do indicador de carregamento
        val colorPrimary = resolveThemeColor(requireContext(), R.attr.colorPrimary)
        val colorV2 = resources.getColor(R.color.color_v2)
        // Fades from the primary color to color_v2 over 1000 ms, then reverses back over the next
        // 1000 ms, and repeats forever.
        pulseAnimator =
            ValueAnimator.ofObject(ArgbEvaluator(), colorPrimary, colorV2).apply {
                duration = 1000L
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener(PulseAnimationListener(binding))
            }

        pulseAnimator?.start()

        blockBackPress()
    }

    override fun onDestroyView() {
        // Listeners are removed first so PulseAnimationListener, which holds the binding, gets no
        // further updates. Nulling the field lets a recreated view start a fresh animator.
        pulseAnimator?.removeAllUpdateListeners()
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroyView()
    }
}
