/*
 * Holds a menu entry's text, attached data and click listener, all set in the constructor;
 * position stays 0 until setPosition is called.
 */
package app.ui.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MenuItem2 {

    public static final Companion Companion = new Companion();

    private Function1<? super MenuItem2, Unit> listener;
    private int position;
    private String text;
    /**
     * Any object type is allowed, and it can be replaced later through setDataText.
     */
    private Object dataText;

    public MenuItem2(String text, Object dataText, Function1<? super MenuItem2, Unit> listener) {
        super();
        this.text=text;
        this.dataText=dataText;
        this.listener=listener;
    }

    public final Object getDataText() {
        return this.dataText;
    }

    public final void setDataText(Object dataText) {
        this.dataText = dataText;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * The unchecked cast only narrows the wildcard: a listener accepting any supertype of
     * MenuItem2 also accepts a MenuItem2.
     */
    @SuppressWarnings("unchecked")
    public final Function1<MenuItem2, Unit> getListener() {
        return (Function1<MenuItem2, Unit>) this.listener;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getText() {
        return this.text;
    }

    public static final class Companion {

        private Companion() {
        }

    }
}
