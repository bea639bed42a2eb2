/*
 * Gives typed access to eighteen child views of fragment_bid_history under a FrameLayout root.
 * inflate creates the tree detached from any parent, adds it only when attachToParent is true, and
 * hands it to bind, which looks each id up in a fixed order and builds the holder once all are
 * found. The fields are final and set once in the private constructor, so a holder stays tied to
 * the tree it was bound from, and binding a new tree needs a new holder.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomEditText;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Holds the views of R.layout.fragment_bid_history that BidHistoryFragment uses: the game tabs,
 * date, mobile search, count, list, list header, no-data panel and toolbar. It is built only
 * through bind, which requires every view.
 */
public final class FragmentBidHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clListHeader;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomEditText etPhoneNumber;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final RecyclerView rvDepositHistory;

  /**
   * The seven tabs are separate fields with no shared collection, so code that treats them as a
   * group must name each one.
   */
  @NonNull
  public final CustomTextView tabFFM;

  @NonNull
  public final CustomTextView tabK;

  @NonNull
  public final CustomTextView tabKF;

  @NonNull
  public final CustomTextView tabMB;

  @NonNull
  public final CustomTextView tabRF;

  @NonNull
  public final CustomTextView tabSF;

  @NonNull
  public final CustomTextView tabSW;

  @NonNull
  public final CustomTextView tvDepositCount;

  @NonNull
  public final CustomTextView walletBal;

  private FragmentBidHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clListHeader, @NonNull ConstraintLayout clNoData,
      @NonNull CustomTextView date, @NonNull CustomEditText etPhoneNumber,
      @NonNull GlideImageView ivBack, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
      @NonNull RecyclerView rvDepositHistory, @NonNull CustomTextView tabFFM,
      @NonNull CustomTextView tabK, @NonNull CustomTextView tabKF, @NonNull CustomTextView tabMB,
      @NonNull CustomTextView tabRF, @NonNull CustomTextView tabSF, @NonNull CustomTextView tabSW,
      @NonNull CustomTextView tvDepositCount, @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.clListHeader = clListHeader;
    this.clNoData = clNoData;
    this.date = date;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.rvDepositHistory = rvDepositHistory;
    this.tabFFM = tabFFM;
    this.tabK = tabK;
    this.tabKF = tabKF;
    this.tabMB = tabMB;
    this.tabRF = tabRF;
    this.tabSF = tabSF;
    this.tabSW = tabSW;
    this.tvDepositCount = tvDepositCount;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; adding the returned root to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching inside inflate returns the parent, and bind needs
    // the layout root to find and cast its views.
    View root = inflater.inflate(R.layout.fragment_bid_history, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The labeled block lets each failed lookup leave with a single break, keeping id set to the
    // view that was not found.
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup, so a bare view fails at
      // this first lookup and the exception names clListHeader.
      id = R.id.clListHeader;
      // findChildViewById returns its result through an unchecked generic cast, so a layout
      // element of a different type fails at this assignment with ClassCastException instead of
      // producing null.
      LinearLayout clListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clListHeader == null) {
        break missingId;
      }

      // The layout id is cl_no_data, so the field name clNoData does not match the id literally.
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      CustomEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notiCount;
      CustomTextView notiCount = ViewBindings.findChildViewById(rootView, id);
      if (notiCount == null) {
        break missingId;
      }

      id = R.id.notification;
      GlideImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.refresh;
      GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvDepositHistory;
      RecyclerView rvDepositHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvDepositHistory == null) {
        break missingId;
      }

      id = R.id.tabFFM;
      CustomTextView tabFFM = ViewBindings.findChildViewById(rootView, id);
      if (tabFFM == null) {
        break missingId;
      }

      id = R.id.tabK;
      CustomTextView tabK = ViewBindings.findChildViewById(rootView, id);
      if (tabK == null) {
        break missingId;
      }

      id = R.id.tabKF;
      CustomTextView tabKF = ViewBindings.findChildViewById(rootView, id);
      if (tabKF == null) {
        break missingId;
      }

      id = R.id.tabMB;
      CustomTextView tabMB = ViewBindings.findChildViewById(rootView, id);
      if (tabMB == null) {
        break missingId;
      }

      id = R.id.tabRF;
      CustomTextView tabRF = ViewBindings.findChildViewById(rootView, id);
      if (tabRF == null) {
        break missingId;
      }

      id = R.id.tabSF;
      CustomTextView tabSF = ViewBindings.findChildViewById(rootView, id);
      if (tabSF == null) {
        break missingId;
      }

      id = R.id.tabSW;
      CustomTextView tabSW = ViewBindings.findChildViewById(rootView, id);
      if (tabSW == null) {
        break missingId;
      }

      id = R.id.tvDepositCount;
      CustomTextView tvDepositCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositCount == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // Eleven of the eighteen arguments are CustomTextView, so reordering them would still
      // compile but wire views to the wrong fields.
      return new FragmentBidHistoryBinding((FrameLayout) rootView, clListHeader, clNoData, date,
          etPhoneNumber, ivBack, notiCount, notification, refresh, rvDepositHistory, tabFFM, tabK,
          tabKF, tabMB, tabRF, tabSF, tabSW, tvDepositCount, walletBal);
    }
    // getResourceName returns the package:type/entry form, so the message identifies the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
