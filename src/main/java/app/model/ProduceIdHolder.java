/*
 * Stores a produce id string in a final field after the constructor rejects a null value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * a holder to save a produceId
 */
public final class ProduceIdHolder {

    private final String produceId;

    public ProduceIdHolder(String produceId) {
        Intrinsics.checkParameterIsNotNull(produceId, "produceId");
        this.produceId = produceId;
    }
}
