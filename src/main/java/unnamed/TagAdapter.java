/*
 * Supplies a flow layout with a chip view for each TagBean. Both the text colour and the
 * background switch on the view's selected state, so the flow layout only has to toggle that
 * state. Which chips start selected comes from each bean's own flag.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * Tags of TagBeans: each its name on a grey chip, on the theme colour while selected; a bean
 * marked selected starts selected.
 */
public class TagAdapter extends com.evdania.ddshop.widget.flowlayout.TagAdapter<TagBean> {
    protected final Context context;

    public TagAdapter(Context context, List<TagBean> tags) {
        super(tags);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, TagBean tag) {
        // A new TextView is built on every call; no view is reused.
        TextView view = new TextView(context);
        int padding = ScreenUtil.dip2px(context, 12);
        // The padding is 12dp on the sides and 6dp above and below. At a density of 2 that is 24px
        // and 12px.
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(13);
        view.setText(tag.getName());
        // Entries are matched in order and the empty state set matches everything, so the selected
        // entry has to come first. Selected text is white; otherwise it is #333333.
        view.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.WHITE, Color.parseColor("#333333")}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, chip(CommonUtils.getMainColor()));
        // For the same reason, the catch-all grey chip is added after the selected one, which uses
        // the theme colour.
        background.addState(new int[]{}, chip(Color.parseColor("#E8E8E8")));
        view.setBackground(background);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // There is no left margin; the right margin is the full padding and the top and bottom
        // margins are half of it, so chips are spaced apart only after each one.
        params.setMargins(0, padding / 2, padding, padding / 2);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * A new drawable for each state and each view, with a corner radius of 14dp.
     */
    private GradientDrawable chip(int color) {
        GradientDrawable chip = new GradientDrawable();
        chip.setColor(color);
        chip.setCornerRadius(ScreenUtil.dip2px(context, 14));
        return chip;
    }

    @Override
    public boolean setSelected(int position, TagBean tag) {
        // Reads the bean's own flag, and nothing here ever writes it.
        return tag.isSelected();
    }
}
