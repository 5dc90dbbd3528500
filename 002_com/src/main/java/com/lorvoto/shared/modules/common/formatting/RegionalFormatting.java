/*
 * Holds regional display settings: date, short-date and time patterns, a display time zone and a
 * server time zone, a nested RegionalCurrencyFormat and a Java date pattern. Each String setter
 * takes the same path. It builds a join point from a static part made in ajc$preClinit, stores
 * this object, the value and the join point in a closure, and passes both to SanitizeHtmlAdvice.
 * The field is written only when the closure's run calls the matching static Body method.
 * getDefaultRegionalFormatting builds a new instance with defaults and takes its time zones from
 * the JVM default.
 */
package com.lorvoto.shared.modules.common.formatting;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RegionalFormatting implements Serializable {
	private String dateFormat;
	private String shortDateFormat;
	private String timeFormat;
	private String timeZone;
	private String serverTimeZone;
	private RegionalCurrencyFormat regionalCurrencyFormat;
	private String javaDateFormat;
	/**
	 * There is one static part per advised setter, tjp_0 through tjp_5 in setter order; each
	 * setter passes its own to Factory.makeJP, so they must be set before any setter runs, which
	 * the static block ensures.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;

	static {
		ajc$preClinit();
	}

	public RegionalFormatting() {
	}

	public String getDateFormat() {
		return this.dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		// the assignment runs through the HTML sanitizing advice
		try {
			// Each call makes a new join point with this object as both this and target and
			// dateFormat as the only argument.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dateFormat);
			Object[] state = new Object[] { this, dateFormat, joinPoint };
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new RegionalFormatting$AjcClosure1(state).linkClosureAndJoinPoint(69648), dateFormat);
		} catch (Throwable thrown) {
			// Checked and unchecked throwables from the advice or the closure leave the setter
			// unchanged.
			throw rethrow(thrown);
		}
	}

	public String getShortDateFormat() {
		return this.shortDateFormat;
	}

	public void setShortDateFormat(String shortDateFormat) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, shortDateFormat);
			Object[] state = new Object[] { this, shortDateFormat, joinPoint };
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new RegionalFormatting$AjcClosure3(state).linkClosureAndJoinPoint(69648), shortDateFormat);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getTimeFormat() {
		return this.timeFormat;
	}

	public void setTimeFormat(String timeFormat) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, timeFormat);
			Object[] state = new Object[] { this, timeFormat, joinPoint };
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new RegionalFormatting$AjcClosure5(state).linkClosureAndJoinPoint(69648), timeFormat);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getTimeZone() {
		return this.timeZone;
	}

	/**
	 * The zone is stored as a plain String; nothing here checks that it is a valid TimeZone id.
	 */
	public void setTimeZone(String timeZone) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, timeZone);
			Object[] state = new Object[] { this, timeZone, joinPoint };
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new RegionalFormatting$AjcClosure7(state).linkClosureAndJoinPoint(69648), timeZone);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getServerTimeZone() {
		return this.serverTimeZone;
	}

	public void setServerTimeZone(String serverTimeZone) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, serverTimeZone);
			Object[] state = new Object[] { this, serverTimeZone, joinPoint };
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new RegionalFormatting$AjcClosure9(state).linkClosureAndJoinPoint(69648), serverTimeZone);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public RegionalCurrencyFormat getRegionalCurrencyFormat() {
		return this.regionalCurrencyFormat;
	}

	/**
	 * This setter assigns directly without the advice and keeps the given reference, so later
	 * changes to that object show through this instance; null is accepted.
	 */
	public void setRegionalCurrencyFormat(RegionalCurrencyFormat regionalCurrencyFormat) {
		this.regionalCurrencyFormat = regionalCurrencyFormat;
	}

	public String getJavaDateFormat() {
		return this.javaDateFormat;
	}

	public void setJavaDateFormat(String javaDateFormat) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, javaDateFormat);
			Object[] state = new Object[] { this, javaDateFormat, joinPoint };
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
					new RegionalFormatting$AjcClosure11(state).linkClosureAndJoinPoint(69648), javaDateFormat);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Each call returns a new instance with its own new RegionalCurrencyFormat, so two callers
	 * never share defaults.
	 */
	public static RegionalFormatting getDefaultRegionalFormatting() {
		RegionalFormatting regionalFormat = new RegionalFormatting();
		// In a java.text.SimpleDateFormat pattern, uppercase DD means day in year and YYYY means
		// week year, so this value is not a Java pattern; javaDateFormat holds the Java form in
		// the same month/day/year order.
		regionalFormat.setDateFormat("MM/DD/YYYY");
		regionalFormat.setShortDateFormat("MM/YYYY");
		// A is not a SimpleDateFormat pattern letter, so SimpleDateFormat would reject this string
		// if it were used as a Java pattern.
		regionalFormat.setTimeFormat("hh:mm A z");
		// Both zones get the id of the JVM default zone at call time, for example "Europe/Paris",
		// so they start equal.
		regionalFormat.setTimeZone(TimeZone.getDefault().getID());
		regionalFormat.setServerTimeZone(TimeZone.getDefault().getID());
		regionalFormat
				.setRegionalCurrencyFormat(RegionalCurrencyFormat.getDefaultRegionalCurrencyFormat());
		regionalFormat.setJavaDateFormat("MM/dd/yyyy");
		return regionalFormat;
	}

	/**
	 * Called once from the static block; it builds a Factory for this class and one
	 * method-execution static part per advised setter, each naming the setter, its declaring type,
	 * its String parameter and its void return.
	 */
	private static /* synthetic */ void ajc$preClinit() {
		Factory factory = new Factory("RegionalFormatting.java", RegionalFormatting.class);
		ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "setDateFormat",
						"com.lorvoto.shared.modules.common.formatting.RegionalFormatting",
						"java.lang.String", "dateFormat", "", "void"),
				26);
		ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "setShortDateFormat",
						"com.lorvoto.shared.modules.common.formatting.RegionalFormatting",
						"java.lang.String", "shortDateFormat", "", "void"),
				34);
		ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "setTimeFormat",
						"com.lorvoto.shared.modules.common.formatting.RegionalFormatting",
						"java.lang.String", "timeFormat", "", "void"),
				42);
		ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "setTimeZone",
						"com.lorvoto.shared.modules.common.formatting.RegionalFormatting",
						"java.lang.String", "timeZone", "", "void"),
				50);
		ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "setServerTimeZone",
						"com.lorvoto.shared.modules.common.formatting.RegionalFormatting",
						"java.lang.String", "serverTimeZone", "", "void"),
				58);
		ajc$tjp_5 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
				factory.makeMethodSig("1", "setJavaDateFormat",
						"com.lorvoto.shared.modules.common.formatting.RegionalFormatting",
						"java.lang.String", "javaDateFormat", "", "void"),
				74);
	}

	/**
	 * These six methods are the write targets of the six closures; each one assigns its field and
	 * does not read jp.
	 */
	static final void setDateFormatBody(RegionalFormatting regionalFormatting, String dateFormat,
			JoinPoint jp) {
		regionalFormatting.dateFormat = dateFormat;
	}

	static final void setShortDateFormatBody(RegionalFormatting regionalFormatting,
			String shortDateFormat, JoinPoint jp) {
		regionalFormatting.shortDateFormat = shortDateFormat;
	}

	static final void setTimeFormatBody(RegionalFormatting regionalFormatting, String timeFormat,
			JoinPoint jp) {
		regionalFormatting.timeFormat = timeFormat;
	}

	static final void setTimeZoneBody(RegionalFormatting regionalFormatting, String timeZone,
			JoinPoint jp) {
		regionalFormatting.timeZone = timeZone;
	}

	static final void setServerTimeZoneBody(RegionalFormatting regionalFormatting,
			String serverTimeZone, JoinPoint jp) {
		regionalFormatting.serverTimeZone = serverTimeZone;
	}

	static final void setJavaDateFormatBody(RegionalFormatting regionalFormatting,
			String javaDateFormat, JoinPoint jp) {
		regionalFormatting.javaDateFormat = javaDateFormat;
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked Throwable escape without a throws clause at the
		// call site; the RuntimeException return value is never produced.
		throw (T) thrown;
	}

}
