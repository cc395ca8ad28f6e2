/*
 * Builds the parcelable order model from one of three sources: a song, an album or a berry
 * recharge. Each companion overload copies the display fields and price from its source bean and
 * tags the result with produceType "1" for a song, "0" for an album or "2" for berries. Count
 * starts at 1, and the custom-price fields keep their defaults until they are set later through
 * their var properties.
 */
package com.garrolin.main.bean

import android.os.Parcelable
import android.text.TextUtils
import com.garrolin.main.R
import app.lib.core.util.UiUtils
import kotlinx.android.parcel.Parcelize

/**
 * des : 创建订单实体
 */
@Parcelize
data class OrderInfoBean(
        val count: Int = 1,            //购买个数
        val berryPrice: String = "",   //价格 以浆果记录
        val priceData: String = "",    //数据库价格
        var singPrice: String = "",    //歌手custom_price
        val images: String = "",       //图片
        val produceName: String = "",  //商品名
        val singerName: String = "",    //歌手名
        val availableBuyCount: Int = 0, //可购买个数
        val produceId: String = "",
        val produceType: String = "",
        var userPriceBerry: Int = 0,   //自定义金额 以浆果为单位
        var userPrice: String = ""    //自定义金额

): Parcelable {

    companion object {

        /**
         * 单曲实体类 转换为 订单实体
         */
        fun buildOrderBean(musicInfoBean: MusicInfoBean): OrderInfoBean {
            val images = musicInfoBean.image
            val songName = musicInfoBean.songName
            val artistName = musicInfoBean.singerName
            val priceData = musicInfoBean.price
            // An empty amount means 0 purchasable; any other non-numeric amount makes parseInt
            // throw NumberFormatException, e.g. "5" gives 5.
            val availableBuyCount = if (TextUtils.isEmpty(musicInfoBean.amount)) 0 else Integer.parseInt(musicInfoBean.amount)
            val berryPrice =musicInfoBean.berryPrice
            val songId = musicInfoBean.songId
            // Named arguments leave count at 1 and userPrice and userPriceBerry at their defaults,
            // while singPrice stays empty.
            return OrderInfoBean(berryPrice=berryPrice, priceData=priceData, `images`=images, produceType="1", `produceName`=songName, `singerName`=artistName, availableBuyCount=availableBuyCount, `produceId`=songId)
        }


        /**
         * 专辑实体类 转换为 订单实体
         */
        fun buildOrderBean(albumBean: AlbumBean): OrderInfoBean{
            val images = albumBean.image
            val albumName = albumBean.albumName
            val artistName = albumBean.bandName
            var availableBuyCount = 0
            // Same rule as for songs: an empty amount gives 0, otherwise parseInt must succeed or
            // it throws.
            if (!TextUtils.isEmpty(albumBean.amount)){ availableBuyCount = Integer.parseInt(albumBean.amount)}
            // Unlike the song path, the berry value is turned into a string here with toString.
            val berryPrice = albumBean.berry.toString()
            val priceData = albumBean.totalPrice
            val albumId = albumBean.albumId
            return OrderInfoBean(berryPrice=berryPrice, priceData=priceData, `images`=images, produceType="0", `produceName`=albumName, `singerName`=artistName, availableBuyCount=availableBuyCount, `produceId`=albumId)
        }

        /**
         * 浆果充值实体 转换为 订单实体
         */
        fun buildOrderBean(bean: BerryInfoBean): OrderInfoBean{
            val id = bean.id
            // A recharge carries no price, images or singer; only the id and a name from string
            // resources are set, and availableBuyCount stays 0.
            return OrderInfoBean(produceType="2", `produceName`=UiUtils.getString(R.string.main_berry), `produceId`=id)
        }

    }
}
