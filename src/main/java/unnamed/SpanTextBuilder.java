/*
 * Builds text piece by piece in a single SpannableStringBuilder.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds a text of parts: append(part, color) appends one in a colour, append(part) one as it
 * is, build gives the text.
 */
public class SpanTextBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public SpanTextBuilder append(String part, int color) {
        int start = text.length();
        text.append(part);
        // The span covers only the piece just added. EXCLUSIVE_EXCLUSIVE keeps later appends
        // uncoloured. Example: append("共", grey) then append("3", red) colours 0–1 grey and 1–2
        // red.
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanTextBuilder append(String part) {
        text.append(part);
        return this;
    }

    public CharSequence build() {
        // Returns the builder itself, so appends made after build also change text already handed
        // out.
        return text;
    }
}
