/*
 * ViewModel for the home screen holding one mutable integer LiveData named valueLiveData.
 */
package com.elvizo.ailtpb.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class HomeViewModel(application: Application) : BaseViewModel(application) {
    val valueLiveData = MutableLiveData<Int>()
}
