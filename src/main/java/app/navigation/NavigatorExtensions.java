package app.navigation;

import androidx.fragment.app.Fragment;

/**
 * Reaches the ethanol calculator's navigator, which is the fragment's parent (as the calculator's
 * screens are hosted). A parent of another kind throws.
 */
public final class NavigatorExtensions {
    private NavigatorExtensions() {
    }

    /** The ethanol calculator host: moves the flow on from the result screen. */
    public interface EthanolCalculatorNavigator {
        void navigate();
    }

    public static EthanolCalculatorNavigator requireEthanolNavigator(Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        if (!(parent instanceof EthanolCalculatorNavigator)) {
            throw new IllegalStateException("Context is not a EthanolCalculatorNavigator");
        }
        return (EthanolCalculatorNavigator) parent;
    }
}
