/*
 * Live-room view ids held as non-final static ints, copied from R when the class is first read.
 * Because R ids are shared across the whole app, a value here says nothing about which layout
 * contains the view.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * View ids of the live room; each field is set from the generated R.
 */
public abstract class ViewIds {
    /**
     * The fields are kept in alphabetical order of name. Adding a new one in its place puts a
     * duplicate next to its twin.
     */
    public static int add_coupon_ll = R.id.add_coupon_ll;
    public static int add_welfare_ll = R.id.add_welfare_ll;
    public static int bottom_divider_line = R.id.bottom_divider_line;
    public static int call_back_tv = R.id.call_back_tv;
    public static int currency_tv = R.id.currency_tv;
    public static int delete_tv = R.id.delete_tv;
    public static int desc_tv = R.id.desc_tv;
    public static int edt = R.id.edt;
    public static int empty_ll = R.id.empty_ll;
    public static int explaining_tv = R.id.explaining_tv;
    /**
     * goods_icon_iv, title_tv and price_tv are copied from the same R.id fields that
     * GoodsGridAdapter reads directly, so the two always agree.
     */
    public static int goods_icon_iv = R.id.goods_icon_iv;
    public static int goods_index_tv = R.id.goods_index_tv;
    public static int goods_parent_ll = R.id.goods_parent_ll;
    public static int has_pushed_tv = R.id.has_pushed_tv;
    public static int hot_selling_tv = R.id.hot_selling_tv;
    public static int iv_back = R.id.iv_back;
    public static int last_item_bottom = R.id.last_item_bottom;
    public static int money_tv = R.id.money_tv;
    public static int price_tv = R.id.price_tv;
    public static int push_tv = R.id.push_tv;
    public static int recyclerView = R.id.recyclerView;
    public static int seckill_tv = R.id.seckill_tv;
    public static int selected_iv = R.id.selected_iv;
    public static int title_tv = R.id.title_tv;
    public static int top_divider_line = R.id.top_divider_line;
    public static int tv_apply = R.id.tv_apply;
    public static int txt_send = R.id.txt_send;
    public static int type_tv = R.id.type_tv;
    public static int unit_of_money_tv = R.id.unit_of_money_tv;
    /**
     * Each name repeats its R.id name exactly, so an id removed from the layouts fails to compile
     * here.
     */
    public static int unit_tv = R.id.unit_tv;
}
