package app.pay.alipay.model;

import java.util.Map;

/**
 * The map that Alipay's PayTask.payV2 returns ("resultStatus", "result", "memo").
 */
public final class AlipayResult {
    private final String resultStatus;

    public AlipayResult(Map<String, String> rawResult, boolean v2) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    /** Alipay reports a finished payment with status "9000". */
    public boolean isSuccess() {
        return "9000".equals(resultStatus);
    }
}
