/*
 * Connects a recycled number field to whichever table row it currently shows. bindCarQuantity
 * swaps the field's text watcher so typing updates that row's carQuantity, and setUpEditText
 * limits the field to one line of digits. The field's tag is used to store the current watcher.
 */
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import com.example.shapelibrary.widget.ShapeEditText;
import com.evdania.ddshop.view.adapter.order.TableContentBean;

/**
 * The number of vehicles of a transport table row: typed as a whole number and kept in its row.
 */
public final class QuantityInputHelper {
    private QuantityInputHelper() {
    }

    /**
     * Writes what is typed into the row's carQuantity; the watcher of the row the field showed
     * before (kept in the tag) is removed first, since the field is recycled.
     */
    public static void bindCarQuantity(ShapeEditText editText, TableContentBean item) {
        // Any tag other than a TextWatcher is left alone here but is overwritten below.
        if (editText.getTag() instanceof TextWatcher) {
            // Without this removal, the watcher of a row shown earlier would keep writing into
            // that old row.
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is stored as it is, possibly empty and never parsed. Any
                // setText after binding also runs this watcher and writes into the item.
                item.setCarQuantity(s.toString().trim());
            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher is stored in the tag so that the next bind on this field can find it and
        // remove it.
        editText.setTag(watcher);
    }

    public static void setUpEditText(ShapeEditText editText) {
        // No sign or decimal flags are set, so the keyboard offers digits only.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setSingleLine(true);
    }
}
