/*
 * Wraps one bids_history_list_item view. It has a FrameLayout root holding the clMain container,
 * an icon, and six text views for amount, digit, name, phone number, time and transaction id.
 * inflate creates the item, optionally adds it to the parent, then calls bind. bind resolves all
 * eight children by id in declaration order and constructs the binding, or throws
 * NullPointerException naming the first id it could not find. The fields are final and public, so
 * holders read them directly.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Holds the views of one bids_history_list_item (BidHistoryListAdapter). It is built only through
 * bind, which requires every view.
 */
public final class BidsHistoryListItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot. The cast in bind makes a root that is not a FrameLayout
   * fail with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView amount;

  /**
   * Looked up like the text views but typed as ConstraintLayout. A view with this id of any other
   * type fails the cast at assignment inside bind.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CustomTextView digit;

  @NonNull
  public final GlideImageView imgIcon;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView phoneNo;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView transactionId;

  private BidsHistoryListItemBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView amount,
      @NonNull ConstraintLayout clMain, @NonNull CustomTextView digit,
      @NonNull GlideImageView imgIcon, @NonNull CustomTextView name,
      @NonNull CustomTextView phoneNo, @NonNull CustomTextView time,
      @NonNull CustomTextView transactionId) {
    this.rootView = rootView;
    this.amount = amount;
    this.clMain = clMain;
    this.digit = digit;
    this.imgIcon = imgIcon;
    this.name = name;
    this.phoneNo = phoneNo;
    this.time = time;
    this.transactionId = transactionId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidsHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidsHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the item root; with a parent it still receives that
    // parent's layout params. Adding it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.bids_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidsHistoryListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.amount;
      CustomTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.digit;
      CustomTextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      GlideImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      id = R.id.transactionId;
      CustomTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, so every field of the result
      // is set.
      return new BidsHistoryListItemBinding((FrameLayout) rootView, amount, clMain, digit, imgIcon,
          name, phoneNo, time, transactionId);
    }
    // If, for example, time is absent but every earlier view is present, id still holds R.id.time
    // here, and the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
