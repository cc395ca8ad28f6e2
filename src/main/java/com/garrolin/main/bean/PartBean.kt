/*
 * Immutable part description; strings default to empty and resId to 0.
 */
package com.garrolin.main.bean

data class PartBean constructor(
    val name: String = "",
    val image: String = "",
    val shortDes: String = "",
    val resId: Int = 0
)
