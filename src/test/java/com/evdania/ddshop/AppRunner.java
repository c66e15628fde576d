/*
 * Runs one scripted session as a single Robolectric test, driven entirely by system properties. A
 * stack of activities stands for the task: each step acts on the one on top, then one simulated
 * second passes, any screen the step started is opened and pushed, and finished screens are
 * popped, passing their results down. The request code of each pushed screen is kept in a map
 * until it is popped, and the last field typed into is kept for a later "enter". After the steps,
 * the top screen is reported and rendered with its showing dialogs drawn over it.
 */
package com.evdania.ddshop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Starts the program under Robolectric, the host of this source's screens (README): starts the
 * shop server, signs in, opens a screen (-Dscreen, MainActivity by default) with the extras of
 * -Dextras ("key=value;key:int=1"), with the system permissions of -Dgrant ("CAMERA,...") granted,
 * takes the steps of -Dtap in turn (";"-separated: a visible text to tap, "#name" to tap the view
 * of that id, "row>text" or "row>#name" to tap it in the list row that shows row, "hint=text" to
 * type into the field with that hint, "enter" for the keyboard's action key in it, "back" for the
 * back key, "pull down" or "pull up" to pull the list on screen, or "ddNative.openPage(finish)" to
 * call what the script of the web page on screen would call),
 * following each screen that a step starts, then prints the texts on screen and the web page's
 * last address, and writes a PNG of it (-Dpng).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h720dp-xhdpi")
@SuppressWarnings("unchecked")
public class AppRunner {

