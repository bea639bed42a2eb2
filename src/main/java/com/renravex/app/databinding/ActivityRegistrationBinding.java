/*
 * Gives typed access to activity_registration's name field, mobile field and register button,
 * found by id under the LinearLayout root. inflate builds the view tree and always ends in bind,
 * which either returns a binding with all three views set or throws NullPointerException for the
 * first id it cannot find.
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
 * Binding for R.layout.activity_registration: name and mobile number fields and the register
 * button under a LinearLayout root.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btRegister;

  @NonNull
  public final CustomEditText edtMobile;

  @NonNull
  public final CustomEditText edtName;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btRegister, @NonNull CustomEditText edtMobile,
      @NonNull CustomEditText edtName) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the root's layout parameters without attaching the
    // root; attaching follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order btRegister, edtMobile, edtName, so when several views are missing
    // only the first in that order is reported.
    missingId: {
      id = R.id.btRegister;
      CustomButton btRegister = ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      CustomEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      CustomEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityRegistrationBinding((LinearLayout) rootView, btRegister, edtMobile,
          edtName);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
