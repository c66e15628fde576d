/*
 * Binds table rows to list items whose inner horizontal lists all scroll in step with each other
 * and with a header list. The constructor registers the header, and each bind registers the row's
 * inner list in a shared set. A scroll in any registered list copies its first visible position
 * and edge to the other lists. With function type 0 rows are editable and deletable; otherwise
 * tapping a row toggles its selection and posts the row's history id on an event bus.
 */
package com.evdania.ddshop.view.adapter.order

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.shapelibrary.widget.ShapeEditText
import com.example.shapelibrary.widget.ShapeRelativeLayout
import com.evdania.ddshop.R
import com.evdania.ddshop.util.CommonUtils
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import unnamed.QuantityInputHelper
import unnamed.TableChildAdapterFactory

class TableTransportInfoParentAdapter(transportType: Int, functionType: Int, headRecycler: RecyclerView) : BaseQuickAdapter<TableContentBean, BaseViewHolder>(R.layout.item_table_transport_into_parent, null) {

    /**
     * Last synced first-visible position and right edge, shared by all linked lists; -1 means
     * nothing has scrolled yet, so newly bound lists are left where they are.
     */
    private var scrollPosition = -1
    private var scrollOffset = -1
    /**
     * Every list linked for syncing, header included; the set holds each list once, and a list
     * stays in it after its row is recycled.
     */
    private val recyclerViews = HashSet<RecyclerView>()
    private var transportType: Int = Int.MIN_VALUE //交货单类型
    private var functionType: Int = Int.MIN_VALUE //功能类型


    /**
     * The header is linked before the type fields are set, which is harmless because
     * initRecyclerView does not read them.
     */
    init {
        initRecyclerView(headRecycler)
        this.transportType = transportType
        this.functionType = functionType
    }

