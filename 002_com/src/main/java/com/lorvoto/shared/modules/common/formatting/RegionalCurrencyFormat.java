/*
 * Holds the settings for printing a money amount: whether the ISO code is shown, whether the
 * symbol comes first, the group and decimal separators, the group size and whether a minus sign
 * marks negatives. Most fields are plain properties. The two separator setters instead build an
 * AspectJ join point and hand SanitizeHtmlAdvice a closure, so those two fields are written only
 * when the closure's run calls the matching static Body method. getDefaultRegionalCurrencyFormat
 * builds a new instance with fixed defaults.
 */
package com.lorvoto.shared.modules.common.formatting;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RegionalCurrencyFormat implements Serializable {
	private boolean showCurrencyISOCode;
	private boolean currencySymbolIsPrefix;
	private String groupSeparator;
	private String decimalSeparator;
	private int groupSize;
	private boolean useMinusForNegative;
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;

	static {
		ajc$preClinit();
	}

	public RegionalCurrencyFormat() {
	}

	public boolean getShowCurrencyISOCode() {
		return this.showCurrencyISOCode;
	}

	public void setShowCurrencyISOCode(boolean showCurrencyISOCode) {
		this.showCurrencyISOCode = showCurrencyISOCode;
	}

	public boolean getCurrencySymbolIsPrefix() {
		return this.currencySymbolIsPrefix;
	}

	public void setCurrencySymbolIsPrefix(boolean currencySymbolIsPrefix) {
		this.currencySymbolIsPrefix = currencySymbolIsPrefix;
	}

	public String getGroupSeparator() {
		return this.groupSeparator;
	}

	public void setGroupSeparator(String groupSeparator) {
		// the assignment runs through the HTML sanitizing advice
		try {
			// The join point records this object as both this and target, with the new separator
			// as its only argument; the closure captures the same three values for
			// setGroupSeparatorBody.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, groupSeparator);
			Object[] state = new Object[] { this, groupSeparator, joinPoint };
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new RegionalCurrencyFormat$AjcClosure1(state).linkClosureAndJoinPoint(69648), groupSeparator);
		} catch (Throwable thrown) {
			// Any Throwable from the advice or the closure leaves the setter unchanged, checked
			// ones included; rethrow never returns, and its return type only lets this line
			// compile as a throw.
			throw rethrow(thrown);
		}
	}

	public String getDecimalSeparator() {
		return this.decimalSeparator;
	}

	public void setDecimalSeparator(String decimalSeparator) {
		// the assignment runs through the HTML sanitizing advice
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, decimalSeparator);
			Object[] state = new Object[] { this, decimalSeparator, joinPoint };
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new RegionalCurrencyFormat$AjcClosure3(state).linkClosureAndJoinPoint(69648), decimalSeparator);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public int getGroupSize() {
		return this.groupSize;
	}

	public void setGroupSize(int groupSize) {
		this.groupSize = groupSize;
	}

	public boolean getUseMinusForNegative() {
		return this.useMinusForNegative;
	}

	public void setUseMinusForNegative(boolean useMinusForNegative) {
		this.useMinusForNegative = useMinusForNegative;
	}

	/**
	 * Each call returns a new instance with the ISO code shown, the symbol before the amount, ","
	 * between groups of 3 digits, "." as the decimal mark and a minus sign for negatives; both
	 * separators also pass through the advice.
	 */
	public static RegionalCurrencyFormat getDefaultRegionalCurrencyFormat() {
		RegionalCurrencyFormat regionalCurrencyFormat = new RegionalCurrencyFormat();
		regionalCurrencyFormat.setShowCurrencyISOCode(true);
		regionalCurrencyFormat.setCurrencySymbolIsPrefix(true);
		regionalCurrencyFormat.setGroupSeparator(",");
		regionalCurrencyFormat.setDecimalSeparator(".");
		regionalCurrencyFormat.setGroupSize(3);
		regionalCurrencyFormat.setUseMinusForNegative(true);
		return regionalCurrencyFormat;
	}

	/**
	 * Runs once, from the static block at class load, so the static parts exist before any
	 * separator setter needs them for makeJP; each part describes one setter's signature.
	 */
	private static /* synthetic */ void ajc$preClinit() {
		Factory factory = new Factory("RegionalCurrencyFormat.java", RegionalCurrencyFormat.class);
		ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "setGroupSeparator",
						"com.lorvoto.shared.modules.common.formatting.RegionalCurrencyFormat",
						"java.lang.String", "groupSeparator", "", "void"),
				33);
		ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "setDecimalSeparator",
						"com.lorvoto.shared.modules.common.formatting.RegionalCurrencyFormat",
						"java.lang.String", "decimalSeparator", "", "void"),
				41);
	}

	/**
	 * Does the real write for setGroupSeparator; in these classes only the closure calls it, and
	 * jp is not read.
	 */
	static final void setGroupSeparatorBody(RegionalCurrencyFormat regionalCurrencyFormat,
			String groupSeparator, JoinPoint jp) {
		regionalCurrencyFormat.groupSeparator = groupSeparator;
	}

	static final void setDecimalSeparatorBody(RegionalCurrencyFormat regionalCurrencyFormat,
			String decimalSeparator, JoinPoint jp) {
		regionalCurrencyFormat.decimalSeparator = decimalSeparator;
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and converts nothing, so the original Throwable is thrown as
		// it is.
		throw (T) thrown;
	}

}
