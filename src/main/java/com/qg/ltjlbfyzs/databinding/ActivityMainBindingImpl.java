/*
 * Binds the main screen's four tab TextViews to a MainViewModel. Each tab gets a click command,
 * and its selected state follows the view model's currentTab LiveData. Three dirty bits feed one
 * pass: setVariable raises 0x2, a currentTab change raises 0x1 through onFieldChange, and
 * invalidateAll raises 0x4. executeBindings takes and clears these bits under the lock, reads the
 * commands and the tab index, and turns the index into pairs of selected and unselected bits that
 * decide which setSelected calls run.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hhjz.adlib.R;
import com.qg.ltjlbfyzs.ui.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views take slots 5 and 6 because slots 1 to 4 belong to the bound TextViews,
        // which need no id entry here, and slot 0 belongs to the root.
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the four bound TextViews and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is the currentTab LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound TextView has its layout tag cleared once it has been mapped into its slot.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests (0x7 and 0x6), so a full
                // invalidation recomputes the tab selection and rebinds all four commands.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            this.mViewModel = (MainViewModel) variable;
            synchronized(this) {
                // 0x2 also lies inside both masks, so replacing the view model refreshes both the
                // selection and the commands.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered at index 0 by updateLiveDataRegistration in
            // executeBindings; any other index is ignored.
            case 0 :
                return onChangeViewModelCurrentTab(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentTab(int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. It sets 0x1, which is in mask 0x7
        // but not in 0x6, so a tab switch updates the selection and leaves the commands bound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during the
        // pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentTabGetValue = null;
        int viewModelCurrentTabGetValueInt0 = 0;
        boolean viewModelCurrentTabGetValueInt0Int3 = false;
        boolean viewModelCurrentTabGetValueInt0Int2 = false;
        boolean viewModelCurrentTabGetValueInt0Int1 = false;
        mvvm.core.base.binding.command.BindingCommand viewModelHomeCommand = null;
        mvvm.core.base.binding.command.BindingCommand viewModelPrivateSpaceCommand = null;
        mvvm.core.base.binding.command.BindingCommand viewModelWallpaperCommand = null;
        mvvm.core.base.binding.command.BindingCommand viewModelMineCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentTab = null;
        MainViewModel viewModel = mViewModel;
        boolean viewModelCurrentTabGetValueInt0Int0 = false;

        // Any of the three input bits causes the view model to be read again. If the view model is
        // null, every command and the LiveData stay null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.homeCommand
                    viewModelHomeCommand = viewModel.getHomeCommand();
                    // read viewModel.privateSpaceCommand
                    viewModelPrivateSpaceCommand = viewModel.getPrivateSpaceCommand();
                    // read viewModel.wallpaperCommand
                    viewModelWallpaperCommand = viewModel.getWallpaperCommand();
                    // read viewModel.mineCommand
                    viewModelMineCommand = viewModel.getMineCommand();
                    // read viewModel.currentTab
                    viewModelCurrentTab = viewModel.getCurrentTab();
                }


                if (viewModelCurrentTab != null) {
                    // read viewModel.currentTab.getValue()
                    viewModelCurrentTabGetValue = viewModelCurrentTab.getValue();
                }
            // Registers currentTab as local field 0, so later changes to its value come back
            // through onFieldChange.
            updateLiveDataRegistration(0, viewModelCurrentTab);


                // read ViewDataBinding.safeUnbox(viewModel.currentTab.getValue())
                viewModelCurrentTabGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentTabGetValue);


                // read ViewDataBinding.safeUnbox(viewModel.currentTab.getValue()) == 0
                viewModelCurrentTabGetValueInt0Int0 = (viewModelCurrentTabGetValueInt0) == (0);
            // Each comparison adds exactly one bit of a pair. For example, tab 0 yields 0x10 (tab
            // 0 selected) plus 0x20, 0x80 and 0x200 (the other three unselected); tab 3 yields
            // 0x8, 0x20, 0x80 and 0x400.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentTabGetValueInt0Int0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.currentTab.getValue()) == 3
                viewModelCurrentTabGetValueInt0Int3 = (viewModelCurrentTabGetValueInt0) == (3);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentTabGetValueInt0Int3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.currentTab.getValue()) == 2
                viewModelCurrentTabGetValueInt0Int2 = (viewModelCurrentTabGetValueInt0) == (2);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentTabGetValueInt0Int2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.currentTab.getValue()) == 1
                viewModelCurrentTabGetValueInt0Int1 = (viewModelCurrentTabGetValueInt0) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentTabGetValueInt0Int1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Bit pairs map to views: 0x10/0x8 to mboundView1, 0x40/0x20 to mboundView2, 0x100/0x80 to
        // mboundView3 and 0x400/0x200 to mboundView4. One bit of each pair is set whenever a 0x7
        // bit was, so each tab receives exactly one setSelected call per pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setSelected(true);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setSelected(false);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView4.setSelected(true);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView4.setSelected(false);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView3.setSelected(true);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setSelected(false);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setSelected(true);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setSelected(false);
        }
        // Commands are bound again only when the view model was replaced (0x2) or everything was
        // invalidated (0x4). A bare tab change (0x1) skips this block, so a null view model also
        // leaves all four tabs bound to null commands.
        if ((dirtyFlags & 0x6L) != 0) {

            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView1, viewModelHomeCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView2, viewModelPrivateSpaceCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView3, viewModelWallpaperCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView4, viewModelMineCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
