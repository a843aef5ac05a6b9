/*
 * Navigation directions for the action from the email screen to the code screen, carrying one
 * email code view as the "codeView" argument. getActionId gives the action id, and getArguments
 * builds a new Bundle each time it is called.
 */
package login2;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.R;
import com.zaldetra.cart.code.CodeView;

import java.io.Serializable;

public final class FromLoginEmailToLoginCode implements NavDirections {
    public final CodeView.EmailCodeView codeView;

    public FromLoginEmailToLoginCode(CodeView.EmailCodeView codeView) {
        this.codeView = codeView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromLoginEmailToLoginCode)) {
            return false;
        }
        return this.codeView.equals(((FromLoginEmailToLoginCode) other).codeView);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type test runs on the CodeView class itself, not on the stored instance: Parcelable
        // wins, Serializable is the fallback, and a class that is neither makes getArguments throw
        // UnsupportedOperationException.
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
        // This id, not the argument bundle, decides which navigation action runs.
        return R.id.action_loginEmail_to_loginCode;
    }

    @Override
    public final int hashCode() {
        return this.codeView.value.hashCode();
    }

    @Override
    public final String toString() {
        return "FromLoginEmailToLoginCode(codeView=" + this.codeView + ")";
    }
}
