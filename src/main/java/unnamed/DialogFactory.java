package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Shows a view as a dialog of its own.
 */
public class DialogFactory {

    /**
     * Builds a plain Dialog on the activity, uses the view as its whole content, shows it at once
     * and returns it for later dismissal.
     */
    public static Dialog showDialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
