package unnamed;

import android.content.res.Resources;

public class ResourceTransformer implements ResourceTransformation {
    public final Resources resources;

    @Override
    public Drawable2 transform(Drawable2 drawable, Options options) {
        return ResourceDrawableUtil.wrap(resources, drawable);
    }

    public ResourceTransformer(Resources resources) {
        this.resources = Preconditions.checkNotNull(resources);
    }
}
