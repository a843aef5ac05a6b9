package base

import androidx.appcompat.app.AppCompatActivity

/** The app's activity base (the update, feedback, login, onboarding and navigation screens extend it). */
open class BaseActivity : AppCompatActivity()
