/*
 * Navigation action from the phone login screen to the code screen, carrying one codeView
 * argument. getArguments packs it into a Bundle under the key codeView, and getActionId gives the
 * action resource the navigation graph resolves.
 */
package app.cart.ui3;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.R;
import com.zaldetra.cart.code.CodeView;

import java.io.Serializable;

public final class FromLoginPhoneToLoginCodeDirections implements NavDirections {
    public final CodeView.PhoneCodeView codeView;

    public FromLoginPhoneToLoginCodeDirections(CodeView.PhoneCodeView codeView) {
        this.codeView = codeView;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The choice depends on the CodeView type, not the runtime object. Parcelable is tried
        // first and Serializable is the fallback; a type that is neither throws
        // UnsupportedOperationException when the arguments are built.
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
    public int getActionId() {
        return R.id.fromLoginPhoneToLoginCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FromLoginPhoneToLoginCodeDirections) && this.codeView.equals(((FromLoginPhoneToLoginCodeDirections) other).codeView);
    }

    @Override
    public int hashCode() {
        // Hashes only codeView.value, while equals compares the whole codeView.
        return this.codeView.value.hashCode();
    }

    @Override
    public String toString() {
        return "FromLoginPhoneToLoginCode(codeView=" + this.codeView + ")";
    }
}
