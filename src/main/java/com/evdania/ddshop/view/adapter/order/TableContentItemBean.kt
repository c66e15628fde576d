/*
 * Holds one table cell: description, type, a not-null flag and an editable value.
 */
package com.evdania.ddshop.view.adapter.order

import java.io.Serializable

data class TableContentItemBean(
        val desc: String,
        val type: String,
        val isNotNull: Boolean,
        var value: String
): Serializable
