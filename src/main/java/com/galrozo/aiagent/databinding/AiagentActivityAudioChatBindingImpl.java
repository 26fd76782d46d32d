/*
 * Binds the twelve-view audio chat layout. The constructor looks every view up through
 * sViewsWithIds, passes them to the parent in slot order and keeps the root LinearLayout. A
 * dirty-flag word, guarded by the instance lock, only tells whether a rebind is pending, because
 * executeBindings sets no view values.
 */
package com.galrozo.aiagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.elvizo.ailtpb.widget.ChatListView;
import com.galrozo.aiagent.R;
import com.galrozo.aiagent.widget.TitleBar;

public class AiagentActivityAudioChatBindingImpl extends AiagentActivityAudioChatBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 follow the parent constructor's parameter order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnChange, 1);
        sViewsWithIds.put(R.id.btnFinish, 2);
        sViewsWithIds.put(R.id.btnMicrophone, 3);
        sViewsWithIds.put(R.id.btnSpeaker, 4);
        sViewsWithIds.put(R.id.btnStop, 5);
        sViewsWithIds.put(R.id.btnSubTitles, 6);
        sViewsWithIds.put(R.id.btnWord, 7);
        sViewsWithIds.put(R.id.chatListView, 8);
        sViewsWithIds.put(R.id.groupAnim, 9);
        sViewsWithIds.put(R.id.ivAnim, 10);
        sViewsWithIds.put(R.id.ivImg, 11);
        sViewsWithIds.put(R.id.titleBar, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AiagentActivityAudioChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, so bindings[12] exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AiagentActivityAudioChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ChatListView) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TitleBar) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start at -1 from the field initializer; this call sets 0x2 and requests a
        // rebind once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Reads and writes of mDirtyFlags all hold this lock, so a clear in executeBindings
            // and a set here cannot interleave.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until executeBindings first runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Setting the flags to 0 is all the rebind does; the views keep whatever the screen
            // code sets on them.
            mDirtyFlags = 0;
        }
    }
}
