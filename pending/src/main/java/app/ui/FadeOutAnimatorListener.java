/*
 * Animator listener whose behaviour depends on the mode given at construction. In mode 0, a
 * ViewGroup target is hidden when the animation ends. In mode 1, when the animation starts, the
 * f_2 target is passed to method b of every c_2 in its f list, unless its y flag is set. Every
 * other mode and event pair only calls the adapter's default.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;

import Tk.f_2;
import e1.c_2;

public final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;

    public FadeOutAnimatorListener(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // Hide the group once it has faded out
                ((ViewGroup) this.target).setVisibility(8);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationStart(animator);
                // The target is cast without a check, so a target of another type throws
                // ClassCastException here.
                f_2 owner = (f_2) this.target;
                ArrayList callbacks = owner.f;
                // Notify the registered callbacks unless they are being ignored
                if (callbacks != null) {
                    if (!owner.y) {
                        // The raw list is cast without a check, so an element that is not a c_2
                        // throws ClassCastException only when the loop reaches it. If a callback
                        // adds to or removes from the list during the loop, the ArrayList iterator
                        // throws ConcurrentModificationException.
                        for (c_2 callback : (ArrayList<c_2>) callbacks) {
                            callback.b(owner);
                        }
                    }
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
