/*
 * Wires the audio-result layout to its abstract binding. The constructor runs mapBindings over the
 * root, casts slots 1 to 11 of the returned array into the superclass's view fields, keeps slot 0
 * as the root LinearLayout, and then marks the binding dirty. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the object's lock. No view reads a variable, so a
 * rebind does nothing but clear those flags.
 */
package com.galrozo.aiagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galrozo.aiagent.R;

public class AiagentActivityAudioResultBindingImpl extends AiagentActivityAudioResultBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so ids
        // start at 1; for example, R.id.seekBar lands in slot 6, which the constructor casts to
        // SeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.btnCopy, 2);
        sViewsWithIds.put(R.id.btnReMake, 3);
        sViewsWithIds.put(R.id.ivImg, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.tvAllTime, 7);
        sViewsWithIds.put(R.id.tvContent1, 8);
        sViewsWithIds.put(R.id.tvContent2, 9);
        sViewsWithIds.put(R.id.tvCurTime, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then lowers it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AiagentActivityAudioResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must be one more than the highest slot, which is 11 for tvTime, or that
        // slot falls outside the array. A new view needs both an entry above and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AiagentActivityAudioResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (SeekBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on root so it
        // can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is BR.baseViewModel; no view reads it
        return 1 == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
