/*
 * Turns an inflated layout root into its binding object for the five layouts of this package. A
 * layout resource id is first mapped to a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag must then match the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId runs the reverse path from tag to resource id,
 * convertBrIdToString maps BR ids to names, and collectDependencies lists the mappers of five
 * other modules.
 */
package com.ixsavio.frame.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.login.databinding.ActivityBindPhoneBindingImpl;
import com.ixsavio.frame.login.databinding.ActivityForgetPasswordBindingImpl;
import com.ixsavio.frame.login.databinding.ActivityLoginBindingImpl;
import com.ixsavio.frame.login.databinding.ActivityOtherLoginBindingImpl;
import com.ixsavio.frame.login.databinding.ActivityRegisterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the resource is not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYOTHERLOGIN = 4;

  private static final int LAYOUT_ACTIVITYREGISTER = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsavio.frame.login.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsavio.frame.login.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsavio.frame.login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsavio.frame.login.R.layout.activity_other_login, LAYOUT_ACTIVITYOTHERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsavio.frame.login.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login maps to 3, the view's tag must then be
    // "layout/activity_login_0", and an ActivityLoginBindingImpl is returned. Any resource id not
    // registered above maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag cannot be matched, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          // Only the "_0" tag is accepted, so a registered layout carrying any other tag throws.
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERLOGIN: {
          if ("layout/activity_other_login_0".equals(tag)) {
            return new ActivityOtherLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup happens.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A registered layout with a tagged first view therefore still
      // returns null, while an untagged first view throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag: for example,
    // "layout/activity_register_0" gives R.layout.activity_register. Unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so BR._all yields "_all", and every other BR id, such as realName
    // at 14, yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has five entries, and its initial capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvobex.DataBinderMapperImpl());
    result.add(new com.ixsavio.frame.base.DataBinderMapperImpl());
    result.add(new com.ixsavio.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its static block runs only on first access, which is the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Likewise, this table is filled on the first getLayoutId call that passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_bind_phone_0", com.ixsavio.frame.login.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_forget_password_0", com.ixsavio.frame.login.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", com.ixsavio.frame.login.R.layout.activity_login);
      sKeys.put("layout/activity_other_login_0", com.ixsavio.frame.login.R.layout.activity_other_login);
      sKeys.put("layout/activity_register_0", com.ixsavio.frame.login.R.layout.activity_register);
    }
  }
}
