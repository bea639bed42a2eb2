/*
 * Holds typed references to the views of the notification screen so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves each of the eleven listed children by ID and calls the private constructor only once
 * all are found; otherwise it throws, naming the first ID it could not resolve. The fields are
 * final, so a binding stays tied to the one view tree it was bound to.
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
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts it to FrameLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final GlideImageView emptyCartImg;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView txt;

  @NonNull
  public final TextView txtOps;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentNotificationBinding(@NonNull FrameLayout rootView, @NonNull TextView backHome,
      @NonNull ConstraintLayout clNoData, @NonNull GlideImageView emptyCartImg,
      @NonNull GlideImageView ivBack, @NonNull GlideImageView refresh,
      @NonNull RecyclerView rvNotification, @NonNull CustomTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull CustomTextView txt, @NonNull TextView txtOps,
      @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.clNoData = clNoData;
    this.emptyCartImg = emptyCartImg;
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rvNotification = rvNotification;
    this.title = title;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtOps = txtOps;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets both cases share one path, while a non-null parent still
    // supplies the root's layout params. When attachToParent is true, parent must not be null, or
    // the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block knows which view was missing. Lookup order decides which ID is
    // reported: if both cl_no_data and txt are absent, the message names cl_no_data.
    missingId: {
      id = R.id.backHome;
      TextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.emptyCartImg;
      GlideImageView emptyCartImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh;
      GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentNotificationBinding((FrameLayout) rootView, backHome, clNoData,
          emptyCartImg, ivBack, refresh, rvNotification, title, toolbar, txt, txtOps, walletBal);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
