/*
 * Maps the two teenager-mode layouts to their generated bindings. A layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number, and the root view's tag must then match that
 * layout's tag before its BindingImpl is built. getLayoutId maps tags back to layout ids,
 * convertBrIdToString names BR ids, and collectDependencies also lists the base adapters and
 * basemvvm mappers.
 */
package com.galrozo.qingshaonian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvizo.ailtpb.R;
import com.galrozo.qingshaonian.databinding.QingshaonianActivitySetPasswordBindingImpl;
import com.galrozo.qingshaonian.databinding.QingshaonianActivityTeenagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for the teenager mode screens' two layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks
     * a layout this mapper does not own.
     */
    private static final int LAYOUT_QINGSHAONIANACTIVITYSETPASSWORD = 1;

    private static final int LAYOUT_QINGSHAONIANACTIVITYTEENAGER = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qingshaonian_activity_set_password, LAYOUT_QINGSHAONIANACTIVITYSETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qingshaonian_activity_teenager, LAYOUT_QINGSHAONIANACTIVITYTEENAGER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layout of another module gets 0 here and falls through to the null at the end.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched at all, so it throws rather than returning
            // null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case LAYOUT_QINGSHAONIANACTIVITYSETPASSWORD: {
                    // Only the exact tag string is accepted; any other tag on an owned layout
                    // throws instead of returning null.
                    if ("layout/qingshaonian_activity_set_password_0".equals(tag)) {
                        return new QingshaonianActivitySetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qingshaonian_activity_set_password is invalid. Received: " + tag);
                }
                case LAYOUT_QINGSHAONIANACTIVITYTEENAGER: {
                    if ("layout/qingshaonian_activity_teenager_0".equals(tag)) {
                        return new QingshaonianActivityTeenagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qingshaonian_activity_teenager is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * No multi-root layout is owned: after the same tag check the result is always null, and an
     * empty or null array gives null at once.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same value as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0 or 1.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Id 1, baseViewModel, is the variable that SetPasswordActivity.getBindingVariable returns.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "baseViewModel");
        }

        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/qingshaonian_activity_set_password_0", R.layout.qingshaonian_activity_set_password);
            sKeys.put("layout/qingshaonian_activity_teenager_0", R.layout.qingshaonian_activity_teenager);
        }

        private InnerLayoutIdLookup() {}
    }
}
