/*
 * Turns an inflated character edit layout into its binding. mapBindings fills thirteen slots: the
 * LinearLayout root at 0 and the ids in sViewsWithIds at 1 to 12. The private constructor casts
 * those slots and hands them to ActivityMyLoverEditBinding. Nothing is bound from data, so the
 * dirty-flag methods only track whether executeBindings has run since the last invalidateAll.
 */
package com.elvizo.ailtpb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvizo.ailtpb.R;
import com.wpf.tools.widgets.MyTabLayout;

public class ActivityMyLoverEditBindingImpl extends ActivityMyLoverEditBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered in alphabetical order of their names, matching the parameter order of
        // the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_del, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_preferences, 4);
        sViewsWithIds.put(R.id.et_say_me, 5);
        sViewsWithIds.put(R.id.et_style, 6);
        sViewsWithIds.put(R.id.iv_img, 7);
        sViewsWithIds.put(R.id.iv_upload, 8);
        sViewsWithIds.put(R.id.layout_sound, 9);
        sViewsWithIds.put(R.id.my_tabs2, 10);
        sViewsWithIds.put(R.id.tv_sound_name, 11);
        sViewsWithIds.put(R.id.tv_upload, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityMyLoverEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityMyLoverEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (MyTabLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 0x1 and schedules the first rebind.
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

    /**
     * Nothing is observed, because the super call passed 0 local fields, so this always answers
     * that no rebind is needed.
     */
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
