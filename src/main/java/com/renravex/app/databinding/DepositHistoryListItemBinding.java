/*
 * Wraps one deposit_history_list_item view. It has a FrameLayout root with a cvDetails card, an
 * icon, and text views for amount, name, time, transaction id and a waiting message. inflate
 * creates the item and passes its root to bind, which fetches the seven children by id in a fixed
 * order. bind returns a binding only when all seven are found, and otherwise throws
 * NullPointerException naming the first missing one.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Holds the views of one deposit_history_list_item. It is built only through bind, which requires
 * every view.
 */
public final class DepositHistoryListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView amount;

  /**
   * Typed as CardView, so the view with this id must be a CardView or a subclass of it; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final GlideImageView icon;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView transactionId;

  @NonNull
  public final CustomTextView waitingMsg;

  private DepositHistoryListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView amount, @NonNull CardView cvDetails, @NonNull GlideImageView icon,
      @NonNull CustomTextView name, @NonNull CustomTextView time,
      @NonNull CustomTextView transactionId, @NonNull CustomTextView waitingMsg) {
    this.rootView = rootView;
    this.amount = amount;
    this.cvDetails = cvDetails;
    this.icon = icon;
    this.name = name;
    this.time = time;
    this.transactionId = transactionId;
    this.waitingMsg = waitingMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the item root for bind. The optional addView
    // that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.deposit_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositHistoryListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.amount;
      CustomTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cvDetails;
      CardView cvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.icon;
      GlideImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.transactionId;
      CustomTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means none of the seven finds was null.
      id = R.id.waitingMsg;
      CustomTextView waitingMsg = ViewBindings.findChildViewById(rootView, id);
      if (waitingMsg == null) {
        break missingId;
      }

      return new DepositHistoryListItemBinding((FrameLayout) rootView, amount, cvDetails, icon,
          name, time, transactionId, waitingMsg);
    }
    // id still holds the id of the failing lookup, for example R.id.icon if cvDetails was found
    // but icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
