package app.model;

/**
 * an empty bean
 */
public final class EmptyMarker {
}
