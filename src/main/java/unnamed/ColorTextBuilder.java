package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * Builds a text of pieces, each appended plain or bold.
 */
public class ColorTextBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public ColorTextBuilder append(String piece) {
        text.append(piece);
        return this;
    }

    public ColorTextBuilder append(String piece, boolean bold) {
        int start = text.length();
        text.append(piece);
        if (bold) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public CharSequence build() {
        return text;
    }
}
