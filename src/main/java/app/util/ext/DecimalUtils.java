/*
 * Rounds a double to a given number of decimal places, rounding halves up.
 */
package app.util.ext;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DecimalUtils {

    /**
     * 保留小数位四舍五入
     */
    public static final BigDecimal roundDecimal(double value, int decimalPlaces) {
        // valueOf goes through the double's decimal string, so 2.675 at scale 2 becomes 2.68.
        return BigDecimal.valueOf(value).setScale(decimalPlaces, RoundingMode.HALF_UP);
    }
}
