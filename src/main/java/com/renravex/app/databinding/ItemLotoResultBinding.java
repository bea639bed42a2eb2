/*
 * Gives final fields for the three text views of one item_loto_result cell: txtDigit, txtRound and
 * txtTime. Both inflate overloads inflate the layout and pass its root to bind. bind looks the
 * views up in that order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException that names the first missing view.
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
import com.renravex.app.utils.custom.CustomTextView;

/**
 * View binding of item_loto_result (one cell of the Loto Results grid).
 */
public final class ItemLotoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtDigit;

  @NonNull
  public final CustomTextView txtRound;

  @NonNull
  public final CustomTextView txtTime;

  /**
   * Private and reached only from bind, so no binding can exist with a null view.
   */
  private ItemLotoResultBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView txtDigit,
      @NonNull CustomTextView txtRound, @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.txtDigit = txtDigit;
    this.txtRound = txtRound;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loto_result, parent, false);
    // The parent was used above only for layout params; the root is attached here only when asked,
    // so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotoResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtDigit;
      CustomTextView txtDigit = ViewBindings.findChildViewById(rootView, id);
      if (txtDigit == null) {
        break missingId;
      }

      id = R.id.txtRound;
      CustomTextView txtRound = ViewBindings.findChildViewById(rootView, id);
      if (txtRound == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast fails with ClassCastException.
      return new ItemLotoResultBinding((LinearLayout) rootView, txtDigit, txtRound, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
