/*
 * Collects the root and the two lists for the wallpaper tab. Unlike the other tabs, setVariable
 * only stores the view model: it sets no dirty bit and schedules nothing. executeBindings only
 * clears the flags, because no binding expression reads the model.
 */
package com.qg.ltjlbfyzs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qg.ltjlbfyzs.R;
import com.qg.ltjlbfyzs.ui.three.ThreeViewModel;

/**
 * Binding of fragment_three. The view model binds no expressions; the two lists are taken by id.
 */
public class FragmentThreeBindingImpl extends FragmentThreeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The grid takes slot 1 and the tabs take slot 2, matching the order the base constructor
        // expects.
        sViewsWithIds.put(R.id.wallpaper_grid, 1);
        sViewsWithIds.put(R.id.wallpaper_tabs, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 and the two lists from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Still schedules one pass, which only clears mDirtyFlags so that hasPendingBindings turns
        // false.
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
        // 9 is the id of the threeViewModel variable
        if (9 == variableId) {
            // Storing the field is all that is needed, since nothing bound in this layout depends
            // on it.
            this.mThreeViewModel = (ThreeViewModel) variable;
        }
        else {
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
        synchronized(this) {
            // Clears without reading, because there are no bindings to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
