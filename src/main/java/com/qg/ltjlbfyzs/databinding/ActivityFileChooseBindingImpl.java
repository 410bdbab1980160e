/*
 * Fills in the file chooser layout's binding: the constructor collects the views into an array,
 * passes them to the base and marks everything dirty, and executeBindings attaches the view
 * model's three commands to three text views. Bit 0x1 marks a changed view model and bit 0x2 a
 * full rebind; mDirtyFlags starts as all ones and is read and cleared under the binding's lock.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qg.ltjlbfyzs.R;
import com.qg.ltjlbfyzs.ui.home.FileChooseViewModel;

/**
 * Binds select all (binding_1), delete (binding_2) and confirm (binding_3) to the view model's
 * commands 1 to 3.
 */
public class ActivityFileChooseBindingImpl extends ActivityFileChooseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take slots 4 to 8 of the bindings array; the three
        // bound text views take 1 to 3 and the root takes 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
        sViewsWithIds.put(R.id.backupLayout, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityFileChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityFileChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, so slot 8 becomes backupLayout and
        // slot 4 becomes tvTitle; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (TabLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings read frees the views' tags; setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: a full rebind covers a pending 0x1 bit, and 0x2
                // alone passes the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the fileChooseViewModel variable
        if (1 == variableId) {
            this.mFileChooseViewModel = (FileChooseViewModel) variable;
            synchronized(this) {
                // |= keeps a pending full-rebind bit set alongside the new one.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Any other id returns false, which tells the caller that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes inside the view model never cause a rebind here; only
        // setVariable and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock means bits set while binding is running survive for the
            // next pass instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        mvvm.core.base.binding.command.BindingCommand fileChooseViewModelSelectAllCommand = null;
        mvvm.core.base.binding.command.BindingCommand fileChooseViewModelDeleteCommand = null;
        mvvm.core.base.binding.command.BindingCommand fileChooseViewModelConfirmCommand = null;
        FileChooseViewModel fileChooseViewModel = mFileChooseViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves all three commands null, and bindCommand receives null
                // for every view.
                if (fileChooseViewModel != null) {
                    // read fileChooseViewModel.selectAllCommand .. confirmCommand (commands 1 to 3)
                    fileChooseViewModelSelectAllCommand = fileChooseViewModel.getSelectAllCommand();
                    fileChooseViewModelDeleteCommand = fileChooseViewModel.getDeleteCommand();
                    fileChooseViewModelConfirmCommand = fileChooseViewModel.getConfirmCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.tvSelectAll, fileChooseViewModelSelectAllCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.tvDelete, fileChooseViewModelDeleteCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.tvAction, fileChooseViewModelConfirmCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
