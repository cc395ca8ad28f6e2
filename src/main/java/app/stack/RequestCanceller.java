package app.stack;

/**
 * Holds the tag of the screen in front (set in BaseActivity.onResume), so requests can be tagged
 * with it; cancelByTag is called when a screen, fragment or presenter with that tag goes away.
 */
public final class RequestCanceller {
    private static final RequestCanceller instance = new RequestCanceller();
    private String tag;

    private RequestCanceller() {
    }

    public static RequestCanceller getInstance() {
        return instance;
    }

    public synchronized void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * No code in the tree registers requests under a tag yet, so this only forgets the tag when it
     * is the current one, and later requests no longer carry the tag of a screen that is gone.
     */
    public synchronized void cancelByTag(String tag) {
        if (tag != null && tag.equals(this.tag)) {
            this.tag = null;
        }
    }
}
