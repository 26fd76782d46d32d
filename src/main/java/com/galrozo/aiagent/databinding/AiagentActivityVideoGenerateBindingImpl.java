/*
 * Builds the concrete binding for a small layout. The public constructor maps the inflated tree
 * into a five-slot array, the private constructor casts the slots into the four base fields and
 * keeps the root, and invalidateAll schedules a rebind. The dirty flags, guarded by the instance
 * lock, are the only state that changes afterwards. executeBindings clears them without touching
 * any view.
 */
package com.galrozo.aiagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galrozo.aiagent.R;
import com.galrozo.aiagent.widget.TitleBar;

public class AiagentActivityVideoGenerateBindingImpl extends AiagentActivityVideoGenerateBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow this order; slot 0 is the root. That is why mapBindings is given
        // size 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.btnMake, 2);
        sViewsWithIds.put(R.id.edit1, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending. The constructor sets it to 0x2 through
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AiagentActivityVideoGenerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AiagentActivityVideoGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (TitleBar) bindings[4]);
        // Slot 0 is the root LinearLayout. Its plain tag is cleared, and setRootTag then records
        // this binding on it for DataBindingUtil.getBinding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled rebind sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The value for id 1 is discarded, so setting it has no visible effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is BR.baseViewModel; no view reads it
        return 1 == variableId;
    }

    /**
     * No observed fields exist, because 0 was passed to super, so this always declines.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags under the lock, ending the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
