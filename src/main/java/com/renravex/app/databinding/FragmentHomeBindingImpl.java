/*
 * Holds the view references for the home screen layout, which has no binding expressions or
 * variables. A static table gives each view id a slot number. The public constructor has the
 * library fill a 139-slot array by walking the inflated tree. The private constructor casts each
 * slot to its view type and passes them, in a fixed order, to the FragmentHomeBinding superclass.
 * The dirty-flag methods keep the standard rebind cycle working, but executeBindings writes
 * nothing to any view, so the class only gives typed access to the views.
 */
package com.renravex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravex.app.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Stays null because this layout has no included layouts that need their own bindings, so
     * mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. A view whose id
     * is not in this table gets no slot and is not reachable through the binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set to null once, in the static block, and never changed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers start at 1 because slot 0 holds the root view, which the constructor
        // reads as mboundView0. For example, customToolbar lands in bindings[1], which the private
        // constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.openDrawer, 2);
        sViewsWithIds.put(R.id.swNotifHome, 3);
        sViewsWithIds.put(R.id.notification, 4);
        sViewsWithIds.put(R.id.notiCount, 5);
        sViewsWithIds.put(R.id.walletBalance, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.ll_alert, 8);
        sViewsWithIds.put(R.id.imgAlert, 9);
        sViewsWithIds.put(R.id.txtMarquee, 10);
        sViewsWithIds.put(R.id.rvBanner, 11);
        sViewsWithIds.put(R.id.bannerDots, 12);
        sViewsWithIds.put(R.id.clActionRow, 13);
        sViewsWithIds.put(R.id.flAddMoney, 14);
        // btAddMoney goes into slot 15. The constructor casts bindings[15] to GlideImageView and
        // passes it as the eleventh view argument to the superclass, so an id's slot here and its
        // argument position there must change together.
        sViewsWithIds.put(R.id.btAddMoney, 15);
        sViewsWithIds.put(R.id.flWithDraw, 16);
        sViewsWithIds.put(R.id.btWithDraw, 17);
        sViewsWithIds.put(R.id.spacer_top, 18);
        // Slots 19 to 120 cover nine repeated card groups. Each group has a container, a top row,
        // an image, a clock, a title, a bid status, a bid number, a pill and a play button. Their
        // slots are scattered through the constructor's argument list, not grouped.
        sViewsWithIds.put(R.id.cl_kolkata_fotafot, 19);
        sViewsWithIds.put(R.id.cl_kff_top, 20);
        sViewsWithIds.put(R.id.av_cl_kolkata_fotafot, 21);
        sViewsWithIds.put(R.id.lbl_cl_kolkata_fotafot, 22);
        sViewsWithIds.put(R.id.clockKff, 23);
        sViewsWithIds.put(R.id.tvKolkataFF, 24);
        sViewsWithIds.put(R.id.txtBidStatusKff, 25);
        sViewsWithIds.put(R.id.kFFBidNo_, 26);
        sViewsWithIds.put(R.id.pill_cl_kolkata_fotafot, 27);
        sViewsWithIds.put(R.id.playKff, 28);
        sViewsWithIds.put(R.id.tvGamePlayKff, 29);
        sViewsWithIds.put(R.id.cl_loto, 30);
        sViewsWithIds.put(R.id.cl_loto_top, 31);
        sViewsWithIds.put(R.id.av_cl_loto, 32);
        sViewsWithIds.put(R.id.clockLoto, 33);
        sViewsWithIds.put(R.id.tvLoto, 34);
        sViewsWithIds.put(R.id.txtBidStatusLoto, 35);
        sViewsWithIds.put(R.id.lotoBidNo, 36);
        sViewsWithIds.put(R.id.pill_cl_loto, 37);
        sViewsWithIds.put(R.id.playLoto, 38);
        sViewsWithIds.put(R.id.tvGamePlayLoto, 39);
        sViewsWithIds.put(R.id.cl_wingo, 40);
        sViewsWithIds.put(R.id.cl_wingo_top, 41);
        sViewsWithIds.put(R.id.clockWingo, 42);
        sViewsWithIds.put(R.id.av_cl_wingo, 43);
        sViewsWithIds.put(R.id.wingoTextGuide, 44);
        sViewsWithIds.put(R.id.tvWingo, 45);
        sViewsWithIds.put(R.id.tvWingoTag, 46);
        sViewsWithIds.put(R.id.txtBidStatusWingo, 47);
        sViewsWithIds.put(R.id.wingoBidNo, 48);
        sViewsWithIds.put(R.id.pill_cl_wingo, 49);
        sViewsWithIds.put(R.id.playWingo, 50);
        sViewsWithIds.put(R.id.tvGamePlayWingo, 51);
        sViewsWithIds.put(R.id.cl_star_fatafat, 52);
        sViewsWithIds.put(R.id.cl_star_fatafat_top, 53);
        sViewsWithIds.put(R.id.av_cl_star_fatafat, 54);
        sViewsWithIds.put(R.id.lbl_cl_star_fatafat, 55);
        sViewsWithIds.put(R.id.clockStarFatafat, 56);
        sViewsWithIds.put(R.id.tvStarFatafat, 57);
        sViewsWithIds.put(R.id.txtBidStatusStarFatafat, 58);
        sViewsWithIds.put(R.id.star_fatafatBidNo, 59);
        sViewsWithIds.put(R.id.pill_cl_star_fatafat, 60);
        sViewsWithIds.put(R.id.playStarFatafat, 61);
        sViewsWithIds.put(R.id.tvGamePlayStarFatafat, 62);
        sViewsWithIds.put(R.id.cl_royal_ff, 63);
        sViewsWithIds.put(R.id.cl_royal_ff_top, 64);
        sViewsWithIds.put(R.id.av_cl_royal_ff, 65);
        sViewsWithIds.put(R.id.lbl_cl_royal_ff, 66);
        sViewsWithIds.put(R.id.clockRenraVex, 67);
        sViewsWithIds.put(R.id.tvRenraVex, 68);
        sViewsWithIds.put(R.id.txtBidStatusRenraVex, 69);
        sViewsWithIds.put(R.id.royal_ffBidNo, 70);
        sViewsWithIds.put(R.id.pill_cl_royal_ff, 71);
        sViewsWithIds.put(R.id.playRenraVex, 72);
        sViewsWithIds.put(R.id.tvGamePlayRenraVex, 73);
        sViewsWithIds.put(R.id.cl_star_win, 74);
        sViewsWithIds.put(R.id.cl_star_win_top, 75);
        sViewsWithIds.put(R.id.av_cl_star_win, 76);
        sViewsWithIds.put(R.id.lbl_cl_star_win, 77);
        sViewsWithIds.put(R.id.clock, 78);
        sViewsWithIds.put(R.id.starWinGameDetails, 79);
        sViewsWithIds.put(R.id.txtBidStatus, 80);
        sViewsWithIds.put(R.id.starWinBidNo_, 81);
        sViewsWithIds.put(R.id.pill_cl_star_win, 82);
        sViewsWithIds.put(R.id.play, 83);
        sViewsWithIds.put(R.id.tvGamePlay, 84);
        sViewsWithIds.put(R.id.cl_ff_mumbai, 85);
        sViewsWithIds.put(R.id.cl_ff_mumbai_top, 86);
        sViewsWithIds.put(R.id.av_cl_ff_mumbai, 87);
        sViewsWithIds.put(R.id.lbl_cl_ff_mumbai, 88);
        sViewsWithIds.put(R.id.btGameResultFFM, 89);
        sViewsWithIds.put(R.id.ffMumbaiGameDetails, 90);
        sViewsWithIds.put(R.id.ff_mumbai_txtBidStatus, 91);
        sViewsWithIds.put(R.id.ff_mumbai_BidNo_, 92);
        sViewsWithIds.put(R.id.pill_cl_ff_mumbai, 93);
        sViewsWithIds.put(R.id.ff_mumbai_play, 94);
        sViewsWithIds.put(R.id.ff_mumbai_tvGamePlay, 95);
        sViewsWithIds.put(R.id.ff_mumbai_clock, 96);
        sViewsWithIds.put(R.id.cl_kalyan, 97);
        sViewsWithIds.put(R.id.cl_kalyan_top, 98);
        sViewsWithIds.put(R.id.av_cl_kalyan, 99);
        sViewsWithIds.put(R.id.lbl_cl_kalyan, 100);
        sViewsWithIds.put(R.id.btGameResultKY, 101);
        sViewsWithIds.put(R.id.kalyanGameDetails, 102);
        sViewsWithIds.put(R.id.kalyan_txtBidStatus, 103);
        sViewsWithIds.put(R.id.kalyan_BidNo_, 104);
        sViewsWithIds.put(R.id.pill_cl_kalyan, 105);
        sViewsWithIds.put(R.id.kalyan_play, 106);
        sViewsWithIds.put(R.id.kalyan_tvGamePlay, 107);
        sViewsWithIds.put(R.id.kalyan_clock, 108);
        sViewsWithIds.put(R.id.cl_main_bazar, 109);
        sViewsWithIds.put(R.id.cl_main_bazar_top, 110);
        sViewsWithIds.put(R.id.av_cl_main_bazar, 111);
        sViewsWithIds.put(R.id.lbl_cl_main_bazar, 112);
        sViewsWithIds.put(R.id.btGameResultMB, 113);
        sViewsWithIds.put(R.id.mainBazarGameDetails, 114);
        sViewsWithIds.put(R.id.main_bazar_txtBidStatus, 115);
        sViewsWithIds.put(R.id.main_bazar_BidNo_, 116);
        sViewsWithIds.put(R.id.pill_cl_main_bazar, 117);
        sViewsWithIds.put(R.id.main_bazar_play, 118);
        sViewsWithIds.put(R.id.main_bazar_tvGamePlay, 119);
        sViewsWithIds.put(R.id.main_bazar_clock, 120);
        // Slots 121 to 138 cover the wallet text, the bottom panels, four guidelines and the
        // social buttons. The guidelines in slots 124 to 127 are cast to Guideline, not to a view
        // widget.
        sViewsWithIds.put(R.id.walletBal, 121);
        sViewsWithIds.put(R.id.clBottomPen, 122);
        sViewsWithIds.put(R.id.clButtonBottomPen, 123);
        sViewsWithIds.put(R.id.gl_bottom_1, 124);
        sViewsWithIds.put(R.id.gl_bottom_2, 125);
        sViewsWithIds.put(R.id.gl_bottom_3, 126);
        sViewsWithIds.put(R.id.gl_bottom_4, 127);
        sViewsWithIds.put(R.id.btBidHistory, 128);
        sViewsWithIds.put(R.id.btTransaction, 129);
        sViewsWithIds.put(R.id.btYoutubeHome, 130);
        sViewsWithIds.put(R.id.btTelegramHome, 131);
        sViewsWithIds.put(R.id.whatsappPen, 132);
        sViewsWithIds.put(R.id.txtWhatsappPen, 133);
        sViewsWithIds.put(R.id.clBottom, 134);
        sViewsWithIds.put(R.id.telegram, 135);
        sViewsWithIds.put(R.id.whatsapp, 136);
        sViewsWithIds.put(R.id.telegramPen, 137);
        // 138 is the highest slot. Together with root slot 0, it sets the array size of 139 passed
        // to mapBindings, and the two must stay in step.
        sViewsWithIds.put(R.id.giv_app_logo, 138);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The public entry point, reached when the binding is created from an inflated or existing
     * root. It builds the bindings array first and then delegates to the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 139 is one slot per entry in sViewsWithIds (1 to 138) plus the root at 0. A smaller
        // count would leave high slots out of range, and views with those ids would not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 139, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands every non-root slot to the superclass, which stores them
     * in its public final fields.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no fields, which matches
        // onFieldChange always returning false. Each cast must match the real view type in the
        // layout, or it throws ClassCastException. The argument order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.renravex.app.utils.custom.GlideImageView) bindings[87]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[99]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[21]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[32]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[111]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[65]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[54]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[76]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[12]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[15]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[128]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[89]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[101]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[113]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[131]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[129]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[17]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[130]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[134]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[122]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[78]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[23]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[33]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[67]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[56]
            , (android.view.View) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[92]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[96]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[90]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[94]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[95]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[91]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[138]
            , (androidx.constraintlayout.widget.Guideline) bindings[124]
            , (androidx.constraintlayout.widget.Guideline) bindings[125]
            , (androidx.constraintlayout.widget.Guideline) bindings[126]
            , (androidx.constraintlayout.widget.Guideline) bindings[127]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[9]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[26]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[104]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[108]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[102]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[106]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[107]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[103]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[88]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[100]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[22]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[112]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[66]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[55]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[77]
            , (android.widget.LinearLayout) bindings[8]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[36]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[116]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[120]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[114]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[118]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[119]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[115]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[5]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[4]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[117]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[83]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[28]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[38]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[72]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[61]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[50]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[7]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[18]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[59]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[81]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[79]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[135]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[137]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[84]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[29]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[39]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[73]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[62]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[51]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[24]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[34]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[68]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[57]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[80]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[25]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[35]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[69]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[58]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[133]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[121]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[6]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[136]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[132]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            );
        // Slot 0 is the layout's root ConstraintLayout, kept privately because the superclass
        // exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view's tag no longer holds
        // that marker.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so later lookups through DataBindingUtil on that
        // root return this same instance.
        setRootTag(root);
        // Must come after every field is assigned, because it can schedule executeBindings. The
        // field initializer sets mDirtyFlags to all ones, and this call replaces that with 0x1.
        invalidateAll();
    }

    /**
     * Marks the binding as fully dirty and asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock. hasPendingBindings and
        // executeBindings can run at different times from invalidateAll.
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, since it has no variables or
                // observed fields that would need their own bits.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the library's scheduling never runs while this object's
        // monitor is held.
        requestRebind();
    }

    /**
     * Reports true between invalidateAll and the next executeBindings, and false after that.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId, since this binding holds no variables to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false, so no change notice ever marks the binding dirty or triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags under the lock. No view is updated here, so every view keeps the
     * values from the layout file or from the fragment's own code.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
