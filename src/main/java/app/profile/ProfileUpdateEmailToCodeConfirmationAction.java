/*
 * Describes one navigation action to the email code confirmation screen, carrying a
 * CodeView.EmailCodeView as its only argument under the key "codeView".
 */
package app.profile;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.R;
import com.zaldetra.cart.code.CodeView;

import java.io.Serializable;

public final class ProfileUpdateEmailToCodeConfirmationAction implements NavDirections {

    public final CodeView.EmailCodeView codeView;

    public ProfileUpdateEmailToCodeConfirmationAction(CodeView.EmailCodeView codeView) {
        this.codeView = codeView;
    }

    @Override
    public int getActionId() {
        return R.id.fromProfileUpdateUserEmailToCodeConfirmation;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is made on the CodeView class, not on the field's value. Parcelable takes
        // precedence when both apply, and a class that is neither makes every call throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CodeView.class)) {
            bundle.putParcelable("codeView", this.codeView);
        } else if (Serializable.class.isAssignableFrom(CodeView.class)) {
            bundle.putSerializable("codeView", (Serializable) (Object) this.codeView);
        } else {
            throw new UnsupportedOperationException(
                    CodeView.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
            );
        }
        return bundle;
    }

    /**
     * Both equals and hashCode dereference codeView, so it must not be null; hashCode reads only
     * its value field.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileUpdateEmailToCodeConfirmationAction)) return false;
        ProfileUpdateEmailToCodeConfirmationAction that = (ProfileUpdateEmailToCodeConfirmationAction) other;
        return this.codeView.equals(that.codeView);
    }

    public int hashCode() {
        return this.codeView.value.hashCode();
    }

    public String toString() {
        return "FromProfileUpdateUserEmailToCodeConfirmation(codeView=" + this.codeView + ')';
    }
}
