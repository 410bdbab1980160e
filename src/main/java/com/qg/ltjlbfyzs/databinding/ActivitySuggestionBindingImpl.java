/*
 * Binds the feedback screen. A header image, three category TextViews, content and phone
 * EditTexts, a character counter, labels and a submit TextView are located by id into slots 1 to
 * 13 and passed to the parent binding. No data is bound, so the only state is the dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qg.ltjlbfyzs.R;

public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids fill slots 1 to 13; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.suggest_tv_header, 2);
        sViewsWithIds.put(R.id.suggest_fun, 3);
        sViewsWithIds.put(R.id.suggest_ad, 4);
        sViewsWithIds.put(R.id.suggest_bug, 5);
        sViewsWithIds.put(R.id.suggest_tv_label1, 6);
        sViewsWithIds.put(R.id.suggest_tv_label2, 7);
        sViewsWithIds.put(R.id.edit_suggest_content, 8);
        sViewsWithIds.put(R.id.suggest_tv_count, 9);
        sViewsWithIds.put(R.id.suggest_tv_label3, 10);
        sViewsWithIds.put(R.id.suggest_tv_label4, 11);
        sViewsWithIds.put(R.id.edit_suggest_phone, 12);
        sViewsWithIds.put(R.id.suggest_submit, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the root plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The EditTexts come first in the parent's parameter order: content (slot 8), then phone
        // (slot 12). Each cast must match the view's type in the layout, or construction fails
        // here.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[12]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // The layout's root must be a ConstraintLayout, or this cast throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this call the flag would keep its all-ones start value instead of the 0x1 bit
        // used here. A rebind is also requested so executeBindings clears the flag.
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
            // Once the flag is 0, hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
