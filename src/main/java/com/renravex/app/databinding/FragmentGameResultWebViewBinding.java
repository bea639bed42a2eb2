/*
 * Inflates fragment_game_result_web_view and gathers its FrameLayout root and eleven child views,
 * two of them WebViews, into one object whose fields never change. Both inflate overloads inflate
 * the layout detached, add it to the parent when asked, and then pass the root to bind. bind
 * searches the IDs in a fixed order and constructs the binding once all of them are found.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomButton;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Holds the views of R.layout.fragment_game_result_web_view that GameResultWebViewFragment uses:
 * the two result web views, the reload and jodi buttons, the offline overlay host and the toolbar.
 * It is built only through bind, which requires every view.
 */
public final class FragmentGameResultWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton btJoriResult;

  @NonNull
  public final CustomButton btReload;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final FrameLayout offlineBox;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView walletBal;

  @NonNull
  public final WebView web;

  @NonNull
  public final WebView webJori;

  /**
   * Called only from bind with views already null-checked; it stores the references and performs
   * no lookup of its own.
   */
  private FragmentGameResultWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton btJoriResult, @NonNull CustomButton btReload,
      @NonNull GlideImageView ivBack, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull FrameLayout offlineBox,
      @NonNull GlideImageView refresh, @NonNull CustomTextView title,
      @NonNull CustomTextView walletBal, @NonNull WebView web, @NonNull WebView webJori) {
    this.rootView = rootView;
    this.btJoriResult = btJoriResult;
    this.btReload = btReload;
    this.ivBack = ivBack;
    this.notiCount = notiCount;
    this.notification = notification;
    this.offlineBox = offlineBox;
    this.refresh = refresh;
    this.title = title;
    this.walletBal = walletBal;
    this.web = web;
    this.webJori = webJori;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameResultWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root keeps no layout params from its XML attributes
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameResultWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is this layout's own FrameLayout rather than parent; parent
    // is still passed so the root's layout_ attributes become layout params.
    View root = inflater.inflate(R.layout.fragment_game_result_web_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameResultWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is reassigned before each lookup so that, after a break, it holds exactly the ID that was
    // not found.
    missingId: {
      id = R.id.btJoriResult;
      CustomButton btJoriResult = ViewBindings.findChildViewById(rootView, id);
      if (btJoriResult == null) {
        break missingId;
      }

      id = R.id.btReload;
      CustomButton btReload = ViewBindings.findChildViewById(rootView, id);
      if (btReload == null) {
        break missingId;
      }

      // This lookup uses R.id.iv_back, while the field is named ivBack and the other bindings in
      // these files look up R.id.ivBack; the layout must keep the iv_back ID or bind throws.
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

      id = R.id.offlineBox;
      FrameLayout offlineBox = ViewBindings.findChildViewById(rootView, id);
      if (offlineBox == null) {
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

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // webJori is searched last, so when both web views are absent the exception names web.
      id = R.id.webJori;
      WebView webJori = ViewBindings.findChildViewById(rootView, id);
      if (webJori == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentGameResultWebViewBinding((FrameLayout) rootView, btJoriResult, btReload,
          ivBack, notiCount, notification, offlineBox, refresh, title, walletBal, web, webJori);
    }
    // The resolved name, such as com.renravex.app:id/webJori, follows the fixed prefix in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
