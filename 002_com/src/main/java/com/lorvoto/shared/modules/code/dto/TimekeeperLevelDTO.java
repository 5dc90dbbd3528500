/*
 * Carries timekeeper level data in which all four String setters route their value through
 * SanitizeHtmlAdvice, while isActive and sortSeq are assigned directly. Each of these setters
 * builds a JoinPoint from a static part prepared once in initJoinPoints. It packs the DTO, the
 * value and that point into its matching closure, links the closure to the point and hands both to
 * sanitizeHtml. A field changes only when the closure's run calls the static aroundBody method, so
 * it keeps its old value if the advice never runs the closure.
 */
package com.lorvoto.shared.modules.code.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class TimekeeperLevelDTO implements Serializable {
	private String timekeeperLevelId;
	private String timekeeperLevelDesc;
	private boolean isActive;
	private String altLevelId;
	private String altLevelDesc;
	private int sortSeq;
	/**
	 * Static parts describing the four sanitized setters, shared by every instance and left out of
	 * serialized state because they are static.
	 */
	private static JoinPoint.StaticPart setTimekeeperLevelIdPart;
	private static JoinPoint.StaticPart setTimekeeperLevelDescPart;
	private static JoinPoint.StaticPart setAltLevelIdPart;
	private static JoinPoint.StaticPart setAltLevelDescPart;

	static {
		// Must complete before any setter runs, or makeJP would be given a null static part.
		initJoinPoints();
	}

	/**
	 * @return the timekeeperLevelId
	 */
	public String getTimekeeperLevelId() {
		return timekeeperLevelId;
	}

	/**
	 * @param timekeeperLevelId
	 *            the timekeeperLevelId to set
	 */
	public void setTimekeeperLevelId(String timekeeperLevelId) {
		// The value is stored by the closure after the HTML sanitizing advice has run.
		try {
			// The DTO serves as both this and target, and the incoming value is the join point's
			// single argument.
			JoinPoint point = Factory.makeJP(setTimekeeperLevelIdPart, this, this, timekeeperLevelId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order is fixed: the closure casts index 0 to the DTO, 1 to the String and 2 to
			// the JoinPoint.
			Object[] os = new Object[] { this, timekeeperLevelId, point };
			// The value travels twice, inside the closure state, which is what gets stored, and as
			// the advice's own argument.
			advice.sanitizeHtml(new SetTimekeeperLevelIdClosure(os).linkClosureAndJoinPoint(69648),
					timekeeperLevelId);
		} catch (Throwable thrown) {
			// rethrow throws the caught Throwable unchanged, checked or not, and never returns;
			// its return type only lets this line begin with throw.
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the timekeeperLevelDesc
	 */
	public String getTimekeeperLevelDesc() {
		return timekeeperLevelDesc;
	}

	/**
	 * @param timekeeperLevelDesc
	 *            the timekeeperLevelDesc to set
	 */
	public void setTimekeeperLevelDesc(String timekeeperLevelDesc) {
		try {
			JoinPoint point = Factory.makeJP(setTimekeeperLevelDescPart, this, this, timekeeperLevelDesc);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[] { this, timekeeperLevelDesc, point };
			advice.sanitizeHtml(new SetTimekeeperLevelDescClosure(os).linkClosureAndJoinPoint(69648),
					timekeeperLevelDesc);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the isActive
	 */
	public boolean isActive() {
		return isActive;
	}

	/**
	 * @param isActive
	 *            the isActive to set
	 */
	public void setActive(boolean isActive) {
		// Assigned directly with no advice, as is sortSeq.
		this.isActive = isActive;
	}

	/**
	 * @return the altLevelId
	 */
	public String getAltLevelId() {
		return altLevelId;
	}

	/**
	 * @param altLevelId
	 *            the altLevelId to set
	 */
	public void setAltLevelId(String altLevelId) {
		try {
			JoinPoint point = Factory.makeJP(setAltLevelIdPart, this, this, altLevelId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[] { this, altLevelId, point };
			advice.sanitizeHtml(new SetAltLevelIdClosure(os).linkClosureAndJoinPoint(69648), altLevelId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * @return the sortSeq
	 */
	public int getSortSeq() {
		return sortSeq;
	}

	/**
	 * @param sortSeq
	 *            the sortSeq to set
	 */
	public void setSortSeq(int sortSeq) {
		this.sortSeq = sortSeq;
	}

	/**
	 * @return the altLevelDesc
	 */
	public String getAltLevelDesc() {
		return altLevelDesc;
	}

	/**
	 * @param altLevelDesc
	 *            the altLevelDesc to set
	 */
	public void setAltLevelDesc(String altLevelDesc) {
		try {
			JoinPoint point = Factory.makeJP(setAltLevelDescPart, this, this, altLevelDesc);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[] { this, altLevelDesc, point };
			advice.sanitizeHtml(new SetAltLevelDescClosure(os).linkClosureAndJoinPoint(69648), altLevelDesc);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The only assignment of timekeeperLevelId in the shown code, reached through
	 * SetTimekeeperLevelIdClosure.run; the other aroundBody methods pair with their closures the
	 * same way.
	 */
	static final void setTimekeeperLevelId_aroundBody0(TimekeeperLevelDTO target, String timekeeperLevelId,
			JoinPoint point) {
		target.timekeeperLevelId = timekeeperLevelId;
	}

	static final void setTimekeeperLevelDesc_aroundBody2(TimekeeperLevelDTO target, String timekeeperLevelDesc,
			JoinPoint point) {
		target.timekeeperLevelDesc = timekeeperLevelDesc;
	}

	static final void setAltLevelId_aroundBody4(TimekeeperLevelDTO target, String altLevelId, JoinPoint point) {
		target.altLevelId = altLevelId;
	}

	static final void setAltLevelDesc_aroundBody6(TimekeeperLevelDTO target, String altLevelDesc, JoinPoint point) {
		target.altLevelDesc = altLevelDesc;
	}

	/**
	 * Builds one method-execution static part per sanitized setter, recording its name, declaring
	 * type, String parameter name and void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("TimekeeperLevelDTO.java", TimekeeperLevelDTO.class);
		setTimekeeperLevelIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperLevelId",
						"com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO", "java.lang.String", "timekeeperLevelId",
						"", "void"), 23);
		setTimekeeperLevelDescPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperLevelDesc",
						"com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO", "java.lang.String",
						"timekeeperLevelDesc", "", "void"), 31);
		setAltLevelIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setAltLevelId", "com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO",
						"java.lang.String", "altLevelId", "", "void"), 47);
		setAltLevelDescPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setAltLevelDesc", "com.lorvoto.shared.modules.code.dto.TimekeeperLevelDTO",
						"java.lang.String", "altLevelDesc", "", "void"), 63);
	}

	/**
	 * The cast to T is erased at runtime, so the original object is thrown without wrapping while
	 * callers need no throws clause.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
