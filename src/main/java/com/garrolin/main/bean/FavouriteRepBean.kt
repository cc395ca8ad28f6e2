/*
 * Wraps the favourites list that the JSON carries under favoriteSongs.
 */
package com.garrolin.main.bean

import com.google.gson.annotations.SerializedName

data class FavouriteRepBean (
    @SerializedName("favoriteSongs") var favouriteList: List<FavouriteBean>
    )
