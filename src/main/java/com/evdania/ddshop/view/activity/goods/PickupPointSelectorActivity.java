/*
 * Lists the pickup points passed in through createIntent, one text row each in ll_options, and
 * returns the tapped one as the activity result. The caller reads it under
 * "selected_pickup_point". Leaving without a tap sets no result data.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.ActivityPickupPointSelectorBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.io.Serializable;
import java.util.List;

import unnamed.LayoutRes;

/**
 * Chooses the pickup point of a service provider's order (extra "pickup_points"), the current one
 * (extra "selected_id") marked; the choice goes back as "selected_pickup_point".
 */
public class PickupPointSelectorActivity extends BaseBindingActivity {

    public static Intent createIntent(Context context, List<GoodsOrderCheckoutDirectBean.PickupPointBean> pickupPoints, int selectedId) {
        // The list is cast to Serializable, so it must be a serializable List such as ArrayList,
        // or the cast throws.
        return new Intent(context, PickupPointSelectorActivity.class)
                .putExtra("pickup_points", (Serializable) pickupPoints)
                .putExtra("selected_id", selectedId);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_pickup_point_selector;
    }

    @Override
    public void initView() {
        ActivityPickupPointSelectorBinding binding = (ActivityPickupPointSelectorBinding) viewBinding;
        initHeader(binding.headerLayout, "选择自提点");
        // Defaults to 0 when missing, so in that case only a point with id 0 gets the mark.
        int selectedId = getIntent().getIntExtra("selected_id", 0);
        // The loop reads the extra without a null check, so it must be present; an empty list
        // gives no rows.
        for (GoodsOrderCheckoutDirectBean.PickupPointBean point : (List<GoodsOrderCheckoutDirectBean.PickupPointBean>) getIntent().getSerializableExtra("pickup_points")) {
            // Inflated with attachToRoot false, so the addView below adds the row exactly once.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_checkout_option, binding.llOptions, false);
            // The row shows the name, " ✓" on the current point, and the address on a second line.
            row.setText(point.getName() + (point.getId() == selectedId ? " ✓" : "") + "\n" + point.getAddress());
            row.setOnClickListener(v -> {
                // Returns the whole point bean, not only its id, and then closes the screen.
                setResult(RESULT_OK, new Intent().putExtra("selected_pickup_point", point));
                finish();
            });
            binding.llOptions.addView(row);
        }
    }
}
