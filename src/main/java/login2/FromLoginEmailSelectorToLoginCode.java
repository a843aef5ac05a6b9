/*
 * Navigation directions for the action from the email selector screen to the code screen, carrying
 * one email code view under the "codeView" key. getActionId names the action, and getArguments
 * packs the code view into a new Bundle on each call.
 */
package login2;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.R;
import com.zaldetra.cart.code.CodeView;

import java.io.Serializable;

public final class FromLoginEmailSelectorToLoginCode implements NavDirections {
    public final CodeView.EmailCodeView codeView;

    public FromLoginEmailSelectorToLoginCode(CodeView.EmailCodeView codeView) {
        this.codeView = codeView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromLoginEmailSelectorToLoginCode)) {
            return false;
        }
        return this.codeView.equals(((FromLoginEmailSelectorToLoginCode) other).codeView);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check uses the declared CodeView class, not the runtime object. Parcelable is tried
        // first and Serializable second; a class that is neither makes every getArguments call
        // throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CodeView.class)) {
            bundle.putParcelable("codeView", this.codeView);
        } else {
            if (!Serializable.class.isAssignableFrom(CodeView.class)) {
                throw new UnsupportedOperationException(CodeView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("codeView", (Serializable) (Object) this.codeView);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Navigation uses this id together with the bundle above to pick the destination, so it
        // must match the action declared for the selector screen.
        return R.id.action_loginEmailSelector_to_loginCode;
    }

    @Override
    public final int hashCode() {
        return this.codeView.value.hashCode();
    }

    @Override
    public final String toString() {
        return "FromLoginEmailSelectorToLoginCode(codeView=" + this.codeView + ")";
    }
}
