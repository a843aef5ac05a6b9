package app.ui.listeners.own;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.listeners.FromTagNumberToOrderDetails;
import app.ui.listeners.TagNumberFragmentArgs;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.interaction.TagNumberState;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.mobile.TagNumberFragment;

import kotlin.Unit;

/**
 * The app's own class of the live case of the R8-merged app.ui.listeners.StateObserver (same
 * constructor shape): kind 0, the tag number screen's answer to the tag check, written against the
 * current screen (its arguments carry the plate and the tag count; the button and the progress
 * follow the state in the screen's own observer). The merged class (kind 0 written against another
 * version of the screen, the other kinds the tag payment's) stays in pending/.
 */
public final class StateObserver implements Observer<TagNumberState> {
    public final TagNumberFragment owner;
    public final int id;

    public StateObserver(TagNumberFragment owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onChanged(TagNumberState state) {
        TagNumberFragment fragment = owner;
        switch (state) {
            case TO_DETAILS:
            case TO_PROCESS_TAG: {
                // an available tag goes on to the activation's order details, with the typed number
                TagNumberFragmentArgs args = fragment.getArgs();
                NavHostFragment.findNavController(fragment).navigate(
                        new FromTagNumberToOrderDetails(args.licensePlate, args.tagsLength, fragment.typedTagNumber()));
                return;
            }
            case UNAVAILABLE_TAG: {
                // a tag not in stock, or someone else's: a yellow warning, the number can be corrected
                CartWarning.Builder builder = new CartWarning.Builder();
                builder.title = fragment.getString(2132018052);
                builder.message = fragment.getString(2132018053);
                builder.setBarColor(CartWarning.BarColor.YELLOW);
                builder.iconRes = com.zaldetra.cart.toll.R.drawable.bravolio_approved;
                show(fragment, builder.build());
                return;
            }
            case FAIL_IN_SERVICE: {
                CartWarning.Builder builder = new CartWarning.Builder();
                builder.title = fragment.getString(2132020250);
                builder.message = fragment.getString(2132018944);
                builder.setBarColor(CartWarning.BarColor.RED);
                builder.iconRes = com.zaldetra.cart.toll.R.drawable.bravolio_disapproved;
                show(fragment, builder.build());
                return;
            }
            default:
        }
    }

    private static void show(TagNumberFragment fragment, CartWarning warning) {
        warning.setPrimaryAction(fragment.getString(2132018144), it -> Unit.INSTANCE);
        warning.show(fragment.requireActivity().getSupportFragmentManager(), null);
    }
}
