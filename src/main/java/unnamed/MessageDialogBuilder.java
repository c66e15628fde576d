/*
 * Collects title, message, buttons and options in fields through chained setters, then show turns
 * them into a new AlertDialog each time it is called. Setters only store values, so they can come
 * in any order. Nothing is reset after show, so one builder can show the same dialog again. Button
 * listeners are never given to AlertDialog itself: they are wired onto the buttons after the
 * dialog is shown.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's message dialog: a title, a message and up to two buttons, each closing the dialog
 * before its listener runs. builder, init, create and build are the spellings its callers use to
 * start one.
 */
public class MessageDialogBuilder {
    private final Context context;
    /**
     * Null means no title. When message is also null, show puts the title in the message area
     * instead.
     */
    private String title;
    private String message;
    /**
     * Added under message after a line break. It is dropped entirely when message is null.
     */
    private String subMessage;
    /**
     * -1 means the platform's gravity is left alone; any other value is applied to the message
     * view after show.
     */
    private int messageGravity = -1;
    /**
     * Default true, so back or a tap outside closes the dialog unless a caller turns it off.
     */
    private boolean cancelable = true;
    /**
     * Null falls back to 确定 in show, so a positive button is always present.
     */
    private String positiveText;
    private View.OnClickListener positiveListener;
    /**
     * Null text hides the negative button, because AlertDialog shows no button with empty text.
     */
    private String negativeText;
    private View.OnClickListener negativeListener;

    public MessageDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * These four return this without touching any field, so calling one after some setters keeps
     * what was set.
     */
    public MessageDialogBuilder builder() {
        return this;
    }

    public MessageDialogBuilder init() {
        return this;
    }

    public MessageDialogBuilder create() {
        return this;
    }

    public MessageDialogBuilder build() {
        return this;
    }

    /**
     * Clears any earlier title. With a message set, the dialog then shows no title line; without
     * one, the message area is empty.
     */
    public MessageDialogBuilder noTitle() {
        this.title = null;
        return this;
    }

    public MessageDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * A second line under the message.
     */
    public MessageDialogBuilder setSubMessage(String subMessage) {
        this.subMessage = subMessage;
        return this;
    }

    /**
     * setMsg and setContent are further spellings of setMessage and also replace any earlier
     * message.
     */
    public MessageDialogBuilder setMsg(String message) {
        return setMessage(message);
    }

    public MessageDialogBuilder setContent(String message) {
        return setMessage(message);
    }

    public MessageDialogBuilder setMessageGravity(int gravity) {
        this.messageGravity = gravity;
        return this;
    }

    /**
     * False stops back and outside taps from closing the dialog, so only the buttons can close it.
     */
    public MessageDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public MessageDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public MessageDialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    /**
     * Gives a button that only closes the dialog, because bind skips a null listener.
     */
    public MessageDialogBuilder setNegativeButton(String text) {
        return setNegativeButton(text, null);
    }

    /**
     * The one button of a notice dialog.
     */
    public MessageDialogBuilder setButtonText(String text) {
        // No listener is given, so tapping the button just closes the dialog.
        return setPositiveButton(text, null);
    }

    /**
     * A message asking to agree to the agreements it names (their addresses are given for the
     * titles).
     */
    public MessageDialogBuilder setAgreement(String text, String title, String url1, String url2) {
        // Overwrites both title and message, so a setTitle or setMessage called earlier is lost.
        this.title = title;
        return setMessage(text);
    }

    /**
     * Identical to setNegativeButton(text).
     */
    public MessageDialogBuilder setNegativeText(String text) {
        return setNegativeButton(text, null);
    }

    /**
     * Each call builds a separate dialog from the current fields; setter calls made afterwards
     * affect only dialogs shown later.
     */
    public AlertDialog show() {
        // Example: title 提示 with message 删除? and no sub-message gives the title 提示 and the body
        // 删除?. The same title with message null gives no title and the body 提示. The button
        // listeners are passed as null here; the real ones are attached below.
        AlertDialog dialog = new AlertDialog.Builder(context)
                // A title alone is shown whole, as the message; a title line is cut at two lines.
                .setTitle(message == null ? null : title)
                .setMessage(message == null ? title : subMessage == null ? message : message + "\n" + subMessage)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText == null ? "确定" : positiveText, null)
                .setNegativeButton(negativeText, null)
                .create();
        // Showing has to happen before getButton and findViewById, because the dialog's views,
        // buttons included, exist only once it has been shown.
        dialog.show();
        // A listener set directly on a button replaces AlertDialog's own close-on-click, which is
        // why bind closes the dialog itself. The negative button is bound even when it is hidden.
        bind(dialog, dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveListener);
        bind(dialog, dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeListener);
        // The message view is cast to TextView and its gravity set only when a caller chose one.
        if (messageGravity != -1) {
            ((TextView) dialog.findViewById(android.R.id.message)).setGravity(messageGravity);
        }
        return dialog;
    }

    /**
     * Dismisses first and then runs the listener, so a listener that opens another dialog does so
     * after this one has gone.
     */
    private static void bind(AlertDialog dialog, Button button, View.OnClickListener listener) {
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
