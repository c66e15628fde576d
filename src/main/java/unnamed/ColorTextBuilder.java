package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds a text of pieces, each appended plain or bold, in a colour and a size (sp) when given.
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

    public ColorTextBuilder append(String piece, int color, int size) {
        return append(piece, color, size, false);
    }

    public ColorTextBuilder append(String piece, int color, int size, boolean bold) {
        int start = text.length();
        append(piece, bold);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new AbsoluteSizeSpan(size, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public ColorTextBuilder append(String piece, int color) {
        int start = text.length();
        text.append(piece);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public ColorTextBuilder appendColored(String piece, int color) {
        return append(piece, color);
    }

    /**
     * A piece in its colour, its size in sp, and bold or not.
     */
    public ColorTextBuilder appendStyled(String piece, int color, int size, boolean bold) {
        int start = text.length();
        append(piece, color);
        text.setSpan(new AbsoluteSizeSpan(size, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public CharSequence build() {
        return text;
    }
}
