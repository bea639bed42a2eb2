/*
 * Abstract data-binding type for fragment_my_account, carrying twelve view fields and the bindable
 * view model. Each inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.fragment_my_account, and the result is cast back to this type. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() as the component. setViewModel is left to
 * FragmentMyAccountBindingImpl, which stores the model without scheduling a rebind.
 */
package com.renravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renravex.app.R;
import com.renravex.app.ui.myAccount.MyAccountViewModel;
import com.renravex.app.utils.custom.CustomButton;
import com.renravex.app.utils.custom.CustomEditText;
import com.renravex.app.utils.custom.CustomTextView;
import com.renravex.app.utils.custom.GlideImageView;

/**
 * Abstract view holder for R.layout.fragment_my_account. Every view field is final and set once
 * in the constructor; only mViewModel can change afterwards.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {

	@NonNull
	public final CustomButton btUpdate;

	@NonNull
	public final CustomEditText edt1stName;

	@NonNull
	public final CustomEditText edtEmail;

	@NonNull
	public final CustomEditText edtLastName;

	@NonNull
	public final CustomEditText edtMobile;

	@NonNull
	public final GlideImageView ivBack;

	@NonNull
	public final GlideImageView ivCamera;

	@NonNull
	public final CustomTextView notiCount;

	@NonNull
	public final GlideImageView notification;

	@NonNull
	public final GlideImageView profileImg;

	@NonNull
	public final GlideImageView refresh;

	@NonNull
	public final CustomTextView walletBal;

	@Bindable
	protected MyAccountViewModel mViewModel;

	protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CustomButton btUpdate, CustomEditText edt1stName, CustomEditText edtEmail,
			CustomEditText edtLastName, CustomEditText edtMobile, GlideImageView ivBack,
			GlideImageView ivCamera, CustomTextView notiCount, GlideImageView notification,
			GlideImageView profileImg, GlideImageView refresh, CustomTextView walletBal) {
		// _localFieldCount sizes the base class's table of observed fields;
		// FragmentMyAccountBindingImpl passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.btUpdate = btUpdate;
		this.edt1stName = edt1stName;
		this.edtEmail = edtEmail;
		this.edtLastName = edtLastName;
		this.edtMobile = edtMobile;
		this.ivBack = ivBack;
		this.ivCamera = ivCamera;
		this.notiCount = notiCount;
		this.notification = notification;
		this.profileImg = profileImg;
		this.refresh = refresh;
		this.walletBal = walletBal;
	}

	/**
	 * Takes null as well; the implementation in FragmentMyAccountBindingImpl only stores the value
	 * in mViewModel.
	 */
	public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);

	/**
	 * Returns null until setViewModel has been called with a non-null model.
	 */
	@Nullable
	public MyAccountViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout and returns the binding built for it; the cast
		// narrows it to this type.
		return (FragmentMyAccountBinding)ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
	}

	@NonNull
	public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflated with no parent and no attach, so the caller decides where the root goes.
		return (FragmentMyAccountBinding)ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
	}

	public static FragmentMyAccountBinding bind(@NonNull View view) {
		// Supplies the default component so callers need not pass one; the view is expected to
		// come from fragment_my_account.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
	}
}
