/*
 * Shows a contact line built from the server value "telNumber", which is expected as a name and a
 * number joined by an underscore. initView splits that value, writes "name：number" into
 * contactText and passes both parts to ContactClickListener for taps.
 */
package com.elvizo.ailtpb.ui.mine

import android.annotation.SuppressLint
import android.text.TextUtils
import app.ui.mine.handlers.ContactClickListener
import com.hhjz.adlib.HHADSDK
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.ActivityContactUsBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class ContactUsActivity : MvvmActivity<ActivityContactUsBinding, BaseViewModel>(){
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A null or empty server value becomes "", which has no underscore, so split[1] throws and
        // the catch leaves the text and listener unset.
        try {
            var telNumber = HHADSDK.getServerValueByKey(this, "telNumber");
            if (TextUtils.isEmpty(telNumber))
                telNumber = ""
            var split = telNumber.split('_')
            var name = split[0]
            var num = split[1]
            mViewDataBinding.contactText.setText(name + "：" + num);
            mViewDataBinding.contactText.setOnClickListener(
                ContactClickListener(this@ContactUsActivity,num, name))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.activity_contact_us

    override fun initData() {
    }

}
