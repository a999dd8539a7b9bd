/*
 * Static helpers that convert between the Long storage form and BigDecimal; both pass null through
 * unchanged.
 */
package com.elreno.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额转换：数据库中以 Long 保存（元 x 10000），界面以 BigDecimal（元）展示
 */
public class MoneyUtil {

    private static final BigDecimal SCALE = new BigDecimal(10000);

    public static Long BigDecimal2Long(BigDecimal money) {
        if (money == null) {
            return null;
        }
        // Rounds half up to a whole unit: 12.34567 becomes 123456.7, then 123457. If the product
        // exceeds the Long range, longValue keeps only the low 64 bits.
        return money.multiply(SCALE).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    public static BigDecimal Long2BigDecimal(Long money) {
        if (money == null) {
            return null;
        }
        // The result always has four decimal places: 123457 gives 12.3457.
        return new BigDecimal(money).divide(SCALE, 4, RoundingMode.HALF_UP);
    }
}
