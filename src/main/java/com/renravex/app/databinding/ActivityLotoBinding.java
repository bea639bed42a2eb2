/*
 * Wraps the view tree of R.layout.activity_loto in an object whose final fields hold its required
 * child views, so callers reach them without repeated lookups. Both inflate overloads build the
 * tree and pass it to bind, and bind is the only place the fields are resolved; bind can also be
 * called on a tree inflated elsewhere. bind either fills every field or throws, so a returned
 * instance never holds a null view. The root is kept privately and handed out through getRoot.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravex.app.R;
import com.renravex.app.ui.loto.LotoWheelView;
import com.renravex.app.utils.custom.CustomButton;
import com.renravex.app.utils.custom.CustomEditText;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Holds nothing beyond the references captured in bind; the class is final and its constructor
 * private, so instances come only from bind, called directly or through inflate.
 */
public final class ActivityLotoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type follows from the cast bind applies to the
   * inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled by exactly one lookup in bind and is never null in a
   * constructed binding, because bind leaves the block before construction when any lookup returns
   * null.
   */
  @NonNull
  public final CustomTextView btAll;

  @NonNull
  public final CustomTextView btBijor;

  @NonNull
  public final CustomTextView btClear;

  @NonNull
  public final CustomTextView btHigh;

  @NonNull
  public final CustomTextView btJor;

  @NonNull
  public final CustomTextView btLow;

  @NonNull
  public final CustomButton btPlaceBet;

  @NonNull
  public final CustomTextView chip10;

  @NonNull
  public final CustomTextView chip100;

  @NonNull
  public final CustomTextView chip30;

  @NonNull
  public final CustomTextView chip50;

  @NonNull
  public final CustomEditText edtAmount;

  @NonNull
  public final GlideImageView ivBack;

  @NonNull
  public final ImageView ivWheelLogo;

  @NonNull
  public final CustomTextView lblPlay;

  @NonNull
  public final CustomTextView lblRecent;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final HorizontalScrollView recentScroll;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final ConstraintLayout resultOverlay;

  @NonNull
  public final LinearLayout rowAmount;

  @NonNull
  public final LinearLayout rowRecent;

  @NonNull
  public final RecyclerView rvDigits;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final LinearLayout selectionRow;

  @NonNull
  public final LinearLayout statRow;

  @NonNull
  public final CustomTextView tabHistory;

  @NonNull
  public final CustomTextView tabResults;

  @NonNull
  public final LinearLayout tabRow;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CustomTextView tvLotoTitle;

  @NonNull
  public final CustomTextView txtBalance;

  @NonNull
  public final CustomTextView txtEmpty;

  @NonNull
  public final CustomTextView txtResultDate;

  @NonNull
  public final CustomTextView txtResultDigit;

  @NonNull
  public final CustomTextView txtResultRound;

  @NonNull
  public final CustomTextView txtResultTitle;

  @NonNull
  public final CustomTextView txtRoundInfo;

  @NonNull
  public final CustomTextView txtSelectionInfo;

  @NonNull
  public final CustomTextView txtTimer;

  @NonNull
  public final CustomTextView txtTimerLabel;

  @NonNull
  public final CustomTextView txtWinRate;

  @NonNull
  public final LotoWheelView wheel;

  @NonNull
  public final ConstraintLayout wheelCard;

  /**
   * Stores the references as given with no checks of its own; the non-null guarantee comes from
   * bind, its only caller, which passes the arguments in the order the fields are declared.
   */
  private ActivityLotoBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btAll,
      @NonNull CustomTextView btBijor, @NonNull CustomTextView btClear,
      @NonNull CustomTextView btHigh, @NonNull CustomTextView btJor,
      @NonNull CustomTextView btLow, @NonNull CustomButton btPlaceBet,
      @NonNull CustomTextView chip10, @NonNull CustomTextView chip100,
      @NonNull CustomTextView chip30, @NonNull CustomTextView chip50,
      @NonNull CustomEditText edtAmount, @NonNull GlideImageView ivBack,
      @NonNull ImageView ivWheelLogo, @NonNull CustomTextView lblPlay,
      @NonNull CustomTextView lblRecent, @NonNull GlideImageView notification,
      @NonNull HorizontalScrollView recentScroll, @NonNull GlideImageView refresh,
      @NonNull ConstraintLayout resultOverlay, @NonNull LinearLayout rowAmount,
      @NonNull LinearLayout rowRecent, @NonNull RecyclerView rvDigits, @NonNull RecyclerView rvTab,
      @NonNull NestedScrollView scrollMain, @NonNull LinearLayout selectionRow,
      @NonNull LinearLayout statRow, @NonNull CustomTextView tabHistory,
      @NonNull CustomTextView tabResults, @NonNull LinearLayout tabRow,
      @NonNull ConstraintLayout toolbar, @NonNull CustomTextView tvLotoTitle,
      @NonNull CustomTextView txtBalance, @NonNull CustomTextView txtEmpty,
      @NonNull CustomTextView txtResultDate, @NonNull CustomTextView txtResultDigit,
      @NonNull CustomTextView txtResultRound, @NonNull CustomTextView txtResultTitle,
      @NonNull CustomTextView txtRoundInfo, @NonNull CustomTextView txtSelectionInfo,
      @NonNull CustomTextView txtTimer, @NonNull CustomTextView txtTimerLabel,
      @NonNull CustomTextView txtWinRate, @NonNull LotoWheelView wheel,
      @NonNull ConstraintLayout wheelCard) {
    this.rootView = rootView;
    this.btAll = btAll;
    this.btBijor = btBijor;
    this.btClear = btClear;
    this.btHigh = btHigh;
    this.btJor = btJor;
    this.btLow = btLow;
    this.btPlaceBet = btPlaceBet;
    this.chip10 = chip10;
    this.chip100 = chip100;
    this.chip30 = chip30;
    this.chip50 = chip50;
    this.edtAmount = edtAmount;
    this.ivBack = ivBack;
    this.ivWheelLogo = ivWheelLogo;
    this.lblPlay = lblPlay;
    this.lblRecent = lblRecent;
    this.notification = notification;
    this.recentScroll = recentScroll;
    this.refresh = refresh;
    this.resultOverlay = resultOverlay;
    this.rowAmount = rowAmount;
    this.rowRecent = rowRecent;
    this.rvDigits = rvDigits;
    this.rvTab = rvTab;
    this.scrollMain = scrollMain;
    this.selectionRow = selectionRow;
    this.statRow = statRow;
    this.tabHistory = tabHistory;
    this.tabResults = tabResults;
    this.tabRow = tabRow;
    this.toolbar = toolbar;
    this.tvLotoTitle = tvLotoTitle;
    this.txtBalance = txtBalance;
    this.txtEmpty = txtEmpty;
    this.txtResultDate = txtResultDate;
    this.txtResultDigit = txtResultDigit;
    this.txtResultRound = txtResultRound;
    this.txtResultTitle = txtResultTitle;
    this.txtRoundInfo = txtRoundInfo;
    this.txtSelectionInfo = txtSelectionInfo;
    this.txtTimer = txtTimer;
    this.txtTimerLabel = txtTimerLabel;
    this.txtWinRate = txtWinRate;
    this.wheel = wheel;
    this.wheelCard = wheelCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as its root, cast to ConstraintLayout, not a copy or a
    // newly created view.
    return rootView;
  }

  @NonNull
  public static ActivityLotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached binding: with no parent, the root's layout_ attributes are not
    // turned into layout params, and the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the
    // layout's own root rather than the parent; passing parent still lets the inflater build the
    // root's layout params from it. Attaching is then done by hand through addView.
    View root = inflater.inflate(R.layout.activity_loto, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the root is already inside the parent by the
    // time a missing view is found and the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ActivityLotoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id of the
    // lookup that failed.
    int id;
    // Each lookup assigns id first and breaks out of this block on null, so control reaches the
    // code after the block only with id naming the first missing view; a full set of views returns
    // from inside the block instead.
    missingId: {
      // Lookups run in alphabetical order of the field names, not in layout order, so with several
      // views absent the reported one is the first alphabetically: if btClear and wheel are both
      // missing, the message names btClear.
      id = R.id.btAll;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view that has the id but a different class throws ClassCastException here
      // instead of taking the missing-view path. The search runs through the children of rootView,
      // so the root itself never matches.
      CustomTextView btAll = ViewBindings.findChildViewById(rootView, id);
      if (btAll == null) {
        break missingId;
      }

      id = R.id.btBijor;
      CustomTextView btBijor = ViewBindings.findChildViewById(rootView, id);
      if (btBijor == null) {
        break missingId;
      }

      id = R.id.btClear;
      CustomTextView btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.btHigh;
      CustomTextView btHigh = ViewBindings.findChildViewById(rootView, id);
      if (btHigh == null) {
        break missingId;
      }

      id = R.id.btJor;
      CustomTextView btJor = ViewBindings.findChildViewById(rootView, id);
      if (btJor == null) {
        break missingId;
      }

      id = R.id.btLow;
      CustomTextView btLow = ViewBindings.findChildViewById(rootView, id);
      if (btLow == null) {
        break missingId;
      }

      id = R.id.btPlaceBet;
      // Same pattern with CustomButton as the target type; only the id decides the match, so the
      // layout has to declare this id on a CustomButton or a subclass of it.
      CustomButton btPlaceBet = ViewBindings.findChildViewById(rootView, id);
      if (btPlaceBet == null) {
        break missingId;
      }

      id = R.id.chip10;
      CustomTextView chip10 = ViewBindings.findChildViewById(rootView, id);
      if (chip10 == null) {
        break missingId;
      }

      id = R.id.chip100;
      CustomTextView chip100 = ViewBindings.findChildViewById(rootView, id);
      if (chip100 == null) {
        break missingId;
      }

      id = R.id.chip30;
      CustomTextView chip30 = ViewBindings.findChildViewById(rootView, id);
      if (chip30 == null) {
        break missingId;
      }

      id = R.id.chip50;
      CustomTextView chip50 = ViewBindings.findChildViewById(rootView, id);
      if (chip50 == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      CustomEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      GlideImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivWheelLogo;
      ImageView ivWheelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelLogo == null) {
        break missingId;
      }

      id = R.id.lblPlay;
      CustomTextView lblPlay = ViewBindings.findChildViewById(rootView, id);
      if (lblPlay == null) {
        break missingId;
      }

      id = R.id.lblRecent;
      CustomTextView lblRecent = ViewBindings.findChildViewById(rootView, id);
      if (lblRecent == null) {
        break missingId;
      }

      id = R.id.notification;
      GlideImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.recentScroll;
      HorizontalScrollView recentScroll = ViewBindings.findChildViewById(rootView, id);
      if (recentScroll == null) {
        break missingId;
      }

      id = R.id.refresh;
      GlideImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.resultOverlay;
      // This overlay is a ConstraintLayout found below the root, a different object from the root
      // ConstraintLayout that bind casts when it constructs the binding.
      ConstraintLayout resultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (resultOverlay == null) {
        break missingId;
      }

      id = R.id.rowAmount;
      LinearLayout rowAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowAmount == null) {
        break missingId;
      }

      id = R.id.rowRecent;
      LinearLayout rowRecent = ViewBindings.findChildViewById(rootView, id);
      if (rowRecent == null) {
        break missingId;
      }

      id = R.id.rvDigits;
      // Both RecyclerViews are only located here; no adapter or layout manager is set in this
      // class, so whoever uses the binding must configure them before they can show items.
      RecyclerView rvDigits = ViewBindings.findChildViewById(rootView, id);
      if (rvDigits == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.selectionRow;
      LinearLayout selectionRow = ViewBindings.findChildViewById(rootView, id);
      if (selectionRow == null) {
        break missingId;
      }

      id = R.id.statRow;
      LinearLayout statRow = ViewBindings.findChildViewById(rootView, id);
      if (statRow == null) {
        break missingId;
      }

      id = R.id.tabHistory;
      CustomTextView tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = R.id.tabResults;
      CustomTextView tabResults = ViewBindings.findChildViewById(rootView, id);
      if (tabResults == null) {
        break missingId;
      }

      id = R.id.tabRow;
      LinearLayout tabRow = ViewBindings.findChildViewById(rootView, id);
      if (tabRow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLotoTitle;
      CustomTextView tvLotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotoTitle == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      CustomTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      CustomTextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtResultDate;
      CustomTextView txtResultDate = ViewBindings.findChildViewById(rootView, id);
      if (txtResultDate == null) {
        break missingId;
      }

      id = R.id.txtResultDigit;
      CustomTextView txtResultDigit = ViewBindings.findChildViewById(rootView, id);
      if (txtResultDigit == null) {
        break missingId;
      }

      id = R.id.txtResultRound;
      CustomTextView txtResultRound = ViewBindings.findChildViewById(rootView, id);
      if (txtResultRound == null) {
        break missingId;
      }

      id = R.id.txtResultTitle;
      CustomTextView txtResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResultTitle == null) {
        break missingId;
      }

      id = R.id.txtRoundInfo;
      CustomTextView txtRoundInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtRoundInfo == null) {
        break missingId;
      }

      id = R.id.txtSelectionInfo;
      CustomTextView txtSelectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectionInfo == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      CustomTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtTimerLabel;
      CustomTextView txtTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerLabel == null) {
        break missingId;
      }

      id = R.id.txtWinRate;
      CustomTextView txtWinRate = ViewBindings.findChildViewById(rootView, id);
      if (txtWinRate == null) {
        break missingId;
      }

      id = R.id.wheel;
      // LotoWheelView is matched by id and type exactly like the platform views; bind calls
      // nothing on it, so any setup it needs happens after binding.
      LotoWheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      id = R.id.wheelCard;
      ConstraintLayout wheelCard = ViewBindings.findChildViewById(rootView, id);
      if (wheelCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is the only check on the
      // root's class, so a root of another class throws ClassCastException here, after all the
      // children were found.
      return new ActivityLotoBinding((ConstraintLayout) rootView, btAll, btBijor, btClear, btHigh,
          btJor, btLow, btPlaceBet, chip10, chip100, chip30, chip50, edtAmount, ivBack, ivWheelLogo,
          lblPlay, lblRecent, notification, recentScroll, refresh, resultOverlay, rowAmount,
          rowRecent, rvDigits, rvTab, scrollMain, selectionRow, statRow, tabHistory, tabResults,
          tabRow, toolbar, tvLotoTitle, txtBalance, txtEmpty, txtResultDate, txtResultDigit,
          txtResultRound, txtResultTitle, txtRoundInfo, txtSelectionInfo, txtTimer, txtTimerLabel,
          txtWinRate, wheel, wheelCard);
    }
    // The id always comes from R.id, so the lookup resolves to a full name. For example, a missing
    // btAll gives "com.renravex.app:id/btAll" and the message "Missing required view with ID:
    // com.renravex.app:id/btAll".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull contract of bind: the only ways
    // out are a fully populated binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
