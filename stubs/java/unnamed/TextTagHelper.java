package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

/**
 * Stands in for the TagTextView library's addTag: puts the tag before the text of the view.
 */
public class TextTagHelper {

    public static void addTag(TextView view, TextTagConfig config) {
        SpannableStringBuilder text = new SpannableStringBuilder(config.text).append(view.getText());
        text.setSpan(new TagSpan(config), 0, config.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }

    private static class TagSpan extends ReplacementSpan {
        private final TextTagConfig config;

        TagSpan(TextTagConfig config) {
            this.config = config;
        }

        private float textWidth(Paint paint, CharSequence text, int start, int end) {
            Paint tag = new Paint(paint);
            tag.setTextSize(config.textSize);
            return tag.measureText(text, start, end);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(textWidth(paint, text, start, end)) + config.leftPadding + config.rightPadding + config.marginRight;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            float width = textWidth(paint, text, start, end) + config.leftPadding + config.rightPadding;
            Paint tag = new Paint(paint);
            tag.setTextSize(config.textSize);
            Paint.FontMetrics metrics = tag.getFontMetrics();
            RectF box = new RectF(x, y + metrics.ascent - config.topPadding, x + width, y + metrics.descent + config.bottomPadding);
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setShader(new LinearGradient(box.left, 0, box.right, 0, config.startColor, config.endColor, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(box, config.radius, config.radius, fill);
            if (config.strokeWidth > 0) {
                Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
                stroke.setStyle(Paint.Style.STROKE);
                stroke.setStrokeWidth(config.strokeWidth);
                stroke.setColor(config.strokeColor);
                canvas.drawRoundRect(box, config.radius, config.radius, stroke);
            }
            tag.setColor(config.textColor);
            canvas.drawText(text, start, end, x + config.leftPadding, y, tag);
        }
    }
}
