/*
 * Binds the buy-now layout. The static table tells the data binding library which slot each
 * identified view fills. The constructor walks the inflated tree once and hands every located view
 * to the superclass. After that, the class only keeps one dirty flag. There are no layout
 * variables and no observed fields, so a rebind just clears that flag. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoodsBuyNowLayoutBindingImpl extends ActivityGoodsBuyNowLayoutBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested layouts to inflate
     * or bind into extra slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the ids fill slots 1 through 74 and the array needs 75 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id needs its own slot below 75. A repeated slot would make two views overwrite one
        // array entry, and a slot of 75 or more would fall outside the array that mapBindings
        // allocates. For example, tv_submit is stored at 74, the last valid index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(unnamed.IdRes.title_layout, 1);
        sViewsWithIds.put(unnamed.IdRes.title_title, 2);
        sViewsWithIds.put(unnamed.IdRes.title_back, 3);
        sViewsWithIds.put(unnamed.IdRes.title_right, 4);
        sViewsWithIds.put(unnamed.IdRes.iv_title_right, 5);
        sViewsWithIds.put(unnamed.IdRes.ll_distribution_mode, 6);
        sViewsWithIds.put(unnamed.IdRes.tv_distribution_mode, 7);
        sViewsWithIds.put(unnamed.IdRes.view_distribution_mode_and_delivery_divide, 8);
        sViewsWithIds.put(unnamed.IdRes.ll_service_provider_order, 9);
        sViewsWithIds.put(unnamed.IdRes.ll_choose_service_provider, 10);
        sViewsWithIds.put(unnamed.IdRes.tv_service_provider, 11);
        sViewsWithIds.put(unnamed.IdRes.ll_choose_pickup_point, 12);
        sViewsWithIds.put(unnamed.IdRes.tv_pickup_point, 13);
        sViewsWithIds.put(unnamed.IdRes.view_service_provider_bottom_line, 14);
        sViewsWithIds.put(unnamed.IdRes.ll_delivery_mode, 15);
        sViewsWithIds.put(unnamed.IdRes.tv_delivery_mode, 16);
        sViewsWithIds.put(unnamed.IdRes.tv_tips_of_delivery_mode, 17);
        sViewsWithIds.put(unnamed.IdRes.view_distribution_mode_and_delivery_bottom_line, 18);
        sViewsWithIds.put(unnamed.IdRes.ll_address_container, 19);
        sViewsWithIds.put(unnamed.IdRes.ll_no_address, 20);
        sViewsWithIds.put(unnamed.IdRes.ll_have_address, 21);
        sViewsWithIds.put(unnamed.IdRes.tv_used, 22);
        sViewsWithIds.put(unnamed.IdRes.tv_address_type, 23);
        sViewsWithIds.put(unnamed.IdRes.tv_address, 24);
        sViewsWithIds.put(unnamed.IdRes.tv_detail_address, 25);
        sViewsWithIds.put(unnamed.IdRes.tv_name, 26);
        sViewsWithIds.put(unnamed.IdRes.tv_mobile, 27);
        sViewsWithIds.put(unnamed.IdRes.ll_store_address_container, 28);
        sViewsWithIds.put(unnamed.IdRes.ll_no_selected_store, 29);
        sViewsWithIds.put(unnamed.IdRes.ll_have_store_address, 30);
        sViewsWithIds.put(unnamed.IdRes.tv_store_name, 31);
        sViewsWithIds.put(unnamed.IdRes.tv_store_address, 32);
        sViewsWithIds.put(unnamed.IdRes.tv_store_address_contact_person, 33);
        sViewsWithIds.put(unnamed.IdRes.tv_store_address_contact_phone, 34);
        sViewsWithIds.put(unnamed.IdRes.recyclerView_goods, 35);
        sViewsWithIds.put(unnamed.IdRes.rl_presell_parent, 36);
        sViewsWithIds.put(unnamed.IdRes.tv_presell_deposit, 37);
        sViewsWithIds.put(unnamed.IdRes.tv_presell_balance, 38);
        sViewsWithIds.put(unnamed.IdRes.tv_presell_balance_description, 39);
        sViewsWithIds.put(unnamed.IdRes.ll_order_details_msg, 40);
        sViewsWithIds.put(unnamed.IdRes.ll_freight_charge, 41);
        sViewsWithIds.put(unnamed.IdRes.tv_freight_charge, 42);
        sViewsWithIds.put(unnamed.IdRes.ll_leave_message, 43);
        sViewsWithIds.put(unnamed.IdRes.et_leave_message, 44);
        sViewsWithIds.put(unnamed.IdRes.ll_goods_normal, 45);
        sViewsWithIds.put(unnamed.IdRes.ll_goodsPrice, 46);
        sViewsWithIds.put(unnamed.IdRes.tv_price_name, 47);
        sViewsWithIds.put(unnamed.IdRes.tv_goodsPrice, 48);
        sViewsWithIds.put(unnamed.IdRes.ll_store_subsidies_price, 49);
        sViewsWithIds.put(unnamed.IdRes.tv_store_sbusidies_price, 50);
        sViewsWithIds.put(unnamed.IdRes.ll_ship_price, 51);
        sViewsWithIds.put(unnamed.IdRes.tv_ship_price, 52);
        sViewsWithIds.put(unnamed.IdRes.ll_fullReduction, 53);
        sViewsWithIds.put(unnamed.IdRes.tv_fullReduction, 54);
        sViewsWithIds.put(unnamed.IdRes.ll_deposit, 55);
        sViewsWithIds.put(unnamed.IdRes.tv_deposit, 56);
        sViewsWithIds.put(unnamed.IdRes.ll_coupons, 57);
        sViewsWithIds.put(unnamed.IdRes.tv_coupons, 58);
        sViewsWithIds.put(unnamed.IdRes.ll_red_packet, 59);
        sViewsWithIds.put(unnamed.IdRes.tv_red_packet, 60);
        sViewsWithIds.put(unnamed.IdRes.ll_integral, 61);
        sViewsWithIds.put(unnamed.IdRes.tv_integral, 62);
        sViewsWithIds.put(unnamed.IdRes.rb_use_coin, 63);
        sViewsWithIds.put(unnamed.IdRes.ll_paymentMethod, 64);
        sViewsWithIds.put(unnamed.IdRes.tv_paymentMethod, 65);
        sViewsWithIds.put(unnamed.IdRes.iv_paymentMethod, 66);
        sViewsWithIds.put(unnamed.IdRes.layout_agreement, 67);
        sViewsWithIds.put(unnamed.IdRes.iv_choose, 68);
        sViewsWithIds.put(unnamed.IdRes.tv_agreement, 69);
        sViewsWithIds.put(unnamed.IdRes.ll_bottom_address_layout, 70);
        sViewsWithIds.put(unnamed.IdRes.tv_bottom_address_msg, 71);
        sViewsWithIds.put(unnamed.IdRes.stv_change_address, 72);
        sViewsWithIds.put(unnamed.IdRes.tv_total, 73);
        sViewsWithIds.put(unnamed.IdRes.tv_submit, 74);
    }

    /**
     * Entry point used with an already inflated root view.
     */
    public ActivityGoodsBuyNowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 75 as the array size, one more than the highest slot in sViewsWithIds, and
        // forwards the filled array to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and casts each entry in the order the superclass constructor
     * declares its parameters. The wiring is positional, so swapping two arguments either binds a
     * view to the wrong field or fails with ClassCastException at runtime. For example,
     * et_leave_message is put at slot 44, and bindings[44] is the first view argument, cast to
     * EditChangeTextSizeView.
     */
    public ActivityGoodsBuyNowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing here registers for change
        // notifications, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.evdania.ddshop.widget.EditChangeTextSizeView) bindings[44]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.CheckBox) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[72]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[24]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[23]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[58]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[16]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[56]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[25]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[54]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[48]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[62]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[27]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[26]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[65]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[13]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[38]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[39]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[37]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[47]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[60]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[11]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[52]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[50]
            , (com.evdania.ddshop.widget.ChangeTextSizeView) bindings[74]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            );
        // Resets this view's tag before setRootTag runs.
        this.llRootView.setTag(null);
        // Records this binding on the root view, so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind, replacing the all-ones starting value
        // of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Overwrites the flag with 0x1 rather than ORing into it, because 0x1 is the only bit this
     * layout uses. It then asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Flag access is locked on the instance because invalidateAll may run on any thread while
        // executeBindings clears the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from an invalidation until executeBindings clears mDirtyFlags. With no child
     * bindings, the flag is the only thing checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no layout variables. The method ignores both arguments and returns true for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, since the local field count passed to the superclass is 0. It
     * therefore reports no change for any id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a scheduled rebind happens. No view here takes a bound expression, so the whole
     * pass resets the flag to 0, after which hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
