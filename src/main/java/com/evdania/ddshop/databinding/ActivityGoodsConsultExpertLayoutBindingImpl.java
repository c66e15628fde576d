/*
 * Binds the consult screen, which includes a default header layout. The root sits at slot 0, the
 * header binding at slot 1, and thirteen identified views at slots 2 to 14. The constructor casts
 * each slot to the matching superclass parameter and registers the header as a child. After that,
 * this binding's own state is bit 0x2 of mDirtyFlags, and header changes arrive through
 * onFieldChange as bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the header too.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoodsConsultExpertLayoutBindingImpl extends ActivityGoodsConsultExpertLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root at 0, the header at 1, and the ids below at 2 through 14.
        // setIncludes(0, ...) places the include directly inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_header"},
            new int[] {1},
            new int[] {unnamed.LayoutRes.layout_default_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the index read in the constructor. For example, ll_goods_data
        // is stored at 2, and bindings[2] is cast to LinearLayout and passed in the llGoodsData
        // position.
        sViewsWithIds.put(unnamed.IdRes.ll_goods_data, 2);
        sViewsWithIds.put(unnamed.IdRes.iv_goods_image, 3);
        sViewsWithIds.put(unnamed.IdRes.tv_goods_name, 4);
        sViewsWithIds.put(unnamed.IdRes.tv_consult_expert_type, 5);
        sViewsWithIds.put(unnamed.IdRes.iv_right_icon, 6);
        sViewsWithIds.put(unnamed.IdRes.rg_goods_buy_consult, 7);
        sViewsWithIds.put(unnamed.IdRes.rb_shop_consult, 8);
        sViewsWithIds.put(unnamed.IdRes.rb_storage_consult, 9);
        sViewsWithIds.put(unnamed.IdRes.rb_pay_consult, 10);
        sViewsWithIds.put(unnamed.IdRes.rb_invoice_consult, 11);
        sViewsWithIds.put(unnamed.IdRes.rb_sales_consult, 12);
        sViewsWithIds.put(unnamed.IdRes.et_content, 13);
        sViewsWithIds.put(unnamed.IdRes.tv_submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoodsConsultExpertLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 15 as the array size, one more than the highest slot, which is tv_submit at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityGoodsConsultExpertLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional. For example, rb_invoice_consult sits at slot 11, and bindings[11]
        // is the sixth argument, matching rbInvoiceConsult; the 1 before the casts is the one
        // observed field, the header.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) bindings[1]
            , (com.evdania.ddshop.view.custom.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (com.evdania.ddshop.widget.goods.GoodsBuyConsultRadioGroup) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[14]
            );
        // Makes this binding the container of the header, so the header's rebind requests go
        // through this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding, leaving 0x1 for header changes. A header change
                // after this gives 0x3 until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included header, so a full refresh reaches it.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when only the header is dirty.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A header notification with field id 0 sets bit 0x1 and returns true; any other id leaves the
     * flags unchanged and returns false.
     */
    private boolean onChangeHeaderLayout(com.evdania.ddshop.databinding.LayoutDefaultHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing this binding's own flags, runs any pending bindings in the header, so the
        // child is updated in the same pass.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
    flag mapping end*/
}
