/*
 * Static helpers share one list of opened activity controllers, filled by open and emptied by
 * startServer and closeAll, so each test starts the server first. Lookups walk the window roots
 * from roots, dialogs before the activity, depth first, skipping hidden subtrees. tap, type, pull
 * and callPage act on what they find and then run the main looper, both in idle's real-time rounds
 * and by advancing the clock, so network answers and delayed work land before the next call.
 * idleUntil repeats idle until a condition holds, or fails the test.
 */
package com.evdania.ddshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.server.ShopServer;
import com.evdania.ddshop.util.GlobalRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Drives screens as a user would, against a shop server started in this process: opens them,
 * finds views by their visible text, taps them with touch events and reads what they show.
 */
public class Screens {
    /**
     * Controllers in opening order, kept so closeAll can take each one through pause, stop and
     * destroy.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Starts a shop server on a free port and points the app at it.
     */
    public static ShopServer startServer() throws IOException {
        // Clearing here forgets controllers a previous test left, without destroying them.
        opened.clear();
        // Port 0 lets the system choose the port; server.url() then reports the one chosen.
        ShopServer server = ShopServer.start(0);
        System.setProperty("ddshop.server", server.url());
        return server;
    }

    /**
     * Signs the shop's user in through the app's sign-in stand-in.
     */
    public static void signIn() {
        GlobalRequest.tryToFastLogin(MyApplication.getInstance(), null, false);
        // Signing in finishes asynchronously; this waits until PreferencesManger.isLogin() reports
        // true, or fails after 500 idle rounds.
        idleUntil(PreferencesManger::isLogin);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, so it is on screen when
        // returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        T activity = controller.get();
        // Runs what the start posted, such as the handling of its first network answers.
        idle();
        return activity;
    }

