package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the skeleton-screen library (not served): while a list loads, it shows rows of a
 * placeholder layout in place of the list's adapter; hide puts the adapter back. Bound to another
 * view, it shows the placeholder layout in that view's place until hide.
 */
public class SkeletonBuilder {
    private static final int ROWS = 10;
    private final RecyclerView recyclerView;
    private View view;
    private RecyclerView.Adapter<?> adapter;
    private int layout;

    private SkeletonBuilder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static SkeletonBuilder bind(RecyclerView recyclerView) {
        return new SkeletonBuilder(recyclerView);
    }

    public static SkeletonBuilder bind(View view) {
        if (view instanceof RecyclerView) {
            return bind((RecyclerView) view);
        }
        SkeletonBuilder builder = new SkeletonBuilder(null);
        builder.view = view;
        return builder;
    }

    /**
     * The colour is ignored in this stub, while the library tints its shimmer with it.
     */
    public SkeletonBuilder color(int color) {
        return this;
    }

    public SkeletonBuilder load(int layout) {
        this.layout = layout;
        return this;
    }

    public SkeletonBuilder adapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Ignored here, so no shimmer ever runs; the library animates the placeholder rows with one by
     * default.
     */
    public SkeletonBuilder shimmer(boolean shimmer) {
        return this;
    }

    public SkeletonScreen show() {
        Runnable[] hider = {place()};
        return new SkeletonScreen() {
            @Override
            public void hide() {
                hider[0].run();
            }

            @Override
            public void show() {
                hider[0] = place();
            }
        };
    }

    private Runnable place() {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            View placeholder = LayoutInflater.from(view.getContext()).inflate(layout, parent, false);
            parent.removeViewAt(index);
            parent.addView(placeholder, index, view.getLayoutParams());
            return () -> {
                if (placeholder.getParent() == parent) {
                    parent.removeView(placeholder);
                    parent.addView(view, index);
                }
            };
        }
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return ROWS;
            }
        });
        return () -> {
            if (recyclerView.getAdapter() != adapter) {
                recyclerView.setAdapter(adapter);
            }
        };
    }
}
