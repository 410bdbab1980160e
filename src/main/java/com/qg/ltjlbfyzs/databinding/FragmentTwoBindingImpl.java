/*
 * Maps the private-space layout's root and five tagged rows into fields, and binds each row's
 * click command from TwoViewModel. setVariable ORs bit 0x1 into mDirtyFlags and invalidateAll sets
 * 0x2; either way a rebind is scheduled. executeBindings then sees a bit under mask 0x3, rereads
 * all five commands and hands them to ViewAdapter.bindCommand. The flags are only touched inside
 * synchronized(this).
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qg.ltjlbfyzs.ui.two.TwoViewModel;

/**
 * Binding of fragment_two: the five tagged entries run the view model's five commands
 * (reset password, then the private pictures, videos, music and documents).
 */
public class FragmentTwoBindingImpl extends FragmentTwoBinding  {

    /**
     * Null because every bound view here carries a layout tag, so none is reached by id alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public FragmentTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five tagged rows at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the rows are bound even before a view model is set; in that
        // case each row gets a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone already satisfies the 0x3 check, so a dropped
                // 0x1 loses nothing.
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
        // 8 is the id of the twoViewModel variable
        if (8 == variableId) {
            this.mTwoViewModel = (TwoViewModel) variable;
            synchronized(this) {
                // ORing keeps a pending 0x2; the new bit tells executeBindings that the model
                // changed.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            // Returning false for any other id tells the caller that this layout does not declare
            // that variable.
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
            // Takes a snapshot and clears the flags under the lock, so a change made while binding
            // marks a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mvvm.core.base.binding.command.BindingCommand twoViewModelResetPasswordCommand = null;
        mvvm.core.base.binding.command.BindingCommand twoViewModelPicturesCommand = null;
        mvvm.core.base.binding.command.BindingCommand twoViewModelVideosCommand = null;
        mvvm.core.base.binding.command.BindingCommand twoViewModelAudioCommand = null;
        mvvm.core.base.binding.command.BindingCommand twoViewModelDocumentsCommand = null;
        TwoViewModel twoViewModel = mTwoViewModel;

        // Example: the constructor leaves 0x2, and 0x2 & 0x3 is 2, so the commands are read from
        // the model, or stay null when none is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (twoViewModel != null) {
                    // read twoViewModel.resetPasswordCommand ... twoViewModel.documentsCommand
                    twoViewModelResetPasswordCommand = twoViewModel.getResetPasswordCommand();
                    twoViewModelPicturesCommand = twoViewModel.getPicturesCommand();
                    twoViewModelVideosCommand = twoViewModel.getVideosCommand();
                    twoViewModelAudioCommand = twoViewModel.getAudioCommand();
                    twoViewModelDocumentsCommand = twoViewModel.getDocumentsCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot order fixes the wiring: rows 1 to 5 get reset password, pictures, videos, audio
            // and documents.
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView1, twoViewModelResetPasswordCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView2, twoViewModelPicturesCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView3, twoViewModelVideosCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView4, twoViewModelAudioCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView5, twoViewModelDocumentsCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
