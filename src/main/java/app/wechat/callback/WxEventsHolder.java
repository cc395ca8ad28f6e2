/*
 * Declares an empty class that holds no state.
 */
package app.wechat.callback;

public final class WxEventsHolder {
}
