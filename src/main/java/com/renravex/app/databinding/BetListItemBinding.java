/*
 * Wraps one row inflated from bet_list_item and exposes its amount, bid type, digit and remove
 * views as typed fields. inflate creates the row under an optional parent and passes its root to
 * bind. bind resolves the four children in order and builds the binding only if all are present;
 * otherwise it throws NullPointerException with the first absent id.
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
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Holds the views of R.layout.bet_list_item, one row of the bid list. Each is looked up once in
 * bind and is never null afterwards.
 */
public final class BetListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the row's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView amount;

  @NonNull
  public final CustomTextView bidType;

  @NonNull
  public final CustomTextView digit;

  @NonNull
  public final GlideImageView ivRemove;

  private BetListItemBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView amount,
      @NonNull CustomTextView bidType, @NonNull CustomTextView digit,
      @NonNull GlideImageView ivRemove) {
    this.rootView = rootView;
    this.amount = amount;
    this.bidType = bidType;
    this.digit = digit;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the row root, which bind needs. Attaching
    // happens afterwards only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.bet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order of lookups matters only for the report: with amount and ivRemove both absent, the
    // exception names amount.
    missingId: {
      id = R.id.amount;
      CustomTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bidType;
      CustomTextView bidType = ViewBindings.findChildViewById(rootView, id);
      if (bidType == null) {
        break missingId;
      }

      id = R.id.digit;
      CustomTextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      GlideImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      return new BetListItemBinding((LinearLayout) rootView, amount, bidType, digit, ivRemove);
    }
    // Converts the stored integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
