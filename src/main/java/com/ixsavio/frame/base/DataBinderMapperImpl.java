/*
 * Turns a layout resource id and its inflated root view into the matching binding class for this
 * module's data-binding layouts. Two tables tie this together: INTERNAL_LAYOUT_ID_LOOKUP maps
 * R.layout ids to small local ids that getDataBinder switches on, and InnerLayoutIdLookup maps
 * each root tag string back to its R.layout id. getDataBinder checks that the root view carries
 * exactly the expected tag before it constructs the binding, and it returns null for layouts it
 * does not know. collectDependencies lists the mappers of other modules so that their layouts can
 * be resolved as well.
 */
package com.ixsavio.frame.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.base.databinding.ActivityPlatfromsaleorderBindingImpl;
import com.ixsavio.frame.base.databinding.DialogBonusRuleBindingImpl;
import com.ixsavio.frame.base.databinding.DialogLoginInviteBindingImpl;
import com.ixsavio.frame.base.databinding.DialogSpeedWheelViewBindingImpl;
import com.ixsavio.frame.base.databinding.FragmentPlatfromsaleorderBindingImpl;
import com.ixsavio.frame.base.databinding.ItemHomeGridTagBindingImpl;
import com.ixsavio.frame.base.databinding.ItemHomeTagBindingImpl;
import com.ixsavio.frame.base.databinding.ItemWelfareTaskBindingImpl;
import com.ixsavio.frame.base.databinding.WebViewUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYPLATFROMSALEORDER = 1;

  private static final int LAYOUT_ACTIVITYPLATFROMSALEORDERCONFIRM = 2;

  private static final int LAYOUT_DIALOGBONUSRULE = 3;

  private static final int LAYOUT_DIALOGLOGININVITE = 4;

  private static final int LAYOUT_DIALOGSPEEDWHEELVIEW = 5;

  private static final int LAYOUT_FRAGMENTPLATFROMSALEORDER = 6;

  private static final int LAYOUT_ITEMHOMEGRIDTAG = 7;

  private static final int LAYOUT_ITEMHOMETAG = 8;

  private static final int LAYOUT_ITEMWELFARETASK = 9;

  private static final int LAYOUT_WEBVIEWUI = 10;

  /**
   * The constructor argument is only a capacity hint; the array grows if more entries are put in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platfromsaleorder, LAYOUT_ACTIVITYPLATFROMSALEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bonus_rule, LAYOUT_DIALOGBONUSRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_invite, LAYOUT_DIALOGLOGININVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed_wheel_view, LAYOUT_DIALOGSPEEDWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platfromsaleorder, LAYOUT_FRAGMENTPLATFROMSALEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_grid_tag, LAYOUT_ITEMHOMEGRIDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tag, LAYOUT_ITEMHOMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_task, LAYOUT_ITEMWELFARETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_ui, LAYOUT_WEBVIEWUI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_home_tag maps to 8 and selects ItemHomeTagBindingImpl, while a layout
    // from another module maps to 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case below compares this tag, so a view without one is rejected with a
      // RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLATFROMSALEORDER: {
          // Only this exact tag string is accepted; any other value throws an
          // IllegalArgumentException that quotes the tag received. The same pattern repeats in
          // every case below.
          if ("layout/activity_platfromsaleorder_0".equals(tag)) {
            return new ActivityPlatfromsaleorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_platfromsaleorder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBONUSRULE: {
          if ("layout/dialog_bonus_rule_0".equals(tag)) {
            return new DialogBonusRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bonus_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGININVITE: {
          if ("layout/dialog_login_invite_0".equals(tag)) {
            return new DialogLoginInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPEEDWHEELVIEW: {
          if ("layout/dialog_speed_wheel_view_0".equals(tag)) {
            return new DialogSpeedWheelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speed_wheel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATFROMSALEORDER: {
          if ("layout/fragment_platfromsaleorder_0".equals(tag)) {
            return new FragmentPlatfromsaleorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platfromsaleorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGRIDTAG: {
          if ("layout/item_home_grid_tag_0".equals(tag)) {
            return new ItemHomeGridTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_grid_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAG: {
          if ("layout/item_home_tag_0".equals(tag)) {
            return new ItemHomeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARETASK: {
          if ("layout/item_welfare_task_0".equals(tag)) {
            return new ItemWelfareTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_task is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWUI: {
          if ("layout/web_view_ui_0".equals(tag)) {
            return new WebViewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_ui is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle layoutId. A registered id never
    // reaches this line, because every case either returns or throws.
    return null;
  }

  /**
   * This is the variant that takes several root views. It returns null for every input, but when
   * layoutId belongs to this module it first requires a tag on views[0].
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

  /**
   * Reverse lookup from a root tag to its layout id: for example, "layout/web_view_ui_0" gives
   * R.layout.web_view_ui, while a null or unrecognised tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, so this returns "_all" for 0 and null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvobex.DataBinderMapperImpl());
    result.add(new com.ixsavio.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holders keep these tables out of the outer class's static initializer, so each
   * table is built only when its lookup is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same root tags that getDataBinder checks, and values are the R.layout ids that
     * also key INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_platfromsaleorder_0", R.layout.activity_platfromsaleorder);
      sKeys.put("layout/dialog_bonus_rule_0", R.layout.dialog_bonus_rule);
      sKeys.put("layout/dialog_login_invite_0", R.layout.dialog_login_invite);
      sKeys.put("layout/dialog_speed_wheel_view_0", R.layout.dialog_speed_wheel_view);
      sKeys.put("layout/fragment_platfromsaleorder_0", R.layout.fragment_platfromsaleorder);
      sKeys.put("layout/item_home_grid_tag_0", R.layout.item_home_grid_tag);
      sKeys.put("layout/item_home_tag_0", R.layout.item_home_tag);
      sKeys.put("layout/item_welfare_task_0", R.layout.item_welfare_task);
      sKeys.put("layout/web_view_ui_0", R.layout.web_view_ui);
    }
  }
}
