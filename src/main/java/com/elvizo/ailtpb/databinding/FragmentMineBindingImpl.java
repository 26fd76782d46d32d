/*
 * Concrete binding for the same screen layout: it locates the views, hands them to the parent
 * constructor and tracks whether a rebind is pending. The public constructor calls mapBindings,
 * which fills a 22-slot array with the views found by the ids in sViewsWithIds, and the private
 * constructor casts each slot to its field type. mDirtyFlags is the shared state: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without changing any view.
 */
package com.elvizo.ailtpb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvizo.ailtpb.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Maps each view's resource id to its slot in the bindings array; slot 0 is reserved for the
     * root, so the values start at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintRoot, 1);
        sViewsWithIds.put(R.id.cardProfile, 2);
        sViewsWithIds.put(R.id.imageAvatar, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
        sViewsWithIds.put(R.id.textExtra, 5);
        sViewsWithIds.put(R.id.llTop1, 6);
        sViewsWithIds.put(R.id.textVersion, 7);
        sViewsWithIds.put(R.id.lineTop1, 8);
        sViewsWithIds.put(R.id.llTop2, 9);
        sViewsWithIds.put(R.id.lineTop3, 10);
        sViewsWithIds.put(R.id.llTop3, 11);
        sViewsWithIds.put(R.id.lineTop4, 12);
        sViewsWithIds.put(R.id.llTop4, 13);
        sViewsWithIds.put(R.id.itemFirst, 14);
        sViewsWithIds.put(R.id.itemSecond, 15);
        sViewsWithIds.put(R.id.itemThird, 16);
        sViewsWithIds.put(R.id.itemFourth, 17);
        sViewsWithIds.put(R.id.itemFifth, 18);
        sViewsWithIds.put(R.id.lineTop, 19);
        sViewsWithIds.put(R.id.itemSixth, 20);
        sViewsWithIds.put(R.id.frameContainer, 21);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 covers slots 0 to 21, one more than the highest index in sViewsWithIds; a
        // smaller count would leave no slot for index 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the table above. For example, R.id.llTop2 is stored at 9 and arrives
        // as itemSeventh, and R.id.tv_login at 4 arrives as textLogin. If a view's real class
        // differs from its cast, this line throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (com.wpf.tools.widgets.ImgTitleItemView) bindings[14]
            , (com.wpf.tools.widgets.ImgTitleItemView) bindings[15]
            , (com.wpf.tools.widgets.ImgTitleItemView) bindings[16]
            , (com.wpf.tools.widgets.ImgTitleItemView) bindings[17]
            , (com.wpf.tools.widgets.ImgTitleItemView) bindings[18]
            , (com.wpf.tools.widgets.ImgTitleItemView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (com.wpf.tools.widgets.ImgTitleItemView) bindings[9]
            , (com.wpf.tools.widgets.ImgTitleItemView) bindings[11]
            , (com.wpf.tools.widgets.ImgTitleItemView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later;
        // invalidateAll then queues the first bind.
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
        // Only variable id 1 is accepted. The value is cast to BaseViewModel, which throws
        // ClassCastException for another type, and is then dropped, so setVariable returns true
        // but no field or view changes.
        if (1 == variableId) {
            com.svkj.basemvvm.base.BaseViewModel viewModel = (com.svkj.basemvvm.base.BaseViewModel) variable;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
