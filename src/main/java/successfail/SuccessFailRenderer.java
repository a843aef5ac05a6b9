/*
 * Renders a success or failure state into the screen's message area when called as a Function1
 * with a SuccessFailState. It first hides a frame looked up in the fragment's own view binding,
 * then picks a message string by state type, formatting the CO2 amount or the current brand name
 * into it, and shows the message container only when the text is not blank.
 */
package successfail;

import android.view.View;
import android.widget.FrameLayout;

import com.zaldetra.cart.velmetro.shell.databinding.SuccessFailCarFragmentBinding;

import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailViewModel;
import com.zaldetra.cart.model.Brand;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.ViewExtensionsKt;

public final class SuccessFailRenderer implements Function1 {
    public final CarSuccessFailFragment fragment;
    public final SuccessFailCarFragmentBinding binding;

    public SuccessFailRenderer(CarSuccessFailFragment carSuccessFailFragment, SuccessFailCarFragmentBinding successFailBinding) {
        this.fragment = carSuccessFailFragment;
        this.binding = successFailBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SuccessFailViewModel.SuccessFailState successFailState = (SuccessFailViewModel.SuccessFailState) obj;
        CarSuccessFailFragment.Companion factory = CarSuccessFailFragment.Companion;
        CarSuccessFailFragment fragment = this.fragment;
        SuccessFailCarFragmentBinding binding = this.binding;
        // The frame is hidden before the state is checked, so it is hidden even when a null state
        // then fails checkNotNull with NullPointerException.
        FrameLayout frameLayout = (FrameLayout) fragment.getViewBinding().root.findViewById(2131364013);
        if (frameLayout != null) {
            ViewExtensionsKt.hide(frameLayout);
        }
        Intrinsics.checkNotNull(successFailState);
        String message;
        if (successFailState instanceof SuccessFailViewModel.SuccessFailState.Co2Emission) {
            message = fragment.getString(2132020135, ((SuccessFailViewModel.SuccessFailState.Co2Emission) successFailState).co2Amount);
        } else if (successFailState instanceof SuccessFailViewModel.SuccessFailState.Dismissed) {
            message = fragment.getString(2132020166, Brand.Companion.getCurrentBrandName());
        } else if (successFailState instanceof SuccessFailViewModel.SuccessFailState.Retry) {
            message = fragment.getString(2132020142);
        } else {
            // Any state type other than the four handled here throws NoWhenBranchMatchedException,
            // so a new state subtype needs its own branch.
            if (!(successFailState instanceof SuccessFailViewModel.SuccessFailState.Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            message = fragment.getString(2132020134);
        }
        Intrinsics.checkNotNull(message);
        // Example: a Retry state whose string resolves to whitespace only makes the container
        // GONE, yet messageText still receives that text on the next line.
        binding.messageContainer.setVisibility(!StringsKt.isBlank(message) ? View.VISIBLE : View.GONE);
        binding.messageText.setText(message);
        return Unit.INSTANCE;
    }
}
