/*
 * Holds one header column title together with its not-null flag.
 */
package com.evdania.ddshop.view.adapter.order

import java.io.Serializable

data class TableTopTitleBean(
        val title: String,
        val isNotNull: Boolean
): Serializable
