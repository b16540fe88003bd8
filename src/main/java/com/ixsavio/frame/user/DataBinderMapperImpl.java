/*
 * Data-binding lookup for this module's six layouts. getDataBinder maps a layout resource id to a
 * local constant and checks the root view's tag, which must be "layout/<name>_0". It then builds
 * the matching binding class. getLayoutId runs the reverse lookup from tag to resource id, and
 * convertBrIdToString turns a property id into its name. collectDependencies lists six mappers
 * from the libraries and modules this one depends on.
 */
package com.ixsavio.frame.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.user.databinding.ActivityCertificationInfoLayoutBindingImpl;
import com.ixsavio.frame.user.databinding.ActivityCertificationLayoutBindingImpl;
import com.ixsavio.frame.user.databinding.ActivityCertificationResultBindingImpl;
import com.ixsavio.frame.user.databinding.ActivityPersonalBindingImpl;
import com.ixsavio.frame.user.databinding.ActivityPersonalNameBindingImpl;
import com.ixsavio.frame.user.databinding.ActivityPersonalProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCERTIFICATIONINFOLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONRESULT = 3;

  private static final int LAYOUT_ACTIVITYPERSONAL = 4;

  private static final int LAYOUT_ACTIVITYPERSONALNAME = 5;

  private static final int LAYOUT_ACTIVITYPERSONALPROFILE = 6;

  private static final int LAYOUT_PICKERVIEWCUSTOMTIME = 7;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and a result
   * of 0 means the layout is not in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsavio.frame.user.R.layout.activity_certification_info_layout, LAYOUT_ACTIVITYCERTIFICATIONINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsavio.frame.user.R.layout.activity_certification_layout, LAYOUT_ACTIVITYCERTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsavio.frame.user.R.layout.activity_certification_result, LAYOUT_ACTIVITYCERTIFICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsavio.frame.user.R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsavio.frame.user.R.layout.activity_personal_name, LAYOUT_ACTIVITYPERSONALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixsavio.frame.user.R.layout.activity_personal_profile, LAYOUT_ACTIVITYPERSONALPROFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids from other modules map to 0 and skip the switch, so the method returns null for them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag can't be matched to a layout variant, so it fails at once rather than
      // building a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCERTIFICATIONINFOLAYOUT: {
          // The tag must match exactly. Any other tag on a layout of this module throws
          // IllegalArgumentException that quotes the received tag.
          if ("layout/activity_certification_info_layout_0".equals(tag)) {
            return new ActivityCertificationInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONLAYOUT: {
          if ("layout/activity_certification_layout_0".equals(tag)) {
            return new ActivityCertificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONRESULT: {
          if ("layout/activity_certification_result_0".equals(tag)) {
            return new ActivityCertificationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALNAME: {
          if ("layout/activity_personal_name_0".equals(tag)) {
            return new ActivityPersonalNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALPROFILE: {
          if ("layout/activity_personal_profile_0".equals(tag)) {
            return new ActivityPersonalProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_profile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. Every path then returns null, so no layout here is
    // built from several root views.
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
    // Both a null tag and an unknown tag give 0, the same "not found" value used for the layout
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvobex.DataBinderMapperImpl());
    result.add(new com.ixsavio.frame.base.DataBinderMapperImpl());
    result.add(new com.ixsavio.frame.login.DataBinderMapperImpl());
    result.add(new com.ixsavio.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from property id to property name, for ids 0 to 13.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "authenticationBean");
      sKeys.put(2, "city");
      sKeys.put(3, "county");
      sKeys.put(4, "defaultImage");
      sKeys.put(5, "detailAddress");
      sKeys.put(6, "enabled");
      sKeys.put(7, "idCard");
      sKeys.put(8, "idCardFront");
      sKeys.put(9, "idCardSide");
      sKeys.put(10, "idNumber");
      sKeys.put(11, "province");
      sKeys.put(12, "realMobile");
      sKeys.put(13, "realName");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse table from root tag to layout resource id, read by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_certification_info_layout_0", com.ixsavio.frame.user.R.layout.activity_certification_info_layout);
      sKeys.put("layout/activity_certification_layout_0", com.ixsavio.frame.user.R.layout.activity_certification_layout);
      sKeys.put("layout/activity_certification_result_0", com.ixsavio.frame.user.R.layout.activity_certification_result);
      sKeys.put("layout/activity_personal_0", com.ixsavio.frame.user.R.layout.activity_personal);
      sKeys.put("layout/activity_personal_name_0", com.ixsavio.frame.user.R.layout.activity_personal_name);
      sKeys.put("layout/activity_personal_profile_0", com.ixsavio.frame.user.R.layout.activity_personal_profile);
    }
  }
}
