/*
 * Gives typed access to the fourteen child views of fragment_deposit_money under a FrameLayout
 * root. inflate builds the tree without attaching, adds it to the parent when asked and calls
 * bind. bind checks each id in turn and, once all are present, builds the holder through the
 * private constructor. The holder sets no text or listeners itself; whatever these views show is
 * written by the code that owns the binding.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomButton;
import com.renravex.app.utils.custom.CustomEditText;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Holds typed references to the views of R.layout.fragment_deposit_money: the toolbar, the amount
 * entry with its limits, the payment options and the add money button.
 */
public final class FragmentDepositMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton btAddMoney;

  @NonNull
  public final CustomEditText edtAmount;

  @NonNull
  public final GlideImageView ivBack;

  /**
   * Typed as CustomTextView, like the other three payment options; only ivBack, notification and
   * refresh are GlideImageView.
   */
  @NonNull
  public final CustomTextView ivGpay;

  @NonNull
  public final CustomTextView ivPaytm;

  @NonNull
  public final CustomTextView ivPhonePe;

  @NonNull
  public final CustomTextView ivQR;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final CustomTextView tvAmountLimit;

  @NonNull
  public final CustomTextView tvHowToDeposit;

  @NonNull
  public final CustomTextView tvUpiId;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Private; bind is the only caller, and it passes each view already checked non-null.
   */
  private FragmentDepositMoneyBinding(@NonNull FrameLayout rootView, @NonNull CustomButton btAddMoney, @NonNull CustomEditText edtAmount, @NonNull GlideImageView ivBack, @NonNull CustomTextView ivGpay, @NonNull CustomTextView ivPaytm, @NonNull CustomTextView ivPhonePe, @NonNull CustomTextView ivQR, @NonNull CustomTextView notiCount, @NonNull GlideImageView notification, @NonNull GlideImageView refresh, @NonNull CustomTextView tvAmountLimit, @NonNull CustomTextView tvHowToDeposit, @NonNull CustomTextView tvUpiId, @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.btAddMoney = btAddMoney;
    this.edtAmount = edtAmount;
    this.ivBack = ivBack;
    this.ivGpay = ivGpay;
    this.ivPaytm = ivPaytm;
    this.ivPhonePe = ivPhonePe;
    this.ivQR = ivQR;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.tvAmountLimit = tvAmountLimit;
    this.tvHowToDeposit = tvHowToDeposit;
    this.tvUpiId = tvUpiId;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root that bind expects, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_deposit_money, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, which this call dereferences.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositMoneyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the fixed order written here, so with several views absent the exception
    // names the earliest, e.g. edtAmount before tvUpiId.
    missingId: {
      id = R.id.btAddMoney;
      CustomButton btAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btAddMoney == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      CustomEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      // The layout id is iv_back, matching the add money screen; the bet selection and CP/DP
      // layouts use ivBack.
      id = R.id.iv_back;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGpay;
      CustomTextView ivGpay = ViewBindings.findChildViewById(rootView, id);
      if (ivGpay == null) {
        break missingId;
      }

      id = R.id.ivPaytm;
      CustomTextView ivPaytm = ViewBindings.findChildViewById(rootView, id);
      if (ivPaytm == null) {
        break missingId;
      }

      id = R.id.ivPhonePe;
      CustomTextView ivPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (ivPhonePe == null) {
        break missingId;
      }

      id = R.id.ivQR;
      CustomTextView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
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

      id = R.id.tvAmountLimit;
      CustomTextView tvAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLimit == null) {
        break missingId;
      }

      id = R.id.tvHowToDeposit;
      CustomTextView tvHowToDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToDeposit == null) {
        break missingId;
      }

      id = R.id.tvUpiId;
      CustomTextView tvUpiId = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiId == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // Requires a FrameLayout root; nine CustomTextView arguments mean a reordering here compiles
      // yet binds views to the wrong fields.
      return new FragmentDepositMoneyBinding((FrameLayout) rootView, btAddMoney, edtAmount, ivBack, ivGpay, ivPaytm, ivPhonePe, ivQR, notiCount, notification, refresh, tvAmountLimit, tvHowToDeposit, tvUpiId, walletBal);
    }
    // Runs only after a break; getResourceName gives package:type/entry, so the message names the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a resource error, so a missing view
    // surfaces at bind time, before any field could be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
