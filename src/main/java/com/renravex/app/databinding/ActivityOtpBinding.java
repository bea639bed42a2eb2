/*
 * Data-binding class for R.layout.activity_otp: unlike the plain view bindings, it extends
 * ViewDataBinding and carries a LoginViewModel variable alongside its view fields. Every inflate
 * and bind overload ends in ViewDataBinding with this layout id, using DataBindingUtil's default
 * component unless one is given, and the object returned is a subclass that implements setLogin.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.app.R;
import com.renravex.app.ui.authentication.login.LoginViewModel;
import com.renravex.app.utils.custom.CustomTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final OtpTextView edtOTP;

  @NonNull
  public final ConstraintLayout layoutTerms;

  @NonNull
  public final CustomTextView rvUserData;

  @NonNull
  public final CustomTextView tvTerms;

  @NonNull
  public final CustomTextView txt;

  @NonNull
  public final CustomTextView txtDescription;

  @NonNull
  public final CustomTextView txtSubtitle;

  /**
   * Backing field for the layout's login variable; getLogin reads it directly, so it returns null
   * when no model has been stored.
   */
  @Bindable
  protected LoginViewModel mLogin;

  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btLogin, OtpTextView edtOTP, ConstraintLayout layoutTerms,
      CustomTextView rvUserData, CustomTextView tvTerms, CustomTextView txt,
      CustomTextView txtDescription, CustomTextView txtSubtitle) {
    // _localFieldCount is handed to ViewDataBinding along with the component and root; the view
    // fields are then assigned as given, with no null checks here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.edtOTP = edtOTP;
    this.layoutTerms = layoutTerms;
    this.rvUserData = rvUserData;
    this.tvTerms = tvTerms;
    this.txt = txt;
    this.txtDescription = txtDescription;
    this.txtSubtitle = txtSubtitle;
  }

  /**
   * Abstract, so the concrete subclass returned by inflate and bind decides how a new model
   * reaches mLogin and the views.
   */
  public abstract void setLogin(@Nullable LoginViewModel login);

  @Nullable
  public LoginViewModel getLogin() {
    return mLogin;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_otp; inflateInternal inflates it and builds the binding,
    // with root and attachToRoot passed straight through.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller has to add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id; the cast narrows it to this
    // type.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
