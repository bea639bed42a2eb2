/*
 * Declares the two view fields of dialog_low_balance, a recharge button and a text view, and the
 * static factories that produce its binding. Overloads without a component forward to the ones
 * taking DataBindingUtil.getDefaultComponent(). Those give R.layout.dialog_low_balance to
 * ViewDataBinding and cast the result to this type. The protected constructor assigns both fields
 * once.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomButton;
import com.renravex.app.utils.custom.CustomTextView;

/**
 * Data binding for dialog_low_balance: a recharge button and a later link.
 */
public abstract class DialogLowBalanceBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btRecharge;

  @NonNull
  public final CustomTextView rechargeLater;

  /**
   * The subclass passes the views it mapped; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DialogLowBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btRecharge, CustomTextView rechargeLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRecharge = btRecharge;
    this.rechargeLater = rechargeLater;
  }

  @NonNull
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, a non-null
    // root only supplies layout params.
    return ViewDataBinding.<DialogLowBalanceBinding>inflateInternal(inflater, R.layout.dialog_low_balance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLowBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<DialogLowBalanceBinding>inflateInternal(inflater, R.layout.dialog_low_balance, null, false, component);
  }

  @NonNull
  public static DialogLowBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLowBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and narrows the library result to this type.
    return (DialogLowBalanceBinding)bind(component, view, R.layout.dialog_low_balance);
  }
}
