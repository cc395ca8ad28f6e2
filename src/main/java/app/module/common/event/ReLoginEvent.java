package app.module.common.event;

/**
 * EventBus event: the server answered 401, the user has to log in again (sent by ErrorMessages).
 */
public final class ReLoginEvent {
}
