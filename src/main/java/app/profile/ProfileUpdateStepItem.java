/*
 * Adapter row that shows one disclaimer step. createBinding finds the title and subtitle views in
 * the inflated layout, and bind writes the step number and step text into them.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import adapter.AdapterItem;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zaldetra.cart.R;

import ui.binding3.LinearTextsBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileUpdateStepItem extends AdapterItem {

    public final ProfileUpdatePhoneDisclaimerStepData stepData;

    public ProfileUpdateStepItem(ProfileUpdatePhoneDisclaimerStepData stepData) {
        Intrinsics.checkNotNullParameter(stepData, "stepData");
        this.stepData = stepData;
    }

    @Override
    public int getLayoutId() {
        // A layout resource whose root must be a LinearLayoutCompat holding title and subtitle
        // views, because createBinding casts them.
        return 2131559047;
    }

    @Override
    public void bind(ViewBinding binding) {
        LinearTextsBinding viewBinding = (LinearTextsBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        ProfileUpdatePhoneDisclaimerStepData stepData = this.stepData;
        // The number is set as plain text such as "1", while the title is set from the string
        // resource id.
        viewBinding.subtitle.setText(String.valueOf(stepData.stepNumber));
        viewBinding.title.setText(stepData.stepTextResId);
    }

    @Override
    public ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = R.id.title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            // id is reassigned before each lookup, so the exception below names whichever view was
            // missing first. A missing title is reported without looking for the subtitle.
            id = R.id.subtitle;
            AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (subtitle != null) {
                return new LinearTextsBinding((LinearLayoutCompat) view, title, subtitle);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
