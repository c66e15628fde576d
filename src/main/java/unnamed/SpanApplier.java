/*
 * Base Markwon HTML tag handler: subclasses compute one span object per tag, and it is set over
 * the tag's start-to-end range of the rendered text.
 */
package unnamed;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlRenderer;
import io.noties.markwon.html.TagHandler;

public abstract class SpanApplier extends TagHandler {
    public abstract Object computeSpanValue(MarkwonConfiguration context, RenderProps source, HtmlTag range);

    @Override
    public void handle(MarkwonVisitor spannable, MarkwonHtmlRenderer style, HtmlTag range) {
        // For a block tag, children are rendered before the span is computed, so nested tags get
        // their spans first; a null from computeSpanValue sets nothing.
        if (range.isBlock())
            TagHandler.visitChildren(spannable, style, range.getAsBlock());
        Object spanValue = computeSpanValue(spannable.configuration(), spannable.renderProps(), range);
        if (spanValue != null) {
            SpannableBuilder.setSpans(spannable.builder(), spanValue, range.start(), range.end());
        }
    }
}
