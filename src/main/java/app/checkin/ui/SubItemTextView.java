/*
 * A plain AppCompatTextView subclass, used for the sub-item lines that ItemResumeAdapter adds in
 * code.
 */
package app.checkin.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class SubItemTextView extends AppCompatTextView {
    public SubItemTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
