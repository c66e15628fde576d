/*
 * Exercises the picture sheet that a web page asks for through ddNative.openPage with an
 * open_picture_dialog address, using the shop server that setUp starts and the user it signs in.
 * Each test opens the web page, calls the page so it asks for the sheet, taps a choice, and reads
 * the answer the app hands back by loading a javascript: call to window.appPictureCropper. Query
 * parameters pick the flow. With image_type 2 a photo is taken and uploaded, while image_type 1
 * answers with JSON whose data.file is an address, and image_type 3 answers with the address
 * alone. With image_url, the sheet instead offers to save that picture. A photo or picture address
 * is then fetched from the server and compared byte for byte with the local file.
 */
package com.evdania.ddshop.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.provider.Settings;

import com.evdania.ddshop.Screens;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.view.fragment.WebShopFragmentTest;
import com.google.gson.JsonParser;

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
public class H5TakePhotoAndSaveDialogTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own server; its url() builds
     * picture addresses.
     */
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

    /**
     * What the page was handed last through window.appPictureCropper.
     */
    private static String handedToPage(Activity page) {
        // The app talks back to the page by loading a javascript: URL, so the last loaded URL
        // holds the answer; the assert message prints the URL if it has some other form.
        String url = shadowOf(Screens.webView(page.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith("javascript:window.appPictureCropper("));
        // Keeps only the argument. For "javascript:window.appPictureCropper({…})" the prefix is
        // cut off and the last character, the closing parenthesis, is dropped, leaving "{…}".
        return url.substring("javascript:window.appPictureCropper(".length(), url.length() - 1);
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole body so it can be compared byte for byte with a local file.
            return in.readAllBytes();
        }
    }

    @Test
    public void aPhotoForThePageIsUploadedAsAGoodsImageAndItsAnswerHandedToThePage() throws Exception {
        // The camera permission is granted up front so tapping 拍照 goes on to capture; the
        // refused-camera test shows the prompt that appears otherwise.
        shadowOf(MyApplication.getInstance()).grantPermissions("android.permission.CAMERA");
        Activity page = WebShopFragmentTest.openPage();
        Screens.callPage(page, "ddNative.openPage(https://mall.example/open_picture_dialog?crop_width=1&crop_height=1&image_type=2)");
        Screens.tap(page, "拍照");
        String file = JsonParser.parseString(handedToPage(page)).getAsJsonObject().getAsJsonObject("data").get("file").getAsString();
        // The captured photo is taken as the first file in the public pictures folder, and its
        // bytes must equal what the handed address serves.
        File[] photos = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertArrayEquals(Files.readAllBytes(photos[0].toPath()), fetch(file));
    }

    @Test
    public void aGalleryPictureSentAsBase64OrAsAFileComesBackUnchanged() throws Exception {
        shadowOf(MyApplication.getInstance()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        // Only byte equality is checked later, so these few bytes need not form a whole image.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff};
        Files.write(new File(folder, "a.png").toPath(), picture);
        Activity page = WebShopFragmentTest.openPage();
        Screens.callPage(page, "ddNative.openPage(https://mall.example/open_picture_dialog?image_type=1)");
        Screens.tap(page, "从相册选择");
        String file = JsonParser.parseString(handedToPage(page)).getAsJsonObject().getAsJsonObject("data").get("file").getAsString();
        assertArrayEquals(picture, fetch(file));

        // Waits past the 300 ms in which a click after the sheet opens is dropped before the page
        // opens the sheet again.
        Thread.sleep(400);
        Screens.callPage(page, "ddNative.openPage(https://mall.example/open_picture_dialog?image_type=3)");
        Screens.tap(page, "从相册选择");
        assertArrayEquals(picture, fetch(handedToPage(page)));
    }

    @Test
    public void aRefusedCameraIsAskedForInTheSettingsNextTime() throws Exception {
        Activity page = WebShopFragmentTest.openPage();
        Screens.callPage(page, "ddNative.openPage(https://mall.example/open_picture_dialog?image_type=2)");
        Screens.tap(page, "拍照");
        Screens.tap(page, "确定");
        // With the camera still not granted, 确定 on the prompt leaves no native text on the page.
        assertTrue(Screens.texts(page).isEmpty());

        Thread.sleep(400);
        Screens.callPage(page, "ddNative.openPage(https://mall.example/open_picture_dialog?image_type=2)");
        Screens.tap(page, "拍照");
        // On the second try the refusal leads to 去设置, which starts the app-details settings
        // screen.
        Screens.tap(page, "去设置");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void theShownPictureIsSavedToTheGallery() throws Exception {
        Activity page = WebShopFragmentTest.openPage();
        Screens.callPage(page, "ddNative.openPage(https://mall.example/open_picture_dialog?image_type=2&image_url=" + server.url() + "/h5/x.png)");
        // Opening the sheet counts as a click, and a click within 300 ms of it is dropped.
        Thread.sleep(400);
        Screens.tap(page, "保存图片");
        // The test idles until the confirmation toast shows rather than asserting straight after
        // the tap.
        Screens.idleUntil(() -> "已保存到系统相册".equals(ShadowToast.getTextOfLatestToast()));
    }
}
