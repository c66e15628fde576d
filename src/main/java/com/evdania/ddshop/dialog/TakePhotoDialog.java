/*
 * Shows a bottom sheet offering the image gallery or the camera, checks the matching runtime
 * permission, then opens an image picker set up from the fragment arguments and, if auto-upload is
 * on, uploads the first picked image. The static factories put the options in the arguments
 * Bundle, and initView reads them back into fields before launchPicker uses them. Refusals are
 * remembered in PreferencesManger under the permission name: once a flag is true, the next tap
 * shows a prompt that only leads to system settings instead of asking again. Results reach the
 * Callback in two steps: onSelected with the picked media, then onSuccess with the uploaded file
 * address.
 */
package com.evdania.ddshop.dialog;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogTakePicLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutRes;
import unnamed.MessageDialogBuilder;
import unnamed.MimeTypeUtil;
import unnamed.PickerFactory;
import unnamed.PictureSelectionBuilder;
import unnamed.ResultCallback;

/**
 * 底部弹框选择拍照还是调用相册
 *
 */
public class TakePhotoDialog extends BaseBottomDialogFragment {
    public DialogTakePicLayoutBinding binding;

    /**
     * Static, so the permission checks, prompts and settings navigation use the context from the
     * most recent factory call, shared by every instance.
     */
    public static Context hostContext;
    /**
     * 裁剪宽度，
     */
    public int cropWidth = 1;
    /**
     * 裁剪高度
     */
    public int cropHeight = 1;
    /**
     * When false, selection mode 2 (multiple) is used, and the picker limit is set only if
     * maxSelectNum is also above 0.
     */
    public boolean selectSingle = true;
    public Callback callback;
    /**
     * When true, the first selected image is uploaded as soon as the picker returns.
     */
    public boolean isAutoUploadImage = true;
    public int maxSelectNum = 0;

    /**
     * Crop width and height of 0 turn cropping off; selection is single, maxSelectNum is 0 and
     * auto-upload is on.
     */
    public static TakePhotoDialog newInstance(Context context, Callback callback) {
        return newInstanceWithCrop(context, callback, 0, 0, true, 0);
    }

    /**
     * Takes width then height but forwards them as height then width, which matches
     * newInstanceWithArgs' own parameter order, so each value still lands under its own Bundle
     * key.
     */
    public static TakePhotoDialog newInstanceWithCrop(Context context, Callback callback,
                                                      int cropWidth, int cropHeight,
                                                      boolean selectSingle, int maxSelectNum) {
        return newInstanceWithArgs(context, callback, true, cropHeight, cropWidth, selectSingle, maxSelectNum);
    }

