package app.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.camera2.QrCodeAnalyzer
import app.camera2.ScanResult
import payment.cart.ui.CartItemListener
import app.debit.DebitItem
import app.aldavo.installments.InstallmentClickListener
import app.debitcard.list.CardCheckedListener
import com.zaldetra.cart.audio.model.AudioData
import com.zaldetra.cart.legal.aldavo.debits.pending.auto.CarAldavoDebitPendingFragment
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView
import com.zaldetra.cart.legal.aldavo.payment.InstallmentListBottomSheet
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment
import com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnFailureListener

// Callback shared by several call sites; [delegate] is the object each callback acts on.
// (The library callbacks R8 had merged in beside these and nothing in the app calls: an RxJava
// consumer, Facebook's web dialog completion, CameraX's YUV-to-JPEG completer, Firebase's deferred
// and component-registrar hooks and a Firestore task continuation, were dropped.)
class CallbackAdapter(@JvmField val delegate: Any) :
    InstallmentClickListener,
    CartItemListener,
    OnFailureListener,
    ActivityResultCallback<ActivityResult>,
    CardCheckedListener<DebitItem> {

    /**
     * Lets a lambda be the delegate; onActivityResult casts it back to Function1<AudioData, Unit>.
     */
    constructor(function: Function1<Any?, Unit>) : this(function as Any)

    /**
     * Each override casts delegate to its own type, so only the callback that matches the wrapped
     * object may be used; any other throws ClassCastException.
     */
    override fun onFailure(error: Exception) {
        (delegate as QrCodeAnalyzer).emitResult(ScanResult.Failure(error))
    }

    override fun onItemSelected(item: ShoppingCartItemView) {
        (delegate as CarAldavoPaymentAuthorizationFragment).viewModel.selectDebit(item.code, false, false)
    }

    override fun onActivityResult(result: ActivityResult) {
        val activityResult = result
        // Results other than RESULT_OK are dropped, and so is a result with no "audio_data" extra.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val audioData: AudioData? = activityResult.data?.getParcelableExtra("audio_data")
            audioData?.let { (delegate as Function1<AudioData, Unit>).invoke(it) }
        }
    }

    override fun onItemChecked(item: DebitItem, isChecked: Boolean) {
        (delegate as CarAldavoDebitPendingFragment).viewModel.selectDebit((item as DebitPendingView).id, isChecked, false)
    }

    override fun onInstallmentClicked(selectedInstallment: InstallmentView) {
        (delegate as InstallmentListBottomSheet).apply {
            // dismiss() runs before the selection is sent to the view model.
            dismiss()
            viewModel.selectInstallment(selectedInstallment)
        }
    }
}
