/*
 * Gives typed, non-null access to the KYC details screen's views, plus a bindable
 * KycDetailsViewModel slot. The static inflate and bind methods go through the data binding
 * library with R.layout.fragment_kyc_details. The library then creates the concrete subclass,
 * which supplies each view to the protected constructor. The methods without a component argument
 * use DataBindingUtil's default component and forward to the deprecated variants that take one.
 * setData is left to the subclass, while getData just reads mData.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.app.R;
import com.renravex.app.ui.kycDetails.KycDetailsViewModel;
import com.renravex.app.utils.custom.CustomButtonNew;
import com.renravex.app.utils.custom.CustomEditText;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Abstract because the library's generated subclass maps the views and implements setData. Callers
 * get instances only through inflate or bind.
 */
public abstract class FragmentKycDetailsBinding extends ViewDataBinding {

	@NonNull
	public final CustomButtonNew btUpdate;

	@NonNull
	public final CustomEditText edtACNo;

	@NonNull
	public final CustomEditText edtBranchName;

	@NonNull
	public final CustomEditText edtConfirmACNo;

	@NonNull
	public final CustomEditText edtIfsc;

	@NonNull
	public final GlideImageView greenTick;

	@NonNull
	public final GlideImageView ivBack;

	@NonNull
	public final CustomTextView notiCount;

	@NonNull
	public final GlideImageView notification;

	@NonNull
	public final GlideImageView refresh;

	@NonNull
	public final CustomTextView title;

	@NonNull
	public final ConstraintLayout toolbar;

	@NonNull
	public final CustomTextView tvContactNote;

	@NonNull
	public final CustomTextView tvEditWarning;

	@NonNull
	public final CustomTextView tvHeading;

	@NonNull
	public final CustomTextView walletBal;

	@NonNull
	public final CustomTextView warningMsg;

	/**
	 * Written only by the subclass's setData. It stays null until setData is called, which is why
	 * getData is marked Nullable.
	 */
	@Bindable
	protected KycDetailsViewModel mData;

	/**
	 * Each view argument is stored in the public final field of the same name. _localFieldCount is
	 * passed through to ViewDataBinding, which sizes its tracking of observed fields from it.
	 */
	protected FragmentKycDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CustomButtonNew btUpdate, CustomEditText edtACNo, CustomEditText edtBranchName,
			CustomEditText edtConfirmACNo, CustomEditText edtIfsc, GlideImageView greenTick,
			GlideImageView ivBack, CustomTextView notiCount, GlideImageView notification,
			GlideImageView refresh, CustomTextView title, ConstraintLayout toolbar,
			CustomTextView tvContactNote, CustomTextView tvEditWarning, CustomTextView tvHeading,
			CustomTextView walletBal, CustomTextView warningMsg) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btUpdate = btUpdate;
		this.edtACNo = edtACNo;
		this.edtBranchName = edtBranchName;
		this.edtConfirmACNo = edtConfirmACNo;
		this.edtIfsc = edtIfsc;
		this.greenTick = greenTick;
		this.ivBack = ivBack;
		this.notiCount = notiCount;
		this.notification = notification;
		this.refresh = refresh;
		this.title = title;
		this.toolbar = toolbar;
		this.tvContactNote = tvContactNote;
		this.tvEditWarning = tvEditWarning;
		this.tvHeading = tvHeading;
		this.walletBal = walletBal;
		this.warningMsg = warningMsg;
	}

	/**
	 * The subclass sets mData here and then arranges any rebind. Passing null is allowed.
	 */
	public abstract void setData(@Nullable KycDetailsViewModel data);

	/**
	 * Returns whatever setData last stored, or null if it was never called.
	 */
	@Nullable
	public KycDetailsViewModel getData() {
		return mData;
	}

	/**
	 * Pairs with the deprecated four-argument inflate below, adding DataBindingUtil's default
	 * component.
	 */
	@NonNull
	public static FragmentKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast holds as long as the library maps fragment_kyc_details to a subclass of this
		// type. attachToRoot decides whether the new views are added to root.
		return (FragmentKycDetailsBinding)ViewDataBinding.<FragmentKycDetailsBinding>inflateInternal(inflater, R.layout.fragment_kyc_details, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentKycDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		// For inflating without a parent. It forwards to the two-argument overload with the
		// default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentKycDetailsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes a null parent and false for attaching, so the caller must add the returned root
		// view to a hierarchy itself.
		return (FragmentKycDetailsBinding)ViewDataBinding.<FragmentKycDetailsBinding>inflateInternal(inflater, R.layout.fragment_kyc_details, null, false, component);
	}

	/**
	 * Binds a view tree that is already inflated from fragment_kyc_details, using the default
	 * component.
	 */
	public static FragmentKycDetailsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentKycDetailsBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id lets the library check that the view really came from this layout before
		// it builds the binding.
		return (FragmentKycDetailsBinding)bind(component, view, R.layout.fragment_kyc_details);
	}
}
