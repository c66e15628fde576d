/*
 * Holds one table row: car quantity, its cells, selection flags and history id.
 */
package com.evdania.ddshop.view.adapter.order

import java.io.Serializable

data class TableContentBean(var carQuantity: String, val rightDates: ArrayList<TableContentItemBean>): Serializable{
    var isSelected: Boolean? = false
    var canChangeSelectedStatus: Boolean? = true
    var historyId: String? = ""
}
