/*
 * Gives typed access to activity_login's mobile field and send-OTP button: inflate builds the tree
 * from R.layout.activity_login, and bind looks up each view by id under the root. Both fields are
 * final and non-null once bind returns, because a missing view throws instead.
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
import com.renravex.app.utils.custom.CustomButton;
import com.renravex.app.utils.custom.CustomEditText;

/**
 * Binding for R.layout.activity_login: the mobile number field and the send-OTP button under a
 * LinearLayout root.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btSendOtp;

  @NonNull
  public final CustomEditText edtMobile;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btSendOtp,
      @NonNull CustomEditText edtMobile) {
    this.rootView = rootView;
    this.btSendOtp = btSendOtp;
    this.edtMobile = edtMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent supplies the root's layout parameters and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when asked, which needs a non-null parent; bind runs in
    // both cases.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btSendOtp;
      CustomButton btSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btSendOtp == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      CustomEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root type
      // changes.
      return new ActivityLoginBinding((LinearLayout) rootView, btSendOtp, edtMobile);
    }
    // Example: when btSendOtp is present but edtMobile is absent, id is R.id.edtMobile here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
