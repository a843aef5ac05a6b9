/*
 * Abstract onboarding screen that inflates the layout id given to its constructor and, once the
 * view exists, hands control to the subclass's setupViews. Because setupViews runs only after view
 * creation, subclasses can look up their views there. onboardingActions must be assigned from
 * outside before getOnboardingActions is called, or that call throws.
 */
package onboarding5;

import ui.listeners.ActionListener;

import ids.IdGeneratorBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.UninitializedPropertyAccessException;

public abstract class BaseOnboardingFragment extends Fragment {
    public static final int $stable;
    public final int layoutId;
    /**
     * Public and assigned externally; read it only through getOnboardingActions, which reports a
     * missing assignment instead of returning null.
     */
    public ActionListener onboardingActions;

    static {
        $stable = 0;
        new ViewDefaults();
    }

    public BaseOnboardingFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public final ActionListener getOnboardingActions() {
        ActionListener actionListener = this.onboardingActions;
        if (actionListener != null) {
            return actionListener;
        }
        throw new UninitializedPropertyAccessException("lateinit property onboardingActions has not been initialized");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(this.layoutId, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass callback runs first so fragment view state is ready before the subclass
        // wires its views.
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    public abstract void setupViews();

    public static final class ViewDefaults extends IdGeneratorBase {
    }
}
