package com.elvizo.ailtpb.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class MainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The selected tab, 0 to 3 (HomeFragment, LoverFragment, ChatHistoryFragment, MineFragment).
     * SetTab*Action set it and HomeTabObserver switches the fragment.
     */
    val tabIndex = MutableLiveData<Int>()
}
