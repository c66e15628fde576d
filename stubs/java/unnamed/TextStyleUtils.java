package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Stand-in for the TagTextView library's tag drawing (not served): puts the tag's text, in its
 * colour, into the view's text at its position.
 */
public class TextStyleUtils {

    public static void addTag(TextView view, TextStyleConfig config) {
        SpannableStringBuilder text = new SpannableStringBuilder(view.getText());
        String tag = " " + config.text + " ";
        text.insert(config.position, tag);
        text.setSpan(new ForegroundColorSpan(config.textColor), config.position, config.position + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }
}
