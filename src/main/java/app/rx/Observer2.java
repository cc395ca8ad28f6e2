package app.rx;

import io.reactivex.disposables.Disposable;

/**
 * Consumer of a pushed sequence; onError and onComplete are the two signals that end it.
 */
public interface Observer2<T> {
    /**
     * Receives the Disposable of this subscription.
     * @param d the Disposable instance
     */
    void onSubscribe(Disposable d);

    /**
     * Receives a new item.
     *
     * @param t
     *          the item
     */
    void onNext(T t);

    /**
     * Receives the error that ended the sequence.
     */
    void onError(Throwable e);

    /**
     * Receives the completion of the sequence.
     */
    void onComplete();
}
