/*
 * Concrete data binding for fragment_kyc_details. mapBindings fills an 18-slot array with the root
 * and the seventeen views that carry IDs. The constructor casts those slots into the
 * FragmentKycDetailsBinding fields and keeps the root FrameLayout itself. Construction ends in
 * invalidateAll, which records a pending rebind; executeBindings later takes and clears the flags
 * under the instance lock. setVariable accepts only the data variable and forwards it to setData.
 */
package com.renravex.app.databinding;
import com.renravex.app.R;
import com.renravex.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Holds the views of fragment_kyc_details, found once by id, and the data variable. The layout
 * binds no expression to a view, so setting data stores it and binding only clears the dirty
 * flags.
 */
public class FragmentKycDetailsBindingImpl extends FragmentKycDetailsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with R.id.toolbar goes to slot 1, which the constructor casts to
        // ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.walletBal, 4);
        sViewsWithIds.put(R.id.notification, 5);
        sViewsWithIds.put(R.id.notiCount, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.tvHeading, 8);
        sViewsWithIds.put(R.id.warningMsg, 9);
        sViewsWithIds.put(R.id.tvEditWarning, 10);
        sViewsWithIds.put(R.id.edtACNo, 11);
        sViewsWithIds.put(R.id.edtConfirmACNo, 12);
        sViewsWithIds.put(R.id.greenTick, 13);
        sViewsWithIds.put(R.id.edtIfsc, 14);
        sViewsWithIds.put(R.id.edtBranchName, 15);
        // Slot 16 is later cast to CustomButtonNew, unlike the CustomButton used for btUpdate in
        // the my-account binding.
        sViewsWithIds.put(R.id.btUpdate, 16);
        sViewsWithIds.put(R.id.tvContactNote, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentKycDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: slot 0 for the root and one for each of the seventeen entries in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentKycDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the FragmentKycDetailsBinding constructor.
        super(bindingComponent, root, 0
            , (com.renravex.app.utils.custom.CustomButtonNew) bindings[16]
            , (com.renravex.app.utils.custom.CustomEditText) bindings[11]
            , (com.renravex.app.utils.custom.CustomEditText) bindings[15]
            , (com.renravex.app.utils.custom.CustomEditText) bindings[12]
            , (com.renravex.app.utils.custom.CustomEditText) bindings[14]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[13]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[2]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[6]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[5]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[7]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[17]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[10]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[8]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[4]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[9]
            );
        // Slot 0 has no entry in sViewsWithIds; mapBindings puts the root there, and it is cast
        // here to FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on root so it can be found from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the one not tied to data, so a rebind is marked pending without
                // recording any change to data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since invalidateAll leaves 0x2L
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID is rejected by returning false; a value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.data == variableId) {
            setData((com.renravex.app.ui.kycDetails.KycDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renravex.app.ui.kycDetails.KycDetailsViewModel Data) {
        // No expression reads data, so storing it needs no rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so no observable is tracked and this
        // always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock as invalidateAll makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
