/*
 * Handles clicks for list rows and for a license plate screen, with the kind fixed at construction
 * choosing the branch. owner and payload carry the objects that branch works on. Kinds 0, 1, 3 and
 * the default pass the clicked item to a callback held by the owning adapter. Kind 2 instead
 * builds and shows a yellow warning dialog about the entered plate. ProductAdapter creates kind 0
 * for each row it binds.
 */
package app.cart.ui;

import ui.binding2.LicensePlateBinding;

import android.view.View;

import androidx.fragment.app.Fragment;

import callbacks.DialogActionHandler;
import onboarding.ActionListenerDispatcher;
import app.profile.account.ProfileOptionsAdapter;
import recycler.ItemListAdapter;
import app.tag.TalneVoItem;
import wallet.CreditCardAdapter;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.food.foodcore.menu.list.product.model.ProductItemView;
import com.zaldetra.cart.mobile.ui.profile.ProfileOptionView;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;
import com.zaldetra.cart.wallet.main.domain.models.UserCreditCard;

import kotlin.jvm.internal.Intrinsics;

// Click handlers for several screens; kind selects the body.
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts these two values to its own types, so a mismatch throws
        // ClassCastException at the cast.
        Object payload = this.payload;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                ProductAdapter productAdapter = (ProductAdapter) owner;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                ProductItemView productItemView = (ProductItemView) payload;
                Intrinsics.checkNotNullParameter(productItemView, "$item");
                // onItemClick is read at click time, so a handler assigned after binding also
                // serves rows that are already bound.
                productAdapter.onItemClick.invoke(productItemView);
                return;
            case 1:
                CreditCardAdapter creditCardAdapter = (CreditCardAdapter) owner;
                Intrinsics.checkNotNullParameter(creditCardAdapter, "this$0");
                UserCreditCard userCreditCard = (UserCreditCard) payload;
                // Unlike kinds 0 and 3, this payload is not null-checked before it reaches the
                // listener.
                creditCardAdapter.listener.onCreditCardSelected(userCreditCard);
                return;
            case 2:
                LicensePlateBinding binding = (LicensePlateBinding) owner;
                Fragment fragment = (LicensePlateFragment) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The plate is read when the click happens, so it reflects what the input holds at
                // that moment, not when the listener was created.
                String plate = String.valueOf(binding.licensePlateInput.getText());
                Object[] args = {plate};

                CartWarning.Builder builder = new CartWarning.Builder();
                // The plate is the format argument of the title string, so the title shows the
                // text the user entered.
                String string = fragment.getString(2132018069, args);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                builder.title = string;
                String string2 = fragment.getString(2132018068);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                builder.message = string2;
                builder.setBarColor(CartWarning.BarColor.YELLOW);
                builder.iconRes = 2131231287;
                CartWarning build = builder.build();
                String string3 = fragment.getString(2132018067);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The primary action gets the same fragment and the plate captured above, so it
                // acts on the value shown in the dialog.
                build.setPrimaryAction(string3, new ActionListenerDispatcher(2, fragment, plate));
                String string4 = fragment.getString(2132018066);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                DialogActionHandler dialogActionHandler = new DialogActionHandler(4);
                // The secondary text and action are set on the built dialog, not on the builder.
                build.secondaryButtonText = string4;
                build.secondaryAction = dialogActionHandler;
                // Shown through the activity's fragment manager with a null tag, so the dialog
                // cannot later be found by tag.
                build.show(fragment.requireActivity().getSupportFragmentManager(), (String) null);
                return;
            case 3:
                ProfileOptionsAdapter profileOptionsAdapter = (ProfileOptionsAdapter) owner;
                Intrinsics.checkNotNullParameter(profileOptionsAdapter, "this$0");
                ProfileOptionView profileOptionView = (ProfileOptionView) payload;
                Intrinsics.checkNotNullParameter(profileOptionView, "$profileOptionView");
                profileOptionsAdapter.onItemClickListener.invoke(profileOptionView);
                return;
            // Every kind other than 0 to 3 expects an ItemListAdapter owner and a
            // TalneVoItem payload.
            default:
                ItemListAdapter itemListAdapter = (ItemListAdapter) owner;
                Intrinsics.checkNotNullParameter(itemListAdapter, "this$0");
                TalneVoItem talneVoItem = (TalneVoItem) payload;
                itemListAdapter.callbacks.invoke(talneVoItem);
                return;
        }
    }
}
