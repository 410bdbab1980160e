/*
 * Binds the full-screen PIN dialog under a NestedScrollView root. The title, hint, a row of four
 * digit views, a notice row, a keypad RecyclerView and a close TextView are found by id in slots 1
 * to 11 and passed to the parent. No data is bound, so the single dirty bit only records whether
 * executeBindings has run.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qg.ltjlbfyzs.R;

public class DialogFullPsdBindingImpl extends DialogFullPsdBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Eleven ids fill slots 1 to 11, with psdDigit1 to psdDigit4 in consecutive slots 4 to 7.
        sViewsWithIds.put(R.id.psdTitle, 1);
        sViewsWithIds.put(R.id.psdHint, 2);
        sViewsWithIds.put(R.id.psdDigits, 3);
        sViewsWithIds.put(R.id.psdDigit1, 4);
        sViewsWithIds.put(R.id.psdDigit2, 5);
        sViewsWithIds.put(R.id.psdDigit3, 6);
        sViewsWithIds.put(R.id.psdDigit4, 7);
        sViewsWithIds.put(R.id.psdNoticeLayout, 8);
        sViewsWithIds.put(R.id.psdNotice, 9);
        sViewsWithIds.put(R.id.psdKeyboard, 10);
        sViewsWithIds.put(R.id.psdClose, 11);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootLayout;

    public DialogFullPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogFullPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four digit views are cast only to View, so the layout may use any view type for
        // them. The two LinearLayouts, the RecyclerView and the TextViews must match their
        // declared types.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        // The root must be a NestedScrollView in the layout, or this cast throws.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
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
