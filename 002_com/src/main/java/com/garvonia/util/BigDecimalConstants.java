/*
 * Gathers shared integer scale limits and BigDecimal constants in one holder that cannot be
 * instantiated, because its only constructor is private.
 */
package com.garvonia.util;

import java.math.BigDecimal;

public class BigDecimalConstants {
	public static final int DB_MAX_SCALE = 15;
	public static final int DB_MONEY_MAX_SCALE = 6;
	public static final int DB_UNITS_SCALE = 4;
	public static final int DB_EXCH_RATE_SCALE = 12;
	public static final int DB_UNITS_MAX_SCALE = 13;

	/**
	 * These whole-number constants come from int and long values, so each has scale 0.
	 */
	public static final BigDecimal NEGATIVE_ONE_HUNDRED = new BigDecimal(-100);
	public static final BigDecimal ONE_HUNDRED = new BigDecimal(100);
	public static final BigDecimal ONE_MILLION = BigDecimal.valueOf(1000000);

	public static final BigDecimal NINETY_NINE_TRILLION = new BigDecimal(99000000000000L);

	/**
	 * The String constructor keeps exactly the decimal written, so ".00005" has unscaled value 5
	 * and scale 5. BigDecimal.equals also compares scale, so ONE_TENTH does not equal 0.10, while
	 * compareTo returns 0 for the pair.
	 */
	public static final BigDecimal FIVE_HUNDRED_THOUSANDTHS = new BigDecimal(".00005");
	public static final BigDecimal FIVE_THOUSANDTHS = new BigDecimal(".005");
	public static final BigDecimal ONE_TENTH = new BigDecimal(".1");
	public static final BigDecimal ONE_HUNDREDTH = new BigDecimal(".01");
	public static final BigDecimal ONE_THOUSANDTH = new BigDecimal(".001");
	public static final BigDecimal ONE_TEN_THOUSANDTH = new BigDecimal(".0001");
	public static final BigDecimal TWO_HUNDREDTHS = new BigDecimal(".02");
	public static final BigDecimal NINE_HUNDRED_NINETY_NINE_THOUSANDTHS = new BigDecimal(".999");
	public static final BigDecimal ONE_AND_ONE_THOUSANDTH = new BigDecimal("1.001");

	private BigDecimalConstants() {
	}

}