    /**
     * Closes the screens this test opened: a form listens on the app-wide event bus until then.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            // An activity is paused and stopped before it is destroyed, in the order the system
            // uses.
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /**
     * Runs what the main looper has, the network's answers included, for a short while.
     */
    public static void idle() {
        // 25 rounds with an 8 ms sleep give other threads about 200 ms of real time to post their
        // results to the main looper.
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(8);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of losing it; the remaining rounds still
                // run.
                Thread.currentThread().interrupt();
            }
        }
        // Runs what was posted during the last sleep.
        ShadowLooper.idleMainLooper();
    }

    public static void idleUntil(BooleanSupplier condition) {
        // At most 500 idle calls, roughly 100 s of real time at about 200 ms each, with the
        // condition checked before each.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
        }
        // Checked once more, because the condition may have become true during the last round.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * The screens to look at: the showing dialogs (newest first), then the activity.
     */
    public static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in Robolectric's list, so only those still showing count.
            if (dialog.isShowing()) {
                // Inserting at index 0 reverses the list's order, putting the dialog shown last
                // first.
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        // The activity's window is always last, so a dialog's view wins over an activity view with
        // the same text.
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /**
     * Returns the first match in the order of roots, or null when no shown view matches.
     */
    public static View find(Activity activity, String text) {
        for (View root : roots(activity)) {
            View found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The row of a list that shows this text.
     */
    public static View row(Activity activity, String text) {
        View view = find(activity, text);
        // Climbs from the matched view until its parent is a RecyclerView; the view reached is
        // then the row's item view.
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        // Null here means that no view showed the text.
        if (view == null) {
            throw new AssertionError("no row shows \"" + text + "\" on " + texts(activity));
        }
        return view;
    }

    /**
     * The view that shows this text, or with "#name" the view of that id.
     */
    public static View find(View view, String text) {
        // A hidden view hides its whole subtree, so neither it nor its children can match.
        if (!view.isShown()) {
            return null;
        }
        // With '#', only ids above 0xffffff are looked up by entry name, so "#title_back" matches
        // the view whose id is R.id.title_back; otherwise the TextView's whole text must equal the
        // given text, not merely contain it.
        if (text.startsWith("#") ? view.getId() > 0xffffff && text.substring(1).equals(view.getResources().getResourceEntryName(view.getId()))
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched in order, depth first, so the first match in layout order wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the middle of the view that shows this text, as a finger would.
     */
    public static void tap(Activity activity, String text) {
        View view = find(activity, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\" on " + texts(activity));
        }
        tap(view);
    }

    public static void tap(View view) {
        // A pending layout leaves width and height stale, so 16 ms of clock are run first to get
        // the next frame.
        if (view.isLayoutRequested()) {
            // A view that has just been shown is laid out at the next frame.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        // A view below the fold is scrolled into sight first, as a finger would.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // The middle in window coordinates: a view at (20, 100) that is 100 by 40 is tapped at
        // (70, 120).
        float x = location[0] + view.getWidth() / 2f;
        float y = location[1] + view.getHeight() / 2f;
        // Events go to the window's root view, which routes them down by these coordinates as it
        // would real touches.
        View root = view.getRootView();
        // A finger's taps are apart in time (the app drops a tap within half a second of the
        // last), and meanwhile the screen draws what the last tap changed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        long time = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a click rather than a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click and what it posts run first; then a second of clock lets animations and
        // delayed work end, and idle again runs what they posted.
        idle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        idle();
    }

    /**
     * Pulls the list on screen down to refresh it, or up to load more, as a finger would.
     */
    public static void pull(Activity activity, boolean up) {
        for (View root : roots(activity)) {
            // The first SmartRefreshLayout that is shown and at least partly inside the visible
            // area, searched window by window from the newest dialog down.
            SmartRefreshLayout list = (SmartRefreshLayout) first(root, view -> view instanceof SmartRefreshLayout
                    && view.isShown() && view.getGlobalVisibleRect(new Rect()));
            if (list != null) {
                if (up) {
                    // autoLoadMore and autoRefresh start the list's own loading as a drag would,
                    // without touch events.
                    list.autoLoadMore();
                } else {
                    list.autoRefresh();
                }
                // Three simulated seconds, each followed by idle, leave time for the animation,
                // the request and its answer.
                for (int i = 0; i < 3; i++) {
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    idle();
                }
                return;
            }
        }
        // Reached when no window holds a visible list.
        throw new AssertionError("no list to pull");
    }


    /**
     * Types into the edit field whose hint is this text.
     */
    public static EditText type(Activity activity, String hint, String text) {
        for (View root : roots(activity)) {
            // The hint must equal the given text as a whole; hidden fields are skipped.
            EditText field = (EditText) first(root, view -> view instanceof EditText && view.isShown()
                    && hint.contentEquals(((EditText) view).getHint()));
            if (field != null) {
                // setText notifies the field's text watchers.
                field.setText(text);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // Returned so that a later action-key step can be sent to this field.
                return field;
            }
        }
        throw new AssertionError("no field hints \"" + hint + "\"");
    }


    /**
     * The texts shown, in screen order.
     */
    public static List<String> texts(Activity activity) {
        // Texts of the dialogs come before those of the activity.
        List<String> texts = new ArrayList<>();
        for (View root : roots(activity)) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and their children are left out.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so unlabeled TextViews add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The screen that the activity started last, opened with the intent it was given.
     */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity activity) throws ClassNotFoundException {
        // getNextStartedActivity takes the intent off Robolectric's record, so each started screen
        // is opened only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An intent without a component is not opened, and null is returned.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        // The class is loaded by name and opened through open, so it joins the list that closeAll
        // handles.
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /**
     * Opens the screen the activity started for a result, taps the text there and hands that
     * screen's result back to the activity.
     */
    public static void answer(Activity activity, String text) throws ClassNotFoundException {
        // Expects the activity to have started a screen for a result; the request's component
        // names the class to open.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity chooser = open((Class<Activity>) Class.forName(request.getComponent().getClassName()), request);
        tap(chooser, text);
        // receiveResult matches the request intent to its request code and calls the activity's
        // onActivityResult with the chooser's result.
        shadowOf(activity).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /**
     * The web view on the screen, or null.
     */
    public static WebView webView(View view) {
        // Searches the whole tree given, hidden views included, and returns the first WebView.
        return (WebView) first(view, found -> found instanceof WebView);
    }

    /**
     * The first view in this tree, itself included, that matches.
     */
    private static View first(View view, Predicate<View> match) {
        // The view itself is tested before its children, so an outer match wins over an inner one.
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Does what the script of the page on the screen does with "object.method(argument)", such as
     * ddNative.openPage(finish): calls that method of the JavaScript object that the app gave the
     * page (this host runs no script of its own).
     */
    public static void callPage(Activity activity, String call) throws Exception {
        // Only the activity's window is searched for the WebView, not the dialogs'.
        WebView webView = webView(activity.getWindow().getDecorView());
        int dot = call.indexOf('.');
        int open = call.indexOf('(');
        // getJavascriptInterface gives the object the app added to the WebView under the name
        // before the dot.
        Object object = shadowOf(webView).getJavascriptInterface(call.substring(0, dot));
        // The method is found by name with one String parameter and given the text inside the
        // parentheses: "ddNative.openPage(finish)" gives dot 8 and open 17, so openPage("finish")
        // is called on the ddNative object.
        object.getClass().getMethod(call.substring(dot + 1, open), String.class).invoke(object, call.substring(open + 1, call.length() - 1));
        // As after a tap: what the page opened may count as a click, and the next tap comes later.
        idle();
        idle();
    }
}
