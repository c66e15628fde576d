/*
 * Backs a grid from a list of coupon-search goods beans. getCount and getItem read the list
 * directly, and getView fills one cell from the bean at that position. setData swaps in a new list
 * and makes the grid ask for its cells again.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.SearchResultCouponGoodsEntity;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * The cells of a goods grid: picture, name, and price per unit.
 */
public class GoodsGridAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Held by reference, so getCount and getView always read whichever list was passed last.
     */
    private List<SearchResultCouponGoodsEntity.ListBean> goods;

    public GoodsGridAdapter(Activity activity, List<SearchResultCouponGoodsEntity.ListBean> goods) {
        this.activity = activity;
        this.goods = goods;
    }

    public void setData(List<SearchResultCouponGoodsEntity.ListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the place in the list rather than the
        // goods item, and changes after setData.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The cell layout is inflated only when there is no view to reuse; a reused cell still
        // shows an earlier item, so all three fields are set again below.
        if (view == null) {
            // The parent is passed only for layout parameters; attaching is left to the grid,
            // which adds the returned view itself.
            view = activity.getLayoutInflater().inflate(R.layout.gridview_goods_item, parent, false);
        }
        SearchResultCouponGoodsEntity.ListBean item = goods.get(position);
        // The thumbnail goes into goods_icon_iv and the name into title_tv. The price line joins
        // price and unit: shop price 12.5 and unit 箱 give ¥12.5/箱.
        GlideEngine.loadGoodsImage(activity, item.getGoods_thumb(), (ImageView) view.findViewById(R.id.goods_icon_iv));
        ((TextView) view.findViewById(R.id.title_tv)).setText(item.getGoods_name());
        ((TextView) view.findViewById(R.id.price_tv)).setText("¥" + item.getShop_price() + "/" + item.getUnit());
        return view;
    }
}