    @Test
    public void run() throws Exception {
        // The server comes first so that the sign-in and every screen talk to it; it is stopped at
        // the end of run.
        ShopServer server = Screens.startServer();
        Screens.signIn();
        // An empty -Dgrant splits into one empty string, which the isEmpty check skips; each name
        // gets the android.permission. prefix, so "CAMERA" grants android.permission.CAMERA.
        for (String permission : System.getProperty("grant", "").split(",")) {
            if (!permission.isEmpty()) {
                Shadows.shadowOf(MyApplication.getInstance()).grantPermissions("android.permission." + permission);
            }
        }
        String screen = System.getProperty("screen", "view.activity.MainActivity");
        // A name that does not start with "com." is taken relative to the app's package, so the
        // default becomes com.evdania.ddshop.view.activity.MainActivity.
        Class<?> type = Class.forName(screen.startsWith("com.") ? screen : "com.evdania.ddshop." + screen);
        Intent intent = new Intent();
        // Extras are ';'-separated, with the same empty-string skip; putExtra reads the type
        // suffix of each key.
        for (String extra : System.getProperty("extras", "").split(";")) {
            if (!extra.isEmpty()) {
                putExtra(intent, extra);
            }
        }
        // The top of the deque is the screen the steps act on; the bottom one, the screen opened
        // here, is never popped.
        Deque<Activity> screens = new ArrayDeque<>();
        // The request code under which each pushed screen was started, read back when that screen
        // finishes.
        Map<Activity, Integer> requests = new HashMap<>();
        // Set only by a typing step, so an "enter" step needs an earlier "hint=text" step.
        EditText field = null;
        screens.push(Screens.open((Class<Activity>) type, intent));
        for (String text : System.getProperty("tap", "").split(";")) {
            if (text.isEmpty()) {
                continue;
            }
            if (text.equals("back")) {
                System.out.println("key: back");
                // The system back key goes to the window on top, a dialog before its screen.
                View top = Screens.roots(screens.peek()).get(0);
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                Screens.idle();
            } else if (text.equals("enter")) {
                System.out.println("key: enter");
                // The keyboard's action key (search, done, ...) in the field typed into last.
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                Screens.idle();
            } else if (text.equals("pull down") || text.equals("pull up")) {
                System.out.println(text);
                Screens.pull(screens.peek(), text.equals("pull up"));
            } else if (text.matches("\\w+\\.\\w+\\(.*\\)")) {
                System.out.println("page: " + text);
                Screens.callPage(screens.peek(), text);
            } else if (text.contains("=")) {
                System.out.println("type: " + text);
                // Split at the first '=': "name=a=b" types "a=b" into the field whose hint is
                // "name".
                field = Screens.type(screens.peek(), text.substring(0, text.indexOf('=')), text.substring(text.indexOf('=') + 1));
                // Typing starts no screen, so the wait and the screen bookkeeping below are
                // skipped; type runs its own second of clock.
                continue;
            } else {
                System.out.println("tap: " + text);
                if (text.contains(">")) {
                    // For "row>text" the row is found by its text and the target is searched only
                    // inside that row, which tells apart equal buttons in different rows.
                    Screens.tap(Screens.find(Screens.row(screens.peek(), text.substring(0, text.indexOf('>'))), text.substring(text.indexOf('>') + 1)));
                } else {
                    Screens.tap(screens.peek(), text);
                }
            }
            // A second passes, as between a user's taps: what a tap set moving comes to rest.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Peeked before Screens.next opens the started screen, so the request code is at hand
            // for the map.
            ShadowActivity.IntentForResult started = Shadows.shadowOf(screens.peek()).peekNextStartedActivityForResult();
            Activity next = Screens.next(screens.peek());
            if (next != null) {
                screens.push(next);
                requests.put(next, started.requestCode);
            }
            // Several screens may finish in one step; the loop pops them all but always keeps the
            // bottom one.
            while (screens.peek().isFinishing() && screens.size() > 1) {
                Activity done = screens.pop();
                // A screen started for a result hands it to the one below, as the system does.
                if (requests.get(done) >= 0) {
                    Shadows.shadowOf(screens.peek()).callOnActivityResult(requests.get(done),
                            Shadows.shadowOf(done).getResultCode(), Shadows.shadowOf(done).getResultIntent());
                    Screens.idle();
                }
            }
        }
        Activity activity = screens.peek();
        System.out.println("screen: " + activity.getClass().getName());
        for (String text : Screens.texts(activity)) {
            System.out.println("  " + text);
        }
        // Only the activity's own window is searched for a WebView, not the dialogs'.
        WebView webView = Screens.webView(activity.getWindow().getDecorView());
        if (webView != null) {
            System.out.println("web page: " + Shadows.shadowOf(webView).getLastLoadedUrl());
        }
        // This is the latest toast of the whole run, so it may come from an earlier step.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap is as large as the activity's decor view; dialogs drawn onto it below are
        // clipped to that size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        List<View> roots = Screens.roots(activity);
        // roots lists dialogs newest first and the activity last, so counting down from size-2
        // skips the activity and draws the oldest dialog first: with two dialogs, i=1 draws the
        // older and i=0 the newest on top.
        for (int i = roots.size() - 2; i >= 0; i--) {
            View dialog = roots.get(i);
            int[] location = new int[2];
            dialog.getLocationOnScreen(location);
            canvas.save();
            // A dialog's decor view draws from its own origin, so the canvas is moved to where
            // that window sits on screen.
            canvas.translate(location[0], location[1]);
            dialog.draw(canvas);
            canvas.restore();
        }
        // Relative to the working directory; its folder must already exist for FileOutputStream to
        // open the file.
        String png = System.getProperty("png", "target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
        server.stop();
    }

    private static void putExtra(Intent intent, String extra) {
        // The key is everything before the first '=': "count:int=3" gives key "count:int" and
        // value "3", stored as the int 3 under "count".
        String key = extra.substring(0, extra.indexOf('='));
        String value = extra.substring(extra.indexOf('=') + 1);
        if (key.endsWith(":int")) {
            // Four and eight are the lengths of ":int" and ":boolean", cut off the key;
            // parseBoolean gives false for any value but "true", ignoring case.
            intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
        } else if (key.endsWith(":boolean")) {
            intent.putExtra(key.substring(0, key.length() - 8), Boolean.parseBoolean(value));
        } else {
            // Any other key keeps its whole name and a String value.
            intent.putExtra(key, value);
        }
    }
}
