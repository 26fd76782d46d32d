// Stand-in for com.svkj.basemvvm (a small MVVM base library that no registry serves): the view model
// base that every screen's binding variable "baseViewModel" holds.
package com.svkj.basemvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
