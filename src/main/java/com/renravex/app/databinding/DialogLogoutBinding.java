/*
 * Declares the typed view fields of dialog_logout and the static factories for its binding.
 * Overloads without a component forward to those taking DataBindingUtil.getDefaultComponent().
 * Those pass R.layout.dialog_logout to ViewDataBinding to inflate or wrap the view, and cast the
 * concrete binding it returns to this type. The protected constructor is the only place the five
 * fields are assigned.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomButton;
import com.renravex.app.utils.custom.CustomTextView;

/**
 * Data binding for dialog_logout: an image, a title, a message and two buttons. The logout
 * dialog and the one-button alerts of the app share it.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btLogout;

  @NonNull
  public final CustomButton btNo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txt;

  /**
   * Receives the views already found by the subclass, in the parameter order btLogout, btNo, img,
   * title, txt. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btLogout, CustomButton btNo, ImageView img, CustomTextView title,
      CustomTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.btNo = btNo;
    this.img = img;
    this.title = title;
    this.txt = txt;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; attachToRoot decides whether the view is added to root or only takes
    // its layout params.
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_logout; the cast narrows the library's
    // ViewDataBinding result to this type.
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }
}
