/*
 * Hosts the activity_simple layout with a plain BaseViewModel; initData and initView are empty, so
 * the screen shows only what the layout itself declares and sets up no behaviour in code.
 */
package com.elvizo.ailtpb.ui

import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.ActivitySimpleBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class SimpleActivity : MvvmActivity<ActivitySimpleBinding, BaseViewModel>() {
    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_simple
    }

    override fun initData() {
    }

    override fun initView() {
    }

}
