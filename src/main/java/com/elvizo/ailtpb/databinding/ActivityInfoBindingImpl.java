/*
 * Maps the info layout's views into a four-slot array through mapBindings: the LinearLayout root
 * at 0, then back_button, nickname_text and phone_text at 1 to 3. The private constructor casts
 * those three and passes them to ActivityInfoBinding. No variables or expressions are declared, so
 * a rebind changes no views, and mDirtyFlags only records whether a rebind is still pending.
 */
package com.elvizo.ailtpb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.elvizo.ailtpb.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers put here must match the bindings indexes that the private constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.nickname_text, 2);
        sViewsWithIds.put(R.id.phone_text, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // back_button must inflate as an ImageView and the other two as TextView, or these casts
        // throw.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Read under the same lock that invalidateAll and executeBindings use to write the flag.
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
    public  long mDirtyFlags = 0xffffffffffffffffL ;
}
