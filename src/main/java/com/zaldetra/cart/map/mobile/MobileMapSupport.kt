package com.zaldetra.cart.map.mobile

import androidx.fragment.app.Fragment
import com.zaldetra.cart.components.HostedFragmentBottomSheet

/** The fragment the sheet hosts. */
val HostedFragmentBottomSheet.fragmentToHost: Fragment?
    get() = hostFragment
