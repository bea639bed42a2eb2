/*
 * Gives typed, final fields for the 21 required views of the fragment_single_play layout, so
 * callers need no findViewById calls or casts. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each id under that root in the order the fields are
 * declared and hands the views to the private constructor. The binding only holds references: it
 * reads no values and attaches no listeners. The layout's root must be a LinearLayout, since bind
 * casts it to one.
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
 * Holds the views of R.layout.fragment_single_play, the single bet entry screen. Each is looked up
 * once in bind and is never null afterwards.
 */
public final class FragmentSinglePlayBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a further cast; bind performs the one
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnAdd;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final LinearLayout clListHeader;

  /**
   * etAmount0 to etAmount9 are ten separate fields, not an array, so code that walks them must
   * name each one; bind requires all ten.
   */
  @NonNull
  public final CustomEditText etAmount0;

  @NonNull
  public final CustomEditText etAmount1;

  @NonNull
  public final CustomEditText etAmount2;

  @NonNull
  public final CustomEditText etAmount3;

  @NonNull
  public final CustomEditText etAmount4;

  @NonNull
  public final CustomEditText etAmount5;

  @NonNull
  public final CustomEditText etAmount6;

  @NonNull
  public final CustomEditText etAmount7;

  @NonNull
  public final CustomEditText etAmount8;

  @NonNull
  public final CustomEditText etAmount9;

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

  @NonNull
  public final Spinner spinnerGameType;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView walletBal;

  /**
   * Private, so bind is the only path that builds a binding, and each field is set only after its
   * lookup succeeded.
   */
  private FragmentSinglePlayBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnAdd,
      @NonNull CustomButton btnSubmit, @NonNull LinearLayout clListHeader,
      @NonNull CustomEditText etAmount0, @NonNull CustomEditText etAmount1,
      @NonNull CustomEditText etAmount2, @NonNull CustomEditText etAmount3,
      @NonNull CustomEditText etAmount4, @NonNull CustomEditText etAmount5,
      @NonNull CustomEditText etAmount6, @NonNull CustomEditText etAmount7,
      @NonNull CustomEditText etAmount8, @NonNull CustomEditText etAmount9,
      @NonNull GlideImageView ivBack, @NonNull CustomTextView notiCount,
      @NonNull GlideImageView notification, @NonNull GlideImageView refresh,
      @NonNull RecyclerView rvBetList, @NonNull Spinner spinnerGameType,
      @NonNull CustomTextView title, @NonNull CustomTextView walletBal) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.clListHeader = clListHeader;
    this.etAmount0 = etAmount0;
    this.etAmount1 = etAmount1;
    this.etAmount2 = etAmount2;
    this.etAmount3 = etAmount3;
    this.etAmount4 = etAmount4;
    this.etAmount5 = etAmount5;
    this.etAmount6 = etAmount6;
    this.etAmount7 = etAmount7;
    this.etAmount8 = etAmount8;
    this.etAmount9 = etAmount9;
    this.ivBack = ivBack;
    this.notiCount = notiCount;
    this.notification = notification;
    this.refresh = refresh;
    this.rvBetList = rvBetList;
    this.spinnerGameType = spinnerGameType;
    this.title = title;
    this.walletBal = walletBal;
  }

  /**
   * Returns the root that was passed to bind, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinglePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so its layout_width and
    // layout_height attributes are ignored; the three-argument overload with a container keeps
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent build the root's layout
    // params, and leaves attaching to the next lines.
    View root = inflater.inflate(R.layout.fragment_single_play, parent, false);
    // If attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a hierarchy that was inflated elsewhere; it only searches and does not inflate
   * anything.
   */
  @NonNull
  public static FragmentSinglePlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets every failed lookup jump to the same error code below, which skips
    // the constructor call.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was not
      // found; if both etAmount3 and title are missing, only etAmount3 is reported.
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

      id = R.id.etAmount0;
      CustomEditText etAmount0 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount0 == null) {
        break missingId;
      }

      id = R.id.etAmount1;
      CustomEditText etAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount1 == null) {
        break missingId;
      }

      id = R.id.etAmount2;
      CustomEditText etAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount2 == null) {
        break missingId;
      }

      id = R.id.etAmount3;
      CustomEditText etAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount3 == null) {
        break missingId;
      }

      id = R.id.etAmount4;
      CustomEditText etAmount4 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount4 == null) {
        break missingId;
      }

      id = R.id.etAmount5;
      CustomEditText etAmount5 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount5 == null) {
        break missingId;
      }

      id = R.id.etAmount6;
      CustomEditText etAmount6 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount6 == null) {
        break missingId;
      }

      id = R.id.etAmount7;
      CustomEditText etAmount7 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount7 == null) {
        break missingId;
      }

      id = R.id.etAmount8;
      CustomEditText etAmount8 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount8 == null) {
        break missingId;
      }

      id = R.id.etAmount9;
      CustomEditText etAmount9 = ViewBindings.findChildViewById(rootView, id);
      if (etAmount9 == null) {
        break missingId;
      }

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

      id = R.id.walletBal;
      CustomTextView walletBal = ViewBindings.findChildViewById(rootView, id);
      if (walletBal == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      return new FragmentSinglePlayBinding((LinearLayout) rootView, btnAdd, btnSubmit, clListHeader,
          etAmount0, etAmount1, etAmount2, etAmount3, etAmount4, etAmount5, etAmount6, etAmount7,
          etAmount8, etAmount9, ivBack, notiCount, notification, refresh, rvBetList, spinnerGameType,
          title, walletBal);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.renravex.app:id/btnAdd, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, so code that catches missing views has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
