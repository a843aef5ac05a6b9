package app.list;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Declares no members; all behaviour comes from AppBarLayout.Behavior.a_2.
 */
public final class ScrollingHeaderBehavior extends AppBarLayout.Behavior.a_2 {
}
