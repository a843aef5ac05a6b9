/*
 * Holds the QR reading screen's state holder and the tag number interactor it is given.
 */
package toll.signup;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SingleEventLiveData;

import app.qr.state.ReadQrState;

import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.TagNumberInteractor;

public final class ReadQrViewModel extends ViewModel {
    public final TagNumberInteractor interactor;
    public final SingleEventLiveData<ReadQrState> mutableState = new SingleEventLiveData<>();
    /**
     * state is the same object as mutableState; it must stay declared after mutableState, since
     * field initialisers run in order and a reversed order would leave state null.
     */
    public final SingleEventLiveData<ReadQrState> state = this.mutableState;

    public ReadQrViewModel(TagNumberInteractor tagNumberInteractor) {
        Intrinsics.checkNotNullParameter(tagNumberInteractor, "tagNumberInteractor");
        this.interactor = tagNumberInteractor;
    }
}
