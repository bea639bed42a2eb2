/*
 * Declares typed fields for the seven views of dialog_promotion_alert and static factories for its
 * binding. The views are a ConstraintLayout card, an image, title and text views, two buttons and
 * a cross image. Overloads without a component forward to those taking
 * DataBindingUtil.getDefaultComponent(). Those pass R.layout.dialog_promotion_alert to
 * ViewDataBinding to inflate or wrap the view, and the result is cast to this type. The fields are
 * assigned once, in the protected constructor.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomButton;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Data binding for dialog_promotion_alert: the promotion or update card with its image, texts,
 * buttons and close cross.
 */
public abstract class DialogPromotionAlertBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btContinue;

  @NonNull
  public final GlideImageView btCross;

  @NonNull
  public final CustomButton btWhatsapp;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txt;

  /**
   * A subclass supplies the views it has already located, in the parameter order shown.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected DialogPromotionAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btContinue, GlideImageView btCross, CustomButton btWhatsapp,
      ConstraintLayout card, ImageView img, CustomTextView title, CustomTextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btCross = btCross;
    this.btWhatsapp = btWhatsapp;
    this.card = card;
    this.img = img;
    this.title = title;
    this.txt = txt;
  }

  @NonNull
  public static DialogPromotionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromotionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build for the inflated view.
    return ViewDataBinding.<DialogPromotionAlertBinding>inflateInternal(inflater, R.layout.dialog_promotion_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromotionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromotionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view is returned detached and without parent
    // layout params.
    return ViewDataBinding.<DialogPromotionAlertBinding>inflateInternal(inflater, R.layout.dialog_promotion_alert, null, false, component);
  }

  @NonNull
  public static DialogPromotionAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromotionAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_promotion_alert and casts the library result to
    // this type.
    return (DialogPromotionAlertBinding)bind(component, view, R.layout.dialog_promotion_alert);
  }
}
