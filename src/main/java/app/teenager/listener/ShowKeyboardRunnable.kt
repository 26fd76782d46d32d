/*
 * Focuses the password field, then asks the input method service to show the soft keyboard for it.
 */
package app.teenager.listener

import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.galrozo.qingshaonian.SetPasswordActivity

class ShowKeyboardRunnable(private val activity: SetPasswordActivity) : Runnable {

    override fun run() {
        // The field must hold focus first, or showSoftInput does not open the keyboard.
        activity.mViewDataBinding.passwordInput.requestFocus()
        // 获取输入法服务
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 显示输入法
        imm.showSoftInput(activity.mViewDataBinding.passwordInput, InputMethodManager.SHOW_IMPLICIT)
    }
}
