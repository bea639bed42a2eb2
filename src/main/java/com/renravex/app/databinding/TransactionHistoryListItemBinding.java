/*
 * Gives final fields for the nine child views of one transaction_history_list_item: seven text
 * views, a CardView and an image view, under a FrameLayout root. inflate creates the item and
 * passes its root to bind. bind looks the views up in the order the fields are declared and builds
 * the binding only once all nine are found. A layout that drops any of them makes bind throw
 * instead of returning.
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
 * Holds the views of one transaction_history_list_item. It is built only through bind, which
 * requires every view.
 */
public final class TransactionHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView amount;

  /**
   * Required like the text views: to hide it, set its visibility, because removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final CustomTextView gameName;

  @NonNull
  public final GlideImageView icon;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView phoneNo;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView totalAmount;

  @NonNull
  public final CustomTextView transactionId;

  /**
   * Private; bind passes the views in the same order as these parameters, so adding a view means
   * changing the fields, this signature and the call in bind together.
   */
  private TransactionHistoryListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView amount, @NonNull CardView cvDetails,
      @NonNull CustomTextView gameName, @NonNull GlideImageView icon,
      @NonNull CustomTextView name, @NonNull CustomTextView phoneNo,
      @NonNull CustomTextView time, @NonNull CustomTextView totalAmount,
      @NonNull CustomTextView transactionId) {
    this.rootView = rootView;
    this.amount = amount;
    this.cvDetails = cvDetails;
    this.gameName = gameName;
    this.icon = icon;
    this.name = name;
    this.phoneNo = phoneNo;
    this.time = time;
    this.totalAmount = totalAmount;
    this.transactionId = transactionId;
  }

  /**
   * Returns the FrameLayout root that bind cast, the same instance on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until it is added with new
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup first stores its id, so a break carries the id of the view that failed; with
    // icon and time both missing, the message names icon.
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

      id = R.id.gameName;
      CustomTextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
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

      id = R.id.phoneNo;
      CustomTextView phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      CustomTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.transactionId;
      CustomTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs a FrameLayout root.
      return new TransactionHistoryListItemBinding((FrameLayout) rootView, amount, cvDetails,
          gameName, icon, name, phoneNo, time, totalAmount, transactionId);
    }
    // getResourceName renders the id as package:id/name, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
