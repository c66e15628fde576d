/*
 * Gives DialogBase a text-entry layout and looks up its edit field and send text view by id on
 * each call.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextDialog extends DialogBase {
    public EditTextDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.lv_dialog_edit;
    }

    @Override
    public EditText getEditText() {
        return (EditText) findViewById(ViewIds.edt);
    }

    @Override
    public TextView getSendTextView() {
        return (TextView) findViewById(ViewIds.txt_send);
    }
}
