/*
 * Holds typed references to the views of the fragment_withdrawal layout, rooted in a FrameLayout.
 * Both inflate overloads create that tree and pass its root to bind. bind resolves twenty-eight
 * child views one id at a time and hands them to the private constructor. The result exposes the
 * tree through getRoot and public final fields that are set once. If a lookup fails, no binding is
 * made and a NullPointerException carries the resource name of that id.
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
import com.renravex.app.utils.custom.CustomButton;
import com.renravex.app.utils.custom.CustomEditText;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

public final class FragmentWithdrawalBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to FrameLayout, so the layout's top
   * element must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btSubmit and btUpdate are the two CustomButton views; the layout must declare them with that
   * class or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final CustomButton btSubmit;

  @NonNull
  public final CustomButton btUpdate;

  @NonNull
  public final ConstraintLayout clBidAmount;

  @NonNull
  public final ConstraintLayout clTodayPlayer;

  @NonNull
  public final ConstraintLayout clTotalWin;

  @NonNull
  public final CustomTextView commissionCount;

  /**
   * edtACNo is a CustomEditText, while the other text fields here are CustomTextView; the declared
   * type in the layout must match for bind to succeed.
   */
  @NonNull
  public final CustomEditText edtACNo;

  @NonNull
  public final CustomTextView ernCount;

  @NonNull
  public final GlideImageView ivBack;

  /**
   * The only LinearLayout in this binding, looked up under the id llWithdrawCreditNote.
   */
  @NonNull
  public final LinearLayout llWithdrawCreditNote;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView refresh;

  /**
   * A RecyclerView bound under the underscored id rv_amounts; an adapter and layout manager are
   * not set here, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView rvAmounts;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvWithdrawableBalance;

  @NonNull
  public final CustomTextView txtCommission;

  @NonNull
  public final CustomTextView txtDeduct;

  @NonNull
  public final CustomTextView txtWallet;

  @NonNull
  public final CustomTextView txtWithdrawCreditBn;

  @NonNull
  public final CustomTextView txtWithdrawCreditEn;

  @NonNull
  public final CustomTextView txtWithdrawReadHint;

  @NonNull
  public final CustomTextView txtWithdrawTime;

  @NonNull
  public final CustomTextView txtWithdrawable;

  @NonNull
  public final CustomTextView walletBal;

  @NonNull
  public final CustomTextView walletCount;

  /**
   * Private, so the only path to an instance is bind, which passes the root and all twenty-eight
   * non-null views in the order of the field declarations.
   */
  private FragmentWithdrawalBinding(@NonNull FrameLayout rootView, @NonNull CustomButton btSubmit,
      @NonNull CustomButton btUpdate, @NonNull ConstraintLayout clBidAmount,
      @NonNull ConstraintLayout clTodayPlayer, @NonNull ConstraintLayout clTotalWin,
      @NonNull CustomTextView commissionCount, @NonNull CustomEditText edtACNo,
      @NonNull CustomTextView ernCount, @NonNull GlideImageView ivBack,
      @NonNull LinearLayout llWithdrawCreditNote, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
      @NonNull RecyclerView rvAmounts, @NonNull CustomTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull CustomTextView tvHeading,
      @NonNull CustomTextView tvWithdrawableBalance, @NonNull CustomTextView txtCommission,
      @NonNull CustomTextView txtDeduct, @NonNull CustomTextView txtWallet,
      @NonNull CustomTextView txtWithdrawCreditBn, @NonNull CustomTextView txtWithdrawCreditEn,
      @NonNull CustomTextView txtWithdrawReadHint, @NonNull CustomTextView txtWithdrawTime,
      @NonNull CustomTextView txtWithdrawable, @NonNull CustomTextView walletBal,
      @NonNull CustomTextView walletCount) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.btUpdate = btUpdate;
    this.clBidAmount = clBidAmount;
    this.clTodayPlayer = clTodayPlayer;
    this.clTotalWin = clTotalWin;
    this.commissionCount = commissionCount;
    this.edtACNo = edtACNo;
    this.ernCount = ernCount;
    this.ivBack = ivBack;
    this.llWithdrawCreditNote = llWithdrawCreditNote;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.rvAmounts = rvAmounts;
    this.title = title;
    this.toolbar = toolbar;
    this.tvHeading = tvHeading;
    this.tvWithdrawableBalance = tvWithdrawableBalance;
    this.txtCommission = txtCommission;
    this.txtDeduct = txtDeduct;
    this.txtWallet = txtWallet;
    this.txtWithdrawCreditBn = txtWithdrawCreditBn;
    this.txtWithdrawCreditEn = txtWithdrawCreditEn;
    this.txtWithdrawReadHint = txtWithdrawReadHint;
    this.txtWithdrawTime = txtWithdrawTime;
    this.txtWithdrawable = txtWithdrawable;
    this.walletBal = walletBal;
    this.walletCount = walletCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout params; it delegates with
   * null and false.
   */
  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called; with false,
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root instead of
    // parent; parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids; the root cast happens only after all
   * lookups pass, so a root that is not a FrameLayout raises ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static FragmentWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order, and the first failure wins: if btSubmit and walletCount are
      // both absent, only btSubmit is named.
      id = R.id.btSubmit;
      // findChildViewById returns null when no view below rootView has the id; if the view found
      // is of another class, the assignment to this typed local throws ClassCastException.
      CustomButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.btUpdate;
      CustomButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      // Several ids use underscores while their fields do not: cl_bid_amount becomes clBidAmount,
      // cl_today_player clTodayPlayer, cl_total_win clTotalWin and iv_back ivBack.
      id = R.id.cl_bid_amount;
      ConstraintLayout clBidAmount = ViewBindings.findChildViewById(rootView, id);
      if (clBidAmount == null) {
        break missingId;
      }

      id = R.id.cl_today_player;
      ConstraintLayout clTodayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clTodayPlayer == null) {
        break missingId;
      }

      id = R.id.cl_total_win;
      ConstraintLayout clTotalWin = ViewBindings.findChildViewById(rootView, id);
      if (clTotalWin == null) {
        break missingId;
      }

      id = R.id.commissionCount;
      CustomTextView commissionCount = ViewBindings.findChildViewById(rootView, id);
      if (commissionCount == null) {
        break missingId;
      }

      id = R.id.edtACNo;
      CustomEditText edtACNo = ViewBindings.findChildViewById(rootView, id);
      if (edtACNo == null) {
        break missingId;
      }

      id = R.id.ernCount;
      CustomTextView ernCount = ViewBindings.findChildViewById(rootView, id);
      if (ernCount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llWithdrawCreditNote;
      LinearLayout llWithdrawCreditNote = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawCreditNote == null) {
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

      // The id rv_amounts maps to the field rvAmounts, so searching the layout for rvAmounts finds
      // nothing.
      id = R.id.rv_amounts;
      RecyclerView rvAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAmounts == null) {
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

      id = R.id.tvHeading;
      CustomTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The id tv_withdrawable_balance maps to tvWithdrawableBalance; the nearby txtWithdrawable
      // is a separate view with its own id.
      id = R.id.tv_withdrawable_balance;
      CustomTextView tvWithdrawableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawableBalance == null) {
        break missingId;
      }

      id = R.id.txtCommission;
      CustomTextView txtCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtCommission == null) {
        break missingId;
      }

      id = R.id.txtDeduct;
      CustomTextView txtDeduct = ViewBindings.findChildViewById(rootView, id);
      if (txtDeduct == null) {
        break missingId;
      }

      id = R.id.txtWallet;
      CustomTextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      // txtWithdrawCreditBn and txtWithdrawCreditEn are two distinct views, each checked on its
      // own, so both must exist in the layout.
      id = R.id.txtWithdrawCreditBn;
      CustomTextView txtWithdrawCreditBn = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawCreditBn == null) {
        break missingId;
      }

      id = R.id.txtWithdrawCreditEn;
      CustomTextView txtWithdrawCreditEn = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawCreditEn == null) {
        break missingId;
      }

      id = R.id.txtWithdrawReadHint;
      CustomTextView txtWithdrawReadHint = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawReadHint == null) {
        break missingId;
      }

      id = R.id.txtWithdrawTime;
      CustomTextView txtWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawTime == null) {
        break missingId;
      }

      id = R.id.txtWithdrawable;
      CustomTextView txtWithdrawable = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawable == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      id = R.id.walletCount;
      CustomTextView walletCount = ViewBindings.findChildViewById(rootView, id);
      if (walletCount == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed, so no field of the new binding is
      // null.
      return new FragmentWithdrawalBinding((FrameLayout) rootView, btSubmit, btUpdate, clBidAmount,
          clTodayPlayer, clTotalWin, commissionCount, edtACNo, ernCount, ivBack, llWithdrawCreditNote,
          notiCount, notification, refresh, rvAmounts, title, toolbar, tvHeading, tvWithdrawableBalance,
          txtCommission, txtDeduct, txtWallet, txtWithdrawCreditBn, txtWithdrawCreditEn,
          txtWithdrawReadHint, txtWithdrawTime, txtWithdrawable, walletBal, walletCount);
    }
    // id keeps the last value assigned before the break; for a missing rv_amounts, getResourceName
    // yields package:id/rv_amounts, and that string ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
