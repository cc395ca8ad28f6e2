package app.biz.account.event;

/**
 * EventBus event: the user is to be logged out (UserManager.logEvent subscribes to it).
 */
public final class LogoutEvent {
}
