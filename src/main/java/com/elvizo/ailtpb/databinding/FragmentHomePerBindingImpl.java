/*
 * Binds a fragment layout with a ConstraintLayout root and twelve id-matched views. mapBindings
 * fills thirteen slots, and the private constructor reorders those slots into the parent's
 * parameter list, then tags the root. setVariable checks id 1 for a BaseViewModel, and the dirty
 * flag cycles between 0x2 and 0 with no view writes.
 */
package com.elvizo.ailtpb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elvizo.ailtpb.R;

import com.elvizo.ailtpb.widget.MyImageView;
import com.svkj.basemvvm.base.BaseViewModel;

public class FragmentHomePerBindingImpl extends FragmentHomePerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids fill slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        // Numeric keys sit beside R.id constants; the constructor below depends only on each key's
        // slot number.
        sViewsWithIds.put(2131361939, 1);
        sViewsWithIds.put(2131363663, 2);
        sViewsWithIds.put(2131362332, 3);
        sViewsWithIds.put(2131363654, 4);
        sViewsWithIds.put(2131361934, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.selectButton, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(2131363647, 9);
        sViewsWithIds.put(2131363666, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(2131361987, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentHomePerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root at 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentHomePerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 5 goes to divider and so into divider1,
        // slot 6 goes to line, slot 1 to the MyImageView parameter and slot 8 to the RecyclerView.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (MyImageView) bindings[1]
            , (TextView) bindings[12]
            , (ImageView) bindings[3]
            , (View) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This clears the root's layout tag once slots are filled, and setRootTag stores this
        // binding for DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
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
        // Id 1 with a BaseViewModel or null returns true, a wrongly typed value throws
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            // the value is only type-checked, not stored
            BaseViewModel viewModel = (BaseViewModel) variable;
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