    /**
     * The options go in the arguments Bundle for initView to restore. The callback is set as a
     * plain field and the context is stored in the static hostContext.
     */
    public static TakePhotoDialog newInstanceWithArgs(Context context, Callback callback,
                                                      boolean autoUploadImage,
                                                      int cropHeight, int cropWidth,
                                                      boolean selectSingle, int maxSelectNum) {
        hostContext = context;
        TakePhotoDialog fragment = new TakePhotoDialog();

        Bundle args = new Bundle();
        args.putInt("cropWidth", cropWidth);
        args.putInt("cropHeight", cropHeight);
        args.putBoolean("selectSingle", selectSingle);
        args.putBoolean("isAutoUploadImage", autoUploadImage);
        args.putInt("maxSelectNum", maxSelectNum);
        fragment.setArguments(args);

        fragment.setCallback(callback);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Picks READ_MEDIA_IMAGES when the top activity's target SDK is TIRAMISU or higher, otherwise
     * READ_EXTERNAL_STORAGE. If it is granted, the gallery opens directly. If the stored flag
     * shows an earlier refusal, only a settings prompt is shown. Otherwise an explanation dialog
     * appears, and its confirm button starts the system request.
     */
    public void requestAlbumPermission() {
        String[] permissions;
        if (CommonUtils.getTargetSdkVersion(MyApplication.getTopActivity()) >=
                Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        // The preference key is the permission string itself; false, the default, means no refusal
        // has been recorded.
        boolean hasRequestAlbum = (boolean) PreferencesManger.getValue(permissions[0], false);
        if (XXPermissions.isGranted(hostContext, permissions)) {
            launchPicker(false);
        } else {
            // After a recorded refusal the system request is skipped, and the only action offered
            // is opening the app's permission settings; the cancel handler is empty.
            if (hasRequestAlbum) {
                new MessageDialogBuilder(hostContext).builder()
                        .setTitle(String.format("允许%s访问相册权限？", "" + PreferencesManger.getValue("shop_name", "")))
                        .setMsg("为您实现相册中图片、视频的取用与上传功能。")
                        .setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(hostContext);
                            }
                        }).show();
                // Returning here keeps the first-request dialog below from also being shown.
                return;
            }
            // First request: confirm passes the chosen permission array to
            // PermissionClickListener, which makes the request and records the outcome.
            new MessageDialogBuilder(hostContext).builder()
                    .setTitle(String.format("允许%s访问相册权限？", "" + PreferencesManger.getValue("shop_name", "")))
                    .setMsg("为您实现相册中图片、视频的取用与上传功能。")
                    .setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setPositiveButton("确定", new PermissionClickListener(TakePhotoDialog.this, permissions)).show();
        }
    }

    /**
     * Same three-way flow as the album request but for CAMERA alone; the grant and refusal flags
     * are written in the anonymous callback below, not in PermissionResultCallback.
     */
    private void requestCameraPermission() {
        boolean hasRequestCamera = (boolean) PreferencesManger.getValue(
                Manifest.permission.CAMERA, false);
        if (PermissionUtil.hasPermissions(hostContext, Manifest.permission.CAMERA)) {
            launchPicker(true);
        } else {
            if (hasRequestCamera) {
                new MessageDialogBuilder(hostContext).builder()
                        .setTitle(String.format("允许%s访问相机权限？", "" + PreferencesManger.getValue("shop_name", "")))
                        .setMsg("为您提供扫码、拍摄功能。")
                        .setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoPermissionSettings(hostContext);
                            }
                        }).show();
                return;
            }
            new MessageDialogBuilder(hostContext).builder()
                    .setTitle(String.format("允许%s访问相机权限？", "" + PreferencesManger.getValue("shop_name", "")))
                    .setMsg("为您提供扫码、拍摄功能。")
                    .setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XXPermissions.with(hostContext).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Clearing the flag means a later revocation goes through the
                                    // explanation dialog again rather than straight to settings.
                                    PreferencesManger.saveValue(Manifest.permission.CAMERA, false);

                                    launchPicker(true);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // Flagging the refusal makes the next camera tap show the
                                    // settings prompt.
                                    PreferencesManger.saveValue(Manifest.permission.CAMERA, true);
                                }
                            });
                        }
                    }).show();
        }
    }

    /**
     * Reads the options back with defaults of 0 crop size, 0 maximum, single selection and
     * auto-upload on, then wires the four click targets. getArguments() must be non-null, and each
     * factory method sets it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        cropWidth = getArguments().getInt("cropWidth", 0);
        cropHeight = getArguments().getInt("cropHeight", 0);
        selectSingle = getArguments().getBoolean("selectSingle", true);
        isAutoUploadImage = getArguments().getBoolean("isAutoUploadImage", true);
        maxSelectNum = getArguments().getInt("maxSelectNum", 0);
        binding = (DialogTakePicLayoutBinding) viewBinding;
        // Tapping the content frame or the cancel text only dismisses the sheet.
        binding.flContent.setOnClickListener(this::onCloseClick);
        binding.tvCall.setOnClickListener(this::onCallClick);
        binding.tvPhone.setOnClickListener(this::onPhoneClick);
        binding.tvShareCancel.setOnClickListener(this::onShareCancelClick);

    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_take_pic_layout;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    // 相册获取图片
    private void onCallClick(View view) {
        // The permission flow starts before the sheet is dismissed; its dialogs are built on
        // hostContext rather than on this sheet's view.
        requestAlbumPermission();
        dismiss();
    }

    private void onPhoneClick(View view) {
        requestCameraPermission();
        dismiss();
    }

    private void onShareCancelClick(View view) {
        dismiss();
    }

    /**
     * Builds a picker from this fragment: either the camera with capture quality 50, or the image
     * gallery. Cropping is on only when both crop sizes are non-zero; for example, 1 and 1 give a
     * square aspect ratio, while the default 0 and 0 turn the crop frame and grid off.
     */
    private void launchPicker(boolean useCamera) {
        PictureSelectionBuilder builder;
        if (useCamera) {
            builder = PickerFactory.create(this).openCamera(MimeTypeUtil.ofImage());
            builder.cameraImageQuality(50);
        } else {
            builder = PickerFactory.create(this).openGallery(MimeTypeUtil.ofImage());
        }

        if (cropWidth != 0 && cropHeight != 0) {
            builder.withAspectRatio(cropWidth, cropHeight);

            builder.enableCrop(true)
                    .showCropFrame(true).showCropGrid(true);
        } else {
            builder.enableCrop(false)
                    .showCropFrame(false).showCropGrid(false);
        }
        if (selectSingle == false && maxSelectNum > 0) {
            builder.maxSelectNum(maxSelectNum);
        }

        // 1 为单选，2 为多选
        builder.isCompress(true).isDisplayCamera(useCamera)
                .imageEngine(GlideEngine.createGlideEngine()).selectionMode(selectSingle ? 1 : 2)
                .statusBarColor(Color.BLACK).cropImageWideHigh(cropWidth, cropHeight).rotateEnabled(true)
                .dimmedLayerColor(Color.parseColor("#99000000")).cropFrameColor(Color.parseColor("#0f000000")).scaleEnabled(true)
                .minimumCompressSize(100).isPreviewImage(true)
                .isOriginalControl(false).hideBottomControls(false).freeStyleCropEnabled(true)
                .forResult(new ResultCallback() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first item is uploaded, even in multi-select mode; an empty
                        // list skips the upload but still reaches onSelected.
                        if (isAutoUploadImage && result.size() > 0) {
                            uploadFile(result.get(0).getAvailablePath());
                        }
                        // onSelected fires at once, before the asynchronous upload ends, so
                        // onSuccess comes later and only if the upload succeeds.
                        if (callback != null) {
                            callback.onSelected(result);
                        }
                    }

                    // Cancelling the picker notifies no one.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Sends the file through OkUtil with an auth value of "0", passing this fragment and a
     * DialogCallback bound to the hosting activity. On success it takes the file address from the
     * response data, logs it and passes it to callback.onSuccess. No failure handler is overridden
     * here.
     */
    private void uploadFile(String filePath) {
        HashMap<String, String> params = new HashMap<>();
        params.put("auth", "0");
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, params, new File(filePath),
                new DialogCallback<ResponseBean<UploadBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                        String url = response.body().getData().getFile();
                        TLog.d(TAG, "upload: " + url);
                        if (callback != null) {
                            callback.onSuccess(url);
                        }
                    }
                });
    }

    /**
     * onSelected receives the raw picker result; onSuccess receives the address string of the
     * uploaded file.
     */
    public interface Callback {
        void onSelected(List<LocalMedia> result);

        void onSuccess(String url);
    }

    /**
     * Keeps a reference to the dialog, so the result callback can reach launchPicker and the
     * dialog's context through it.
     */
    public class PermissionClickListener implements View.OnClickListener {
        private final String[] permissions;
        private final TakePhotoDialog dialog;

        public PermissionClickListener(TakePhotoDialog dialog, String[] permissions) {
            this.dialog = dialog;
            this.permissions = permissions;
        }

        @Override
        public void onClick(View v) {
            // The outcome goes to PermissionResultCallback, which records a flag for each
            // permission.
            XXPermissions.with(hostContext).permission(permissions).request(new PermissionResultCallback(this));
        }
    }

    public class PermissionResultCallback implements OnPermissionCallback {
        private final PermissionClickListener clickListener;

        public PermissionResultCallback(PermissionClickListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * When every requested permission is granted, it clears the refusal flag for the
         * permission that matches the target SDK and opens the gallery. On a partial grant, it
         * asks XXPermissions which album permission is still denied and flags each one true, so
         * the next attempt shows the settings prompt.
         */
        @Override
        public void onGranted(List<String> permissions, boolean all) {
            if (all) {//表示所有权限都授予了
                if (CommonUtils.getTargetSdkVersion(clickListener.dialog.mContext)
                        >= Build.VERSION_CODES.TIRAMISU) {
                    PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, false);
                } else {
                    PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, false);
                }

                clickListener.dialog.launchPicker(false);
            } else {
                List<String> deniedPermissions = XXPermissions.getDenied(
                        clickListener.dialog.getActivity(),
                        CommonUtils.getTargetSdkVersion(clickListener.dialog.mContext)
                                >= Build.VERSION_CODES.TIRAMISU ?
                                new String[]{Manifest.permission.READ_MEDIA_IMAGES} :
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                for(String permission : deniedPermissions){
                    switch (permission){
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                            PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, true);
                            break;
                        case Manifest.permission.READ_MEDIA_IMAGES:
                            PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, true);
                            break;
                    }
                }
            }
        }

        /**
         * The never argument is not consulted, so a permanent denial and a one-time denial are
         * recorded the same way.
         */
        @Override
        public void onDenied(List<String> permissions, boolean never) {
            // Each refused permission is flagged, so the next attempt goes to the settings prompt.
            for(String permission : permissions){
                switch (permission){
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, true);
                        break;
                    case Manifest.permission.READ_MEDIA_IMAGES:
                        PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, true);
                        break;
                    case Manifest.permission.CAMERA:
                        PreferencesManger.saveValue(Manifest.permission.CAMERA, true);
                        break;
                }
            }
        }
    }
}
