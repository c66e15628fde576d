package unnamed;

/**
 * Stand-in for the skeleton-screen library's skeleton screen (not served): a placeholder shown
 * while content loads, which hide takes away and show puts back.
 */
public interface SkeletonScreen {
    void hide();

    void show();
}
