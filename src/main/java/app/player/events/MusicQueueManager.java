/*
 * Looks up and controls songs in the shared MusicPlayer queue, matching MyMediaBean items by song
 * id. Loading the class subscribes PlayerEventHandler to player events once, with repeated equal
 * events dropped and delivery on the Android main thread. Queue items that are not MyMediaBean are
 * skipped by every lookup and by pauseAllPlaying.
 */
package app.player.events;

import app.media.player.core.MusicPlayer;
import app.music.core.player.control.MusicOps;

import com.garrolin.main.bean.MyMediaBean;
import com.orfium.rx.musicplayer.media.Media;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

public final class MusicQueueManager {

    public static final  MusicQueueManager INSTANCE = new MusicQueueManager();
    public static final MusicQueueManager instance = INSTANCE;
    private MusicQueueManager(){

    }

    static {
        // Runs in the static initializer, so the subscription starts on first use of INSTANCE or
        // instance and is made only once.
        MusicPlayer.events()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlayerEventHandler.INSTANCE);
    }

    public final MyMediaBean findBeanBySongId(String musicId){
        if(MusicPlayer.queue.getItems()==null)
            return null;
        else{
            Iterable items = MusicPlayer.queue.getItems();
            for (Object item : items) {
                if(item instanceof MyMediaBean){
                    MyMediaBean data = (MyMediaBean) item;
                    // Objects.equals lets a null musicId match a song whose id is null; each
                    // item's music info must be non-null. The first match in queue order wins.
                    if (Objects.equals(data.getMusicInfoBean().getSongId(), musicId)) {
                        return data;

                    }
                }
            }
            return null;
        }
    }


    public final void resumeCurrent() {
        Media media = MusicPlayer.queue.getCurrent();
        if(media!=null)
            MusicOps.resume(media);
    }

    public final void pauseCurrent() {
        Media media = MusicPlayer.queue.getCurrent();
        if(media!=null)
            MusicOps.pause(media);
    }

    public final boolean isPlaying(String musicId) {
        boolean isPlaying = false;
        if(MusicPlayer.queue.getItems()==null){
            return isPlaying;
        }
        else{
            isPlaying=false;
            Iterable items=MusicPlayer.queue.getItems();
            for (Object item : items) {
                if(item instanceof MyMediaBean) {
                    MyMediaBean media = (MyMediaBean) item;
                    // Every item with the id is checked, so a later duplicate that is playing
                    // still returns true.
                    if (Objects.equals(media.getMusicInfoBean().getSongId(), musicId) && MusicOps.isPlaying(media)) {
                        isPlaying = true;
                        return isPlaying;
                    }
                }
            }


        }

        return isPlaying;
    }

    public final void pauseAllPlaying() {
        if (MusicPlayer.queue.getItems() != null) {
            Iterable items = MusicPlayer.queue.getItems();

            if (items != null) {

                for (Object item : items) {
                    if (item instanceof MyMediaBean) {
                        MyMediaBean media = (MyMediaBean) item;
                        // Only items reporting playing are paused; the rest are left untouched.
                        if (MusicOps.isPlaying(media)) {
                            MusicOps.pause(media);
                        }
                    }

                }

            }

        }

    }

}
