/*
 * Turns player events into MediaHolder posts on the event bus: playing states post true with their
 * media, pause and completion events post false with their media, and a completed state posts
 * false with no media. Every event is logged first; other event types are only logged.
 */
package app.player.events;

import app.model.MediaHolder;
import app.media.player.core.state.PlayerEvent;
import app.util.EventBusUtil;
import app.util.Logger;

import com.garrolin.main.bean.MyMediaBean;

import io.reactivex.functions.Consumer;

/**
 * Handler for player events
 */
final class PlayerEventHandler implements Consumer<PlayerEvent> {

  public static final PlayerEventHandler INSTANCE = new PlayerEventHandler();

  @Override public final void accept(PlayerEvent playerEvent) {

    Logger.logDebug(playerEvent);

    if (playerEvent instanceof PlayerEvent.PlayingState) {
      // The event's media is cast to MyMediaBean, so any other Media type throws
      // ClassCastException.
      MediaHolder mediaHolder = new MediaHolder(true,(MyMediaBean) ((PlayerEvent.PlayingState) playerEvent).getMedia());
      EventBusUtil.post(mediaHolder);
    } else if (playerEvent instanceof PlayerEvent.PausedEvent) {
      MediaHolder mediaHolder = new MediaHolder(false,(MyMediaBean) ((PlayerEvent.PausedEvent) playerEvent).getMedia());
      EventBusUtil.post(mediaHolder);
    } else if (playerEvent instanceof PlayerEvent.CompletedEvent) {
      MediaHolder mediaHolder = new MediaHolder(false,(MyMediaBean) ((PlayerEvent.CompletedEvent) playerEvent).getMedia());
      EventBusUtil.post(mediaHolder);
    } else if (playerEvent instanceof PlayerEvent.CompletedState) {

      MediaHolder mediaHolder = new MediaHolder(false, null, 2, null);
      EventBusUtil.post(mediaHolder);
    }

  }
}
