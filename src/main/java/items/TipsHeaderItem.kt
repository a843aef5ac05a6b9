/*
 * The heading row supplies only its layout and the binding over it; it overrides no bind, so it
 * takes no data of its own.
 */
package items

import android.view.View
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import com.zaldetra.cart.R
import com.zaldetra.cart.databinding.LoginOnCarTipsHeaderBinding

/** The heading above the log-in-on-the-car tips (LoginOnCarTipsFragment). */
class TipsHeaderItem : AdapterItem() {

    override fun getLayout(): Int = R.layout.login_on_car_tips_header

    override fun initializeViewBinding(view: View): ViewBinding = LoginOnCarTipsHeaderBinding.bind(view)
}
