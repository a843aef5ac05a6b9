package compat

import androidx.appcompat.app.AppCompatActivity

/** The AppCompat activity base SocialLoginActivity (and WALLET's screens) extend. */
open class CompatActivity : AppCompatActivity()
