/*
 * Builds the short video script binding. mapBindings reads the root and six views into a
 * seven-slot array, the private constructor casts them into the parent's fields, and invalidateAll
 * marks a pending pass. mDirtyFlags is declared after the methods, yet its all-ones initializer
 * runs before the constructor body, so the constructor leaves it at 0x2. hasPendingBindings stays
 * true until executeBindings resets it to 0, which is the only thing that method does.
 */
package com.galrozo.aiagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galrozo.aiagent.R;
import com.galrozo.aiagent.widget.AiMultiInputView;
import com.galrozo.aiagent.widget.TitleBar;
import com.svkj.basemvvm.base.BaseViewModel;
import com.wpf.tools.widgets.MyTabLayout;

public class AiagentActivityShortVideoScriptBindingImpl extends AiagentActivityShortVideoScriptBinding  {

    /**
     * Id-to-slot table; myTabs1 and myTabs2 must keep slots 3 and 4 to match the casts below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.myTabs1, 3);
        sViewsWithIds.put(R.id.myTabs2, 4);
        sViewsWithIds.put(R.id.edit1, 5);
        sViewsWithIds.put(R.id.btnMake, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public AiagentActivityShortVideoScriptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slot 0 for the root and slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AiagentActivityShortVideoScriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TitleBar) bindings[2]
            , (MyTabLayout) bindings[3]
            , (MyTabLayout) bindings[4]
            , (AiMultiInputView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Id 1 is accepted and the value is cast to BaseViewModel, so a non-null object of another
        // type throws ClassCastException; the value is then dropped and no flag changes.
        if (1 == variableId) {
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
