package compat

import androidx.appcompat.app.AppCompatActivity

/** Missing from the first commit: the AppCompat activity base SocialLoginActivity (and WALLET's screens) extend. */
open class CompatActivity : AppCompatActivity()
