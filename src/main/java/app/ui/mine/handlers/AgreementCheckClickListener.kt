package app.ui.mine.handlers

import android.view.View
import com.elvizo.ailtpb.ui.mine.LoginActivity

/** Ticks or unticks the agreement and refreshes the submit button's look. */
class AgreementCheckClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.agreementChecked = !activity.agreementChecked
        activity.binding.agreementCheck.isSelected = activity.agreementChecked
        activity.refreshSubmitButton()
    }
}
