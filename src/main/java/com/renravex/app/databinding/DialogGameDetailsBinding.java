/*
 * Declares typed fields for the views of dialog_game_details and the static entry points that
 * create a binding for that layout. Every inflate or bind overload without a component argument
 * forwards to the one taking DataBindingUtil.getDefaultComponent(). Those overloads hand the
 * layout id to ViewDataBinding, which inflates or wraps the view and returns the concrete subclass
 * instance. The fields are set once, by the protected constructor that the subclass calls.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomButton;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Data binding for dialog_game_details: the game name, its timings list and two ways to close.
 */
public abstract class DialogGameDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btLogout;

  @NonNull
  public final GlideImageView cross;

  @NonNull
  public final CustomTextView gameName;

  @NonNull
  public final RecyclerView rvGameTime;

  /**
   * Receives views already located by the subclass. _localFieldCount is passed on to
   * ViewDataBinding, which sizes its observed-field tracking from it; DialogGameDetailsBindingImpl
   * passes 0.
   */
  protected DialogGameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btLogout, GlideImageView cross, CustomTextView gameName, RecyclerView rvGameTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.cross = cross;
    this.gameName = gameName;
    this.rvGameTime = rvGameTime;
  }

  @NonNull
  public static DialogGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds, and attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<DialogGameDetailsBinding>inflateInternal(inflater, R.layout.dialog_game_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the view stays detached.
    return ViewDataBinding.<DialogGameDetailsBinding>inflateInternal(inflater, R.layout.dialog_game_details, null, false, component);
  }

  @NonNull
  public static DialogGameDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_game_details and narrows the library's
    // ViewDataBinding result to this type.
    return (DialogGameDetailsBinding)bind(component, view, R.layout.dialog_game_details);
  }
}
