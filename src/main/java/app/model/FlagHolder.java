package app.model;

/**
 * a holder for a boolean flag
 */
public final class FlagHolder {

    /**
     * Not final, but only the constructor assigns it, so the value stays fixed.
     */
    private boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return flag;
    }
}
