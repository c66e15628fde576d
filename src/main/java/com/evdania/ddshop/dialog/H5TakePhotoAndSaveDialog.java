/*
 * A bottom dialog fragment lets the user take a photo or pick gallery images. The result is either
 * handed back raw through PhotoResultCallback or uploaded, with the server response passed back
 * instead. It can also save a preview image, loaded from a URL, to the device gallery. Callers go
 * through show or create, which pack the settings into the fragment arguments; initView reads them
 * back and wires the buttons. The camera, gallery and save buttons each check runtime permissions,
 * using preference flags keyed by permission name to remember earlier denials, before opening the
 * picker or writing the image. The canSave latch blocks a second save while one is running.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogH5TakePicSaveLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MediaStoreImageUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import unnamed.PictureSelectionBuilder;
import unnamed.PickerFactory;
import unnamed.MessageDialogBuilder;
import unnamed.ResultCallback;
import unnamed.LayoutRes;
import unnamed.MimeTypeUtil;

/**
 * 拍照、 选择相册图片 dialog
 */
public class H5TakePhotoAndSaveDialog extends BaseBottomDialogFragment {

    /**
     * Static, so it is set by every call to create and shared by all instances; the last dialog
     * created decides which context the permission checks and message dialogs use.
     */
    public static Context appContext;
    /**
     * Filled in initView by casting the base class's viewBinding, so it is null before initView
     * runs.
     */
    public DialogH5TakePicSaveLayoutBinding binding;

    /**
     * onResult receives the picker's raw list only when imageType is "0". onSuccess receives
     * either an upload response body as a string or, for imageType "3", the uploaded file path.
     * onCancel fires from the cancel controls, from a cancelled picker and from refused camera or
     * gallery permissions.
     */
    public interface PhotoResultCallback {
        void onResult(List list);

        void onCancel();

        void onSuccess(String data);
    }

