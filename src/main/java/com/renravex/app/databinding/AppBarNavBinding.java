/*
 * Gives typed, non-null references to the toolbar views of the app_bar_nav layout. Callers get an
 * instance from inflate, which inflates the layout and hands its root to bind, or they call bind
 * directly on a view already inflated from that layout. bind looks up each required child by id in
 * a fixed order. It either builds the binding from all six views or throws, naming the first one
 * it could not find. The constructor is private, so bind is the only way to obtain an instance.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Binding for app_bar_nav, included by activity_home and activity_nav: the toolbar with its
 * drawer, wallet, notification and refresh views above the nav host fragment (a fragment tag,
 * which gets no field).
 */
public final class AppBarNavBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view it is given to LinearLayout, so binding a view with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView openDrawer;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView walletBal;

  private AppBarNavBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull GlideImageView openDrawer,
      @NonNull GlideImageView refresh, @NonNull Toolbar toolbar,
      @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.notiCount = notiCount;
    this.notification = notification;
    this.openDrawer = openDrawer;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent. A
    // parent, when given, still supplies layout params, and the root is then added by hand. A true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.app_bar_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNavBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found. findChildViewById searches the root's descendants, not the root itself.
    missingId: {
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

      id = R.id.openDrawer;
      GlideImageView openDrawer = ViewBindings.findChildViewById(rootView, id);
      if (openDrawer == null) {
        break missingId;
      }

      id = R.id.refresh;
      GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      return new AppBarNavBinding((LinearLayout) rootView, notiCount, notification, openDrawer,
          refresh, toolbar, walletBal);
    }
    // getResourceName gives the full package:type/name form. For a missing toolbar, for example,
    // the message ends with the app package followed by :id/toolbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
