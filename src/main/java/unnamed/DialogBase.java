/*
 * A dialog whose subclass supplies a layout id and, from that layout, an input field and a send
 * view. onCreate fills the width of the screen at the bottom with the keyboard shown, and wires
 * the send view. Listeners may be set at any time before the send view is tapped.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The live module's input dialog: its layout at the bottom of the screen with the keyboard up; the
 * send view hands the typed text to the OnSendListener, then clears the field and closes.
 */
public abstract class DialogBase extends Dialog {
    public interface OnSendListener {
        void onSend(String text);
    }

    private OnSendListener onSendListener;

    public DialogBase(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    /**
     * Subclasses must override this and getSendTextView to return views from their layout, because
     * onCreate uses both directly.
     */
    public EditText getEditText() {
        return null;
    }

    public TextView getSendTextView() {
        return null;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getSendTextView().setOnClickListener(v -> {
            // The text is trimmed, and an empty result is still passed on.
            String text = getEditText().getText().toString().trim();
            if (onSendListener != null) {
                onSendListener.onSend(text);
            }
            // The field is cleared and the dialog dismissed even when no listener is set.
            getEditText().setText("");
            dismiss();
        });
    }
}
