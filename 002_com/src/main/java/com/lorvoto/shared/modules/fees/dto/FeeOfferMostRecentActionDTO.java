/*
 * Holds the most recent action on a fee offer: event id, description and date, the acting entity's
 * id and name, a comment, and three group fields. The four String setters for event id, event
 * description, entity name and comment do not assign their field directly. Each builds an AspectJ
 * join point, packs this, the value and that join point into its own closure, and passes the
 * linked join point plus the raw value to SanitizeHtmlAdvice. The field is written by the matching
 * doSet method, which the closure calls from run. The join point descriptions these setters need
 * are filled by the static initializer; all other setters and the getters touch fields plainly.
 */
package com.lorvoto.shared.modules.fees.dto;

import lombok.Setter;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The DTO for the most recent action
 */ 
public class FeeOfferMostRecentActionDTO implements Serializable{

    /**
     * Lombok generates a plain setter for each of these three fields, so they bypass the
     * sanitizing advice.
     */
    @Setter
    private Integer groupSequence;
    @Setter
    private Long ofsGroupId;
    @Setter
    private String ofsTypeCode;
	
	private String eventId, eventDescription;
	
	private Date eventDate;
	
	private Long entityId;
	
	private String entityName;
	
	private String comment;

	/**
	 * One static join point description per sanitized setter, assigned once by initJoinPoints
	 * during class initialization, so they are set before any instance exists.
	 */
	private static JoinPoint.StaticPart setEventIdPart;

	private static JoinPoint.StaticPart setEventDescriptionPart;

	private static JoinPoint.StaticPart setEntityNamePart;

	private static JoinPoint.StaticPart setCommentPart;

	static {
		// Runs before any setter can build a join point, because class initialization finishes
		// before the first instance is created.
		initJoinPoints();
	}

	public String getEventId() {
		return eventId;
	}
	
	public void setEventId(String eventId) {
		try {
			// The join point records this object as both this and target, and the incoming value
			// as its single argument.
			JoinPoint joinPoint = Factory.makeJP(setEventIdPart, this, this, eventId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The closure reads this array by position, so the order this, value, join point must
			// be kept.
			Object[] state = new Object[] { this, eventId, joinPoint };
			// linkClosureAndJoinPoint attaches the closure to the join point and returns it as a
			// ProceedingJoinPoint; proceeding on it calls the closure's run, which calls
			// doSetEventId.
			advice.sanitizeHtml(new FeeOfferMostRecentActionDTO$SetEventIdClosure(state).linkClosureAndJoinPoint(69648), eventId);
		} catch (Throwable thrown) {
			// Anything the advice throws, checked or not, leaves this setter as the same Throwable
			// object.
			throw rethrow(thrown);
		}
	}

	public String getEventDescription() {
		return eventDescription;
	}

	public void setEventDescription(String eventDescription) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setEventDescriptionPart, this, this, eventDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, eventDescription, joinPoint };
			// Same flow as setEventId; eventDescription is written by doSetEventDescription
			// through the closure.
			advice.sanitizeHtml(new FeeOfferMostRecentActionDTO$SetEventDescriptionClosure(state).linkClosureAndJoinPoint(69648), eventDescription);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Date getEventDate() {
		return eventDate;
	}

	public void setEventDate(Date eventDate) {
		// Assigned directly; Date values skip the advice.
		this.eventDate = eventDate;
	}

	public Long getEntityId() {
		return entityId;
	}

	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setEntityNamePart, this, this, entityName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, entityName, joinPoint };
			// Same flow as setEventId, with its own closure class and join point description.
			advice.sanitizeHtml(new FeeOfferMostRecentActionDTO$SetEntityNameClosure(state).linkClosureAndJoinPoint(69648), entityName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setCommentPart, this, this, comment);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, comment, joinPoint };
			// Same flow as setEventId; comment is written by doSetComment through the closure.
			advice.sanitizeHtml(new FeeOfferMostRecentActionDTO$SetCommentClosure(state).linkClosureAndJoinPoint(69648), comment);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Bodies run by the closures when the sanitizing advice proceeds
	static final void doSetEventId(FeeOfferMostRecentActionDTO target, String eventId, JoinPoint joinPoint) {
		// Stores the value taken from the closure's state.
		target.eventId = eventId;
	}

	static final void doSetEventDescription(FeeOfferMostRecentActionDTO target, String eventDescription, JoinPoint joinPoint) {
		target.eventDescription = eventDescription;
	}

	static final void doSetEntityName(FeeOfferMostRecentActionDTO target, String entityName, JoinPoint joinPoint) {
		target.entityName = entityName;
	}

	static final void doSetComment(FeeOfferMostRecentActionDTO target, String comment, JoinPoint joinPoint) {
		target.comment = comment;
	}

	// Describes the sanitized setters for the advice
	private static void initJoinPoints() {
		// Every static part this factory makes records this file name and class.
		Factory factory = new Factory("FeeOfferMostRecentActionDTO.java", FeeOfferMostRecentActionDTO.class);
		// Describes execution of setEventId with one String parameter named eventId and a void
		// result; the advice sees this signature through the join point.
		setEventIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEventId", "com.lorvoto.shared.modules.fees.dto.FeeOfferMostRecentActionDTO",
				"java.lang.String", "eventId", "", "void"), 18);
		setEventDescriptionPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEventDescription",
				"com.lorvoto.shared.modules.fees.dto.FeeOfferMostRecentActionDTO", "java.lang.String", "eventDescription",
				"", "void"), 26);
		setEntityNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityName",
				"com.lorvoto.shared.modules.fees.dto.FeeOfferMostRecentActionDTO", "java.lang.String", "entityName", "",
				"void"), 50);
		// The same kind of description as above, for setComment.
		setCommentPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setComment", "com.lorvoto.shared.modules.fees.dto.FeeOfferMostRecentActionDTO",
				"java.lang.String", "comment", "", "void"), 58);
	}

	/**
	 * Because T is inferred as RuntimeException at each call site, a checked exception passes
	 * without a throws clause; the erased cast leaves the original object untouched.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Always throws; the RuntimeException return type only lets callers write throw
		// rethrow(...) so the compiler knows that path ends.
		throw (T) thrown;
	}
}
