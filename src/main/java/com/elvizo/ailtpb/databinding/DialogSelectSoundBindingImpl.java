/*
 * Builds the sound selection dialog binding: mapBindings gathers the root and three id-matched
 * views into a four-slot array, and the private constructor casts them into the parent's fields
 * before tagging the root. The layout binds no values, so the dirty flag is the only state;
 * invalidateAll sets it, requestRebind schedules a pass, and executeBindings clears it.
 */
package com.elvizo.ailtpb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wpf.tools.widgets.MyTabLayout;

import com.elvizo.ailtpb.R;

public class DialogSelectSoundBindingImpl extends DialogSelectSoundBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids take slots 1 to 3; slot 0 stays with the root, which is why mapBindings gets a
        // count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectButton, 1);
        sViewsWithIds.put(R.id.myTabs, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogSelectSoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogSelectSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the table, slot 3 becomes the sound list, 2 the tab layout and 1 the text
        // view.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (MyTabLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This drops the root's layout tag after mapping, and setRootTag records this binding on
        // the root for DataBindingUtil.getBinding.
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
        // This returns true for any id without keeping the value.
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
