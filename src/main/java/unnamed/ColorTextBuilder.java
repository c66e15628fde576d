/*
 * Builds styled text by appending pieces to one SpannableStringBuilder and spanning only the range
 * each piece adds. Every method returns the builder so calls chain. Spans are exclusive at both
 * ends, so later pieces never take on an earlier piece's style. build hands out the same builder
 * object, not a copy.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds a text of pieces, each appended plain, bold, coloured or in its own size.
 */
public class ColorTextBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public ColorTextBuilder append(String piece) {
        text.append(piece);
        return this;
    }

    /**
     * The start is taken before appending, so the bold span covers exactly this piece.
     */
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
        // Goes through the bold overload, then lays colour and size spans over the same range.
        append(piece, bold);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With dip set to true, the size is scaled by screen density rather than taken as raw
        // pixels.
        text.setSpan(new AbsoluteSizeSpan(size, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * A colour (an int with its alpha bits, such as 0xff999999) colours the piece; a small number
     * (such as 12) is its size in sp.
     */
    public ColorTextBuilder append(String piece, int colorOrSize) {
        // Only the top byte decides. 0xff999999 has it set and colours the piece, while 12 has it
        // clear and sets the size. A colour value must therefore carry nonzero alpha to be treated
        // as a colour.
        return (colorOrSize & 0xff000000) != 0 ? appendColor(piece, colorOrSize) : span(piece, new AbsoluteSizeSpan(colorOrSize, true));
    }

    public ColorTextBuilder appendColor(String piece, int color) {
        return span(piece, new ForegroundColorSpan(color));
    }

    public ColorTextBuilder appendColored(String piece, int color) {
        return appendColor(piece, color);
    }

    /**
     * A mark after a label, such as the red "*" of a required field.
     */
    public ColorTextBuilder appendMark(String mark, int color) {
        return appendColor(mark, color);
    }

    /**
     * Shared helper that appends a piece and puts one span over exactly that piece.
     */
    private ColorTextBuilder span(String piece, Object span) {
        int start = text.length();
        text.append(piece);
        text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * A piece in its colour, its size in sp, and bold or not.
     */
    public ColorTextBuilder appendStyled(String piece, int color, int size, boolean bold) {
        int start = text.length();
        // Goes through the colour-or-size overload, so the colour is applied only when its alpha
        // bits are set. The size and bold spans are then added over the same range.
        append(piece, color);
        text.setSpan(new AbsoluteSizeSpan(size, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public CharSequence build() {
        // The live builder is returned, so appending after build also changes text already handed
        // out.
        return text;
    }
}
