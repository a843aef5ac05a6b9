/*
 * Binds one numbered tip row: getLayout names its layout, initializeViewBinding wraps a view of
 * that layout, and bind fills in the number and the text.
 */
package items

import android.view.View
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import adapter.AdapterItem
import com.zaldetra.cart.R
import com.zaldetra.cart.databinding.LoginOnCarTipItemBinding

/** One numbered tip of the log-in-on-the-car screen (LoginOnCarTipsFragment): its number and text. */
class TipItem(val number: Int, @StringRes val textRes: Int) : AdapterItem() {

    override fun getLayout(): Int = R.layout.login_on_car_tip_item

    override fun initializeViewBinding(view: View): ViewBinding = LoginOnCarTipItemBinding.bind(view)

    override fun bind(binding: ViewBinding) {
        (binding as LoginOnCarTipItemBinding).apply {
            // toString is needed here, because setText with an Int reads it as a string resource
            // id, which textRes is and number is not.
            tipNumber.text = number.toString()
            tipText.setText(textRes)
        }
    }
}
