/*
 * Reuses TagAdapter's chip drawing and adds only a way to mark positions as selected from a set.
 */
package unnamed;

import android.app.Activity;

import com.evdania.ddshop.bean.mine.TagBean;

import java.util.List;
import java.util.Set;

/**
 * The tags of the products of interest, some positions given as selected.
 */
public class InterestTagAdapter extends TagAdapter {

    public InterestTagAdapter(Activity activity, List<TagBean> tags) {
        super(activity, tags);
    }

    public void setSelectedPositions(Set<Integer> positions) {
        // The set is handed unchanged to the flow-layout adapter's setSelectedList.
        setSelectedList(positions);
    }
}
