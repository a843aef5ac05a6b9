/*
 * Shows a string resource as a snackbar over the garage car details screen when called as a Kotlin
 * no-argument function. The fragment and resource id are stored at construction. invoke reads the
 * fragment's view binding through its delegate, resolves the message text, and passes the root
 * layout and the binding's snackbarAnchor to SnackbarHelper.
 */
package garage2;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zaldetra.cart.garage.details.GarageCarDetailsFragment;
import com.zaldetra.cart.utils.FragmentViewBindingDelegate;

import snackbar.SnackbarHelper;

import kotlin.Unit;

import ui.layout.binding.ListToolbarBinding;

public final class ShowMessageAction implements Function0 {
    public final GarageCarDetailsFragment fragment;
    public final int messageResId;

    public ShowMessageAction(GarageCarDetailsFragment garageCarDetailsFragment, int i) {
        this.fragment = garageCarDetailsFragment;
        this.messageResId = i;
    }

    // Exibe a mensagem em um snackbar sobre a view raiz do fragment
    @Override
    public final Object invoke() {
        GarageCarDetailsFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = GarageCarDetailsFragment.delegatedProperties;
        KProperty<Object> bindingProperty = delegatedProperties[0];
        FragmentViewBindingDelegate bindingDelegate = fragment.bindingDelegate;
        LinearLayoutCompat root = ((ListToolbarBinding) bindingDelegate.getValue(fragment, bindingProperty)).root;
        String message = fragment.getString(this.messageResId);
        SnackbarHelper.show(root, message, ((ListToolbarBinding) bindingDelegate.getValue(fragment, delegatedProperties[0])).snackbarAnchor);
        // Returns Unit because a Kotlin Function0 must return a value even when the action only
        // has side effects.
        return Unit.INSTANCE;
    }
}
