/*
 * Turns an inflated permission dialog tree into its binding. mapBindings fills a five-slot array
 * using the id table, the private constructor casts the slots into the parent's fields, and the
 * root is tagged with this binding. With no bound values, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the dirty flag.
 */
package com.elvizo.ailtpb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elvizo.ailtpb.R;

public class DialogPermissionBindingImpl extends DialogPermissionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the four ids fill slots 1 to 4 and mapBindings is given
        // a count of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permission_line, 1);
        sViewsWithIds.put(R.id.permission_icon, 2);
        sViewsWithIds.put(R.id.permission_title, 3);
        sViewsWithIds.put(R.id.permission_content, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Going by the table, slot 2 feeds the icon parameter, 1 the separator, 3 the positive
        // text and 4 the negative text.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (View) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This removes the layout's lookup tag from the root once mapping is done; setRootTag then
        // lets DataBindingUtil.getBinding find this binding from the root.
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
        // Any id is reported as set and the value is dropped; no field here holds one.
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
    public  long mDirtyFlags = 0xffffffffffffffffL ;
}
