package base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/** The app's activity base (the update, feedback, login, onboarding and navigation screens extend it). */
open class BaseActivity : AppCompatActivity {
    constructor() : super()

    /** LoginActivity passes its layout, set as the content view in onCreate. */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
}
