package com.renravex.app.databinding;
import com.renravex.app.R;
import com.renravex.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Holds the views of fragment_my_account, found once by id, and the viewModel variable. The
 * layout binds no expression to a view, so setting viewModel stores it and binding only clears
 * the dirty flags.
 */
public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids follow in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.walletBal, 2);
        sViewsWithIds.put(R.id.notification, 3);
        sViewsWithIds.put(R.id.notiCount, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.profileImg, 6);
        sViewsWithIds.put(R.id.ivCamera, 7);
        sViewsWithIds.put(R.id.edt1stName, 8);
        sViewsWithIds.put(R.id.edtLastName, 9);
        sViewsWithIds.put(R.id.edtEmail, 10);
        sViewsWithIds.put(R.id.edtMobile, 11);
        sViewsWithIds.put(R.id.btUpdate, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the FragmentMyAccountBinding constructor.
        super(bindingComponent, root, 0
            , (com.renravex.app.utils.custom.CustomButton) bindings[12]
            , (com.renravex.app.utils.custom.CustomEditText) bindings[8]
            , (com.renravex.app.utils.custom.CustomEditText) bindings[10]
            , (com.renravex.app.utils.custom.CustomEditText) bindings[9]
            , (com.renravex.app.utils.custom.CustomEditText) bindings[11]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[1]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[7]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[4]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[3]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[6]
            , (com.renravex.app.utils.custom.GlideImageView) bindings[5]
            , (com.renravex.app.utils.custom.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renravex.app.ui.myAccount.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renravex.app.ui.myAccount.MyAccountViewModel ViewModel) {
        // No expression reads viewModel, so storing it needs no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
