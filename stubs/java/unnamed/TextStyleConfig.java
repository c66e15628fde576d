package unnamed;

import com.view.text.config.Type;

/**
 * Stand-in for the TagTextView library's tag settings (not served), under the names its callers
 * use: the tag's text (l0), where it goes in the text (d0) and its text colour (i0); its sizes,
 * paddings, margins, stroke and background (o0, e0, Y, g0, b0, a0, p0, P, R) are taken and not
 * drawn. Under its real names (TextTagConfig's setters) it is the tag that TextStyleHelper draws
 * before a text.
 */
public class TextStyleConfig extends TextTagConfig {
    int position;

    public TextStyleConfig(Type type) {
        super(type);
    }

    public void l0(String text) {
        this.text = text;
    }

    public void d0(int position) {
        this.position = position;
    }

    public void i0(int color) {
        this.textColor = color;
    }

    public void o0(int size) {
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
