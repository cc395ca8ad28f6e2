/*
 * Lists an album's songs and mirrors player events onto each row's play icon. onPlayStateChanged
 * matches the event's media against dataList, sets isPlaying on the matching entries and refreshes
 * those rows. bindItem then selects the icon from that flag. playingPosition remembers the row
 * last set playing, so a CompletedState, which is matched against no media, can still clear it.
 */
package com.garrolin.main.ui.adapter.music

import android.content.Context
import android.widget.ImageView
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import app.media.player.core.state.PlayerEvent
import com.garrolin.main.bean.MusicInfoBean
import com.garrolin.main.bean.MyMediaBean
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter
import com.dranorix.lib.view.recyclerview.BaseViewHolder

class AlbumMusicListAdapter(context: Context,
                            list: MutableList<MusicInfoBean> = mutableListOf()
) : BaseRecyclerAdapter<MusicInfoBean>(context,
        list,
        LayoutIds.main_item_album_music) {

    /**
     * -1 means no row.
     */
    private var playingPosition = -1 // 要播放状态正在改变的歌曲的index

    fun onPlayStateChanged(state: PlayerEvent) {
        if (state is PlayerEvent.PlayingState) {
            // Resetting first means an event that matches no entry passes -1 to updatePlaying,
            // which changes nothing. If several entries match, the last one wins.
            playingPosition = -1
            // The event's media must be a MyMediaBean, or the cast throws. The same applies to the
            // pause and completion branches.
            dataList.forEachIndexed { index, musicInfoBean ->
                if (musicInfoBean.isMatch((state.media as MyMediaBean).musicInfoBean)) {
                    playingPosition = index
                }
            }
            updatePlaying(playingPosition, true)
        } else if (state is PlayerEvent.PausedEvent) {
            // Pause and completion events clear every matching row, but playingPosition keeps its
            // value.
            dataList.forEachIndexed { index, musicInfoBean ->
                if (musicInfoBean.isMatch((state.media as MyMediaBean).musicInfoBean)) {
                    updatePlaying(index, false)
                }
            }
        } else if (state is PlayerEvent.CompletedEvent) {
            dataList.forEachIndexed { index, musicInfoBean ->
                if (musicInfoBean.isMatch((state.media as MyMediaBean).musicInfoBean)) {
                    updatePlaying(index, false)
                }
            }
        } else if (state is PlayerEvent.CompletedState) {
            // Clears the remembered row first and then forgets it.
            updatePlaying(playingPosition, false)
            playingPosition = -1
        }
    }

    private fun updatePlaying(position: Int, isPlaying: Boolean) {
        // Negative positions are skipped, so the -1 sentinel never indexes dataList.
        if (position >= 0) {
            dataList[position].isPlaying = isPlaying
            refreshItem(position)
        }
    }

    override fun bindItem(holder: BaseViewHolder, bean: MusicInfoBean, position: Int) {
        holder.setText(ViewIds.tvName, bean.songName)
        holder.setText(ViewIds.tvLength, bean.songLength)
        holder.findView<ImageView>(ViewIds.ivPlay).apply {
            isSelected = bean.isPlaying
            // Each bind creates a new listener that holds this adapter and the bound song.
            setOnClickListener(AlbumMusicClickListener(this@AlbumMusicListAdapter,
                    bean))
        }
    }

    private var playCallback: ((MusicInfoBean, Boolean) -> Unit)? = null

    companion object {
        @JvmStatic fun getPlayCallback(adapter: AlbumMusicListAdapter) = adapter.playCallback
    }

    fun setPlayCallback(callback: ((MusicInfoBean, Boolean) -> Unit)?) {
        this.playCallback = callback
    }
}
