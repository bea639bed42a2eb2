/*
 * Wraps fragment_add_money_manual so its eight child views are reachable as typed final fields.
 * inflate builds the tree without attaching it, adds it to the parent only when asked, then passes
 * it to bind. bind returns a holder only once all eight lookups have succeeded, so no field of a
 * returned binding is left unset.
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
 * Holds typed references to the views of R.layout.fragment_add_money_manual: the toolbar, the
 * amount, the REF / UTR number field and the confirm button.
 */
public final class FragmentAddMoneyManualBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView amount;

  @NonNull
  public final CustomButton btConfirm;

  @NonNull
  public final CustomEditText edtUtrNo;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final CustomTextView walletBal;

  private FragmentAddMoneyManualBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView amount, @NonNull CustomButton btConfirm, @NonNull CustomEditText edtUtrNo, @NonNull GlideImageView ivBack, @NonNull CustomTextView notiCount, @NonNull GlideImageView notification, @NonNull GlideImageView refresh, @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.amount = amount;
    this.btConfirm = btConfirm;
    this.edtUtrNo = edtUtrNo;
    this.ivBack = ivBack;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMoneyManualBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMoneyManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because attaching inside inflate would
    // return the parent, and bind would then search and cast the parent instead of the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_add_money_manual, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMoneyManualBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the view that failed; if
      // edtUtrNo is absent, the block exits with id equal to R.id.edtUtrNo, amount and btConfirm
      // having been found.
      id = R.id.amount;
      CustomTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      CustomButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.edtUtrNo;
      CustomEditText edtUtrNo = ViewBindings.findChildViewById(rootView, id);
      if (edtUtrNo == null) {
        break missingId;
      }

      // The layout id is iv_back while the field is ivBack, so renaming the id means changing this
      // line.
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

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentAddMoneyManualBinding((FrameLayout) rootView, amount, btConfirm, edtUtrNo, ivBack, notiCount, notification, refresh, walletBal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
