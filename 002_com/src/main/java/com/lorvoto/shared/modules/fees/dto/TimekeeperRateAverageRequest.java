/*
 * Describes a request for timekeeper rate averages: an averageAcross enum plus optional
 * timekeeper, level, office, state, group and county keys. Two string setters, for level id and
 * state code, go through SanitizeHtmlAdvice. Each creates a join point from its static part and a
 * closure holding this, the value and the point; the advice receives both, and the closure writes
 * the field through a package-private static body. The two static parts are built together in the
 * static block at class load.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.lorvoto.shared.modules.fees.enums.TimekeeperRateAverageType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TimekeeperRateAverageRequest implements Serializable {
	
  private static final long serialVersionUID = 1L;
	
	/**
	 * This enum value is only stored and returned here; none of the shown code checks it against
	 * the other keys.
	 */
	private TimekeeperRateAverageType averageAcross;
	private Long timekeeperId;
	private String timekeeperLevelId;
	private Long lawFirmOfficeId;
	private String stateCode;
	private Long ofsGroupId;
	private Long countyId;
	/**
	 * There are two static parts, one for each routed setter, and both are set in initJoinPoints
	 * before first use.
	 */
	private static JoinPoint.StaticPart setTimekeeperLevelIdJoinPoint;
	private static JoinPoint.StaticPart setStateCodeJoinPoint;

	static {
		// Running at class load guarantees that both join point static parts exist before any
		// setter call.
		initJoinPoints();
	}
	
	public TimekeeperRateAverageType getAverageAcross() {
		return averageAcross;
	}

	public void setAverageAcross(TimekeeperRateAverageType averageAcross) {
		this.averageAcross = averageAcross;
	}

	public Long getTimekeeperId() {
		return timekeeperId;
	}

	public void setTimekeeperId(Long timekeeperId) {
		this.timekeeperId = timekeeperId;
	}

	public String getTimekeeperLevelId() {
		return timekeeperLevelId;
	}

	// Sanitize timekeeper level id
	public void setTimekeeperLevelId(final String timekeeperLevelId) {
		try {
			JoinPoint point = Factory.makeJP(setTimekeeperLevelIdJoinPoint, this, this, timekeeperLevelId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, timekeeperLevelId, point};
			// The field changes only if the advice calls run on this closure. Otherwise
			// timekeeperLevelId keeps its prior value.
			advice.sanitizeHtml(new TimekeeperRateAverageRequestSetTimekeeperLevelIdClosure(state).linkClosureAndJoinPoint(69648), timekeeperLevelId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public Long getLawFirmOfficeId() {
		return lawFirmOfficeId;
	}

	public void setLawFirmOfficeId(Long lawFirmOfficeId) {
		this.lawFirmOfficeId = lawFirmOfficeId;
	}

	public String getStateCode() {
		return stateCode;
	}

	// Sanitize state code 
	public void setStateCode(final String stateCode) {
		try {
			JoinPoint point = Factory.makeJP(setStateCodeJoinPoint, this, this, stateCode);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, stateCode, point};
			// The state code follows the same path as the level id, with its own closure class and
			// static part.
			advice.sanitizeHtml(new TimekeeperRateAverageRequestSetStateCodeClosure(state).linkClosureAndJoinPoint(69648), stateCode);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getOfsGroupId() {
		return ofsGroupId;
	}

	public void setOfsGroupId(Long ofsGroupId) {
		this.ofsGroupId = ofsGroupId;
	}

	public Long getCountyId() {
		return countyId;
	}

	public void setCountyId(Long countyId) {
		this.countyId = countyId;
	}

	// Bodies run by the closures once the advice proceeds
	static final void setTimekeeperLevelIdBody(TimekeeperRateAverageRequest request, String timekeeperLevelId,
			JoinPoint point) {
		// This is package-private so that TimekeeperRateAverageRequestSetTimekeeperLevelIdClosure
		// can write the private field; the join point argument is not read.
		request.timekeeperLevelId = timekeeperLevelId;
	}

	static final void setStateCodeBody(TimekeeperRateAverageRequest request, String stateCode, JoinPoint point) {
		request.stateCode = stateCode;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("TimekeeperRateAverageRequest.java", TimekeeperRateAverageRequest.class);
		// These signature strings name a public void setter taking one String and must be kept in
		// step if the setter is renamed.
		setTimekeeperLevelIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperLevelId",
				"com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageRequest", "java.lang.String",
				"timekeeperLevelId", "", "void"), 41);
		setStateCodeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStateCode",
				"com.lorvoto.shared.modules.fees.dto.TimekeeperRateAverageRequest", "java.lang.String", "stateCode", "",
				"void"), 57);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// A generic cast lets checked throwables from the advice escape setters that declare none.
		throw (T) thrown;
	}
	
}
