/*
 * Gives final fields for the four text views of one item_loto_history row. inflate creates the row
 * and hands its root to bind. bind requires txtBet, txtResult, txtRound and txtStatus, in that
 * order, and builds the binding only once all four are found. Otherwise it throws, naming the
 * first missing one. The root must be a LinearLayout.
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
 * View binding of item_loto_history (one row of the Loto History list).
 */
public final class ItemLotoHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtBet;

  @NonNull
  public final CustomTextView txtResult;

  @NonNull
  public final CustomTextView txtRound;

  @NonNull
  public final CustomTextView txtStatus;

  private ItemLotoHistoryBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView txtBet,
      @NonNull CustomTextView txtResult, @NonNull CustomTextView txtRound,
      @NonNull CustomTextView txtStatus) {
    this.rootView = rootView;
    this.txtBet = txtBet;
    this.txtResult = txtResult;
    this.txtRound = txtRound;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A row inflated without a parent loses its layout_ attributes; passing the list's parent with
    // attachToParent false keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loto_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotoHistoryBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the first missing id in lookup order: R.id.txtRound when txtRound is
    // absent, even if txtStatus is missing too.
    missingId: {
      id = R.id.txtBet;
      CustomTextView txtBet = ViewBindings.findChildViewById(rootView, id);
      if (txtBet == null) {
        break missingId;
      }

      id = R.id.txtResult;
      CustomTextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtRound;
      CustomTextView txtRound = ViewBindings.findChildViewById(rootView, id);
      if (txtRound == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      CustomTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ItemLotoHistoryBinding((LinearLayout) rootView, txtBet, txtResult, txtRound,
          txtStatus);
    }
    // Turns the numeric id into its resource name, so the message ends in :id/txtStatus rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
