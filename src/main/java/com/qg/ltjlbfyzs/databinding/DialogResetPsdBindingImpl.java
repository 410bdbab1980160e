/*
 * Maps dialog_reset_psd onto the binding, with the root in slot 0 and the three PIN inputs and two
 * buttons, found by id, in slots 1 to 5. With no variables, setVariable rejects every id and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qg.ltjlbfyzs.R;

/**
 * Binding of dialog_reset_psd. No variables. In layout order the fields are the old PIN
 * (editText2), the new PIN (editText0), its repeat (editText1), cancel (textView0) and confirm
 * (textView1).
 */
public class DialogResetPsdBindingImpl extends DialogResetPsdBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resetOldPsd, 1);
        sViewsWithIds.put(R.id.resetNewPsd, 2);
        sViewsWithIds.put(R.id.resetRepeatPsd, 3);
        sViewsWithIds.put(R.id.resetCancel, 4);
        sViewsWithIds.put(R.id.resetConfirm, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogResetPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogResetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the new PIN (slot 2), then the repeat (slot 3), then the
        // old PIN (slot 1), then cancel and confirm. This order differs from the id table and must
        // match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables only one bit is needed, so the full-invalidate value here is
                // 0x1.
                mDirtyFlags = 0x1L;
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
        // This layout has no variable ids, so every id reports false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
