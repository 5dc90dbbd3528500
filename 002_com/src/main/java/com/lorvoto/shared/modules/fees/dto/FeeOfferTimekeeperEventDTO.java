/*
 * Holds one timekeeper event of a fee offer: a numeric offer-side id, the timekeeper's id and
 * name, and the event's id, description and comment. Long fields are assigned directly. Each
 * String setter first builds an AspectJ join point and passes a matching closure, together with
 * the raw value, to SanitizeHtmlAdvice.sanitizeHtml. When that closure runs, it calls a static
 * body method that stores the value. The static join-point parts that every setter reads are built
 * once in the static initializer, before any instance can call a setter.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null fields are left out of Jackson output, so a DTO with only timekeeperId set serializes to
 * that one property.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FeeOfferTimekeeperEventDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long ofsTimekeeperEventId;
    private String timekeeperEventId;
    private String timekeeperEventDescription;
    private String timekeeperEventComment;
    private Long timekeeperId;
    private String timekeeperName;

    /**
     * Built once by initJoinPoints and shared by all instances; each String setter reads its own
     * part, so the parts must exist before the first setter call, which the static block ensures.
     */
    private static JoinPoint.StaticPart setTimekeeperEventIdPart;
    private static JoinPoint.StaticPart setTimekeeperEventDescriptionPart;
    private static JoinPoint.StaticPart setTimekeeperEventCommentPart;
    private static JoinPoint.StaticPart setTimekeeperNamePart;

    static {
        initJoinPoints();
    }

    public Long getOfsTimekeeperEventId() {
		return ofsTimekeeperEventId;
	}
	/**
	 * Numeric setters assign directly and never pass through the advice.
	 */
	public void setOfsTimekeeperEventId(Long ofsTimekeeperEventId) {
		this.ofsTimekeeperEventId = ofsTimekeeperEventId;
	}

	public String getTimekeeperEventId() {
		return timekeeperEventId;
	}
	// String setters run the assignment through the HTML-sanitizing advice
	public void setTimekeeperEventId(String timekeeperEventId) {
		try {
			// A new join point is built per call, with this as both the executing object and the
			// target and the incoming value as its only argument.
			JoinPoint point = Factory.makeJP(setTimekeeperEventIdPart, this, this, timekeeperEventId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order target, value, join point must match the casts in the closure's run;
			// reordering it makes those casts fail with ClassCastException.
			Object[] state = new Object[] { this, timekeeperEventId, point };
			// The field is assigned only when the advice proceeds through the closure's join
			// point; if the advice never proceeds, the field keeps its previous value.
			advice.sanitizeHtml(new EventIdSetterClosure(state).linkClosureAndJoinPoint(69648), timekeeperEventId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getTimekeeperEventDescription() {
		return timekeeperEventDescription;
	}

	public void setTimekeeperEventDescription(String timekeeperEventDescription) {
		try {
			JoinPoint point = Factory.makeJP(setTimekeeperEventDescriptionPart, this, this, timekeeperEventDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, timekeeperEventDescription, point };
			advice.sanitizeHtml(new EventDescriptionSetterClosure(state).linkClosureAndJoinPoint(69648), timekeeperEventDescription);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public String getTimekeeperEventComment() {
		return timekeeperEventComment;
	}
	public void setTimekeeperEventComment(String timekeeperEventComment) {
		try {
			JoinPoint point = Factory.makeJP(setTimekeeperEventCommentPart, this, this, timekeeperEventComment);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, timekeeperEventComment, point };
			advice.sanitizeHtml(new EventCommentSetterClosure(state).linkClosureAndJoinPoint(69648), timekeeperEventComment);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public Long getTimekeeperId() {
		return timekeeperId;
	}
	public void setTimekeeperId(Long timekeeperId) {
		this.timekeeperId = timekeeperId;
	}
	public String getTimekeeperName() {
		return timekeeperName;
	}
	public void setTimekeeperName(String timekeeperName) {
		try {
			JoinPoint point = Factory.makeJP(setTimekeeperNamePart, this, this, timekeeperName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, timekeeperName, point };
			advice.sanitizeHtml(new EventTimekeeperNameSetterClosure(state).linkClosureAndJoinPoint(69648), timekeeperName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * These bodies do the actual assignment for the closures; being package-private and static
	 * lets the closure classes in this package call them.
	 */
	static final void setTimekeeperEventIdBody(FeeOfferTimekeeperEventDTO target, String timekeeperEventId, JoinPoint point) {
		target.timekeeperEventId = timekeeperEventId;
	}

	static final void setTimekeeperEventDescriptionBody(FeeOfferTimekeeperEventDTO target, String timekeeperEventDescription, JoinPoint point) {
		target.timekeeperEventDescription = timekeeperEventDescription;
	}

	static final void setTimekeeperEventCommentBody(FeeOfferTimekeeperEventDTO target, String timekeeperEventComment, JoinPoint point) {
		target.timekeeperEventComment = timekeeperEventComment;
	}

	static final void setTimekeeperNameBody(FeeOfferTimekeeperEventDTO target, String timekeeperName, JoinPoint point) {
		target.timekeeperName = timekeeperName;
	}

	private static void initJoinPoints() {
		// Each static part describes its setter as a public (modifier flag "1") method execution
		// that takes one String and returns void, matching the join points built in the setters.
		Factory factory = new Factory("FeeOfferTimekeeperEventDTO.java", FeeOfferTimekeeperEventDTO.class);
		setTimekeeperEventIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperEventId",
				"com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperEventDTO", "java.lang.String", "timekeeperEventId",
				"", "void"), 33);
		setTimekeeperEventDescriptionPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperEventDescription",
				"com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperEventDTO", "java.lang.String",
				"timekeeperEventDescription", "", "void"), 41);
		setTimekeeperEventCommentPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperEventComment",
				"com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperEventDTO", "java.lang.String",
				"timekeeperEventComment", "", "void"), 49);
		setTimekeeperNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTimekeeperName",
				"com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperEventDTO", "java.lang.String", "timekeeperName", "",
				"void"), 65);
	}

	// Rethrows any throwable unchecked
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable propagates without
		// wrapping. The RuntimeException return type lets callers write throw rethrow(...) so the
		// compiler sees the path end.
		throw (T) thrown;
	}
}
