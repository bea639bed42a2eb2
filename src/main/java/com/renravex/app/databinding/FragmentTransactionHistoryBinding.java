/*
 * Holds typed references to the views of the fragment_transaction_history layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up fifteen child views by id in a fixed order and passes them, with the root, to the private
 * constructor. Callers then reach the tree through getRoot and the public final fields. If any id
 * is absent, binding stops with a NullPointerException that names the first missing view.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final GlideImageView emptyCartImg;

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

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView tvDepositCount;

  @NonNull
  public final CustomTextView txt;

  @NonNull
  public final TextView txtOps;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private FragmentTransactionHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull CustomTextView date,
      @NonNull GlideImageView emptyCartImg, @NonNull CustomEditText etPhoneNumber,
      @NonNull GlideImageView ivBack, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
      @NonNull RecyclerView rvDepositHistory, @NonNull CustomTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull CustomTextView tvDepositCount,
      @NonNull CustomTextView txt, @NonNull TextView txtOps, @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.date = date;
    this.emptyCartImg = emptyCartImg;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.rvDepositHistory = rvDepositHistory;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDepositCount = tvDepositCount;
    this.txt = txt;
    this.txtOps = txtOps;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent; it delegates to
   * the three-argument overload with null and false.
   */
  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it; when it
   * is false, parent may be null.
   */
  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while returning the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * The cast to FrameLayout comes only after every lookup succeeds, so a root of another type
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Resource ids can differ from field names: cl_no_data binds to clNoData, iv_back to ivBack
      // and txt_ops to txtOps, so search the layout for the underscored form.
      id = R.id.cl_no_data;
      // findChildViewById searches below rootView and returns null for an absent id; if the id
      // belongs to a view of another class, the assignment to this typed local throws
      // ClassCastException.
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.emptyCartImg;
      GlideImageView emptyCartImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartImg == null) {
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

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDepositCount;
      CustomTextView tvDepositCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositCount == null) {
        break missingId;
      }

      id = R.id.txt;
      CustomTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_ops;
      TextView txtOps = ViewBindings.findChildViewById(rootView, id);
      if (txtOps == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new FragmentTransactionHistoryBinding((FrameLayout) rootView, clNoData, date,
          emptyCartImg, etPhoneNumber, ivBack, notiCount, notification, refresh, rvDepositHistory,
          title, toolbar, tvDepositCount, txt, txtOps, walletBal);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into package:type/entry form, so a missing R.id.date gives a message ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
