/*
 * Dispatches afterTextChanged to one of several screens according to kind, casting target to the
 * type that kind expects, so a mismatched pair throws ClassCastException. Kinds 0 to 2 resubmit
 * registration or scheduling forms, and kind 0 also refreshes the plate field's error. Kind 3
 * validates an email field and posts the result to the profile view model, and kind 4 mirrors the
 * text into a chat input. Every other kind is forwarded to a TextChangeHandler. No kind does any
 * work in beforeTextChanged or onTextChanged.
 */
package app.ui.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import app.carstate.RegisterCarState;
import app.ui.binding3.AldavoCarBinding;
import chat.ChatInput;
import textwatch.TextChangeHandler;

import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserEmailFragment;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateViewModel;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import kotlin.text.StringsKt;

// Text watcher whose afterTextChanged behaviour is selected by kind; kind 4 is the chat input watcher.
public class SwitchingTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Not final and not set by the no-argument constructor, so a watcher built that way stays
     * inert, with kind 4 returning early on the null target, until this field is assigned.
     */
    public Object target;

    public SwitchingTextWatcher() {
        kind = 4;
    }

    public SwitchingTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Object staticProp = this.target;
        switch (kind) {
            case 0: {
                AldavoRegisterCarFragment this$0 = (AldavoRegisterCarFragment) staticProp;
                AldavoRegisterCarFragment.submitForm(this$0);
                // submitForm runs before the error check, so the plate state and licensePlate read
                // below are those left after that call.
                AldavoCarBinding binding = this$0.getBinding();
                TextInputLayout layout = binding.plateInputLayout;
                Object state = this$0.getViewModel().getPlateState();
                // The error resource is shown when the plate state is anything but NoResultState
                // and the typed plate is not blank; otherwise null is passed, which clears the
                // error. For example, a blank plate gives null whatever the state is.
                boolean showError = !(state instanceof RegisterCarState.NoResultState)
                        && !StringsKt.isBlank(this$0.getViewModel().licensePlate);
                this$0.showError(layout, showError ? Integer.valueOf(2132020456) : null);
                return;
            }
            case 1: {
                AldavoRegisterCarInfoFragment aldavoRegisterCarInfoFragment = (AldavoRegisterCarInfoFragment) staticProp;
                AldavoRegisterCarInfoFragment.submitForm(aldavoRegisterCarInfoFragment);
                return;
            }
            case 2: {
                SchedulingCarInformationFragment this$02 = (SchedulingCarInformationFragment) staticProp;
                this$02.submitTextInputs();
                return;
            }
            case 3: {
                ProfileUpdateUserEmailFragment this$03 = (ProfileUpdateUserEmailFragment) staticProp;
                TextInputLayout textInputLayout = this$03.getBinding().emailInputLayout;
                // Any previous error and its icon are cleared on every edit before the new value
                // is judged.
                textInputLayout.setErrorIconDrawable(null);
                textInputLayout.setError(null);
                Editable emailEditable = this$03.getBinding().emailEditText.getText();
                String emailContent = "";
                if (emailEditable != null) {
                    String content = emailEditable.toString();
                    if (content != null) {
                        emailContent = content;
                    }
                }
                // Leading and trailing whitespace is trimmed before matching, so spaces around an
                // otherwise well-formed value do not make it fail.
                String email = StringsKt.trim(emailContent).toString();
                ProfileUpdateViewModel profileUpdateViewModel = (ProfileUpdateViewModel) this$03.viewModel.getValue();
                Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(email);
                // Valid when well formed and, if an email is already stored, different from it.
                boolean matched = matcher.matches()
                        && (StringsKt.isBlank(profileUpdateViewModel.email)
                        || !email.equalsIgnoreCase(profileUpdateViewModel.email));
                // postValue is used, so observers receive the result later on the main thread
                // rather than inside this callback.
                profileUpdateViewModel.mutableSuccess.postValue(Boolean.valueOf(matched));
                return;
            }
            case 4: {
                com.salesforce.android.chat.ui.internal.chatfeed.c_2 holder =
                        (com.salesforce.android.chat.ui.internal.chatfeed.c_2) staticProp;
                // Both the holder and its ChatInput in field b may be null, and either case skips
                // all updates.
                if (holder == null) return;
                ChatInput input = holder.b;
                if (input == null) return;
                // Uses the Editable passed in, not a binding lookup. Typing one character into an
                // empty field gives length 1 and hasText true; deleting it again gives 0 and
                // false.
                int length = s.length();
                boolean hasText = length > 0;
                input.setHasText(hasText);
                String text = s.toString();
                // The same text goes to updateText and then to saveDraft, and field m is enabled
                // only while the text is non-empty.
                input.updateText(text);
                String text2 = s.toString();
                input.saveDraft(text2);
                holder.m.setEnabled(hasText);
                return;
            }
            default: {
                // Reached for any kind outside 0 to 4, including negative values; the Editable
                // itself is passed on unchanged.
                TextChangeHandler handler = (TextChangeHandler) staticProp;
                handler.handle(s);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (kind) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
            case 4: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (kind) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
            case 4: {
                break;
            }
            default: {
                break;
            }
        }
    }

    private final void onPlateEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onTagEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onNameEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onPhoneEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onEmailEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onAddressEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onCarEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onDateEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onCodeEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onNoteEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private void onSearchEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onCityEdit(int n, int n2, int n3, CharSequence charSequence) {
    }
}
