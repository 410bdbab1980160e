/*
 * Fragment that shows the fragment_two layout bound to TwoViewModel and hands each integer posted
 * to its action LiveData to a FileStateObserver built with this fragment.
 */
package com.qg.ltjlbfyzs.ui.two

import android.view.View
import androidx.databinding.ViewDataBinding
import com.qg.ltjlbfyzs.BR
import com.qg.ltjlbfyzs.R
import com.svkj.basemvvm.base.MvvmFragment
import app.file.task.FileStateObserver

class TwoFragment : MvvmFragment<ViewDataBinding, TwoViewModel>() {

    companion object{
        const val DEFAULT_CODE : Int=0
    }

    override fun createViewModel(): TwoViewModel {
        return provideViewModel(TwoViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_two
    }

    override fun getBindingVariable(): Int {
        return BR.twoViewModel
    }

    override fun initView(view: View?) {}
    override fun initListeners() {}
    override fun observeViewModel() {
        // With the fragment as lifecycle owner, values arrive only while it is started, and the
        // observer is removed when it is destroyed.
        mViewModel.action.observe(this,FileStateObserver(this))
    }


}
