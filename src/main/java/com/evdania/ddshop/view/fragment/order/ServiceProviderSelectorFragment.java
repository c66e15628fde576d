/*
 * Shows a bottom sheet where the user picks one service provider from a list passed in the
 * arguments, with live search by name or code. onStart sizes the sheet to 72% of the screen
 * height, loads the providers and the selected id into allProviders and selectedId, builds the
 * adapter and wires the search field. Each search change rebuilds filteredProviders from
 * allProviders, and the adapter binds only filteredProviders. Tapping a row records its id, tells
 * the listener if one is set, and dismisses. The empty view gives different hints for no data and
 * for no search match.
 */
package com.evdania.ddshop.view.fragment.order;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.view.base.BaseBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DrawableRes;
import unnamed.IdRes;
import unnamed.LayoutRes;

public class ServiceProviderSelectorFragment extends BaseBottomSheetDialogFragment {

    /**
     * Called with the tapped provider just before the sheet dismisses itself.
     */
    public interface OnProviderSelectedListener {
        void onProviderSelected(GoodsOrderCheckoutDirectBean.ServiceProviderBean provider);
    }

    private View emptyView;
    private TextView statusHintView;

    private ProviderAdapter adapter;

    /**
     * allProviders holds the full list from the arguments; filteredProviders is the subset the
     * adapter shows, rebuilt by filterProviders.
     */
    private final List<GoodsOrderCheckoutDirectBean.ServiceProviderBean> allProviders = new ArrayList<>();
    private final List<GoodsOrderCheckoutDirectBean.ServiceProviderBean> filteredProviders = new ArrayList<>();

    /**
     * Row whose getId() equals this value is drawn as selected.
     */
    private int selectedId;

    private OnProviderSelectedListener listener;

    /**
     * A list that is already Serializable is stored as is, otherwise it is copied into an
     * ArrayList; providers must not be null, because the copy constructor throws on null.
     */
    public static ServiceProviderSelectorFragment newInstance(List<GoodsOrderCheckoutDirectBean.ServiceProviderBean> providers,
                                                              int selectedId) {
        ServiceProviderSelectorFragment fragment = new ServiceProviderSelectorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("providers", providers instanceof java.io.Serializable
                ? (java.io.Serializable) providers
                : new ArrayList<>(providers));
        bundle.putInt("selected_id", selectedId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns this for chaining; the listener is kept only in this field, not in the arguments
     * bundle.
     */
    public ServiceProviderSelectorFragment setListener(OnProviderSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_service_provider_selector;
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) requireDialog();
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            // E.g. a screen 2 400 px tall gives a sheet 1 728 px tall.
            params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.72f);
            bottomSheet.setLayoutParams(params);

            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Skipping the collapsed state makes a downward drag hide the sheet instead of
            // stopping at the peek height.
            behavior.setSkipCollapsed(true);
        }

        View root = requireView();
        root.findViewById(IdRes.iv_close).setOnClickListener(this::onCloseClick);

        selectedId = requireArguments().getInt("selected_id");
        Object argument = requireArguments().getSerializable("providers");
        // Cleared before reloading because onStart can run again on the same instance;
        // filteredProviders is rebuilt by the filterProviders call at the end.
        allProviders.clear();
        if (argument instanceof List) {
            allProviders.addAll((List<GoodsOrderCheckoutDirectBean.ServiceProviderBean>) argument);
        }
        filteredProviders.addAll(allProviders);

