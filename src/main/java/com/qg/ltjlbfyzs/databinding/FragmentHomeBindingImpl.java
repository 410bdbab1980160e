/*
 * Inflates the home tab into six slots: the root in slot 0, the four entries as tagged views in
 * slots 1 to 4, and the ad container, found by id, in slot 5. Setting homeViewModel sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, reads
 * the four commands when either bit is set, and hands each one with its entry view to
 * ViewAdapter.bindCommand. A null view model sends null commands.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qg.ltjlbfyzs.R;
import com.qg.ltjlbfyzs.ui.home.HomeViewModel;

/**
 * Binds the four home entries (binding_1..4) to the view model's four commands.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ad container needs an id entry; the four entries are found through their layout
        // tags in slots 1 to 4.
        sViewsWithIds.put(R.id.adContainer, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 wxBackup, 2 qqBackup, 3 wxFiles, 4 qqFiles and 5 adContainer; the base
        // constructor takes them in its own parameter order, so the indexes here are not
        // sequential.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to place the entries; setRootTag then ties the binding
        // to the root.
        this.qqBackup.setTag(null);
        this.qqFiles.setTag(null);
        this.wxBackup.setTag(null);
        this.wxFiles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-all bit; the initial all-ones value is replaced before any
                // binding runs.
                mDirtyFlags = 0x2L;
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
        // 3 is the id of the homeViewModel variable
        if (3 == variableId) {
            this.mHomeViewModel = (HomeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // notifyPropertyChanged(3) informs property callbacks of the new view model before the
            // rebind is requested.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // For example, a setVariable followed by an invalidateAll before the pass gives 0x3;
            // one pass handles both bits and leaves the flags at 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mvvm.core.base.binding.command.BindingCommand homeViewModelWxBackupCommand = null;
        mvvm.core.base.binding.command.BindingCommand homeViewModelQqBackupCommand = null;
        mvvm.core.base.binding.command.BindingCommand homeViewModelWxFilesCommand = null;
        mvvm.core.base.binding.command.BindingCommand homeViewModelQqFilesCommand = null;
        HomeViewModel homeViewModel = mHomeViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (homeViewModel != null) {
                    // read homeViewModel.wxBackupCommand .. qqFilesCommand (commands 1 to 4)
                    homeViewModelWxBackupCommand = homeViewModel.getWxBackupCommand();
                    homeViewModelQqBackupCommand = homeViewModel.getQqBackupCommand();
                    homeViewModelWxFilesCommand = homeViewModel.getWxFilesCommand();
                    homeViewModelQqFilesCommand = homeViewModel.getQqFilesCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each command goes to the entry of the same name; the false flag is the same for all
            // four.
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.wxBackup, homeViewModelWxBackupCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.qqBackup, homeViewModelQqBackupCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.wxFiles, homeViewModelWxFilesCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.qqFiles, homeViewModelQqFilesCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
