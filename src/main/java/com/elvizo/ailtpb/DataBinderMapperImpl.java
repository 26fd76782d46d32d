/*
 * Resolves Android data binding classes for this module's layouts. Given a layout resource id and
 * an inflated root view, it checks the view's tag and constructs the matching binding class; given
 * a tag string, it returns the layout resource id. Two static tables drive this: a SparseIntArray
 * turns resource ids into small local indices for the switch in getDataBinder, and a HashMap turns
 * tags back into resource ids for getLayoutId. A third table names binding variable ids for
 * convertBrIdToString, and collectDependencies hands out eight further mappers from other
 * packages. The tag strings tested in getDataBinder and stored in InnerLayoutIdLookup must stay
 * identical.
 */
package com.elvizo.ailtpb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvizo.ailtpb.databinding.ActivityAboutUsBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityChatBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityContactUsBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityFragmentBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityGuideBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityInfoBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityLoginAccountBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityLoginBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityLoginPhoneBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityMainBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityMyLoverEditBindingImpl;
import com.elvizo.ailtpb.databinding.ActivitySettingSimpleBindingImpl;
import com.elvizo.ailtpb.databinding.ActivitySimpleBindingImpl;
import com.elvizo.ailtpb.databinding.ActivitySuggestionBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityTabBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityTitleListBindingImpl;
import com.elvizo.ailtpb.databinding.ActivityWebviewBindingImpl;
import com.elvizo.ailtpb.databinding.AdapterHistoryBindingImpl;
import com.elvizo.ailtpb.databinding.AdapterHomePerTypeBindingImpl;
import com.elvizo.ailtpb.databinding.AdapterItemPagerBindingImpl;
import com.elvizo.ailtpb.databinding.AdapterPerF2BindingImpl;
import com.elvizo.ailtpb.databinding.AdapterSoundBindingImpl;
import com.elvizo.ailtpb.databinding.DialogDataPickerBindingImpl;
import com.elvizo.ailtpb.databinding.DialogMsgBindingImpl;
import com.elvizo.ailtpb.databinding.DialogPermissionBindingImpl;
import com.elvizo.ailtpb.databinding.DialogSelectSoundBindingImpl;
import com.elvizo.ailtpb.databinding.DialogTipBindingImpl;
import com.elvizo.ailtpb.databinding.Fragment2BindingImpl;
import com.elvizo.ailtpb.databinding.Fragment3BindingImpl;
import com.elvizo.ailtpb.databinding.FragmentHomeBindingImpl;
import com.elvizo.ailtpb.databinding.FragmentHomePerBindingImpl;
import com.elvizo.ailtpb.databinding.FragmentListBindingImpl;
import com.elvizo.ailtpb.databinding.FragmentMineBindingImpl;
import com.elvizo.ailtpb.databinding.ListitemPermissionBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module only; all state is static and
 * filled in class initialisers, so instances hold nothing of their own and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 34 with no gaps; none may be 0, because SparseIntArray.get returns
   * 0 for an id it does not hold, and getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCHAT = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYFRAGMENT = 4;

  private static final int LAYOUT_ACTIVITYGUIDE = 5;

  private static final int LAYOUT_ACTIVITYINFO = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 9;

  /**
   * Each index only has to be unique and positive; its value is used solely as a switch label, so
   * renumbering is harmless as long as the lookup and the case labels change together.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMYLOVEREDIT = 11;

  private static final int LAYOUT_ACTIVITYSETTINGSIMPLE = 12;

  private static final int LAYOUT_ACTIVITYSIMPLE = 13;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 14;

  private static final int LAYOUT_ACTIVITYTAB = 15;

  private static final int LAYOUT_ACTIVITYTITLELIST = 16;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 17;

  private static final int LAYOUT_ADAPTERHISTORY = 18;

  private static final int LAYOUT_ADAPTERHOMEPERTYPE = 19;

  private static final int LAYOUT_ADAPTERITEMPAGER = 20;

  private static final int LAYOUT_ADAPTERPERF2 = 21;

  private static final int LAYOUT_ADAPTERSOUND = 22;

  private static final int LAYOUT_DIALOGDATAPICKER = 23;

  private static final int LAYOUT_DIALOGMSG = 24;

  private static final int LAYOUT_DIALOGPERMISSION = 25;

  private static final int LAYOUT_DIALOGSELECTSOUND = 26;

  private static final int LAYOUT_DIALOGTIP = 27;

  private static final int LAYOUT_FRAGMENT2 = 28;

  private static final int LAYOUT_FRAGMENT3 = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTHOMEPER = 31;

  private static final int LAYOUT_FRAGMENTLIST = 32;

  private static final int LAYOUT_FRAGMENTMINE = 33;

  /**
   * 34 is the highest index and also the number of layouts, matching the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_LISTITEMPERMISSION = 34;

  // Maps layout resource ids to the local indices used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Registers every layout once; order does not matter, but a layout left out here makes
    // getDataBinder return null for it even if a case exists below, since the switch is only
    // reached for a positive index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_lover_edit, LAYOUT_ACTIVITYMYLOVEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_simple, LAYOUT_ACTIVITYSETTINGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple, LAYOUT_ACTIVITYSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_list, LAYOUT_ACTIVITYTITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_history, LAYOUT_ADAPTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_per_type, LAYOUT_ADAPTERHOMEPERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_pager, LAYOUT_ADAPTERITEMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_per_f2, LAYOUT_ADAPTERPERF2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sound, LAYOUT_ADAPTERSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_picker, LAYOUT_DIALOGDATAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_msg, LAYOUT_DIALOGMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_sound, LAYOUT_DIALOGSELECTSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_2, LAYOUT_FRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_3, LAYOUT_FRAGMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_per, LAYOUT_FRAGMENTHOMEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_permission, LAYOUT_LISTITEMPERMISSION);
  }

  /**
   * Builds a binding for a single root view. The resource id is first mapped to a local index,
   * then the view's tag is checked against the one tag expected for that layout before the
   * matching binding class is constructed with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id from some other module, the lookup yields 0, the block below is skipped
    // and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views from unrelated layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string of the form "layout/<name>_0". Calling equals on
      // the literal lets the tag be any Object; a non-String tag or a tag for a different layout
      // falls through to the IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Example: layoutId R.layout.activity_about_us maps to index 1, reaching this case; a
          // view tagged "layout/activity_about_us_0" yields a new ActivityAboutUsBindingImpl,
          // while one tagged "layout/activity_chat_0" throws with that tag in the message.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENT: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Same pattern as every other case: the string literal here must match the key stored for
        // R.layout.activity_my_lover_edit in InnerLayoutIdLookup, or getLayoutId and getDataBinder
        // will disagree about this layout.
        case  LAYOUT_ACTIVITYMYLOVEREDIT: {
          if ("layout/activity_my_lover_edit_0".equals(tag)) {
            return new ActivityMyLoverEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_lover_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSIMPLE: {
          if ("layout/activity_setting_simple_0".equals(tag)) {
            return new ActivitySettingSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLE: {
          if ("layout/activity_simple_0".equals(tag)) {
            return new ActivitySimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAB: {
          if ("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTITLELIST: {
          if ("layout/activity_title_list_0".equals(tag)) {
            return new ActivityTitleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Adapter, dialog and list item layouts are handled exactly like activity layouts; the
        // mapper does not distinguish how the view was inflated, only which layout id and tag it
        // carries.
        case  LAYOUT_ADAPTERHISTORY: {
          if ("layout/adapter_history_0".equals(tag)) {
            return new AdapterHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEPERTYPE: {
          if ("layout/adapter_home_per_type_0".equals(tag)) {
            return new AdapterHomePerTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_per_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPAGER: {
          if ("layout/adapter_item_pager_0".equals(tag)) {
            return new AdapterItemPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPERF2: {
          if ("layout/adapter_per_f2_0".equals(tag)) {
            return new AdapterPerF2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_per_f2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSOUND: {
          if ("layout/adapter_sound_0".equals(tag)) {
            return new AdapterSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATAPICKER: {
          if ("layout/dialog_data_picker_0".equals(tag)) {
            return new DialogDataPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_data_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMSG: {
          if ("layout/dialog_msg_0".equals(tag)) {
            return new DialogMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSOUND: {
          if ("layout/dialog_select_sound_0".equals(tag)) {
            return new DialogSelectSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        // fragment_2 and fragment_3 keep their digits in both the tag and the binding class name,
        // so the tag ends in "_2_0" and "_3_0" respectively.
        case  LAYOUT_FRAGMENT2: {
          if ("layout/fragment_2_0".equals(tag)) {
            return new Fragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT3: {
          if ("layout/fragment_3_0".equals(tag)) {
            return new Fragment3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPER: {
          if ("layout/fragment_home_per_0".equals(tag)) {
            return new FragmentHomePerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_per is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Last case; index 34 is the highest value placed in the lookup, so every positive index
        // stored there has a case in this switch.
        case  LAYOUT_LISTITEMPERMISSION: {
          if ("layout/listitem_permission_0".equals(tag)) {
            return new ListitemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not in the lookup, because each case either returns or throws;
    // null tells the caller this mapper does not know the layout.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views; only the layout check and the tag check
   * on the first view are performed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null before any lookup is
    // made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; a known layout whose first view has no tag still
      // throws, even though nothing is bound afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module uses merge roots, so there is nothing to bind here
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag such as "layout/dialog_tip_0" back into
   * R.layout.dialog_tip. A null tag or an unknown tag both give 0, which callers can treat as "not
   * found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing; returning tmpVal directly would throw a
    // NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a binding variable id, e.g. 3 gives "homeViewModel" and 0 gives
   * "_all"; any id outside 0 to 6 yields null, since SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding eight mappers in the order added here; callers get
   * their own list and can change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the number of mappers added below, so the list never grows; adding a
    // dependency only costs one resize, not a failure.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    result.add(new com.wpf.tools.DataBinderMapperImpl());
    result.add(new com.galrozo.aiagent.DataBinderMapperImpl());
    result.add(new com.galrozo.aiagent145.DataBinderMapperImpl());
    result.add(new com.galrozo.ailibrary.DataBinderMapperImpl());
    result.add(new com.galrozo.qingshaonian.DataBinderMapperImpl());
    return result;
  }

  // Binding variable ids and their names
  public static class InnerBrLookup {
    /**
     * Seven fixed entries keyed 0 to 6; convertBrIdToString reads this array directly, so adding a
     * binding variable means adding its id and name here.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is reserved for the name "_all", an entry kept alongside the named view model
      // variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseViewModel");
      sKeys.put(2, "guideViewModel");
      sKeys.put(3, "homeViewModel");
      sKeys.put(4, "mainViewModel");
      sKeys.put(5, "setPasswordViewModel");
      sKeys.put(6, "teenagerViewModel");
    }
  }

  // Layout tags and their layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 34 is rounded up by HashMap to 64 buckets; with the default load
     * factor of 0.75 the resize threshold is 48, so the 34 entries below fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key must be the exact literal that getDataBinder compares against for the same
      // layout. For example, getLayoutId("layout/activity_about_us_0") returns
      // R.layout.activity_about_us, which getDataBinder maps back to index 1 and the same tag.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_fragment_0", R.layout.activity_fragment);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_lover_edit_0", R.layout.activity_my_lover_edit);
      sKeys.put("layout/activity_setting_simple_0", R.layout.activity_setting_simple);
      sKeys.put("layout/activity_simple_0", R.layout.activity_simple);
      sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      sKeys.put("layout/activity_tab_0", R.layout.activity_tab);
      sKeys.put("layout/activity_title_list_0", R.layout.activity_title_list);
      // Keys are unique per layout; putting a second entry under an existing tag would silently
      // replace the earlier resource id rather than fail.
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/adapter_history_0", R.layout.adapter_history);
      sKeys.put("layout/adapter_home_per_type_0", R.layout.adapter_home_per_type);
      sKeys.put("layout/adapter_item_pager_0", R.layout.adapter_item_pager);
      sKeys.put("layout/adapter_per_f2_0", R.layout.adapter_per_f2);
      sKeys.put("layout/adapter_sound_0", R.layout.adapter_sound);
      sKeys.put("layout/dialog_data_picker_0", R.layout.dialog_data_picker);
      sKeys.put("layout/dialog_msg_0", R.layout.dialog_msg);
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_select_sound_0", R.layout.dialog_select_sound);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/fragment_2_0", R.layout.fragment_2);
      sKeys.put("layout/fragment_3_0", R.layout.fragment_3);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_per_0", R.layout.fragment_home_per);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      // Final entry, bringing the map to 34 tags, one for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP and each case in getDataBinder.
      sKeys.put("layout/listitem_permission_0", R.layout.listitem_permission);
    }
  }
}
