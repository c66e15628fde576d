/*
 * Implements the followed-goods adapter's GoodsListener and keeps, in a public final field, the
 * fragment it was built with.
 */
package unnamed;

import com.evdania.ddshop.adapter.AttentionGoodsAdapter;
import com.evdania.ddshop.view.activity.mine.attention.AttentionGoodsFragment;

/**
 * The followed-goods list's listener for its rows, kept with the fragment that shows them.
 */
public class AttentionGoodsItemListener implements AttentionGoodsAdapter.GoodsListener {
    public final AttentionGoodsFragment fragment;

    public AttentionGoodsItemListener(AttentionGoodsFragment fragment) {
        this.fragment = fragment;
    }
}
