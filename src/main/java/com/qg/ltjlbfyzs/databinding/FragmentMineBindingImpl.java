/*
 * Maps the mine layout's views into fields and keeps the click commands of the five menu rows in
 * step with MineViewModel. The constructor collects the views with mapBindings and calls
 * invalidateAll, and setVariable stores a new view model. Both schedule executeBindings, which
 * reads the five commands and passes each to ViewAdapter.bindCommand. mDirtyFlags is the shared
 * state: bit 0x1 means the view model changed and bit 0x2 means a full rebind. The methods here
 * touch it only inside synchronized(this).
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qg.ltjlbfyzs.R;
import com.qg.ltjlbfyzs.ui.mine.MineViewModel;

/**
 * Binds the five menu rows (tags binding_1 to binding_5) to the view model's commands.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Tells mapBindings which slot each untagged view takes, keyed by view id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are the tagged rows; the views reached only by id take 6 to 8.
        sViewsWithIds.put(R.id.mine_ad_container, 6);
        sViewsWithIds.put(R.id.mine_contact_row, 7);
        sViewsWithIds.put(R.id.mine_contact_text, 8);
    }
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

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: slot 0 is the root, then the five tagged rows, then the three views
        // from sViewsWithIds. The filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets slots 6 to 8 in the order its constructor declares them, so each
        // slot must match the cast applied to it.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed for mapBindings to locate the view, so it is cleared once the
        // reference is held.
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
        // Marks everything dirty and schedules the first executeBindings, so the rows are bound
        // even if setVariable is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This loses nothing,
                // because 0x2 alone already passes the 0x3 check in executeBindings.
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
        // 7 is the id of the mineViewModel variable
        if (7 == variableId) {
            this.mMineViewModel = (MineViewModel) variable;
            synchronized(this) {
                // ORing keeps a pending full rebind (0x2) while adding the view-model bit.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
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
            // Copies and clears the flags under the lock. A setVariable that arrives while
            // bindings run then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mvvm.core.base.binding.command.BindingCommand mineViewModelFeedbackCommand = null;
        mvvm.core.base.binding.command.BindingCommand mineViewModelUserAgreementCommand = null;
        mvvm.core.base.binding.command.BindingCommand mineViewModelPrivacyPolicyCommand = null;
        mvvm.core.base.binding.command.BindingCommand mineViewModelPrivacySettingsCommand = null;
        mvvm.core.base.binding.command.BindingCommand mineViewModelCheckUpdateCommand = null;
        MineViewModel mineViewModel = mMineViewModel;

        // Example: after setVariable the snapshot is 0x1, and 0x1 & 0x3 is 1, so the commands are
        // read. After invalidateAll it is 0x2, which passes too.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the rows get null commands (no click listener).
                if (mineViewModel != null) {
                    // read mineViewModel.feedbackCommand and the other four commands
                    mineViewModelFeedbackCommand = mineViewModel.getFeedbackCommand();
                    mineViewModelUserAgreementCommand = mineViewModel.getUserAgreementCommand();
                    mineViewModelPrivacyPolicyCommand = mineViewModel.getPrivacyPolicyCommand();
                    mineViewModelPrivacySettingsCommand = mineViewModel.getPrivacySettingsCommand();
                    mineViewModelCheckUpdateCommand = mineViewModel.getCheckUpdateCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Rows 1 to 5 take feedback, user agreement, privacy policy, privacy settings and
            // check update, in that order; swapping a view here wires a row to another command.
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView1, mineViewModelFeedbackCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView2, mineViewModelUserAgreementCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView3, mineViewModelPrivacyPolicyCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView4, mineViewModelPrivacySettingsCommand, false);
            mvvm.ui.adapter.ViewAdapter.bindCommand(this.mboundView5, mineViewModelCheckUpdateCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
