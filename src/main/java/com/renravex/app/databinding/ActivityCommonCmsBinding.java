/*
 * Gives typed, non-null access to the back image, the title and the text views of
 * R.layout.activity_common_cms under its LinearLayout root. Both inflate overloads build the view
 * tree and hand it to bind, which finds each child by id in declaration order and builds the
 * binding only when all three exist.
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

public final class ActivityCommonCmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txt;

  private ActivityCommonCmsBinding(@NonNull LinearLayout rootView, @NonNull GlideImageView ivBack,
      @NonNull CustomTextView title, @NonNull CustomTextView txt) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.title = title;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_cms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonCmsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects the three views, and any missing one breaks out with id still
    // holding the id that failed; for example, a layout without R.id.title stops after ivBack and
    // reports title.
    missingId: {
      id = R.id.ivBack;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      CustomTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ActivityCommonCmsBinding((LinearLayout) rootView, ivBack, title, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
