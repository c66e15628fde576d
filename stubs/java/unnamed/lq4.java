package unnamed;

/**
 * Stand-in for the skeleton-screen library's SkeletonScreen (not served): a placeholder shown
 * while content loads, which hide takes away and show puts back.
 */
public interface lq4 {
    void hide();

    void show();
}
