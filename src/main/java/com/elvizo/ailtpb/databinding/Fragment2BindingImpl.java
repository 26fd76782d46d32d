/*
 * Binds a fragment layout with a coordinator root, four tab icons, a tab layout and a view pager.
 * The constructors map these views by id into a seven-slot array and hand them to the parent.
 * setVariable accepts one id holding a BaseViewModel, and the dirty flag moves between 0x2 and 0
 * without writing to any view.
 */
package com.elvizo.ailtpb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.elvizo.ailtpb.widget.MyImageView;
import com.svkj.basemvvm.base.BaseViewModel;
import com.wpf.tools.widgets.MyTabLayout;

import com.elvizo.ailtpb.R;

public class Fragment2BindingImpl extends Fragment2Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1 to 6 in order; slot 0 is the coordinator root, so mapBindings needs
        // 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabIcon1, 1);
        sViewsWithIds.put(R.id.tabIcon2, 2);
        sViewsWithIds.put(R.id.tabIcon3, 3);
        sViewsWithIds.put(R.id.tabIcon4, 4);
        sViewsWithIds.put(R.id.myTabs, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;

    public Fragment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private Fragment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass straight through: 1 to 4 become tabIcon1 to tabIcon4, 5 becomes myTabs and 6
        // becomes viewPager.
        super(bindingComponent, root, 0
            , (MyImageView) bindings[1]
            , (MyImageView) bindings[2]
            , (MyImageView) bindings[3]
            , (MyImageView) bindings[4]
            , (MyTabLayout) bindings[5]
            , (ViewPager) bindings[6]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root's layout tag is cleared after mapping, then setRootTag ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings returns true until the next
                // executeBindings.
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
        // Only id 1 is accepted. A non-null value of another type throws ClassCastException and
        // null passes the cast. Any other id returns false, so the caller can tell the variable is
        // unknown here.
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
