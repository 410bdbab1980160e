/*
 * Inflates the local files layout into thirteen slots, then wires six LocalViewModel commands to
 * their views whenever the view model is set or everything is invalidated. Setting the variable
 * marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings copies
 * and clears the flags under the lock, reads all six commands once if either bit is set, and hands
 * each to ViewAdapter.bindCommand. A null view model leaves every command null, and the nulls are
 * still passed on.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qg.ltjlbfyzs.R;
import com.qg.ltjlbfyzs.ui.two.LocalViewModel;

/**
 * Binds the six LocalViewModel commands to their views: cancel (1), edit (2), select all (3),
 * export (4), delete (5) and add (6).
 */
public class ActivityLocalFileBindingImpl extends ActivityLocalFileBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The values 3 to 12 must match the casts in the constructor; slot 0 is the root, and
        // slots 1 and 2 hold the tagged views, which have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the tagged cancel and delete views; the views with ids follow.
        sViewsWithIds.put(R.id.flLocalAd, 3);
        sViewsWithIds.put(R.id.tvLocalExport, 4);
        sViewsWithIds.put(R.id.llLocalEdit, 5);
        sViewsWithIds.put(R.id.tvLocalAdd, 6);
        sViewsWithIds.put(R.id.rvLocal, 7);
        sViewsWithIds.put(R.id.tabLocal, 8);
        sViewsWithIds.put(R.id.tvLocalSelectAll, 9);
        sViewsWithIds.put(R.id.tvLocalEmpty, 10);
        sViewsWithIds.put(R.id.tvLocalEdit, 11);
        sViewsWithIds.put(R.id.tvLocalTitle, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityLocalFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: one for the root, two for the tagged views and ten for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityLocalFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TabLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mboundView1 and mboundView2 exist only in this class; executeBindings gives them the
        // cancel-edit and delete commands.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings binds commands even before a view
        // model is set, passing nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the id of the localViewModel variable
        if (6 == variableId) {
            this.mLocalViewModel = (LocalViewModel) variable;
            synchronized(this) {
                // Bit 0x1 records a changed view model; notifyPropertyChanged(6) tells property
                // listeners, and requestRebind schedules executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            // Any other id is left alone, and false is returned for it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable that arrives during a pass
            // sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mvvm.core.base.binding.command.BindingCommand localViewModelCancelEditCommand = null;
        mvvm.core.base.binding.command.BindingCommand localViewModelEditCommand = null;
        mvvm.core.base.binding.command.BindingCommand localViewModelSelectAllCommand = null;
        mvvm.core.base.binding.command.BindingCommand localViewModelExportCommand = null;
        mvvm.core.base.binding.command.BindingCommand localViewModelDeleteCommand = null;
        mvvm.core.base.binding.command.BindingCommand localViewModelAddCommand = null;
        LocalViewModel localViewModel = mLocalViewModel;

        // 0x3 covers both bits. For example, after setVariable the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the commands are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (localViewModel != null) {
                    // read localViewModel.xxxCommand
                    localViewModelCancelEditCommand = localViewModel.getCancelEditCommand();
                    localViewModelEditCommand = localViewModel.getEditCommand();
                    localViewModelSelectAllCommand = localViewModel.getSelectAllCommand();
                    localViewModelExportCommand = localViewModel.getExportCommand();
                    localViewModelDeleteCommand = localViewModel.getDeleteCommand();
                    localViewModelAddCommand = localViewModel.getAddCommand();
                }
        }
        // Slot by command: 1 cancel, 2 edit, 3 select all, 4 export, 5 delete, 6 add.
        if ((dirtyFlags & 0x3L) != 0) {

            // The slots the commands actually reach: cancel to slot 1, edit to slot 11, select all
            // to slot 9, export to slot 4, delete to slot 2 and add to slot 6; the false argument
            // is the same for every view.
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView1, localViewModelCancelEditCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.tvLocalEdit, localViewModelEditCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.tvLocalSelectAll, localViewModelSelectAllCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.tvLocalExport, localViewModelExportCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView2, localViewModelDeleteCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.tvLocalAdd, localViewModelAddCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
