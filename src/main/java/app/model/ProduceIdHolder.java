package app.model;

import d.f.b.j;

/**
 * a holder to save a produceId
 */
public final class ProduceIdHolder {

    /**
     * Final and private, assigned only in the constructor.
     */
    private final String produceId;

    public ProduceIdHolder(String produceId) {
        j.b(produceId, "produceId");
        this.produceId = produceId;
    }
}