    override fun convert(holder: BaseViewHolder, item: TableContentBean) {
        var deleteMessage = "司机信息不能为空"
        // Picks the inner list's layout manager and the toast text for deleting the last row; any
        // other transport type changes neither.
        when (transportType) {
            0 -> {
                holder.getView<RecyclerView>(R.id.rv_item_right).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holder.getView<RecyclerView>(R.id.rv_item_right).setHasFixedSize(true)
            }
            1 -> {
                holder.getView<RecyclerView>(R.id.rv_item_right).layoutManager = GridLayoutManager(context, 1)
                deleteMessage = "列车编号不能为空"
            }
            2 -> {
                holder.getView<RecyclerView>(R.id.rv_item_right).layoutManager = GridLayoutManager(context, 2)
                deleteMessage = "船号信息不能为空"
            }
            3 -> {
                holder.getView<RecyclerView>(R.id.rv_item_right).layoutManager = GridLayoutManager(context, 1)
                deleteMessage = "航班信息不能为空"
            }
        }
        // A new child adapter is built on every bind, so the inner list shows this row's cells and
        // not those of a recycled row.
        val rightAdapter = TableChildAdapterFactory.createChildAdapter(item.rightDates, transportType, functionType)
        holder.getView<RecyclerView>(R.id.rv_item_right).adapter = rightAdapter
        rightAdapter.notifyDataSetChanged()
        // Must run after the layout manager is set, because initRecyclerView casts it to
        // LinearLayoutManager (GridLayoutManager extends it) and restores the synced scroll
        // position.
        initRecyclerView(holder.getView(R.id.rv_item_right))
        // Function type 0 is edit mode with quantity input and a delete button; any other value is
        // selection mode.
        if (functionType == 0) {
            holder.setGone(R.id.fl_selected_item, true)
            QuantityInputHelper.bindCarQuantity(holder.getView<ShapeEditText>(R.id.et_quality), item)
            holder.getView<ImageView>(R.id.iv_delete_item).setOnClickListener {
                // At least one row must remain, so with a single row the delete only shows the
                // type-specific message.
                if (data.size == 1) {
                    ToastUtils.show(deleteMessage)
                } else {
                    try {
                        data.remove(item)
                        // A full refresh rebinds every row against the shortened list.
                        notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            QuantityInputHelper.setUpEditText(holder.getView<ShapeEditText>(R.id.et_quality))
            holder.getView<ShapeEditText>(R.id.et_quality).setText(item.carQuantity)
            holder.setVisible(R.id.view_right_line, true)
            holder.setVisible(R.id.ll_et_quality, true)
        } else {
            holder.getView<ShapeRelativeLayout>(R.id.srl_selected_item).setSolid(CommonUtils.getMainColor())
            // All selection views are hidden first and then the matching one is shown, so a
            // recycled holder keeps no stale state from an earlier row.
            holder.setGone(R.id.view_right_line, true)
            holder.setGone(R.id.ll_et_quality, true)
            holder.setVisible(R.id.fl_selected_item, true)
            holder.setGone(R.id.srl_selected_item, true)
            holder.setGone(R.id.srl_un_selected_item, true)
            holder.setGone(R.id.view_from_list, true)
            holder.setGone(R.id.iv_delete_item, true)
            // A null isSelected counts as unselected.
            if (item.isSelected == true) {
                holder.setVisible(R.id.srl_selected_item, true)
            } else {
                holder.setVisible(R.id.srl_un_selected_item, true)
            }
            // A null canChangeSelectedStatus hides the marker here but still blocks toggling
            // below, since only true lets a click change state.
            if (item.canChangeSelectedStatus == false) {
                holder.setVisible(R.id.view_from_list, true)
            } else {
                holder.setGone(R.id.view_from_list, true)
            }
            // Flips the row's selection in place and posts its history id under the key that
            // matches the new state.
            holder.itemView.setOnClickListener {
                if (item.canChangeSelectedStatus == true) {
                    if (item.isSelected == true) {
                        holder.setGone(R.id.srl_selected_item, true)
                        holder.setVisible(R.id.srl_un_selected_item, true)
                        item.isSelected = false
                        LiveEventBus.get<String>("refresh_transport_into_un_selected_history_id").post(item.historyId)
                    } else {
                        holder.setVisible(R.id.srl_selected_item, true)
                        holder.setGone(R.id.srl_un_selected_item, true)
                        item.isSelected = true
                        LiveEventBus.get<String>("refresh_transport_into_selected_history_id").post(item.historyId)
                    }
                }
            }
        }
    }

    /**
     * Links a list into the synced group by applying the last synced position and registering it.
     * It also stops all lists when a touch starts and, once per view, adds the listener that
     * mirrors its scroll to the other lists.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        (recyclerView.layoutManager as LinearLayoutManager).apply {
            if (scrollPosition >= 0 && scrollOffset >= 0) {
                // Restores the next item at the previous first item's right edge: if item 3 ended
                // at 40 px, item 4's left edge is placed at 40 px, matching the source list.
                scrollToPositionWithOffset(scrollPosition + 1, scrollOffset)
            }
        }
        // add returns false for a view already in the set, which keeps the scroll listener from
        // being added twice when a holder is rebound.
        val added = recyclerViews.add(recyclerView)

        // Stop every linked list when a touch starts so they don't drift apart
        recyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    recyclerViews.forEach {
                        it.stopScroll()
                    }
                }
            }
            // Returning false leaves the touch to the list itself, so it still scrolls normally.
            false
        }

        // Keep the horizontal position of all linked lists in sync
        if (added) recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as LinearLayoutManager).apply {
                    val position = findFirstVisibleItemPosition()
                    val firstVisibleItem = getChildAt(0)
                    firstVisibleItem?.let {
                        val right = getDecoratedRight(it)
                        recyclerViews.forEach { view ->
                            if (recyclerView !== view) {
                                (view.layoutManager as? LinearLayoutManager)?.apply {
                                    // The shared fields are updated as well, so lists bound later
                                    // start at the same place.
                                    scrollPosition = position
                                    scrollOffset = right
                                    scrollToPositionWithOffset(scrollPosition + 1, scrollOffset)
                                }
                            }
                        }
                    }
                }
            }
        })
    }
}
