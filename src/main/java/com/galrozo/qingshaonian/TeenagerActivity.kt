/*
 * Sets up the screen for turning teenager mode on. The three preset time options each call a
 * SetMode callback on the view model. The custom option, back and next buttons hand this activity
 * to click handlers. A TimeOptionObserver, also given this activity, watches modeLiveData.
 */
package com.galrozo.qingshaonian

import android.view.View
import app.teenager.listener.SetModeOneCallback
import app.teenager.listener.SetModeTwoCallback
import app.teenager.listener.SetModeZeroCallback
import app.teenager.listener.TeenagerBackClick
import app.teenager.listener.TeenagerNextClick
import app.teenager.listener.TimeOptionObserver
import app.teenager.listener.TimeSelectClick
import com.elvizo.ailtpb.R
import com.galrozo.qingshaonian.databinding.QingshaonianActivityTeenagerBinding
import com.svkj.basemvvm.base.MvvmActivity

/**
 * Turns teenager mode on: the user picks a daily time limit, then sets a password.
 */
class TeenagerActivity : MvvmActivity<QingshaonianActivityTeenagerBinding, TeenagerViewModel>() {

    /** The check marks of the time options, in the order of modeLiveData's values. */
    lateinit var optionViews: List<View>

    override fun initView() {
        // optionViews is lateinit, so it is filled before any handler or observer that gets this
        // activity can read it.
        optionViews = listOf(
            mViewDataBinding.check30, mViewDataBinding.check60,
            mViewDataBinding.checkUnlimited, mViewDataBinding.checkCustom
        )
        mViewDataBinding.tvBack.setOnClickListener(TeenagerBackClick(this))
        mViewDataBinding.option30.setOnClickListener { SetModeZeroCallback(mViewModel).call() }
        mViewDataBinding.option60.setOnClickListener { SetModeOneCallback(mViewModel).call() }
        mViewDataBinding.optionUnlimited.setOnClickListener { SetModeTwoCallback(mViewModel).call() }
        mViewDataBinding.optionCustom.setOnClickListener(TimeSelectClick(this))
        mViewDataBinding.btnNext.setOnClickListener(TeenagerNextClick(this))
        // The observer is tied to this activity's lifecycle, so it stops when the screen is
        // destroyed.
        mViewModel.modeLiveData.observe(this, TimeOptionObserver(this))
    }

    override fun getViewModel(): TeenagerViewModel = provideViewModel(TeenagerViewModel::class.java)

    /**
     * 1 is baseViewModel in BR, so the view model is bound to the layout's baseViewModel variable.
     */
    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.qingshaonian_activity_teenager

    override fun initData() {
    }
}
