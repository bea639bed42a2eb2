/*
 * Exposes the bet selection screen's ten child views under a LinearLayout root. Callers either
 * inflate, which creates the tree detached, adds it to a parent when asked and binds it, or call
 * bind directly on a tree inflated elsewhere. Both paths reach the private constructor only after
 * every lookup has succeeded, so a layout lacking any of the ids throws instead of yielding a
 * partial holder.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Holds the views of R.layout.fragment_bet_selection, the bet selection screen. Each is looked up
 * once in bind and is never null afterwards.
 */
public final class FragmentBetSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnCpDp;

  @NonNull
  public final CustomTextView btnHighLow;

  @NonNull
  public final CustomTextView btnJodi;

  @NonNull
  public final CustomTextView btnSingle;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView walletBal;

  private FragmentBetSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnCpDp, @NonNull CustomTextView btnHighLow,
      @NonNull CustomTextView btnJodi, @NonNull CustomTextView btnSingle,
      @NonNull GlideImageView ivBack, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
      @NonNull CustomTextView title, @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.btnCpDp = btnCpDp;
    this.btnHighLow = btnHighLow;
    this.btnJodi = btnJodi;
    this.btnSingle = btnSingle;
    this.ivBack = ivBack;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.title = title;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the inflater returns the layout's own root; bind must receive that
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_bet_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnCpDp;
      CustomTextView btnCpDp = ViewBindings.findChildViewById(rootView, id);
      if (btnCpDp == null) {
        break missingId;
      }

      id = R.id.btnHighLow;
      CustomTextView btnHighLow = ViewBindings.findChildViewById(rootView, id);
      if (btnHighLow == null) {
        break missingId;
      }

      id = R.id.btnJodi;
      CustomTextView btnJodi = ViewBindings.findChildViewById(rootView, id);
      if (btnJodi == null) {
        break missingId;
      }

      id = R.id.btnSingle;
      CustomTextView btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      // Looks up R.id.ivBack, whereas the add money and deposit layouts use R.id.iv_back for a
      // field of the same name.
      id = R.id.ivBack;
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

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; seven of them are
      // CustomTextView, so a swap would still compile but bind the wrong views.
      return new FragmentBetSelectionBinding((LinearLayout) rootView, btnCpDp, btnHighLow, btnJodi,
          btnSingle, ivBack, notiCount, notification, refresh, title, walletBal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException even though nothing was dereferenced, so callers that handle a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
