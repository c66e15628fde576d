package unnamed;

import android.widget.TextView;

/**
 * Stands in for the TagTextView library's addTag, under the second name the code gives it.
 */
public class TextStyleHelper {

    public static void applyTag(TextView view, TextStyleConfig config) {
        TextTagHelper.addTag(view, config);
    }
}
