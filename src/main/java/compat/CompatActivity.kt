package compat

import androidx.appcompat.app.AppCompatActivity

/** The AppCompat activity base SocialLoginActivity (and the wallet screens) extend. */
open class CompatActivity : AppCompatActivity()
