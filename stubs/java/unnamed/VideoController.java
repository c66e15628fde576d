package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for NiceVideoPlayer's controller (the player is not rebuilt): the frame over the video
 * that the player holds; mediaType is 0 for a video, 1 for audio.
 */
public class VideoController extends FrameLayout {
    public final int mediaType;

    public VideoController(Context context, int mediaType) {
        super(context);
        this.mediaType = mediaType;
    }
}
