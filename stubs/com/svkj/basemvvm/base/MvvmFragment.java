/*
 * Stand-in for the maker's base library (com.svkj.basemvvm), which no registry serves:
 * a fragment that inflates its data-bound layout, makes its view model, binds it under the
 * screen's variable id and then runs the screen's init hooks.
 */
package com.svkj.basemvvm.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class MvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V mBinding;
    public V binding;
    public VM mViewModel;
    public VM viewModel;
    public Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewModel = viewModel = createViewModel();
        mBinding = binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        int variableId = getBindingVariable();
        if (variableId > 0) {
            binding.setVariable(variableId, viewModel);
            binding.executePendingBindings();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        initListeners();
        observeViewModel();
        initData();
    }

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public int getBindingVariable() {
        return getVariableId();
    }

    public int getVariableId() {
        return 0;
    }

    public void initView(View view) {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void observeViewModel() {
    }

    public void initData() {
    }

    public void showToast(String text) {
        lib.permission.ToastUtils.show(requireContext(), text);
    }

    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public <T extends ViewModel> T provideViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }
}
