/*
 * Turns a layout resource id and an inflated root view into the matching generated binding class
 * for this module's nine data-bound layouts, and maps tags back to layout ids. `getDataBinder`
 * first translates the resource id through `INTERNAL_LAYOUT_ID_LOOKUP` into a local constant. It
 * then checks the root view's tag against the expected "layout/<name>_0" string before it
 * constructs the binding. `InnerLayoutIdLookup` serves the reverse direction for `getLayoutId`,
 * `InnerBrLookup` serves `convertBrIdToString`, and `collectDependencies` supplies the mappers of
 * the libraries this module builds on.
 */
package com.ixsavio.frame.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.wallet.databinding.ActivityMyWalletBindingImpl;
import com.ixsavio.frame.wallet.databinding.ActivityPayactivityBindingImpl;
import com.ixsavio.frame.wallet.databinding.ActivityRechargeBindingImpl;
import com.ixsavio.frame.wallet.databinding.ActivityRechargeSelectorBindingImpl;
import com.ixsavio.frame.wallet.databinding.ActivityResultPayLayoutBindingImpl;
import com.ixsavio.frame.wallet.databinding.ActivitySubmitReviewBindingImpl;
import com.ixsavio.frame.wallet.databinding.ActivityWalletDetailBindingImpl;
import com.ixsavio.frame.wallet.databinding.DialogCalendarScreenBindingImpl;
import com.ixsavio.frame.wallet.databinding.LayoutRecyclerRefreshBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because 0 is what `SparseIntArray.get` returns for a missing
   * key, and `getDataBinder` reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBINBINGBANKPAY = 1;

  private static final int LAYOUT_ACTIVITYBINDINGACC = 2;

  private static final int LAYOUT_ACTIVITYBINDINGALIPAY = 3;

  private static final int LAYOUT_ACTIVITYBINDINGWXPAY = 4;

  private static final int LAYOUT_ACTIVITYMYWALLET = 5;

  private static final int LAYOUT_ACTIVITYPAYACTIVITY = 6;

  private static final int LAYOUT_ACTIVITYRECHARGE = 7;

  private static final int LAYOUT_ACTIVITYRECHARGESELECTOR = 8;

  private static final int LAYOUT_ACTIVITYRESULTPAYLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYSUBMITREVIEW = 10;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 11;

  private static final int LAYOUT_ACTIVITYWAITHDRAWDETAIL = 12;

  private static final int LAYOUT_ACTIVITYWALLETDETAIL = 13;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 14;

  private static final int LAYOUT_DIALOGCALENDARSCREEN = 15;

  private static final int LAYOUT_ITEMWALLETDETAIL = 16;

  private static final int LAYOUT_LAYOUTPASSWORDDIALOGLAYOUT = 17;

  private static final int LAYOUT_LAYOUTRECYCLERREFRESH = 18;

  /**
   * Keys are `R.layout` resource ids and values are the local constants above; 18 is only the
   * initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payactivity, LAYOUT_ACTIVITYPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_selector, LAYOUT_ACTIVITYRECHARGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_pay_layout, LAYOUT_ACTIVITYRESULTPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_review, LAYOUT_ACTIVITYSUBMITREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_detail, LAYOUT_ACTIVITYWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_screen, LAYOUT_DIALOGCALENDARSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_refresh, LAYOUT_LAYOUTRECYCLERREFRESH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not registered yields 0, which skips the block and returns null, so
    // unknown layouts never throw here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id is known, a missing tag on the root view is an error and throws a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMYWALLET: {
          // For example, an `activity_my_wallet` root tagged "layout/activity_my_wallet_0" yields
          // `ActivityMyWalletBindingImpl`. Any other tag throws IllegalArgumentException with the
          // received tag. `equals` is called on the constant, so a tag that is not a String simply
          // fails the match.
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYACTIVITY: {
          if ("layout/activity_payactivity_0".equals(tag)) {
            return new ActivityPayactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGESELECTOR: {
          if ("layout/activity_recharge_selector_0".equals(tag)) {
            return new ActivityRechargeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTPAYLAYOUT: {
          if ("layout/activity_result_pay_layout_0".equals(tag)) {
            return new ActivityResultPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITREVIEW: {
          if ("layout/activity_submit_review_0".equals(tag)) {
            return new ActivitySubmitReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETDETAIL: {
          if ("layout/activity_wallet_detail_0".equals(tag)) {
            return new ActivityWalletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDARSCREEN: {
          if ("layout/dialog_calendar_screen_0".equals(tag)) {
            return new DialogCalendarScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERREFRESH: {
          if ("layout/layout_recycler_refresh_0".equals(tag)) {
            return new LayoutRecyclerRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_refresh is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. The null check on `tmpVal` keeps a missing map
    // entry from being unboxed into an int, which would throw NullPointerException.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five dependency mappers are created afresh on each call; the list capacity matches their
    // count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvobex.DataBinderMapperImpl());
    result.add(new com.ixsavio.frame.base.DataBinderMapperImpl());
    result.add(new com.ixsavio.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes keep their static maps unbuilt until first use, because Java initialises
   * a class only when it is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of `INTERNAL_LAYOUT_ID_LOOKUP`, from tag string to `R.layout` id. Its nine keys are
     * the same tags `getDataBinder` accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_payactivity_0", R.layout.activity_payactivity);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_selector_0", R.layout.activity_recharge_selector);
      sKeys.put("layout/activity_result_pay_layout_0", R.layout.activity_result_pay_layout);
      sKeys.put("layout/activity_submit_review_0", R.layout.activity_submit_review);
      sKeys.put("layout/activity_wallet_detail_0", R.layout.activity_wallet_detail);
      sKeys.put("layout/dialog_calendar_screen_0", R.layout.dialog_calendar_screen);
      sKeys.put("layout/layout_recycler_refresh_0", R.layout.layout_recycler_refresh);
    }
  }
}
