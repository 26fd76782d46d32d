package com.elvizo.ailtpb.ui

import com.galrozo.aiagent.utils.linear
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.ActivityTitleListBinding
import com.elvizo.ailtpb.utils.SimpleBaseQuickAdapter
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class DataListActivity : MvvmActivity<ActivityTitleListBinding, BaseViewModel>(){
    override fun getViewModel(): BaseViewModel? {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_title_list
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun initView() {
        // The list needs the layout manager from setLinearLayout to lay out any rows.
        mViewDataBinding.a.linear()
        mViewDataBinding.a.adapter = SimpleBaseQuickAdapter<String>(0, { adapter, holder, item ->

        })
    }

    override fun initData() {
    }
}
