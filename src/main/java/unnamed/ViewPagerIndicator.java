/*
 * Draws a bar under the current tab of a ViewPager, one equal-width tab per page. The bar tracks a
 * fractional position updated from scroll callbacks. setUpWithViewPager must run before anything
 * is drawn. The colour is read once, at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.util.CommonUtils;

/**
 * A bar under the tab of the page a ViewPager shows, one equal tab per page, following the
 * pages as they scroll.
 */
public class ViewPagerIndicator extends View {
    private final Paint paint = new Paint();
    private ViewPager pager;
    /**
     * Page index plus scroll fraction. Halfway from page 1 to page 2 gives 1.5. It starts at 0.
     */
    private float position;

    /**
     * The only constructor is the one used when inflating from XML.
     */
    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(CommonUtils.getMainColor());
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {
                position = page + offset;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before setup or while the adapter has no pages; this also keeps the
        // division below from using a zero count.
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            return;
        }
        float tab = (float) getWidth() / pager.getAdapter().getCount();
        // The bar covers the middle half of a tab. With a width of 1080 and 3 pages, each tab is
        // 360. At position 1.5 the bar runs from 630 to 810 and fills the full height.
        canvas.drawRect(position * tab + tab / 4, 0, position * tab + tab * 3 / 4, getHeight(), paint);
    }
}