        RecyclerView recyclerView = root.findViewById(IdRes.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new ProviderAdapter();
        recyclerView.setAdapter(adapter);

        emptyView = root.findViewById(IdRes.include_empty_view);
        statusHintView = root.findViewById(IdRes.status_hint_content);

        // Needs emptyView and statusHintView assigned just above, or it would throw.
        updateEmptyState(false);
        initSearch(root);
        // Applies whatever text the search field already holds; an empty field keeps every
        // provider.
        filterProviders(((EditText) root.findViewById(IdRes.et_search)).getText().toString());
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void initSearch(View root) {
        EditText editText = root.findViewById(IdRes.et_search);
        ImageView clearView = root.findViewById(IdRes.iv_clear);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text.
                clearView.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                filterProviders(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener(this::onEditorAction);
        // Setting empty text fires onTextChanged, which restores the full list.
        clearView.setOnClickListener(v -> editText.setText(""));
    }

    /**
     * The search key refilters and returns true to consume the action; any other action returns
     * false and is left to default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            filterProviders(((EditText) v).getText().toString());
            return true;
        }
        return false;
    }

    /**
     * Trims and lower-cases the query, then keeps each provider whose name or code contains it,
     * with a null name or code counted as empty; e.g. " ab " keeps a provider named "LAB Co". An
     * empty query keeps every provider.
     */
    private void filterProviders(String keyword) {
        filteredProviders.clear();
        String query = keyword.trim().toLowerCase(Locale.ROOT);

        for (GoodsOrderCheckoutDirectBean.ServiceProviderBean provider : allProviders) {
            String name = provider.getProvider_name() == null ? "" : provider.getProvider_name();
            String code = provider.getProvider_code() == null ? "" : provider.getProvider_code();
            if (TextUtils.isEmpty(query)
                    || name.toLowerCase(Locale.ROOT).contains(query)
                    || code.toLowerCase(Locale.ROOT).contains(query)) {
                filteredProviders.add(provider);
            }
        }

        adapter.notifyDataSetChanged();
        // A non-empty query counts as searching, which picks the no-match hint.
        updateEmptyState(!TextUtils.isEmpty(query));
    }

    private void updateEmptyState(boolean searching) {
        // The hint text is set only when the list is empty; otherwise the empty view is just
        // hidden.
        boolean empty = filteredProviders.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            statusHintView.setText(searching ? "没有找到符合条件的结果" : "暂无服务商数据");
        }
    }

    private class ProviderAdapter extends RecyclerView.Adapter<ProviderViewHolder> {

        @NonNull
        @Override
        public ProviderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutRes.item_service_provider_selector, parent, false);
            return new ProviderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ProviderViewHolder holder, int position) {
            GoodsOrderCheckoutDirectBean.ServiceProviderBean provider = filteredProviders.get(position);
            boolean selected = provider.getId() == selectedId;

            holder.nameText.setText(provider.getProvider_name());
            holder.codeText.setText(provider.getProvider_code());
            holder.container.setBackground(createItemBackground(selected));
            // The mark is always visible; only its drawable shows whether the row is selected.
            holder.selectedMark.setVisibility(View.VISIBLE);
            holder.selectedMark.setBackgroundResource(selected
                    ? DrawableRes.ic_service_corner_selected
                    : DrawableRes.ic_service_corner_unselected);

            // Records the id and redraws every row before calling the listener, then dismisses
            // even if no listener is set.
            holder.itemView.setOnClickListener(v -> {
                selectedId = provider.getId();
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onProviderSelected(provider);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return filteredProviders.size();
        }
    }

    private static class ProviderViewHolder extends RecyclerView.ViewHolder {

        View container;
        TextView nameText;
        TextView codeText;
        TextView selectedMark;

        ProviderViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(IdRes.layout_content);
            nameText = itemView.findViewById(IdRes.tv_name);
            codeText = itemView.findViewById(IdRes.tv_code);
            selectedMark = itemView.findViewById(IdRes.tv_selected);
        }
    }

    /**
     * White card with 10 dp corners; the selected row adds a 1 dp stroke in #f71111.
     */
    private GradientDrawable createItemBackground(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dpToPx(10));
        if (selected) {
            drawable.setStroke(dpToPx(1), Color.parseColor("#f71111"));
        }
        return drawable;
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel; e.g. 10 dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
