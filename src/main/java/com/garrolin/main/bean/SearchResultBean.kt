/*
 * Plain search-result record; every field is read-only and defaults to empty text.
 */
package com.garrolin.main.bean

data class SearchResultBean(
    val id : String = "",
    val name : String = "",
    val author : String = "",
    val image : String = "",
    val des : String = ""
)
