/*
 * Bridges the shop WebView's permission and file requests to Android runtime permissions, showing
 * a confirm dialog before each system request. Location and microphone follow the same pattern: if
 * the app already holds the permission, the page is answered at once. Otherwise a stored
 * per-permission flag decides between a dialog that starts the runtime request and one that sends
 * the user to settings. Button handlers are separate listener classes that reach back through the
 * fragment field, and the flags they write are read here on the next request.
 */
package com.evdania.ddshop.view.fragment;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.TLog;
import com.hjq.permissions.XXPermissions;

import unnamed.MessageDialogBuilder;

public class PermissionWebChromeClient extends WebChromeClient {
    /**
     * Every helper listener and callback reaches the activity, title view, file callback and
     * redirect flag through this field.
     */
    public final WebShopFragment fragment;

    public PermissionWebChromeClient(WebShopFragment browserFragment) {
        fragment = browserFragment;
    }

    //监听当前网页打开的进度
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        TLog.i("当前打开的网址title是：" + title);
        //回调当前的网址title
        if (!TextUtils.isEmpty(title) && !"about:blank".equals(title)) {
            fragment.binding.tvTitle.setText(title);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        //检查是否有权限，没有的话提醒打开
        if (!XXPermissions.isGranted(fragment.requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // LocationPermissionCallback sets these flags after a refusal and clears them after a
            // grant. If neither is set, the dialog offers a runtime request; if either is set, it
            // routes the user to settings.
            if (!(boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_FINE_LOCATION, false)
                    && !(boolean) PreferencesManger.getValue(Manifest.permission.ACCESS_COARSE_LOCATION, false)) {
                new MessageDialogBuilder(fragment.requireActivity())
                        .builder()
                        .setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new LocationCancelListener(this))
                        .setPositiveButton("确定", new RequestLocationListener(this, callback, origin))
                        .show();
            } else {
                new MessageDialogBuilder(fragment.requireActivity())
                        .builder()
                        .setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new LocationSettingsCancelListener(this))
                        .setPositiveButton("去设置", new OpenLocationSettingsListener(this))
                        .show();
            }
        } else {
            // Already granted: the page is allowed with retain=false, so the WebView does not
            // remember the answer and this check runs again on the next prompt.
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            callback.invoke(origin, true, false);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // During a redirect flow the request goes to the base class's default handling and no
        // dialog is shown.
        if (fragment.redirectFlow) {
            super.onPermissionRequest(request);
            return;
        }
        // Only audio capture has a dedicated flow. Once it is found, the whole request, with all
        // its resources, is handled there and the method returns, so a request for audio plus
        // video is treated as an audio request.
        for (String requestedResource : request.getResources()) {
            if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(requestedResource)) {
                //检查是否有权限，没有的话提醒打开
                if (!XXPermissions.isGranted(fragment.requireActivity(), Manifest.permission.RECORD_AUDIO)) {
                    // This is true only after AudioPermissionCallback recorded a denial; the
                    // default false means none was recorded, and true selects the dialog that
                    // points to settings.
                    boolean isFirst = (boolean) PreferencesManger.getValue(Manifest.permission.RECORD_AUDIO, false);
                    if (isFirst) {
                        new MessageDialogBuilder(fragment.requireActivity())
                                .builder()
                                .setTitle(String.format("允许“%s”使用麦克风权限？", PreferencesManger.getValue("shop_name", "应用")))
                                .setMessage("用于语音聊天、语音输入等功能")
                                .setCancelable(false)
                                .setNegativeButton("取消", new DenyAudioSettingsCancelListener(this, request))
                                .setPositiveButton("去设置", new DenyAndOpenSettingsListener(this, request))
                                .show();
                    } else {
                        new MessageDialogBuilder(fragment.requireActivity())
                                .builder()
                                .setTitle(String.format("允许“%s”使用麦克风权限？", PreferencesManger.getValue("shop_name", "应用")))
                                .setMessage("用于语音聊天、语音输入等功能")
                                .setCancelable(false)
                                .setNegativeButton("取消", new DenyAudioCancelListener(this, request))
                                .setPositiveButton("确定", new RequestAudioListener(this, request))
                                .show();
                    }
                } else {
                    // getResources() grants every requested resource, not only audio.
                    request.grant(request.getResources());
                }
                // Returning here keeps the generic dialog below from also handling the same
                // request.
                return;
            }
        }
        // Any request without audio capture, such as video capture alone, gets a generic dialog
        // showing the requesting origin. Confirming grants all resources directly, with no runtime
        // permission check.
        new MessageDialogBuilder(fragment.requireActivity())
                .builder()
                .setTitle(String.format("允许“%s”使用所请求的权限？", PreferencesManger.getValue("shop_name", "应用")))
                .setMessage(String.valueOf(request.getOrigin()))
                .setCancelable(false)
                .setNegativeButton("取消", new DenyAudioCancelListener(this, request))
                .setPositiveButton("确定", view -> request.grant(request.getResources()))
                .show();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        boolean isImageType = false;
        for (int i = 0; i < acceptTypes.length; i++) {
            if (acceptTypes[i].equals("image/*")) {
                isImageType = true;
                break;
            }
        }
        // The callback is stored on the fragment before chooseImage, so later code can answer it;
        // MediaPermissionCallback, for example, answers it with null on denial.
        fragment.uploadMessageAboveL = filePathCallback;
        fragment.chooseImage(isImageType);
        // Returning true tells the WebView that the app will invoke filePathCallback itself.
        return true;
    }
}
