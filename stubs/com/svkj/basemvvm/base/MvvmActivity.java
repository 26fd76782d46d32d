// Stand-in for com.svkj.basemvvm (a small MVVM base library that no registry serves): an activity that
// inflates getLayoutId() through DataBindingUtil, puts the view model into the binding variable
// getBindingVariable(), then calls initView() and initData().
package com.svkj.basemvvm.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V mViewDataBinding;
    public VM mViewModel;
    private View transLoadingView;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract VM getViewModel();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewDataBinding.setLifecycleOwner(this);
        mViewModel = getViewModel();
        if (getBindingVariable() > 0) {
            mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
            mViewDataBinding.executePendingBindings();
        }
        initView();
        initData();
    }

    public Context getContext() {
        return this;
    }

    public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(modelClass);
    }

    /** Shows (true) or removes (false) a translucent layer with a spinner that blocks touches. */
    public void showTransLoadingView(boolean show) {
        ViewGroup content = findViewById(android.R.id.content);
        if (show) {
            if (transLoadingView == null) {
                FrameLayout layer = new FrameLayout(this);
                layer.setBackgroundColor(Color.parseColor("#66000000"));
                layer.setClickable(true);
                layer.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                transLoadingView = layer;
            }
            if (transLoadingView.getParent() == null) {
                content.addView(transLoadingView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (transLoadingView != null && transLoadingView.getParent() != null) {
            ((ViewGroup) transLoadingView.getParent()).removeView(transLoadingView);
        }
    }
}