    /**
     * onResult and onSuccess are guarded by null checks, but every onCancel call is made without
     * one, so a callback must be set before any cancel path can run.
     */
    public PhotoResultCallback callback;
    /**
     * These initial values are replaced in initView, where a missing argument becomes 0; cropping
     * is enabled only when both values end up non-zero.
     */
    public int cropWidth = 1;
    public int cropHeight = 1;
    /**
     * A non-empty value makes the save row visible and is the image that ivSaveImage shows and
     * saveViewAsImage captures.
     */
    public String saveUrl = "";
    /**
     * Chooses what happens to the picked image in the picker result; see the dispatch in
     * openPictureSelector.
     */
    public String imageType = "";
    public boolean selectSingle = true;
    /**
     * Cleared just before a save starts and set back to true on the completion and failure paths
     * of the save methods, so repeated taps do not start overlapping saves.
     */
    public boolean canSave = true;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_h5_take_pic_save_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogH5TakePicSaveLayoutBinding) viewBinding;
        // Keys must match those written by create; the width and height defaults of 0 switch
        // cropping off when no crop size was given.
        cropWidth = getArguments().getInt("cropWidth", 0);
        cropHeight = getArguments().getInt("cropHeight", 0);
        selectSingle = getArguments().getBoolean("selectSingle", true);
        saveUrl = getArguments().getString("saveUrl");
        // The argument key is "image_type", not the field name, matching what create stores.
        imageType = getArguments().getString("image_type");
        binding.flContent.setOnClickListener(this::onFlContentClick);
        binding.tvCancel.setOnClickListener(this::onTvCancelClick);
        binding.llGallery.setOnClickListener(this::onLlGalleryClick);
        binding.llCamera.setOnClickListener(this::onLlCameraClick);
        // Glide loads the URL into ivSaveImage here; that view's rendered pixels are what the save
        // button later writes to storage.
        if (!TextUtils.isEmpty(saveUrl)) {
            GlideEngine.loadUrlImage(getActivity(), saveUrl, binding.ivSaveImage);
            binding.llSavePic.setVisibility(View.VISIBLE);
        } else {
            binding.llSavePic.setVisibility(View.GONE);
        }
        // The listener is attached even when the row is hidden, and onLlSavePicClick repeats the
        // empty-URL check.
        binding.llSavePic.setOnClickListener(this::onLlSavePicClick);

    }

    /**
     * Taps that CommonUtils.isClickEnable rejects return without building a dialog, so a quick
     * double tap opens only one. Note that cropHeight comes before cropWidth in the parameter
     * list.
     */
    public static void show(Context context, PhotoResultCallback callback, int cropHeight, int cropWidth,
                            String saveUrl, String imageType, boolean selectSingle, FragmentManager fragmentManager) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        create(context, callback, cropHeight, cropWidth, saveUrl, imageType, selectSingle).showDialog(fragmentManager);
    }

    /**
     * Everything except the callback travels in the arguments Bundle that initView reads. The
     * callback is set as a plain field, so it is not part of the state Android restores when it
     * recreates a fragment from its arguments.
     */
    public static H5TakePhotoAndSaveDialog create(Context context, PhotoResultCallback callback,
                                                  int cropHeight, int cropWidth, String saveUrl,
                                                  String imageType, boolean selectSingle) {
        appContext = context;
        H5TakePhotoAndSaveDialog di = new H5TakePhotoAndSaveDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("cropHeight", cropHeight);
        bundle.putInt("cropWidth", cropWidth);
        bundle.putString("saveUrl", saveUrl);
        bundle.putString("image_type", imageType);
        bundle.putBoolean("selectSingle", selectSingle);
        di.setArguments(bundle);
        di.setCallback(callback);
        return di;
    }

    /**
     * 打开相机或相册选择图片，按 imageType 回调或上传
     */
    public final void openPictureSelector(boolean openCamera) {
        // The picker is built on this fragment, and its result callback later reads this
        // instance's fields (imageType, callback, selectSingle).
        PickerFactory pickerFactory = PickerFactory.create(this);
        PictureSelectionBuilder pictureSelectionBuilder;
        if (openCamera) {
            pictureSelectionBuilder = pickerFactory.openCamera(MimeTypeUtil.ofImage());
        } else {
            pictureSelectionBuilder = pickerFactory.openGallery(MimeTypeUtil.ofImage());
        }
        // For example, cropWidth 16 and cropHeight 9 give a 16:9 crop with frame and grid shown.
        // If either value is 0, cropping and its overlays are switched off.
        if (cropWidth != 0 && cropHeight != 0) {
            pictureSelectionBuilder.setCropRatio(cropWidth, cropHeight);
            pictureSelectionBuilder.setCropEnabled(true)
                    .setShowCropFrame(true)
                    .setShowCropGrid(true);
        } else {
            pictureSelectionBuilder.setCropEnabled(false)
                    .setShowCropFrame(false)
                    .setShowCropGrid(false);
        }
        // The camera mode flag repeats openCamera. The selection mode is derived from
        // selectSingle, and picked images are compressed with quality 80 before they are returned.
        pictureSelectionBuilder.setPreviewEnabled(true)
                .setCameraMode(openCamera)
                .setImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .setSelectionMode(selectSingle ? 1 : 2)
                .setThemeColor(Color.BLACK)
                .setCompressQuality(80)
                .setCompressEnabled(true)
                .setDimmedColor(Color.parseColor(("#99000000")))
                .setMaskColor(Color.parseColor(("#0F000000")))
                .setScaleEnabled(true)
                .setRotateEnabled(false)
                .setFreeStyleCropEnabled(true)
                .forResult(new ResultCallback() {
                    @Override
                    public void onResult(List result) {
                        // Only the first item's available path is used, so when several images are
                        // selected, only the "0" branch passes the full list on.
                        String cutPath = ((LocalMedia) result.get(0)).getAvailablePath();
                        TLog.d(TAG, "onResult: 裁剪图片" + cutPath);
                        if (result.size() > 0) {
                            // "0" returns the list to the caller. "1" posts the image as base64,
                            // "2" uploads to the goods endpoint and "3" uploads and returns the
                            // file path. Any other value goes to uploadAuthImage. Because the
                            // constant is the receiver of equals, a null imageType also falls
                            // through to that last branch without throwing.
                            if ("0".equals(imageType)) {
                                if (callback != null) {
                                    callback.onResult(result);
                                }
                            } else if ("1".equals(imageType)) {
                                postBase64Image(cutPath);
                            } else if ("2".equals(imageType)) {
                                uploadGoodsImage(cutPath);
                            } else if ("3".equals(imageType)) {
                                uploadFile(cutPath);
                            } else {
                                uploadAuthImage(cutPath);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled picker is reported as a cancel to the caller.
                        callback.onCancel();
                    }
                });
    }

    /**
     * Tapping the flContent area behaves like the cancel button: it notifies the caller, then
     * dismisses.
     */
    private void onFlContentClick(View v) {
        callback.onCancel();
        dismiss();
    }

    private void onTvCancelClick(View v) {
        callback.onCancel();
        dismiss();
    }

    /**
     * The dialog is dismissed first, but the fragment object stays alive; its fields and callback
     * are still used by the permission prompts, the picker and the uploads that follow.
     */
    private void onLlGalleryClick(View v) {
        dismiss();
        openGallery();
    }

    private void onLlCameraClick(View v) {
        dismiss();
        openCamera();
    }

    /**
     * With no saveUrl there is no image to capture, so a toast asks the user to upload first.
     */
    private void onLlSavePicClick(View v) {
        if (TextUtils.isEmpty(saveUrl)) {
            ToastUtils.show("请先上传图片");
            return;
        }
        // Debounced like show; a tap inside the click guard window does nothing.
        if (CommonUtils.isClickEnable()) {
            // From Android Q on, the image is written through MediaStore, so no storage permission
            // is checked on this branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android Q 及以上
                if (canSave) {
                    canSave = false;
                    saveViewAsImage(binding.ivSaveImage, false);
                }
            } else {
                // The permission set depends on the target SDK: READ_MEDIA_IMAGES from 33,
                // otherwise both read and write external storage.
                boolean hasPermission = XXPermissions.isGranted(appContext, CommonUtils.getTargetSdkVersion(H5TakePhotoAndSaveDialog.this.mContext) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE});
                if (hasPermission) {
                    if (canSave) {
                        canSave = false;
                        saveViewAsImage(binding.ivSaveImage, false);
                    }
                } else {
                    // A preference keyed by a permission name holds true once the user has denied
                    // that permission. denied reads the flag for the set that matches the
                    // target SDK. If it is set, the dialog sends the user to system settings
                    // instead of asking again.
                    boolean legacyDenied = (boolean) PreferencesManger.getValue(Permission.WRITE_EXTERNAL_STORAGE, false) || (boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE, false);
                    // On the legacy path, a denial flag on either of the two storage permissions
                    // is enough to send the user to settings.
                    boolean denied = CommonUtils.getTargetSdkVersion(getContext()) >= 33 ? (boolean) PreferencesManger.getValue(Permission.READ_MEDIA_IMAGES, false) : legacyDenied;
                    if (denied) {
                        // The cancel button here does nothing, and nothing is reported to the
                        // caller, because saving is not part of the pick-and-upload result.
                        new MessageDialogBuilder(appContext).builder()
                                .setTitle(String.format("允许%s访问相册权限？", "" + PreferencesManger.getValue("shop_name", "")))
                                .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                                .setCancelable(false)
                                .setNegativeButton("取消", v1 -> {
                                })
                                .setPositiveButton("去设置", v1 -> {
                                    PermissionUtil.gotoPermissionSettings(appContext);
                                })
                                .show();
                    } else {
                        // A rationale dialog comes first; the system request is made only after
                        // the user confirms.
                        new MessageDialogBuilder(appContext).builder()
                                .setTitle(String.format("允许%s访问相册权限？", "" + PreferencesManger.getValue("shop_name", "")))
                                .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                                .setCancelable(false)
                                .setNegativeButton("取消", v1 -> {
                                })
                                .setPositiveButton("确定", v1 -> {
                                    XXPermissions.with(H5TakePhotoAndSaveDialog.this.mContext).permission(CommonUtils.getTargetSdkVersion(H5TakePhotoAndSaveDialog.this.mContext) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE}).request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // Full grant clears this SDK level's denial flags and
                                            // saves at once. Partial grant flags what is still
                                            // missing and does not save.
                                            if (all) {
                                                if (CommonUtils.getTargetSdkVersion(H5TakePhotoAndSaveDialog.this.mContext) >= 33) {
                                                    PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);
                                                } else {
                                                    PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, false);
                                                    PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
                                                }
                                                if (canSave) {
                                                    canSave = false;
                                                    saveViewAsImage(binding.ivSaveImage, false);
                                                }
                                            } else {
                                                // getDenied returns the subset that is still not
                                                // granted; flagging each one sends the next save tap
                                                // to the settings dialog.
                                                List<String> pl = XXPermissions.getDenied(getActivity(), CommonUtils.getTargetSdkVersion(H5TakePhotoAndSaveDialog.this.mContext) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE});
                                                for (String permission : pl) {
                                                    switch (permission) {
                                                        case Permission.READ_MEDIA_IMAGES:
                                                            PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
                                                            break;
                                                        case Permission.WRITE_EXTERNAL_STORAGE:
                                                            PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                                                            break;
                                                        case Permission.READ_EXTERNAL_STORAGE:
                                                            PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                            break;
                                                    }
                                                }

                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // Every denied permission is flagged true; unlike the
                                            // gallery and camera flows, no onCancel is sent.
                                            for (String permission : permissions) {
                                                switch (permission) {
                                                    case Permission.READ_MEDIA_IMAGES:
                                                        PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
                                                        break;
                                                    case Permission.WRITE_EXTERNAL_STORAGE:
                                                        PreferencesManger.saveValue(Permission.WRITE_EXTERNAL_STORAGE, true);
                                                        break;
                                                    case Permission.READ_EXTERNAL_STORAGE:
                                                        PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                        break;
                                                }
                                            }
                                        }
                                    });
                                }).
                                show();
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     *
     * @param path 图片路径
     */
    private void uploadAuthImage(String path) {
        // Sends the image file as a multipart upload with auth "0". On success the JSON body is
        // passed to the caller as a string, then the dialog is dismissed; a failure in dismiss is
        // caught and printed after the result has been delivered. Nothing runs on success when
        // callback is null.
        HashMap<String, String> params = new HashMap<>();
        params.put("auth", "0");
        OkUtil.uploadHeaderRequest("https://api.mall.example/api/app/upload", this, params, new File(path), new DialogCallback<JsonObject>(getActivity()) {

            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (callback != null) {
                    callback.onSuccess(response.body().toString());
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Same pattern as uploadAuthImage but to the goods upload endpoint with is_auth "1", and the
     * response body is also logged.
     */
    public final void uploadGoodsImage(String path) {
        HashMap<String, String> params = new HashMap<>();
        params.put("is_auth", "1");
        OkUtil.uploadHeaderRequest("https://api.mall.example/api/app/seller/goods/uploadImg", this, params, new File(path), new DialogCallback<JsonObject>(getActivity()) {

            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (callback != null) {
                    TLog.d(H5TakePhotoAndSaveDialog.this.TAG, "upload:success " + response.body().toString());
                    callback.onSuccess(response.body().toString());
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The response is parsed as ResponseBean of UploadBean, and only the file field of its data
     * goes to the caller. Here dismiss runs before the callback, and dismiss errors are logged
     * rather than stopping delivery.
     */
    public final void uploadFile(String path) {
        HashMap<String, String> params = new HashMap<>();
        params.put("auth", "0");
        OkUtil.uploadHeaderRequest("https://api.mall.example/api/app/upload", this, params, new File(path), new DialogCallback<ResponseBean<UploadBean>>(getActivity()) {

            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                String data = response.body().getData().getFile();
                TLog.d(H5TakePhotoAndSaveDialog.this.TAG, "upload: " + data);
                if (callback != null) {
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        TLog.d(H5TakePhotoAndSaveDialog.this.TAG, "upload:error " + e.toString());
                    }
                    callback.onSuccess(data);
                }
            }
        });
    }

    //图片转base64上传
    public final void postBase64Image(String cutPath) {
        // The whole image is base64-encoded into the form field "file" instead of being sent as a
        // file part, so the request is about a third larger than the image.
        HashMap<String, String> params = new HashMap<>();
        params.put("file", CommonUtils.convertToBase64(cutPath));
        params.put("auth", "0");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/upload", this, params, new DialogCallback<JsonObject>(getActivity()) {
            @Override
            public void onSuccess(Response<JsonObject> response) {
                if (callback != null) {
                    callback.onSuccess(response.body().toString());
                    try {
                        H5TakePhotoAndSaveDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Renders ivSaveImage into a bitmap. The view is measured and laid out at exactly its current
     * size so that the drawing cache matches its bounds. The bitmap is cut from the cache before
     * the cache is disabled and destroyed.
     */
    public final void saveViewAsImage(View view, boolean isShare) {
        // The loading dialog is dismissed by saveToMediaStore or savePngToFile when they finish.
        CommonUtils.showLoadingDialog(getActivity());
        // The path is built from the current time in milliseconds, for example
        // Pictures/<millis>.png under external storage; it is used only on the pre-Q branch.
        String fileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png";
        // 开启View的绘图缓存
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // 创建一个与View大小相同的Bitmap
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout((int) view.getX(), (int) view.getY(),
                (int) view.getX() + view.getMeasuredWidth(), (int) view.getY() + view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(),
                0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // 禁用View的绘图缓存
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        // From Q on, the bitmap goes to MediaStore. Below Q, the permissions are requested again
        // before any file is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 保存图片到MediaStore
            saveToMediaStore(bitmap, isShare);
        } else {
            // 保存图片到外部存储
            XXPermissions.with(this).permission(CommonUtils.getTargetSdkVersion(this.mContext) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES} : new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE}).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // The file is written even on a partial grant, because the all flag is not
                    // checked.
                    savePngToFile(bitmap, fileName, isShare);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // Re-arms the latch so the user can try again after a refusal.
                    canSave = true;
                    ToastUtils.show("权限获取失败");
                }
            });
        }
    }

    /**
     * MediaStoreImageUtils returns the new image's Uri. The Uri is shared when isShare is true;
     * otherwise a toast confirms the save and the dialog is dismissed. The finally block re-arms
     * canSave and hides the loading dialog whether or not the write threw.
     */
    public final void saveToMediaStore(Bitmap bitmap, boolean isShare) {
        try {
            // 保存图片到MediaStore
            Uri mediaStoreUri = MediaStoreImageUtils.savePngToPictures(getActivity(), bitmap);
            if (!isShare) {
                ToastUtils.show("已保存到系统相册");
                dismiss();
            } else {
                CommonUtils.sharePic(getActivity(), mediaStoreUri);
            }
        } catch (IOException e) {
            // 错误处理
            ToastUtils.show("保存失败");
            TLog.d(TAG, "保存图片失败: " + e);
        } finally {
            canSave = true;
            CommonUtils.cancelLoadingDialog();
        }
    }

    /**
     * Writes the bitmap as PNG to filePath, first at the public Pictures location. If the file
     * cannot be created there, it retries under the app's own external files directory. PNG is
     * lossless, so the quality argument 90 has no effect on the output.
     */
    public void savePngToFile(Bitmap bitmap, String filePath, boolean isShare) {
        try {
            File file = new File(filePath);
            // An existing file of the same name is deleted first; since names come from
            // millisecond timestamps, a clash needs two saves in the same millisecond.
            if (file.exists()) {
                file.delete();
            }
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                // 保存到外部存储目录
                filePath = getActivity().getExternalFilesDir(null).getAbsolutePath() + "/Pictures/" + System.currentTimeMillis() + ".png";
                file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
                file.getParentFile().mkdirs();
                try {
                    file.createNewFile();
                } catch (Exception e2) {
                    e.printStackTrace();
                    canSave = true;
                    ToastUtils.show("保存失败");
                    e.printStackTrace();
                    CommonUtils.cancelLoadingDialog();
                }
            }

            // Writing here uses whichever file object the steps above left in place.
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            // Without sharing, the save ends here: re-arm, toast, and a dismiss whose errors are
            // only printed.
            if (!isShare) {
                canSave = true;
                ToastUtils.show("已保存到系统相册");
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            CommonUtils.cancelLoadingDialog();
            // 更新媒体库
            Uri uri = Uri.fromFile(file);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getActivity().sendBroadcast(mediaScanIntent);
            // When sharing, the latch is re-armed only after the share call returns.
            if (isShare) {
                CommonUtils.sharePic(getActivity(), filePath);
                canSave = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            canSave = true;
        } catch (IOException e) {
            e.printStackTrace();
            canSave = true;
        }
    }

    //选择相机
    public final void openCamera() {
        // The denial flag under Permission.CAMERA picks between the settings dialog and a fresh
        // request, as in the gallery flow.
        boolean hasPermission = PermissionUtil.hasPermissions(appContext, Permission.CAMERA);
        if (hasPermission) {
            openPictureSelector(true);
        } else {
            boolean isReject = (boolean) PreferencesManger.getValue(Permission.CAMERA, false);
            // Both buttons of the settings dialog report a cancel, because the picker does not
            // open on this path.
            if (isReject) {
                new MessageDialogBuilder(appContext).builder()
                        .setTitle(String.format("允许%s访问相机权限？", "" + PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供扫码、拍摄功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", v -> {
                            callback.onCancel();
                        })
                        .setPositiveButton("去设置", v -> {
                            PermissionUtil.gotoPermissionSettings(appContext);
                            callback.onCancel();
                        })
                        .show();
            } else {
                new MessageDialogBuilder(appContext)
                        .builder()
                        .setTitle(String.format("允许%s访问相机权限？", "" + PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您提供扫码、拍摄功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", v -> {
                            callback.onCancel();
                        })
                        .setPositiveButton("确定", v -> {
                            // Requests only the camera permission; the response decides whether
                            // the picker opens or a cancel is sent.
                            XXPermissions.with(appContext).permission(Permission.CAMERA)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // With a single permission requested, all is true
                                            // whenever it is granted; the flag is cleared and the
                                            // camera picker opens.
                                            if (all) {
                                                PreferencesManger.saveValue(Permission.CAMERA, false);
                                                openPictureSelector(true);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // Flags the denial so the next camera tap goes
                                            // straight to the settings dialog.
                                            PreferencesManger.saveValue(Permission.CAMERA, true);
                                            callback.onCancel();
                                        }

                                    });
                        })
                        .show();
            }
        }
    }

    public void openGallery() {
        // Only read access is checked here, READ_MEDIA_IMAGES from target SDK 33 and
        // READ_EXTERNAL_STORAGE below, unlike the save path, which also checks write access on the
        // legacy set.
        boolean hasPermission = XXPermissions.isGranted(appContext, CommonUtils.getTargetSdkVersion(H5TakePhotoAndSaveDialog.this.mContext) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES} : new String[]{Permission.READ_EXTERNAL_STORAGE});

        if (hasPermission) {
            openPictureSelector(false);
        } else {
            boolean legacyDenied = (boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE, false);
            boolean denied = CommonUtils.getTargetSdkVersion(getContext()) >= 33 ? (boolean) PreferencesManger.getValue(Permission.READ_MEDIA_IMAGES, false) : legacyDenied;
            // A flag set by an earlier denial means the system prompt is skipped and the user is
            // offered the settings screen instead.
            if (denied) {
                new MessageDialogBuilder(appContext).builder()
                        .setTitle(String.format("允许%s访问相册权限？", "" + PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", v -> {
                            callback.onCancel();
                        })
                        .setPositiveButton("去设置", v -> {
                            PermissionUtil.gotoPermissionSettings(appContext);
                            callback.onCancel();
                        })
                        .show();
            } else {
                new MessageDialogBuilder(appContext).builder()
                        .setTitle(String.format("允许%s访问相册权限？", "" + PreferencesManger.getValue("shop_name", "")))
                        .setMessage("为您实现相册中图片、视频的取用与上传功能。")
                        .setCancelable(false)
                        .setNegativeButton("取消", v -> {
                            callback.onCancel();
                        })
                        .setPositiveButton("确定", v -> {
                            XXPermissions.with(H5TakePhotoAndSaveDialog.this.mContext).permission(CommonUtils.getTargetSdkVersion(H5TakePhotoAndSaveDialog.this.mContext) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES} : new String[]{Permission.READ_EXTERNAL_STORAGE}).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Full grant clears this SDK level's flag and opens the
                                    // gallery picker.
                                    if (all) {
                                        if (CommonUtils.getTargetSdkVersion(H5TakePhotoAndSaveDialog.this.mContext) >= 33) {
                                            PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);
                                        } else {
                                            PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
                                        }
                                        openPictureSelector(false);
                                    } else {
                                        // On a partial grant, the still-denied permissions are
                                        // flagged and the picker stays closed; the caller gets no
                                        // onCancel on this path.
                                        List<String> pl = XXPermissions.getDenied(getActivity(), CommonUtils.getTargetSdkVersion(H5TakePhotoAndSaveDialog.this.mContext) >= 33 ? new String[]{Permission.READ_MEDIA_IMAGES} : new String[]{Permission.READ_EXTERNAL_STORAGE});
                                        for (String permission : pl) {
                                            switch (permission) {
                                                case Permission.READ_MEDIA_IMAGES:
                                                    PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
                                                    break;
                                                case Permission.READ_EXTERNAL_STORAGE:
                                                    PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                    break;
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    for (String permission : permissions) {
                                        switch (permission) {
                                            case Permission.READ_MEDIA_IMAGES:
                                                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, true);
                                                break;
                                            case Permission.READ_EXTERNAL_STORAGE:
                                                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, true);
                                                break;
                                        }
                                    }
                                    // After the denied permissions are flagged, the caller is told
                                    // the pick was cancelled.
                                    callback.onCancel();
                                }
                            });
                        })
                        .show();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both checks guard against a fragment that has no dialog or no window yet.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();

            window.getAttributes().gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT, so the window fills the screen in both directions, with its
            // content gravity set to the bottom.
            window.setLayout(-1, -1);
        }
    }

    /**
     * Called by create; it can also replace the callback on an existing instance.
     */
    public void setCallback(PhotoResultCallback callback) {
        this.callback = callback;
    }
}
