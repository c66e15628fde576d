/*
 * Covers the native upload sheet opened from MainActivity against a fresh shop server with a
 * signed-in user. With the camera granted, a photo is taken and uploaded, and its address is shown
 * in a toast. Without gallery permission, the first try shows a prompt, and the next try offers
 * the app's settings screen.
 */
package com.evdania.ddshop.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class TakePhotoDialogTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.startServer();
        Screens.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPhotoIsUploadedAndItsAddressHandedBack() throws Exception {
        shadowOf(MyApplication.getInstance()).grantPermissions("android.permission.CAMERA");
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "上传图片");
        Screens.tap(main, "拍照");
        // The uploaded picture's address comes from the latest toast and must lie under the
        // server's /uploads/ path.
        String url = ShadowToast.getTextOfLatestToast();
        assertTrue(url, url.startsWith(server.url() + "/uploads/"));
        File photo = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()[0];
        try (InputStream in = new URL(url).openStream()) {
            // The photo saved in the public pictures folder must equal, byte for byte, what the
            // address serves.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aRefusedGalleryIsAskedForInTheSettingsNextTime() throws Exception {
        Activity main = Screens.open(MainActivity.class, new Intent());
        Screens.tap(main, "上传图片");
        Screens.tap(main, "从相册选择");
        // Without the gallery permission the first tap shows this permission prompt.
        assertTrue(Screens.texts(main).contains("允许ddshop访问相册权限？"));
        Screens.tap(main, "确定");
        // The permission is still not granted after 确定, so the second try offers 去设置, which starts
        // the app-details settings screen.
        Screens.tap(main, "上传图片");
        Screens.tap(main, "从相册选择");
        Screens.tap(main, "去设置");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }
}
