package unnamed;

/**
 * Stand-in for NiceVideoPlayer's manager (the player is not rebuilt): no player plays here, so
 * releasing the playing one has nothing to do.
 */
public class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    public void releasePlayer() {
    }
}
