/*
 * Stand-in for the maker's base library (com.svkj.basemvvm), which no registry serves:
 * an activity that inflates its data-bound layout, makes its view model, binds it under the
 * screen's variable id and then runs the screen's init hooks.
 */
package com.svkj.basemvvm.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    public V mBinding;
    public V binding;
    public V mViewDataBinding;
    public VM mViewModel;
    public VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = viewModel = createViewModel();
        mBinding = binding = mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        int variableId = getBindingVariable();
        if (variableId > 0) {
            binding.setVariable(variableId, viewModel);
            binding.executePendingBindings();
        }
        initView();
        initListener();
        initObserver();
        initData();
        selectCurrentTab();
    }

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public int getBindingVariable() {
        return getVariableId();
    }

    public int getVariableId() {
        return 0;
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initObserver() {
    }

    public void initData() {
    }

    public void selectCurrentTab() {
    }

    public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }
}
