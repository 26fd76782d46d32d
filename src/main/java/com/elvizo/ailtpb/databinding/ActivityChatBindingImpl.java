/*
 * Builds the chat screen binding from an inflated view tree. The public constructor asks
 * mapBindings for a 15-slot array filled from the ids in sViewsWithIds. The private constructor
 * casts each slot to its view type and hands the views to ActivityChatBinding in order. The layout
 * has no expressions, so mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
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
import com.elvizo.ailtpb.widget.ChatListView;
import com.elvizo.ailtpb.widget.InputItemView;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the fourteen mapped ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_send, 3);
        sViewsWithIds.put(R.id.btn_audio_mode, 4);
        sViewsWithIds.put(R.id.btn_word_mode, 5);
        sViewsWithIds.put(R.id.record_button, 6);
        sViewsWithIds.put(R.id.chat_input, 7);
        sViewsWithIds.put(R.id.chat_list_view, 8);
        sViewsWithIds.put(R.id.iv_record_anim, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.ll_chat_audio, 11);
        sViewsWithIds.put(R.id.ll_chat_word, 12);
        sViewsWithIds.put(R.id.ll_record, 13);
        // Slot 14 becomes tvTitle, so tvTitle is the view with id tv_chat_name.
        sViewsWithIds.put(R.id.tv_chat_name, 14);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (InputItemView) bindings[7]
            , (ChatListView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root under a keyed tag, so DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // By this point the field initializer has already run after super returned and set
        // mDirtyFlags to all ones; this call replaces that with 0x1 and schedules the first
        // executeBindings.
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
