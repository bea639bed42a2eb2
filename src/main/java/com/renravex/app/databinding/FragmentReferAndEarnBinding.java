/*
 * Binds the refer-and-earn screen layout to a holder with one final field per tracked child view,
 * twenty-four in all, plus the root. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or call bind directly on a tree they already have.
 * bind looks up each child under the root in a fixed order and builds the object only when every
 * lookup succeeds. The first failure stops the search and raises a NullPointerException naming
 * that view's resource ID. The fields never change after construction, so a binding always
 * reflects the tree it was made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomButton;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

public final class FragmentReferAndEarnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type means the layout's top element has to be a
   * FrameLayout, which bind enforces with a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is marked non-null, and that holds because bind checks each lookup
   * before the constructor runs; callers need no null checks when reading them.
   */
  @NonNull
  public final CustomButton btUpdate;

  @NonNull
  public final ConstraintLayout clRefer;

  @NonNull
  public final CustomTextView copy;

  @NonNull
  public final GlideImageView img;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView tvCommissionBn;

  @NonNull
  public final CustomTextView tvCommissionEn;

  @NonNull
  public final CustomTextView tvCommissionPct;

  @NonNull
  public final CustomTextView tvFriendSub;

  @NonNull
  public final CustomTextView tvFriendTitle;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvReferralCode;

  @NonNull
  public final CustomTextView tvYouSub;

  @NonNull
  public final CustomTextView tvYouTitle;

  @NonNull
  public final CustomTextView txtReferCode;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Private so that bind is the only way in. Its parameters follow the order in which bind finds
   * the views, so the call at the end of bind must be kept in step if a view is added or removed.
   */
  private FragmentReferAndEarnBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton btUpdate, @NonNull ConstraintLayout clRefer,
      @NonNull CustomTextView copy, @NonNull GlideImageView img, @NonNull GlideImageView ivBack,
      @NonNull LinearLayout llCommission, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
      @NonNull CustomTextView title, @NonNull ConstraintLayout toolbar,
      @NonNull CustomTextView tvCommissionBn, @NonNull CustomTextView tvCommissionEn,
      @NonNull CustomTextView tvCommissionPct, @NonNull CustomTextView tvFriendSub,
      @NonNull CustomTextView tvFriendTitle, @NonNull CustomTextView tvHeading,
      @NonNull CustomTextView tvReferralCode, @NonNull CustomTextView tvYouSub,
      @NonNull CustomTextView tvYouTitle, @NonNull CustomTextView txtReferCode,
      @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.clRefer = clRefer;
    this.copy = copy;
    this.img = img;
    this.ivBack = ivBack;
    this.llCommission = llCommission;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCommissionBn = tvCommissionBn;
    this.tvCommissionEn = tvCommissionEn;
    this.tvCommissionPct = tvCommissionPct;
    this.tvFriendSub = tvFriendSub;
    this.tvFriendTitle = tvFriendTitle;
    this.tvHeading = tvHeading;
    this.tvReferralCode = tvReferralCode;
    this.tvYouSub = tvYouSub;
    this.tvYouTitle = tvYouTitle;
    this.txtReferCode = txtReferCode;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the very view passed to bind, so anything done to it affects the live tree.
    return rootView;
  }

  @NonNull
  public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same path serves both cases, while a non-null parent still
    // lends layout params. When attachToParent is true, the root is added to parent explicitly,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_refer_and_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferAndEarnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Lookups run in declaration order: for a tree missing both llStep2 and
    // tvYouSub, the search stops at llStep2 and only llStep2 is reported. Fixing one missing view
    // can therefore reveal the next on the following run.
    missingId: {
      id = R.id.btUpdate;
      CustomButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.cl_refer;
      ConstraintLayout clRefer = ViewBindings.findChildViewById(rootView, id);
      if (clRefer == null) {
        break missingId;
      }

      id = R.id.copy;
      CustomTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.img;
      GlideImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCommission;
      // The lookup does not check the view's type. A view of another type under this ID fails with
      // ClassCastException at this assignment, not with the missing-view error.
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.llStep1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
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

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCommissionBn;
      CustomTextView tvCommissionBn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionBn == null) {
        break missingId;
      }

      id = R.id.tvCommissionEn;
      CustomTextView tvCommissionEn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionEn == null) {
        break missingId;
      }

      id = R.id.tvCommissionPct;
      CustomTextView tvCommissionPct = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionPct == null) {
        break missingId;
      }

      id = R.id.tvFriendSub;
      CustomTextView tvFriendSub = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSub == null) {
        break missingId;
      }

      id = R.id.tvFriendTitle;
      CustomTextView tvFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      CustomTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      CustomTextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvYouSub;
      CustomTextView tvYouSub = ViewBindings.findChildViewById(rootView, id);
      if (tvYouSub == null) {
        break missingId;
      }

      id = R.id.tvYouTitle;
      CustomTextView tvYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYouTitle == null) {
        break missingId;
      }

      id = R.id.txtReferCode;
      CustomTextView txtReferCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferCode == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast requires the root itself to
      // be a FrameLayout.
      return new FragmentReferAndEarnBinding((FrameLayout) rootView, btUpdate, clRefer, copy, img,
          ivBack, llCommission, llStep1, llStep2, notiCount, notification, refresh, title, toolbar,
          tvCommissionBn, tvCommissionEn, tvCommissionPct, tvFriendSub, tvFriendTitle, tvHeading,
          tvReferralCode, tvYouSub, tvYouTitle, txtReferCode, walletBal);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message points at
    // the exact layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
