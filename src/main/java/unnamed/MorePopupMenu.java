/*
 * show builds a new PopupWindow on every call, holding a single text entry, and places it near the
 * top end of the anchor's window. Tapping the entry closes the popup and starts MainActivity with
 * CLEAR_TOP, so any screens stacked above an existing MainActivity are closed.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.MainActivity;

/**
 * The "more" menu of a screen's header: a small list under the anchor whose 首页 entry goes back
 * to the start.
 */
public class MorePopupMenu {
    private final Activity activity;

    public MorePopupMenu(Activity activity) {
        this.activity = activity;
    }

    public void show(View anchor) {
        TextView home = new TextView(activity);
        home.setText("首页");
        home.setTextColor(Color.WHITE);
        home.setTextSize(15);
        // The padding is 12dp above and below and twice that, 24dp, on each side.
        int padding = ScreenUtil.dip2px(12f);
        home.setPadding(padding * 2, padding, padding * 2, padding);
        home.setBackgroundColor(Color.parseColor("#CC333333"));
        // The popup is focusable (last argument true), so back and outside taps reach it and close
        // it.
        PopupWindow popupWindow = new PopupWindow(home, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set, even a transparent one, so that outside-touch dismissal
        // works; the visible colour comes from the text view instead.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        home.setOnClickListener(v -> {
            popupWindow.dismiss();
            activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        });
        // Only the anchor's window is used here, not its position. With END gravity the x offset
        // counts from the right edge, so the popup sits 12dp from that edge and 48dp below the
        // top.
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.END, padding, ScreenUtil.dip2px(48f));
    }
}
