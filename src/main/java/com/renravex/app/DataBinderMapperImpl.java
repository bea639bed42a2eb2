/*
 * Turns an inflated data-binding layout into its generated binding class, and answers the binding
 * library's reverse lookups: layout tag to layout id, and variable id to variable name.
 * getDataBinder maps the resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * switches on that number and checks the root's tag before it builds the binding. getLayoutId and
 * convertBrIdToString read two static tables held in nested classes, and these must stay in step
 * with the tags tested in getDataBinder and with the ids in BR. collectDependencies names the base
 * adapters mapper so it is merged in with this one.
 */
package com.renravex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renravex.app.databinding.ActivityOtpBindingImpl;
import com.renravex.app.databinding.DialogGameDetailsBindingImpl;
import com.renravex.app.databinding.DialogLogoutBindingImpl;
import com.renravex.app.databinding.DialogLowBalanceBindingImpl;
import com.renravex.app.databinding.DialogPromotionAlertBindingImpl;
import com.renravex.app.databinding.FragmentHomeBindingImpl;
import com.renravex.app.databinding.FragmentKycDetailsBindingImpl;
import com.renravex.app.databinding.FragmentMyAccountBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its XBindingImpl. A layout is registered with a
 * LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP line, its case in getDataBinder and its tag in
 * InnerLayoutIdLookup; the root of the layout carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 has to
   * mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYOTP = 1;

  private static final int LAYOUT_DIALOGGAMEDETAILS = 2;

  private static final int LAYOUT_DIALOGLOGOUT = 3;

  private static final int LAYOUT_DIALOGLOWBALANCE = 4;

  private static final int LAYOUT_DIALOGPROMOTIONALERT = 5;

  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_FRAGMENTKYCDETAILS = 7;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 8;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants, this table is filled once when the
   * class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renravex.app.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renravex.app.R.layout.dialog_game_details, LAYOUT_DIALOGGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renravex.app.R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renravex.app.R.layout.dialog_low_balance, LAYOUT_DIALOGLOWBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renravex.app.R.layout.dialog_promotion_alert, LAYOUT_DIALOGPROMOTIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renravex.app.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renravex.app.R.layout.fragment_kyc_details, LAYOUT_FRAGMENTKYCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renravex.app.R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.dialog_logout gives 3, which selects the LAYOUT_DIALOGLOGOUT
    // case, while an id from another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag is checked against the tag expected for the layout, so a view from other
      // XML under the same layout id is refused; a missing tag throws RuntimeException, and a
      // wrong tag throws IllegalArgumentException that names the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEDETAILS: {
          if ("layout/dialog_game_details_0".equals(tag)) {
            return new DialogGameDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOWBALANCE: {
          if ("layout/dialog_low_balance_0".equals(tag)) {
            return new DialogLowBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_low_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOTIONALERT: {
          if ("layout/dialog_promotion_alert_0".equals(tag)) {
            return new DialogPromotionAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promotion_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKYCDETAILS: {
          if ("layout/fragment_kyc_details_0".equals(tag)) {
            return new FragmentKycDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layouts this mapper does not know, which leaves them to the other mappers that
    // the merged mapper holds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only layouts with a <merge> root bind several views; the app has none.
    if(views == null || views.length == 0) {
      // A null or empty array binds nothing and returns null before any lookup.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read.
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
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" gives R.layout.fragment_home, while a tag missing from the
    // table gets null from the map and is returned as 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 3 gives "viewModel", and an id with no entry, such as 4, gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds only the base adapters mapper and is sized for that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a holder class, so the table is built on the first call to convertBrIdToString; its
   * keys and names mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "login");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse of the tags tested in getDataBinder: each key is a root tag and each value is the
   * R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same case, so a tag added in one place
   * must be added in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_otp_0", com.renravex.app.R.layout.activity_otp);
      sKeys.put("layout/dialog_game_details_0", com.renravex.app.R.layout.dialog_game_details);
      sKeys.put("layout/dialog_logout_0", com.renravex.app.R.layout.dialog_logout);
      sKeys.put("layout/dialog_low_balance_0", com.renravex.app.R.layout.dialog_low_balance);
      sKeys.put("layout/dialog_promotion_alert_0", com.renravex.app.R.layout.dialog_promotion_alert);
      sKeys.put("layout/fragment_home_0", com.renravex.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_kyc_details_0", com.renravex.app.R.layout.fragment_kyc_details);
      sKeys.put("layout/fragment_my_account_0", com.renravex.app.R.layout.fragment_my_account);
    }
  }
}
