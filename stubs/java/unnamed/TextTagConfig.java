package unnamed;

import com.view.text.config.Type;

/**
 * Stands in for the TagTextView library's TagConfig: a text tag drawn before a text, with its
 * text size, colours (a gradient from start to end colour), corner radius, stroke, padding and
 * right margin, in pixels.
 */
public class TextTagConfig {
    final Type type;
    String text = "";
    int textColor = 0xffffffff;
    float textSize = 30;
    float radius;
    int leftPadding, rightPadding, topPadding, bottomPadding, marginRight;
    int startColor = 0xfff71111, endColor = 0xfff71111, strokeColor, strokeWidth;

    public TextTagConfig(Type type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartGradientBackgroundColor(int color) {
        setStartColor(color);
    }

    public void setEndGradientBackgroundColor(int color) {
        setEndColor(color);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
