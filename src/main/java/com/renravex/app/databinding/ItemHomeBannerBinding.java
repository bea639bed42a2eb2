/*
 * Binds the item_home_banner layout, a MaterialCardView root holding a single ImageView. inflate
 * builds the tree and passes its root to bind, which finds ivBanner by id and wraps both in a
 * binding.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renravex.app.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A plain ImageView, unlike the GlideImageView fields of other bindings; the layout must declare
   * a compatible class.
   */
  @NonNull
  public final ImageView ivBanner;

  private ItemHomeBannerBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; a true attachToParent then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView or a subclass; it runs only
      // after ivBanner is found.
      return new ItemHomeBannerBinding((MaterialCardView) rootView, ivBanner);
    }
    // With one lookup, a failure here always names ivBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
