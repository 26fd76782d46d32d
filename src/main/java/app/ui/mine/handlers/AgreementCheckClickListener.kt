package app.ui.mine.handlers

import android.view.View
import com.elvizo.ailtpb.ui.mine.LoginActivity

/**
 * The agreement check of the login screen: ticks or unticks it.
 */
class AgreementCheckClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.agreementChecked = !activity.agreementChecked
        activity.binding.agreementCheck.isSelected = activity.agreementChecked
        activity.refreshSubmitButton()
    }
}
