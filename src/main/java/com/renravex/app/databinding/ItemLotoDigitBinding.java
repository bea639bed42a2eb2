/*
 * Binds the item_loto_digit layout: a ConstraintLayout root with three CustomTextView children.
 * inflate creates the tree and forwards its root to bind. bind finds btRemoveDigit, txtDigit and
 * txtDigitAmount in that order and builds the binding, or throws a NullPointerException naming the
 * first missing id.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomTextView;

public final class ItemLotoDigitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named like a button, this is a CustomTextView; any click handling must be set by the
   * caller.
   */
  @NonNull
  public final CustomTextView btRemoveDigit;

  @NonNull
  public final CustomTextView txtDigit;

  @NonNull
  public final CustomTextView txtDigitAmount;

  private ItemLotoDigitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btRemoveDigit, @NonNull CustomTextView txtDigit,
      @NonNull CustomTextView txtDigitAmount) {
    this.rootView = rootView;
    this.btRemoveDigit = btRemoveDigit;
    this.txtDigit = txtDigit;
    this.txtDigitAmount = txtDigitAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotoDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemLotoDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loto_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so if btRemoveDigit is absent, the later two are not searched
   * and only btRemoveDigit appears in the message.
   */
  @NonNull
  public static ItemLotoDigitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btRemoveDigit;
      CustomTextView btRemoveDigit = ViewBindings.findChildViewById(rootView, id);
      if (btRemoveDigit == null) {
        break missingId;
      }

      id = R.id.txtDigit;
      CustomTextView txtDigit = ViewBindings.findChildViewById(rootView, id);
      if (txtDigit == null) {
        break missingId;
      }

      id = R.id.txtDigitAmount;
      CustomTextView txtDigitAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDigitAmount == null) {
        break missingId;
      }

      // The root cast runs only after all three views are found, so a root that is not a
      // ConstraintLayout raises ClassCastException.
      return new ItemLotoDigitBinding((ConstraintLayout) rootView, btRemoveDigit, txtDigit,
          txtDigitAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
