/*
 * Gives typed access to the views of the fragment_home layout, one public final field per view,
 * and offers static factories that produce an instance either by inflating that layout or by
 * attaching to a view tree that already exists. Every factory reaches one of two calls:
 * ViewDataBinding's inflateInternal or its bind, always with R.layout.fragment_home and a binding
 * component. The two-argument forms default that component to
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once, in the protected
 * constructor, and because they are final they keep pointing at the same view objects for the life
 * of the binding.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renravex.app.R;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Being abstract, the class cannot be created with new; an instance comes only from a concrete
 * subclass that calls the protected constructor, which in practice happens through the static
 * inflate and bind methods below. Everything shown is fixed view references plus factories: no
 * observable variables or setters are declared here, so nothing in this type pushes data into the
 * views. Callers read the fields and update the views themselves.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView avClFfMumbai;

  @NonNull
  public final GlideImageView avClKalyan;

  @NonNull
  public final GlideImageView avClKolkataFotafot;

  @NonNull
  public final GlideImageView avClLoto;

  @NonNull
  public final GlideImageView avClMainBazar;

  @NonNull
  public final GlideImageView avClRenraVex;

  @NonNull
  public final GlideImageView avClStarFatafat;

  @NonNull
  public final GlideImageView avClStarWin;

  @NonNull
  public final GlideImageView avClWingo;

  /**
   * A LinearLayout sits beside the banner RecyclerView declared further down. Child views added
   * here at runtime are not tracked by this binding; only this container is.
   */
  @NonNull
  public final LinearLayout bannerDots;

  @NonNull
  public final GlideImageView btAddMoney;

  @NonNull
  public final GlideImageView btBidHistory;

  @NonNull
  public final GlideImageView btGameResultFFM;

  @NonNull
  public final GlideImageView btGameResultKY;

  @NonNull
  public final GlideImageView btGameResultMB;

  @NonNull
  public final GlideImageView btTelegramHome;

  @NonNull
  public final GlideImageView btTransaction;

  @NonNull
  public final GlideImageView btWithDraw;

  @NonNull
  public final GlideImageView btYoutubeHome;

  /**
   * The ConstraintLayout fields that share a suffix with the image fields, for example clKalyan,
   * clKalyanTop, pillClKalyan and avClKalyan, are separate views. Changing the visibility of one
   * does not change the others unless one of them is a parent of the rest in the layout.
   */
  @NonNull
  public final ConstraintLayout clActionRow;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomPen;

  @NonNull
  public final ConstraintLayout clButtonBottomPen;

  @NonNull
  public final ConstraintLayout clFfMumbai;

  @NonNull
  public final ConstraintLayout clFfMumbaiTop;

  @NonNull
  public final ConstraintLayout clKalyan;

  @NonNull
  public final ConstraintLayout clKalyanTop;

  @NonNull
  public final ConstraintLayout clKffTop;

  @NonNull
  public final ConstraintLayout clKolkataFotafot;

  @NonNull
  public final ConstraintLayout clLoto;

  @NonNull
  public final ConstraintLayout clLotoTop;

  @NonNull
  public final ConstraintLayout clMainBazar;

  @NonNull
  public final ConstraintLayout clMainBazarTop;

  @NonNull
  public final ConstraintLayout clRenraVex;

  @NonNull
  public final ConstraintLayout clRenraVexTop;

  @NonNull
  public final ConstraintLayout clStarFatafat;

  @NonNull
  public final ConstraintLayout clStarFatafatTop;

  @NonNull
  public final ConstraintLayout clStarWin;

  @NonNull
  public final ConstraintLayout clStarWinTop;

  @NonNull
  public final ConstraintLayout clWingo;

  @NonNull
  public final ConstraintLayout clWingoTop;

  /**
   * The clock and play image fields come in one set per suffix. The bare names clock, play,
   * tvGamePlay and txtBidStatus have no suffix, so they must not be confused with the suffixed
   * sets that are declared beside them.
   */
  @NonNull
  public final GlideImageView clock;

  @NonNull
  public final GlideImageView clockKff;

  @NonNull
  public final GlideImageView clockLoto;

  @NonNull
  public final GlideImageView clockRenraVex;

  @NonNull
  public final GlideImageView clockStarFatafat;

  @Nullable
  public final View clockWingo;

  @NonNull
  public final ConstraintLayout customToolbar;

  @NonNull
  public final CustomTextView ffMumbaiBidNo;

  @NonNull
  public final GlideImageView ffMumbaiClock;

  @NonNull
  public final CustomTextView ffMumbaiGameDetails;

  @NonNull
  public final GlideImageView ffMumbaiPlay;

  @NonNull
  public final CustomTextView ffMumbaiTvGamePlay;

  @NonNull
  public final CustomTextView ffMumbaiTxtBidStatus;

  @NonNull
  public final FrameLayout flAddMoney;

  @NonNull
  public final FrameLayout flWithDraw;

  @NonNull
  public final GlideImageView givAppLogo;

  /**
   * Guideline views only serve as anchors that other views are constrained to in a
   * ConstraintLayout; they draw nothing. Moving one at runtime, for example through
   * setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline glBottom1;

  @NonNull
  public final Guideline glBottom2;

  @NonNull
  public final Guideline glBottom3;

  @NonNull
  public final Guideline glBottom4;

  @NonNull
  public final GlideImageView imgAlert;

  @NonNull
  public final CustomTextView kFFBidNo;

  @NonNull
  public final CustomTextView kalyanBidNo;

  @NonNull
  public final GlideImageView kalyanClock;

  @NonNull
  public final CustomTextView kalyanGameDetails;

  @NonNull
  public final GlideImageView kalyanPlay;

  @NonNull
  public final CustomTextView kalyanTvGamePlay;

  @NonNull
  public final CustomTextView kalyanTxtBidStatus;

  @NonNull
  public final CustomTextView lblClFfMumbai;

  @NonNull
  public final CustomTextView lblClKalyan;

  @NonNull
  public final CustomTextView lblClKolkataFotafot;

  @NonNull
  public final CustomTextView lblClMainBazar;

  @NonNull
  public final CustomTextView lblClRenraVex;

  @NonNull
  public final CustomTextView lblClStarFatafat;

  @NonNull
  public final CustomTextView lblClStarWin;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final CustomTextView lotoBidNo;

  @NonNull
  public final CustomTextView mainBazarBidNo;

  @NonNull
  public final GlideImageView mainBazarClock;

  @NonNull
  public final CustomTextView mainBazarGameDetails;

  @NonNull
  public final GlideImageView mainBazarPlay;

  @NonNull
  public final CustomTextView mainBazarTvGamePlay;

  @NonNull
  public final CustomTextView mainBazarTxtBidStatus;

  @NonNull
  public final CustomTextView notiCount;

  @NonNull
  public final GlideImageView notification;

  @NonNull
  public final GlideImageView openDrawer;

  /**
   * The pill containers follow the same suffix scheme as the cl containers above. pillClLoto and
   * pillClWingo have no matching lbl field, while pillClKalyan does have lblClKalyan, so label
   * code cannot loop blindly over every suffix.
   */
  @NonNull
  public final ConstraintLayout pillClFfMumbai;

  @NonNull
  public final ConstraintLayout pillClKalyan;

  @NonNull
  public final ConstraintLayout pillClKolkataFotafot;

  @NonNull
  public final ConstraintLayout pillClLoto;

  @NonNull
  public final ConstraintLayout pillClMainBazar;

  @NonNull
  public final ConstraintLayout pillClRenraVex;

  @NonNull
  public final ConstraintLayout pillClStarFatafat;

  @NonNull
  public final ConstraintLayout pillClStarWin;

  @NonNull
  public final ConstraintLayout pillClWingo;

  @NonNull
  public final GlideImageView play;

  @NonNull
  public final GlideImageView playKff;

  @NonNull
  public final GlideImageView playLoto;

  @NonNull
  public final GlideImageView playRenraVex;

  @NonNull
  public final GlideImageView playStarFatafat;

  @NonNull
  public final GlideImageView playWingo;

  @NonNull
  public final GlideImageView refresh;

  @NonNull
  public final CustomTextView renraVexBidNo;

  /**
   * A RecyclerView shows nothing until a LayoutManager and an adapter are set on it. This binding
   * sets neither, so the caller must attach both before the banner can display items.
   */
  @NonNull
  public final RecyclerView rvBanner;

  /**
   * Typed as plain View, so only the generic View API such as visibility and layout params can be
   * used without a cast.
   */
  @NonNull
  public final View spacerTop;

  @NonNull
  public final CustomTextView starFatafatBidNo;

  @NonNull
  public final CustomTextView starWinBidNo;

  @NonNull
  public final CustomTextView starWinGameDetails;

  /**
   * SwitchCompat calls its OnCheckedChangeListener when setChecked changes the state in code, not
   * only when the user taps. To set the switch from stored state without triggering the listener's
   * work, either set the state before adding the listener or remove the listener briefly while
   * setting it.
   */
  @NonNull
  public final SwitchCompat swNotifHome;

  @NonNull
  public final CustomTextView telegram;

  @NonNull
  public final GlideImageView telegramPen;

  @NonNull
  public final CustomTextView tvGamePlay;

  @NonNull
  public final CustomTextView tvGamePlayKff;

  @NonNull
  public final CustomTextView tvGamePlayLoto;

  @NonNull
  public final CustomTextView tvGamePlayRenraVex;

  @NonNull
  public final CustomTextView tvGamePlayStarFatafat;

  @NonNull
  public final CustomTextView tvGamePlayWingo;

  @NonNull
  public final CustomTextView tvKolkataFF;

  @NonNull
  public final CustomTextView tvLoto;

  @NonNull
  public final CustomTextView tvRenraVex;

  @NonNull
  public final CustomTextView tvStarFatafat;

  /**
   * tvWingo, tvWingoTag and txtMarquee are the only text fields typed as plain TextView; all the
   * others use CustomTextView. Code that treats every text field as CustomTextView needs a cast
   * that fails on these three.
   */
  @NonNull
  public final TextView tvWingo;

  @NonNull
  public final TextView tvWingoTag;

  @NonNull
  public final CustomTextView txtBidStatus;

  @NonNull
  public final CustomTextView txtBidStatusKff;

  @NonNull
  public final CustomTextView txtBidStatusLoto;

  @NonNull
  public final CustomTextView txtBidStatusRenraVex;

  @NonNull
  public final CustomTextView txtBidStatusStarFatafat;

  @NonNull
  public final CustomTextView txtBidStatusWingo;

  /**
   * A TextView scrolls a marquee only when its ellipsize is set to marquee and it is selected or
   * focused. A caller may need setSelected(true) for the text to move.
   */
  @NonNull
  public final TextView txtMarquee;

  @NonNull
  public final CustomTextView txtWhatsappPen;

  @NonNull
  public final CustomTextView walletBal;

  @NonNull
  public final CustomTextView walletBalance;

  @NonNull
  public final CustomTextView whatsapp;

  @NonNull
  public final GlideImageView whatsappPen;

  @NonNull
  public final CustomTextView wingoBidNo;

  /**
   * Like the glBottom guidelines, this is an anchor for constraints and draws nothing.
   */
  @NonNull
  public final Guideline wingoTextGuide;

  /**
   * Takes one argument per field, in the same order as the field declarations. A subclass must
   * pass the views in exactly this order; if two views of the same type are swapped, the code
   * still compiles but the fields point at the wrong views. Adding or removing a view means
   * editing the field, this parameter list and the assignment list together.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView avClFfMumbai, GlideImageView avClKalyan, GlideImageView avClKolkataFotafot,
      GlideImageView avClLoto, GlideImageView avClMainBazar, GlideImageView avClRenraVex,
      GlideImageView avClStarFatafat, GlideImageView avClStarWin, GlideImageView avClWingo,
      LinearLayout bannerDots, GlideImageView btAddMoney, GlideImageView btBidHistory,
      GlideImageView btGameResultFFM, GlideImageView btGameResultKY, GlideImageView btGameResultMB,
      GlideImageView btTelegramHome, GlideImageView btTransaction, GlideImageView btWithDraw,
      GlideImageView btYoutubeHome, ConstraintLayout clActionRow, ConstraintLayout clBottom,
      ConstraintLayout clBottomPen, ConstraintLayout clButtonBottomPen,
      ConstraintLayout clFfMumbai, ConstraintLayout clFfMumbaiTop, ConstraintLayout clKalyan,
      ConstraintLayout clKalyanTop, ConstraintLayout clKffTop, ConstraintLayout clKolkataFotafot,
      ConstraintLayout clLoto, ConstraintLayout clLotoTop, ConstraintLayout clMainBazar,
      ConstraintLayout clMainBazarTop, ConstraintLayout clRenraVex, ConstraintLayout clRenraVexTop,
      ConstraintLayout clStarFatafat, ConstraintLayout clStarFatafatTop, ConstraintLayout clStarWin,
      ConstraintLayout clStarWinTop, ConstraintLayout clWingo, ConstraintLayout clWingoTop,
      GlideImageView clock, GlideImageView clockKff, GlideImageView clockLoto,
      GlideImageView clockRenraVex, GlideImageView clockStarFatafat, View clockWingo,
      ConstraintLayout customToolbar, CustomTextView ffMumbaiBidNo, GlideImageView ffMumbaiClock,
      CustomTextView ffMumbaiGameDetails, GlideImageView ffMumbaiPlay,
      CustomTextView ffMumbaiTvGamePlay, CustomTextView ffMumbaiTxtBidStatus, FrameLayout flAddMoney,
      FrameLayout flWithDraw, GlideImageView givAppLogo, Guideline glBottom1, Guideline glBottom2,
      Guideline glBottom3, Guideline glBottom4, GlideImageView imgAlert, CustomTextView kFFBidNo,
      CustomTextView kalyanBidNo, GlideImageView kalyanClock, CustomTextView kalyanGameDetails,
      GlideImageView kalyanPlay, CustomTextView kalyanTvGamePlay, CustomTextView kalyanTxtBidStatus,
      CustomTextView lblClFfMumbai, CustomTextView lblClKalyan, CustomTextView lblClKolkataFotafot,
      CustomTextView lblClMainBazar, CustomTextView lblClRenraVex, CustomTextView lblClStarFatafat,
      CustomTextView lblClStarWin, LinearLayout llAlert, CustomTextView lotoBidNo,
      CustomTextView mainBazarBidNo, GlideImageView mainBazarClock, CustomTextView mainBazarGameDetails,
      GlideImageView mainBazarPlay, CustomTextView mainBazarTvGamePlay,
      CustomTextView mainBazarTxtBidStatus, CustomTextView notiCount, GlideImageView notification,
      GlideImageView openDrawer, ConstraintLayout pillClFfMumbai, ConstraintLayout pillClKalyan,
      ConstraintLayout pillClKolkataFotafot, ConstraintLayout pillClLoto,
      ConstraintLayout pillClMainBazar, ConstraintLayout pillClRenraVex,
      ConstraintLayout pillClStarFatafat, ConstraintLayout pillClStarWin,
      ConstraintLayout pillClWingo, GlideImageView play, GlideImageView playKff,
      GlideImageView playLoto, GlideImageView playRenraVex, GlideImageView playStarFatafat,
      GlideImageView playWingo, GlideImageView refresh, CustomTextView renraVexBidNo,
      RecyclerView rvBanner, View spacerTop, CustomTextView starFatafatBidNo,
      CustomTextView starWinBidNo, CustomTextView starWinGameDetails, SwitchCompat swNotifHome,
      CustomTextView telegram, GlideImageView telegramPen, CustomTextView tvGamePlay,
      CustomTextView tvGamePlayKff, CustomTextView tvGamePlayLoto, CustomTextView tvGamePlayRenraVex,
      CustomTextView tvGamePlayStarFatafat, CustomTextView tvGamePlayWingo,
      CustomTextView tvKolkataFF, CustomTextView tvLoto, CustomTextView tvRenraVex,
      CustomTextView tvStarFatafat, TextView tvWingo, TextView tvWingoTag,
      CustomTextView txtBidStatus, CustomTextView txtBidStatusKff, CustomTextView txtBidStatusLoto,
      CustomTextView txtBidStatusRenraVex, CustomTextView txtBidStatusStarFatafat,
      CustomTextView txtBidStatusWingo, TextView txtMarquee, CustomTextView txtWhatsappPen,
      CustomTextView walletBal, CustomTextView walletBalance, CustomTextView whatsapp,
      GlideImageView whatsappPen, CustomTextView wingoBidNo, Guideline wingoTextGuide) {
    // Java requires the superclass call first. It hands ViewDataBinding the binding component, the
    // root view that getRoot() returns, and the local field count, before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference, so the field and the caller's argument point at the same
    // view object, and a change made through either one shows on screen. Since the fields are
    // final, each must be assigned exactly once here or the class will not compile.
    this.avClFfMumbai = avClFfMumbai;
    this.avClKalyan = avClKalyan;
    this.avClKolkataFotafot = avClKolkataFotafot;
    this.avClLoto = avClLoto;
    this.avClMainBazar = avClMainBazar;
    this.avClRenraVex = avClRenraVex;
    this.avClStarFatafat = avClStarFatafat;
    this.avClStarWin = avClStarWin;
    this.avClWingo = avClWingo;
    this.bannerDots = bannerDots;
    this.btAddMoney = btAddMoney;
    this.btBidHistory = btBidHistory;
    this.btGameResultFFM = btGameResultFFM;
    this.btGameResultKY = btGameResultKY;
    this.btGameResultMB = btGameResultMB;
    this.btTelegramHome = btTelegramHome;
    this.btTransaction = btTransaction;
    this.btWithDraw = btWithDraw;
    this.btYoutubeHome = btYoutubeHome;
    this.clActionRow = clActionRow;
    this.clBottom = clBottom;
    this.clBottomPen = clBottomPen;
    this.clButtonBottomPen = clButtonBottomPen;
    this.clFfMumbai = clFfMumbai;
    this.clFfMumbaiTop = clFfMumbaiTop;
    this.clKalyan = clKalyan;
    this.clKalyanTop = clKalyanTop;
    this.clKffTop = clKffTop;
    this.clKolkataFotafot = clKolkataFotafot;
    this.clLoto = clLoto;
    this.clLotoTop = clLotoTop;
    this.clMainBazar = clMainBazar;
    this.clMainBazarTop = clMainBazarTop;
    this.clRenraVex = clRenraVex;
    this.clRenraVexTop = clRenraVexTop;
    this.clStarFatafat = clStarFatafat;
    this.clStarFatafatTop = clStarFatafatTop;
    this.clStarWin = clStarWin;
    this.clStarWinTop = clStarWinTop;
    this.clWingo = clWingo;
    this.clWingoTop = clWingoTop;
    this.clock = clock;
    this.clockKff = clockKff;
    this.clockLoto = clockLoto;
    this.clockRenraVex = clockRenraVex;
    this.clockStarFatafat = clockStarFatafat;
    // May store null, in line with the @Nullable mark on this field. No other parameter is checked
    // for null here, so a null for any other field would be stored unchecked despite its @NonNull
    // mark.
    this.clockWingo = clockWingo;
    this.customToolbar = customToolbar;
    this.ffMumbaiBidNo = ffMumbaiBidNo;
    this.ffMumbaiClock = ffMumbaiClock;
    this.ffMumbaiGameDetails = ffMumbaiGameDetails;
    this.ffMumbaiPlay = ffMumbaiPlay;
    this.ffMumbaiTvGamePlay = ffMumbaiTvGamePlay;
    this.ffMumbaiTxtBidStatus = ffMumbaiTxtBidStatus;
    this.flAddMoney = flAddMoney;
    this.flWithDraw = flWithDraw;
    this.givAppLogo = givAppLogo;
    this.glBottom1 = glBottom1;
    this.glBottom2 = glBottom2;
    this.glBottom3 = glBottom3;
    this.glBottom4 = glBottom4;
    this.imgAlert = imgAlert;
    this.kFFBidNo = kFFBidNo;
    this.kalyanBidNo = kalyanBidNo;
    this.kalyanClock = kalyanClock;
    this.kalyanGameDetails = kalyanGameDetails;
    this.kalyanPlay = kalyanPlay;
    this.kalyanTvGamePlay = kalyanTvGamePlay;
    this.kalyanTxtBidStatus = kalyanTxtBidStatus;
    this.lblClFfMumbai = lblClFfMumbai;
    this.lblClKalyan = lblClKalyan;
    this.lblClKolkataFotafot = lblClKolkataFotafot;
    this.lblClMainBazar = lblClMainBazar;
    this.lblClRenraVex = lblClRenraVex;
    this.lblClStarFatafat = lblClStarFatafat;
    this.lblClStarWin = lblClStarWin;
    this.llAlert = llAlert;
    this.lotoBidNo = lotoBidNo;
    this.mainBazarBidNo = mainBazarBidNo;
    this.mainBazarClock = mainBazarClock;
    this.mainBazarGameDetails = mainBazarGameDetails;
    this.mainBazarPlay = mainBazarPlay;
    this.mainBazarTvGamePlay = mainBazarTvGamePlay;
    this.mainBazarTxtBidStatus = mainBazarTxtBidStatus;
    this.notiCount = notiCount;
    this.notification = notification;
    this.openDrawer = openDrawer;
    this.pillClFfMumbai = pillClFfMumbai;
    this.pillClKalyan = pillClKalyan;
    this.pillClKolkataFotafot = pillClKolkataFotafot;
    this.pillClLoto = pillClLoto;
    this.pillClMainBazar = pillClMainBazar;
    this.pillClRenraVex = pillClRenraVex;
    this.pillClStarFatafat = pillClStarFatafat;
    this.pillClStarWin = pillClStarWin;
    this.pillClWingo = pillClWingo;
    this.play = play;
    this.playKff = playKff;
    this.playLoto = playLoto;
    this.playRenraVex = playRenraVex;
    this.playStarFatafat = playStarFatafat;
    this.playWingo = playWingo;
    this.refresh = refresh;
    this.renraVexBidNo = renraVexBidNo;
    this.rvBanner = rvBanner;
    this.spacerTop = spacerTop;
    this.starFatafatBidNo = starFatafatBidNo;
    this.starWinBidNo = starWinBidNo;
    this.starWinGameDetails = starWinGameDetails;
    this.swNotifHome = swNotifHome;
    this.telegram = telegram;
    this.telegramPen = telegramPen;
    this.tvGamePlay = tvGamePlay;
    this.tvGamePlayKff = tvGamePlayKff;
    this.tvGamePlayLoto = tvGamePlayLoto;
    this.tvGamePlayRenraVex = tvGamePlayRenraVex;
    this.tvGamePlayStarFatafat = tvGamePlayStarFatafat;
    this.tvGamePlayWingo = tvGamePlayWingo;
    this.tvKolkataFF = tvKolkataFF;
    this.tvLoto = tvLoto;
    this.tvRenraVex = tvRenraVex;
    this.tvStarFatafat = tvStarFatafat;
    this.tvWingo = tvWingo;
    this.tvWingoTag = tvWingoTag;
    this.txtBidStatus = txtBidStatus;
    this.txtBidStatusKff = txtBidStatusKff;
    this.txtBidStatusLoto = txtBidStatusLoto;
    this.txtBidStatusRenraVex = txtBidStatusRenraVex;
    this.txtBidStatusStarFatafat = txtBidStatusStarFatafat;
    this.txtBidStatusWingo = txtBidStatusWingo;
    this.txtMarquee = txtMarquee;
    this.txtWhatsappPen = txtWhatsappPen;
    this.walletBal = walletBal;
    this.walletBalance = walletBalance;
    this.whatsapp = whatsapp;
    this.whatsappPen = whatsappPen;
    this.wingoBidNo = wingoBidNo;
    this.wingoTextGuide = wingoTextGuide;
  }

  /**
   * Does the same as the four-argument inflate, with the default binding component filled in. With
   * attachToRoot true, LayoutInflater adds the inflated tree to root, so root must then be
   * non-null. With root null, the top view gets no layout params from a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example trace: inflate(inflater, container, false) calls inflate(inflater, container, false,
    // DataBindingUtil.getDefaultComponent()), which in turn calls inflateInternal with
    // R.layout.fragment_home.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) directly. If this method is used, pass {@code DataBindingUtil.getDefaultComponent()}
   * to the {@code bindingComponent} parameter to match the behavior of the non-deprecated method.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns a general ViewDataBinding. The cast succeeds only if the binding
    // created for R.layout.fragment_home is of this type; otherwise Java throws ClassCastException
    // at this line.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent. The resulting root view is detached, has no layout params from a
   * container, and must be added to a parent by the caller before it can appear on screen.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Example trace: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
    // inflateInternal(inflater, R.layout.fragment_home, null, false, defaultComponent), so root is
    // always null and attachToRoot always false on this path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) directly. If this method is used, pass {@code DataBindingUtil.getDefaultComponent()}
   * to the {@code bindingComponent} parameter to match the behavior of the non-deprecated method.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing false for attachToRoot is required here: with a null root there is no parent to
    // attach to. The returned binding's root can later be handed to any container.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that is already inflated, rather than inflating a new one. The view passed
   * in should be the root of a fragment_home tree so that the views the fields expect are present.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default binding component, matching the non-deprecated path that the inflate
    // overloads also take.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * directly. If this method is used, pass {@code DataBindingUtil.getDefaultComponent()}
   * to the {@code bindingComponent} parameter to match the behavior of the non-deprecated method.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's static bind with the component, the view and the layout id, then
    // casts the result. As in the inflate path, the cast throws ClassCastException if the returned
    // binding is not of this type.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
