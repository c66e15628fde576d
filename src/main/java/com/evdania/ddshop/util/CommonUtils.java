package com.evdania.ddshop.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.R;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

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
     * The fill of a chosen chip: the theme colour, light; white when not chosen.
     */
    public static int getMainSelectedColor(boolean selected) {
        return selected ? getMainAlphaColor(0.1f) : Color.WHITE;
    }

    /**
     * Today's day of the month.
     */
    public static int getCurrentDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * Colours the text with the colour given (#rrggbb); an empty or bad one gives the default.
     */
    public static void setColorForTextView(TextView view, Context context, String color, String defaultColor) {
        try {
            view.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            view.setTextColor(Color.parseColor(defaultColor));
        }
    }

    /**
     * Colours the text with the colour given (#rrggbb); a bad one throws, for the caller to catch.
     */
    public static void setColorForTextView(TextView view, Context context, String color) {
        view.setTextColor(Color.parseColor(color));
    }

    /**
     * A background of the colours given, one colour solid, more as a left-to-right gradient.
     */
    public static void setBackGroundForView(View view, Context context, java.util.List<String> colors) {
        int[] parsed = new int[Math.max(2, colors.size())];
        for (int i = 0; i < parsed.length; i++) {
            parsed[i] = Color.parseColor(colors.get(Math.min(i, colors.size() - 1)));
        }
        view.setBackground(new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, parsed));
    }

    /**
     * The app's dots under a banner, one a page.
     */
    public static void setIndicatorBase(com.youth.banner.Banner banner, Context context) {
        banner.setIndicator(new com.youth.banner.indicator.CircleIndicator(context));
    }

    /**
     * An amount without trailing zeros: "12.50" gives "12.5", "10.00" gives "10".
     */
    public static String decimalsRemoveZero(String amount) {
        if (TextUtils.isEmpty(amount) || !amount.contains(".")) {
            return amount;
        }
        return amount.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /**
     * Compares two numbers: 1 when the first is larger, 2 when it is smaller, 0 when equal.
     */
    public static int compareDouble(double first, double second) {
        return first > second ? 1 : first < second ? 2 : 0;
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
     * Shows a goods's activity tag by its act type, named by actName where one is given, with the
     * activity's description after it when withDesc; hidden when there is neither a type nor a
     * description.
     */
    public static void setActTypeUiWithDesc(boolean withDesc, TextView tag, String actType, String actName, String desc) {
        setActTypeUi(tag, TextUtils.isEmpty(actType) ? desc : actType);
        if (tag.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = TextUtils.isEmpty(actName) ? tag.getText().toString() : actName;
        tag.setText(withDesc && !TextUtils.isEmpty(desc) ? name + " " + desc : name);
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

    private static ProgressDialog loadingDialog;
    private static long lastClickTime;

    public static boolean isNetWorkConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * False for a tap within a double tap's time of the last one, so that a double tap acts once.
     */
    public static boolean isClickEnable() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static void showLoadingDialog(Activity activity) {
        cancelLoadingDialog();
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage("加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /**
     * Remembers that these permissions were refused, so that the next request points to the
     * settings.
     */
    public static void saveRejectPermissionMsg(List<String> permissions) {
        for (String permission : permissions) {
            PreferencesManger.saveValue(permission, true);
        }
    }

    /**
     * The file's bytes as base64 text, or "" when it cannot be read.
     */
    public static String convertToBase64(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    public static Uri filePathToUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }

    public static void callPhone(Activity activity, String phoneNumber) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public static void copyClipboard(Activity activity, String text) {
        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("ddshop", text));
        ToastUtils.show("复制成功");
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    public static void sharePic(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    public static void sharePic(Activity activity, String path) {
        sharePic(activity, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path)));
    }

    private static IWXAPI wechat(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }

    /**
     * Shares a link to WeChat: 0 a chat, 1 the moments. Without WeChat nothing is sent.
     */
    public static void shareWeiUrl(Activity activity, String title, String desc, String url, int scene, byte[] thumb) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = desc;
        message.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!wechat(activity).sendReq(req)) {
            ToastUtils.show("请安装微信后再分享");
        }
    }

    public static void shareWeiMiniProgram(Context context, String title, String desc, WXMiniProgramObject miniProgram, byte[] thumb) {
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        message.description = desc;
        message.thumbData = thumb;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (!wechat(context).sendReq(req)) {
            ToastUtils.show("请安装微信后再分享");
        }
    }

    public static void startWXMiniProgram(Activity activity, String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        if (!wechat(activity).sendReq(req)) {
            ToastUtils.show("请安装微信后再试");
        }
    }

    /**
     * The picture at url as a small JPEG for a WeChat share, or null when it cannot be loaded. Runs
     * off the main thread.
     */
    public static byte[] createShareThumbnail(Context context, String url) {
        try {
            Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit(150, 150).get();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An amount with the currency sign: "12.5" gives "¥12.50".
     */
    public static String formatAmount(String amount) {
        return "¥" + new DecimalFormat("0.00").format(TextUtils.isEmpty(amount) ? 0 : Double.parseDouble(amount));
    }

    /**
     * Shows an amount as "¥12.50": the sign in unitSize sp, the whole part in integerSize sp, the
     * point in pointSize sp and the decimals in decimalSize sp.
     */
    public static void formatAmount(TextView view, String amount, int unitSize, int integerSize, int pointSize, int decimalSize) {
        String text = formatAmount(amount);
        int point = text.indexOf('.');
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(unitSize, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(integerSize, true), 1, point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(pointSize, true), point, point + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(decimalSize, true), point + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    /**
     * Puts the text on the clipboard and tells the user so with this toast.
     */
    public static void copyClipboard(Context context, String text, String toast) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("ddshop", text));
        ToastUtils.show(toast);
    }

    /**
     * The currency sign that leads a price such as "¥4200.00".
     */
    public static String getFirstElement(String price) {
        return TextUtils.isEmpty(price) ? "" : price.substring(0, 1);
    }

    /**
     * The number of a price such as "¥4200.00", without its sign.
     */
    public static String replaceDNumber(String price) {
        return price == null ? "" : price.replaceAll("[^0-9.]", "");
    }

    public static void formatAmount(TextView view, String amount, int unitSize, int integerSize, int pointSize, int decimalSize, int color) {
        formatAmount(view, amount, unitSize, integerSize, pointSize, decimalSize);
        view.setTextColor(color);
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * A time as the server writes it ("2024-05-01 12:30:00"), or null when it is not one.
     */
    public static Date stringToDate(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The month of a date, as a list groups by it: "2024年05月".
     */
    public static String getStringDate(Date date) {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date);
    }

    public static boolean isSameMonth(Date one, Date other) {
        Calendar a = Calendar.getInstance();
        a.setTime(one);
        Calendar b = Calendar.getInstance();
        b.setTime(other);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    /**
     * Seconds left as days, hours, minutes and seconds, e.g. 93784 gives 1, 2, 3, 4, or "1天"
     * first with dayUnit; nothing left gives zeros.
     */
    public static String[] getLookTime(long seconds, boolean dayUnit) {
        return getLookTime(seconds, dayUnit, false);
    }

    /**
     * As the two-argument form, with each part padded to two digits (01, 02, 03, 04) when
     * twoDigits is set.
     */
    public static String[] getLookTime(long seconds, boolean dayUnit, boolean twoDigits) {
        long left = Math.max(seconds, 0);
        long[] parts = {left / 86400, left % 86400 / 3600, left % 3600 / 60, left % 60};
        String[] text = new String[4];
        for (int i = 0; i < 4; i++) {
            text[i] = twoDigits ? String.format(Locale.CHINA, "%02d", parts[i]) : String.valueOf(parts[i]);
        }
        text[0] += dayUnit ? "天" : "";
        return text;
    }

    /**
     * Money with two decimals, as the shop writes it.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * The ids joined with commas: [3, 5] gives "3,5", an empty list "".
     */
    public static String turnListToStringAppendComma(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /**
     * Whether the user chose the big font in the settings.
     */
    public static boolean isBigSizeMode() {
        return Boolean.TRUE.equals(PreferencesManger.getValue("big_size_mode", false));
    }

    /**
     * What the shop calls its points.
     */
    public static String getIntegralName() {
        return (String) PreferencesManger.getValue("integral_name", "积分");
    }

    public static boolean isGreaterThan(double a, double b) {
        return BigDecimal.valueOf(a).compareTo(BigDecimal.valueOf(b)) > 0;
    }

    public static double doubleAdd(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * A unix time in seconds in the given pattern, such as "MM月dd日".
     */
    public static String timestampToString(String seconds, String pattern) {
        return TextUtils.isEmpty(seconds) ? "" : new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds) * 1000));
    }

    public static boolean isLessThan(double a, double b) {
        return BigDecimal.valueOf(a).compareTo(BigDecimal.valueOf(b)) < 0;
    }

    public static double doubleMul(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * The bitmap scaled to the given size in pixels.
     */
    public static Bitmap imageScale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The text cut to at most maxLength characters, ending in "..." when cut.
     */
    public static String formatStringInMaxLength(String text, int maxLength) {
        return text == null || text.length() <= maxLength ? text : text.substring(0, maxLength) + "...";
    }
}
