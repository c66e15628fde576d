package unnamed;

public abstract class SpanApplier extends SpanProcessor {
    public abstract Object computeSpanValue(SpanContext context, SpanSource source, SpanRange range);

    @Override
    public void applySpan(Spannable spannable, SpanStyle style, SpanRange range) {
        // Nested ranges are processed first, before this range's own span is set.
        if (range.hasNested())
            SpanProcessor.processNested(spannable, style, range.getNested());
        Object spanValue = computeSpanValue(spannable.getContext(), spannable.getSource(), range);
        // A null value means no span is set for this range.
        if (spanValue != null) {
            SpanUtils.setSpans(spannable.builder(), spanValue, range.start(), range.end());
        }
    }
}
