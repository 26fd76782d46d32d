/*
 * Binds the home fragment layout, whose root is the Banner itself. mapBindings runs with one slot
 * and no id table, so slot 0, the root, becomes the banner field. setVariable accepts only id 3
 * with a HomeViewModel value, and the dirty flag is set and cleared without writing to any view.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvizo.ailtpb.ui.home.HomeViewModel;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is needed, because the only view kept is the root, which mapBindings finds
        // by its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[0]
            );
        // The banner is the root, so its tag is what gets cleared before setRootTag stores the
        // binding.
        this.banner.setTag(null);
        setRootTag(root);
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
        // Only id 3 is accepted, and the value must be a HomeViewModel or null; other ids return
        // false.
        if (3 == variableId) {
            // the value is only type-checked, not stored
            HomeViewModel vm = (HomeViewModel) variable;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL ;
}
