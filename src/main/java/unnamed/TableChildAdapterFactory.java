/*
 * Gives callers a row adapter typed only as RecyclerView.Adapter<?>. Each call builds a new
 * TableTransportInfoScrollAdapter from the row's items and the two type codes, passed on
 * unchanged.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.view.adapter.order.TableContentItemBean;
import com.evdania.ddshop.view.adapter.order.TableTransportInfoScrollAdapter;

import java.util.ArrayList;

/**
 * The cells of one row of the transport table: laid side by side for transport type 0 (by road)
 * and stretched over a grid for the others; editable for function type 0.
 */
public final class TableChildAdapterFactory {
    /**
     * The private constructor means no instances can be made; the class is used only through its
     * static method.
     */
    private TableChildAdapterFactory() {
    }

    public static RecyclerView.Adapter<?> createChildAdapter(ArrayList<TableContentItemBean> items, int transportType, int functionType) {
        return new TableTransportInfoScrollAdapter(items, transportType, functionType);
    }
}
