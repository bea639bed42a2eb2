/*
 * Binds the game_time_item layout, a ConstraintLayout root holding an icon and two text views.
 * inflate builds the tree and passes its root to bind, which looks up icon, name and time in that
 * order, then builds the binding through the private constructor. A missing id throws a
 * NullPointerException naming the first absent view.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

public final class GameTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlideImageView icon;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView time;

  private GameTimeItemBinding(@NonNull ConstraintLayout rootView, @NonNull GlideImageView icon,
      @NonNull CustomTextView name, @NonNull CustomTextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView; parent is otherwise used only for the
   * root's layout params, since inflate attaches nothing itself.
   */
  @NonNull
  public static GameTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after all three lookups succeed, so a wrong root
   * type gives ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static GameTimeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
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

      return new GameTimeItemBinding((ConstraintLayout) rootView, icon, name, time);
    }
    // id holds the value whose lookup failed; for a missing time view, the message ends in
    // id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
