/*
 * After each text change in the field it watches, asks the login screen to refresh its submit
 * button; the other two callbacks do nothing.
 */
package app.ui.mine.handlers

import android.text.Editable
import android.text.TextWatcher
import com.elvizo.ailtpb.ui.mine.LoginActivity

class PhoneTextWatcher(private val activity: LoginActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.refreshSubmitButton()
    }
}
