package app.callbacks

import E.m_2
import E2.K_2
import Km.H_2
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera2.QrCodeAnalyzer
import app.camera2.ScanResult
import payment.cart.ui.CartItemListener
import app.debit.DebitItem
import app.aldavo.installments.InstallmentClickListener
import app.debitcard.list.CardCheckedListener
import com.facebook.FacebookException
import com.zaldetra.cart.audio.model.AudioData
import com.zaldetra.cart.legal.aldavo.debits.pending.auto.CarAldavoDebitPendingFragment
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView
import com.zaldetra.cart.legal.aldavo.payment.InstallmentListBottomSheet
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment
import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView
import com.google.firebase.remoteconfig.RemoteConfigRegistrar
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.Task

// Callback shared by several call sites; [delegate] is the object each callback acts on.
class CallbackAdapter(@JvmField val delegate: Any) :
    CallbackToFutureAdapter.Resolver,
    K_2.b_2,
    aq.b_2<Any>,
    InstallmentClickListener,
    CartItemListener,
    rk.c_2,
    ActivityResultCallback,
    CardCheckedListener<DebitItem>,
    Ql.e_2,
    Pm.a_2.a_3,
    rk.f_2 {

    /**
     * Lets a lambda be the delegate; d() casts it back to Function1<AudioData, Unit>.
     */
    constructor(function: Function1<Any?, Unit>) : this(function as Any)

    /**
     * Each override casts delegate to its own type, so only the callback that matches the wrapped
     * object may be used; any other throws ClassCastException.
     */
    override fun accept(value: Any?) {
        (delegate as H_2).b = Vp.h.b(value as qn.b_2)
    }

    override fun b(error: Exception?) {
        (delegate as QrCodeAnalyzer).emitResult(ScanResult.Failure(error))
    }

    override fun onItemSelected(item: ShoppingCartItemView) {
        (delegate as CarAldavoPaymentAuthorizationFragment).viewModel.updateSelection(item.code, false, false)
    }

    override fun d(result: Any?) {
        val activityResult = result as ActivityResult
        // Results other than RESULT_OK are dropped, and so is a result with no "audio_data" extra.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val audioData: AudioData? = activityResult.data?.getParcelableExtra("audio_data")
            audioData?.let { (delegate as Function1<AudioData, Unit>).invoke(it) }
        }
    }

    override fun e(bundle: Bundle?, error: FacebookException?) {
        (delegate as E2.f_2).c1(bundle, error)
    }

    override fun f(completer: CallbackToFutureAdapter.Completer): String {
        val processor = delegate as m_2
        // The completer is stored under the lock on processor.b. The returned string is the tag
        // CallbackToFutureAdapter gives the future.
        synchronized(processor.b) {
            processor.h = completer
            return "YuvToJpegProcessor-close"
        }
    }

    override fun onItemChecked(item: DebitItem, isChecked: Boolean) {
        (delegate as CarAldavoDebitPendingFragment).viewModel.updateSelection((item as DebitPendingView).id, isChecked, false)
    }

    override fun onInstallmentClicked(selectedInstallment: InstallmentView) {
        (delegate as InstallmentListBottomSheet).apply {
            // S0() runs before the selection is sent to the view model.
            S0()
            viewModel.selectInstallment(selectedInstallment)
        }
    }

    override fun i(supplier: Pm.b_2) {
        val target = delegate as pm.a_2
        synchronized(target) {
            // Reading, storing and calling b() all happen under the lock on target; a null value
            // clears the field and skips the call.
            val value = supplier.get() as Nl.a_2?
            target.b = value
            value?.b()
        }
    }

    override fun j(container: Ql.s_2): Any {
        return RemoteConfigRegistrar.a(delegate as Ql.r_2, container)
    }

    override fun then(task: Task): Any {
        // k() is called only for its effect. This always returns the delegate, never a value from
        // the task.
        task.getResult()
        return delegate as com.google.firebase.firestore.d_2
    }
}
