/*
 * Holds the ScrollView root and thirteen child views of a detail screen, resolved in one step by
 * bind from an inflated root. bind looks up each child by resource id in a fixed order and stops
 * at the first one it cannot find. It then turns that id into its resource name for the exception
 * message. Callers reach the rows through the public final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;


import com.zaldetra.cart.legal.aldavo.components.CardActionItemView;
import com.zaldetra.cart.legal.aldavo.components.TwoColsSingleLineActionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AldavoDetailBinding implements ViewBinding {

    public final ScrollView scrollView;

    public final TwoColsSingleLineActionView firstActionView;

    public final Group firstGroup;

    public final TwoColsSingleLineActionView secondActionView;

    public final TextView firstTextView;

    public final TwoColsSingleLineActionView thirdActionView;

    public final TextView secondTextView;

    public final CardActionItemView cardActionView;

    public final TextView thirdTextView;

    public final Group secondGroup;

    public final TwoColsSingleLineActionView fourthActionView;

    public final TwoColsSingleLineActionView fifthActionView;

    public final TwoColsSingleLineActionView sixthActionView;

    public final Button submitButton;

    /**
     * Takes every view already resolved; bind is the path that checks each one for null, and
     * direct callers of this constructor get no such check.
     */
    public AldavoDetailBinding(ScrollView scrollView, TwoColsSingleLineActionView firstActionView, Group firstGroup, TwoColsSingleLineActionView secondActionView, TextView firstTextView, TwoColsSingleLineActionView thirdActionView, TextView secondTextView, CardActionItemView cardActionView, TextView thirdTextView, Group secondGroup, TwoColsSingleLineActionView fourthActionView, TwoColsSingleLineActionView fifthActionView, TwoColsSingleLineActionView sixthActionView, Button submitButton) {
        this.scrollView = scrollView;
        this.firstActionView = firstActionView;
        this.firstGroup = firstGroup;
        this.secondActionView = secondActionView;
        this.firstTextView = firstTextView;
        this.thirdActionView = thirdActionView;
        this.secondTextView = secondTextView;
        this.cardActionView = cardActionView;
        this.thirdTextView = thirdTextView;
        this.secondGroup = secondGroup;
        this.fourthActionView = fourthActionView;
        this.fifthActionView = fifthActionView;
        this.sixthActionView = sixthActionView;
        this.submitButton = submitButton;
    }

    /**
     * Resolves sixteen children of rootView in order and returns a binding only when all of them
     * are present. rootView itself must be a ScrollView, or the final cast throws
     * ClassCastException.
     */
    public static AldavoDetailBinding bind(View rootView) {
        // On the first missing child view, id holds its resource id.
        int id;
        // The labelled block lets any failed null check jump past the successful return straight
        // to the error path below.
        missingId: {
            // id is assigned before each lookup so the message names the right view. For example,
            // if the first two lookups succeed and the third returns null, id still holds the
            // third value when the break fires.
            id = 2131362025;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when none has the id.
            TwoColsSingleLineActionView firstActionView = (TwoColsSingleLineActionView) ViewBindings.findChildViewById(rootView, 2131362025);
            if (firstActionView == null) {
                break missingId;
            }

            id = 2131362148;
            Group firstGroup = (Group) ViewBindings.findChildViewById(rootView, 2131362148);
            if (firstGroup == null) {
                break missingId;
            }

            id = 2131362283;
            TwoColsSingleLineActionView secondActionView = (TwoColsSingleLineActionView) ViewBindings.findChildViewById(rootView, 2131362283);
            if (secondActionView == null) {
                break missingId;
            }

            id = 2131362284;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362284);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131362289;
            TwoColsSingleLineActionView thirdActionView = (TwoColsSingleLineActionView) ViewBindings.findChildViewById(rootView, 2131362289);
            if (thirdActionView == null) {
                break missingId;
            }

            id = 2131362290;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362290);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131362300;
            CardActionItemView cardActionView = (CardActionItemView) ViewBindings.findChildViewById(rootView, 2131362300);
            if (cardActionView == null) {
                break missingId;
            }

            id = 2131362374;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362374);
            if (thirdTextView == null) {
                break missingId;
            }

            id = 2131362676;
            // A CardView must also be present under this id, and a miss here breaks out like any
            // other lookup.
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, 2131362676);
            if (cardView == null) {
                break missingId;
            }

            id = 2131363250;
            Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, 2131363250);
            if (secondGroup == null) {
                break missingId;
            }

            id = 2131363387;
            TwoColsSingleLineActionView fourthActionView = (TwoColsSingleLineActionView) ViewBindings.findChildViewById(rootView, 2131363387);
            if (fourthActionView == null) {
                break missingId;
            }

            id = 2131363858;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363858);
            if (imageView == null) {
                break missingId;
            }

            id = 2131363860;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363860);
            if (textView == null) {
                break missingId;
            }

            id = 2131364257;
            TwoColsSingleLineActionView fifthActionView = (TwoColsSingleLineActionView) ViewBindings.findChildViewById(rootView, 2131364257);
            if (fifthActionView == null) {
                break missingId;
            }

            id = 2131364661;
            TwoColsSingleLineActionView sixthActionView = (TwoColsSingleLineActionView) ViewBindings.findChildViewById(rootView, 2131364661);
            if (sixthActionView == null) {
                break missingId;
            }

            id = 2131364684;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, 2131364684);
            // The last check is inverted so the only successful exit is the return inside the
            // block. Falling out of the block always means some lookup returned null.
            if (submitButton != null) {
                // Casting rootView instead of looking it up makes the root type a precondition. A
                // root that is not a ScrollView throws ClassCastException, not the missing-view
                // error.
                return new AldavoDetailBinding((ScrollView) rootView, firstActionView, firstGroup, secondActionView, firstTextView, thirdActionView, secondTextView, cardActionView, thirdTextView, secondGroup, fourthActionView, fifthActionView, sixthActionView, submitButton);
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // An id the resources do not know throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the resource name, so a layout missing any
        // required child fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // The scroll view passed in first, which is the same object bind cast from rootView.
        return scrollView;
    }
}
