package com.elvizo.ailtpb.ui

import androidx.fragment.app.Fragment
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.ActivityFragmentBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import app.ui.handlers.FragmentCloseClickListener

class FragmentActivity : MvvmActivity<ActivityFragmentBinding, BaseViewModel>() {

    override fun getViewModel(): BaseViewModel? {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fragment
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun initData() {

    }

    override fun initView() {
        mViewDataBinding.a.setOnClickListener(FragmentCloseClickListener(this@FragmentActivity))
        supportFragmentManager
            .beginTransaction()
            .apply {
                // A plain Fragment replaces any in the container (one restored after recreation),
                // tagged with its class simple name, so any lookup by tag must use that same string.
                replace(
                    R.id.fragmentContainer,
                    Fragment(),
                    Fragment::class.simpleName,
                )
            }
            .commit()
    }
}
