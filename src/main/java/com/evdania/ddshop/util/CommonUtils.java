package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.evdania.ddshop.R;
import com.evdania.ddshop.app.MyApplication;

/**
 * Small helpers that many screens share.
 */
public class CommonUtils {

    /**
     * The shop's theme colour.
     */
    public static int getMainColor() {
        return ContextCompat.getColor(MyApplication.getInstance(), R.color.colorPrimary);
    }

    /**
     * The theme colour with this opacity (0 to 1).
     */
    public static int getMainAlphaColor(float alpha) {
        return ColorUtils.setAlphaComponent(getMainColor(), Math.round(alpha * 255));
    }

    public static int getColor(String color) {
        return Color.parseColor(color);
    }

    public static void hideSoftInput(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows an address's type (家, 公司, ...) as a tag in the theme colour.
     */
    public static void setAddressTagTheme(String addressType, TextView tag) {
        tag.setVisibility(View.VISIBLE);
        tag.setText(addressType);
        tag.setTextColor(getMainColor());
    }

    /**
     * Whether a mobile number of the mainland is well formed: 11 digits starting with 1.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * The number with its middle four digits hidden: 13800138000 gives 138****8000.
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system's notification settings of the app.
     */
    public static void gotoSet(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Whether the text is null, empty or only blanks.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Shows an amount such as "12.50" in one colour with no currency sign: the whole part in
     * integerSize sp, the point in pointSize sp and the decimals in decimalSize sp.
     */
    public static void formatAmountWithoutUnit(TextView view, String amount, int integerSize, int pointSize, int decimalSize, int color) {
        String text = TextUtils.isEmpty(amount) ? "0" : amount;
        int point = text.indexOf('.') < 0 ? text.length() : text.indexOf('.');
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(integerSize, true), 0, point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (point < text.length()) {
            span.setSpan(new AbsoluteSizeSpan(pointSize, true), point, point + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(decimalSize, true), point + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setTextColor(color);
        view.setText(span);
    }

    /**
     * Shows a goods's activity tag (满减, 拼团, ...) by its act type; an empty type hides it.
     */
    public static void setActTypeUi(TextView tag, String actType) {
        if (TextUtils.isEmpty(actType)) {
            tag.setVisibility(View.GONE);
            return;
        }
        tag.setVisibility(View.VISIBLE);
        tag.setText("6".equals(actType) ? "满减" : "16".equals(actType) ? "拼团" : "活动");
    }

    /**
     * Shows where a goods comes from as a tag; none hides it.
     */
    public static void setTextSource(TextView tag, String attributeSource) {
        tag.setVisibility(TextUtils.isEmpty(attributeSource) ? View.GONE : View.VISIBLE);
        tag.setText(attributeSource);
    }

    /**
     * A count as people read it: 9999 as is, 12345 as 1.2万.
     */
    public static String formatNumber(int number) {
        return number < 10000 ? String.valueOf(number) : String.format("%.1f万", number / 10000.0);
    }
}
