package unnamed;

import com.view.text.config.Type;

/**
 * Stand-in for the TagTextView library's tag settings (not served): the tag's text (setText),
 * where it goes in the text (setPosition) and its text colour (setTextColor), which
 * TextStyleUtils.addTag draws; its text size (setTextSize), paddings, margins, stroke and
 * background (e0, Y, g0, b0, a0, p0, P, R, under the names its callers use) are taken and not
 * drawn there. With TextTagConfig's setters it is also the tag that TextStyleHelper draws before a
 * text.
 */
public class TextStyleConfig extends TextTagConfig {
    int position;

    public TextStyleConfig(Type type) {
        super(type);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void e0(int padding) {
    }

    public void Y(int padding) {
    }

    public void g0(int padding) {
    }

    public void b0(int padding) {
    }

    public void a0(int margin) {
    }

    public void p0(int width) {
    }

    public void P(int width) {
    }

    public void R(int color) {
    }
}
