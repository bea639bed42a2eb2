/*
 * Gives typed access to activity_home's views: bind finds the included app bar, the navigation
 * view and the version text by id, and either returns the binding or throws NullPointerException
 * with the resource name of the first id it cannot find. The included app bar is exposed as its
 * own AppBarNavBinding, and the drawer field is the root itself.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.renravex.app.R;

/**
 * Binding for activity_home, whose root is a DrawerLayout holding the included app bar (with the
 * nav host) and the navigation drawer with the app version line.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarNavBinding appBarNav;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvAppVersionName;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppBarNavBinding appBarNav,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull TextView tvAppVersionName) {
    this.rootView = rootView;
    this.appBarNav = appBarNav;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.tvAppVersionName = tvAppVersionName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout parameters; the view is added
    // afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_nav;
      // The include is found as a plain View by its include id and then handed to
      // AppBarNavBinding.bind, so its views are reached through that nested binding.
      View appBarNav = ViewBindings.findChildViewById(rootView, id);
      if (appBarNav == null) {
        break missingId;
      }
      AppBarNavBinding binding_appBarNav = AppBarNavBinding.bind(appBarNav);

      // No lookup is needed: the root is the DrawerLayout, so drawerLayout and getRoot return the
      // same object, and a root of another type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvAppVersionName;
      TextView tvAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, binding_appBarNav, drawerLayout,
          navView, tvAppVersionName);
    }
    // id holds whichever lookup failed, for example nav_view when the drawer lacks it, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
