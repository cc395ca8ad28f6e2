/*
 * Callback that accepts either a value of type T or a plain string.
 */
package app.callback;

public interface TypedCallback<T> {
    void accept(T t);

    void acceptString(String t);
}
