/*
 * Four layout ids held as non-final static ints, copied from R when the class is first read. Each
 * name matches its R.layout entry, so a renamed layout fails to compile here.
 */
package unnamed;

import com.evdania.ddshop.R;

/**
 * The layouts that two dialogs name; each field is set from the generated R.
 */
public abstract class Layouts {
    public static int activity_address_list = R.layout.activity_address_list;
    public static int attention_goods_footerview = R.layout.attention_goods_footerview;
    public static int fragment_attention_goods = R.layout.fragment_attention_goods;
    public static int skeleton_item_address_list = R.layout.skeleton_item_address_list;
}
