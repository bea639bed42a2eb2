/*
 * Exposes the CP/DP entry screen's fifteen child views under a LinearLayout root. inflate and bind
 * share one path: the tree is created detached, added to a parent only when asked, and searched id
 * by id. Only when all fifteen are found does the private constructor run, storing each view in a
 * final field.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomButton;
import com.renravex.app.utils.custom.CustomEditText;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Holds the views of R.layout.fragment_c_p_d_p_play, the CP/DP bet entry screen. Each is looked up
 * once in bind and is never null afterwards.
 */
public final class FragmentCPDPPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnAdd;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final LinearLayout clListHeader;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etDigit;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final RecyclerView rvBetList;

  /**
   * An android.widget.Spinner rather than one of the app's custom views; bind sets no adapter, so
   * its entries come from the layout or the caller.
   */
  @NonNull
  public final Spinner spinnerGameType;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tvCP;

  @NonNull
  public final CustomTextView tvDP;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Private, so instances come only from bind after all lookups succeed; each parameter is stored
   * unchanged.
   */
  private FragmentCPDPPlayBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnAdd,
      @NonNull CustomButton btnSubmit, @NonNull LinearLayout clListHeader,
      @NonNull CustomEditText etAmount, @NonNull CustomEditText etDigit,
      @NonNull GlideImageView ivBack, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
      @NonNull RecyclerView rvBetList, @NonNull Spinner spinnerGameType,
      @NonNull CustomTextView title, @NonNull CustomTextView tvCP, @NonNull CustomTextView tvDP,
      @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.clListHeader = clListHeader;
    this.etAmount = etAmount;
    this.etDigit = etDigit;
    this.ivBack = ivBack;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.rvBetList = rvBetList;
    this.spinnerGameType = spinnerGameType;
    this.title = title;
    this.tvCP = tvCP;
    this.tvDP = tvDP;
    this.walletBal = walletBal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCPDPPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCPDPPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_c_p_d_p_play, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCPDPPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Views are checked in the fixed order written here, so when several are absent the exception
    // names the earliest, e.g. btnSubmit before title.
    missingId: {
      id = R.id.btnAdd;
      CustomButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clListHeader;
      LinearLayout clListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clListHeader == null) {
        break missingId;
      }

      id = R.id.etAmount;
      CustomEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etDigit;
      CustomEditText etDigit = ViewBindings.findChildViewById(rootView, id);
      if (etDigit == null) {
        break missingId;
      }

      // Looks up R.id.ivBack, as the bet selection layout does, not iv_back.
      id = R.id.ivBack;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notiCount;
      CustomTextView notiCount = ViewBindings.findChildViewById(rootView, id);
      if (notiCount == null) {
        break missingId;
      }

      id = R.id.notification;
      GlideImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.refresh;
      GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvBetList;
      RecyclerView rvBetList = ViewBindings.findChildViewById(rootView, id);
      if (rvBetList == null) {
        break missingId;
      }

      id = R.id.spinnerGameType;
      Spinner spinnerGameType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGameType == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCP;
      CustomTextView tvCP = ViewBindings.findChildViewById(rootView, id);
      if (tvCP == null) {
        break missingId;
      }

      id = R.id.tvDP;
      CustomTextView tvDP = ViewBindings.findChildViewById(rootView, id);
      if (tvDP == null) {
        break missingId;
      }

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; arguments of the same type, such as
      // etAmount and etDigit, can be swapped without a compile error, so the order must follow the
      // constructor.
      return new FragmentCPDPPlayBinding((LinearLayout) rootView, btnAdd, btnSubmit, clListHeader,
          etAmount, etDigit, ivBack, notiCount, notification, refresh, rvBetList, spinnerGameType,
          title, tvCP, tvDP, walletBal);
    }
    // Reached only through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so callers cannot tell it apart by type
    // from other null errors in the same call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
