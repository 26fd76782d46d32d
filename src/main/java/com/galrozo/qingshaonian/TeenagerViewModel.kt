package com.galrozo.qingshaonian

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

/**
 * modeLiveData is the chosen time option (0: 30 min, 1: 60 min, 2: no limit, 3: custom);
 * timeLiveData is the chosen limit in minutes, empty for no limit.
 */
class TeenagerViewModel(application: Application) : BaseViewModel(application) {
    val modeLiveData = MutableLiveData<Int>()
    val timeLiveData = MutableLiveData<String>()
}
