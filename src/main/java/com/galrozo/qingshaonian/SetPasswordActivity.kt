/*
 * Runs on the MvvmActivity base: initView sets the title for the mode, wires the back button, and
 * acts on the password as soon as four or more characters are typed, with nothing to confirm. The
 * password goes to YouthModePrefs, both to store it and to check it.
 */
package com.galrozo.qingshaonian

import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import app.teenager.listener.SetPasswordBackClick
import app.teenager.listener.ShowKeyboardRunnable
import com.elvizo.ailtpb.R
import com.galrozo.qingshaonian.databinding.QingshaonianActivitySetPasswordBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import lib.youth.mode.core.data.prefs.YouthModePrefs

/**
 * With "isSet" true a new 4-digit password turns teenager mode on with the time limit "haveTime";
 * otherwise the stored password must be entered to turn the mode off.
 */
class SetPasswordActivity : MvvmActivity<QingshaonianActivitySetPasswordBinding, BaseViewModel>() {

    override fun initView() {
        // A missing extra counts as true, so the screen sets a password.
        val isSet = intent.getBooleanExtra("isSet", true)
        mViewDataBinding.titleText.text = if (isSet) "设置密码" else "输入密码关闭青少年模式"
        mViewDataBinding.tvBack.setOnClickListener(SetPasswordBackClick(this))
        mViewDataBinding.passwordInput.doAfterTextChanged {
            val password = it.toString()
            if (password.length < 4) {
                return@doAfterTextChanged
            }
            if (isSet) {
                // haveTime is passed as given, null if the starter left it out.
                YouthModePrefs.setTeenagerMode(this, password, intent.getStringExtra("haveTime"))
                Toast.makeText(this, "青少年模式已开启", Toast.LENGTH_SHORT).show()
                finish()
            } else if (password == YouthModePrefs.getTeenagerPassword(this)) {
                YouthModePrefs.setTeenagerMode(this, null, null)
                Toast.makeText(this, "青少年模式已关闭", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                Toast.makeText(this, "密码错误", Toast.LENGTH_SHORT).show()
                // Clearing the field fires this watcher again with length 0, which returns early,
                // so a wrong try starts over.
                mViewDataBinding.passwordInput.setText("")
            }
        }
        mViewDataBinding.passwordInput.postDelayed(ShowKeyboardRunnable(this), 300)
    }

    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    /**
     * 1 is baseViewModel's BR id in the module's binding mapper.
     */
    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.qingshaonian_activity_set_password

    override fun initData() {
    }
}
