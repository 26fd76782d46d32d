/*
 * Binds a row layout with a FrameLayout root and six id-mapped views. mapBindings fills slots 0 to
 * 6, and the private constructor casts slots 1 to 6 into the parent's fields. setVariable
 * recognizes one id, 1, and accepts a BaseViewModel there without keeping it, so no view ever
 * depends on it. All other state is a dirty flag under the instance lock: invalidateAll sets it to
 * 0x2, hasPendingBindings tests it and executeBindings zeroes it.
 */
package com.elvizo.ailtpb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.elvizo.ailtpb.R;
import com.svkj.basemvvm.base.BaseViewModel;

public class AdapterHistoryBindingImpl extends AdapterHistoryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItem, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvLastMsg, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        // llItem through ivDelete take slots 1 to 6 in the order of the parent constructor's
        // parameters. The count 7 passed below is these six plus the root.
        sViewsWithIds.put(R.id.ivDelete, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public AdapterHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AdapterHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind request happens only after the root tag is set and every field is
        // assigned.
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
        if (1 == variableId) {
            // the value is only type-checked, not stored
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            // Any id other than 1 returns false, which tells the caller the variable was not
            // accepted. Id 1 returns true even for null, while a value of another type throws
            // ClassCastException before returning.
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
