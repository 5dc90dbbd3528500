/*
 * Holds the fields of a batch update as a plain bean: ids, batch type, status, comment and two
 * dates. Four String setters (event id, batch type, status id, event comment) do not assign the
 * field directly. Each one builds a runtime join point from a static part prepared when the class
 * loads. It then hands SanitizeHtmlAdvice a closure that calls the matching package-level store
 * method, and the advice decides when that closure runs. The other setters and every getter read
 * and write the fields directly.
 */
package com.lorvoto.shared.modules.batch.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BatchUpdateDTO {

	private Long batchId;
	private Long batchEventId;
	private String eventId;
	private Long entityId;
	private String batchType;
	private String statusId;
	private String eventComment;
	private java.util.Date statusDate;
	private java.util.Date eventDate;

	/**
	 * Static parts for the four routed setters, one per setter. They stay null until
	 * initJoinPoints runs, and each setter passes its own one to makeJP.
	 */
	private static JoinPoint.StaticPart setEventIdPoint;
	private static JoinPoint.StaticPart setBatchTypePoint;
	private static JoinPoint.StaticPart setStatusIdPoint;
	private static JoinPoint.StaticPart setEventCommentPoint;

	static {
		// Runs once when the class is initialized, so the static parts exist before any instance
		// can call a routed setter.
		initJoinPoints();
	}
	
	public Long getBatchId() {
		return batchId;
	}
	public void setBatchId(Long batchId) {
		this.batchId = batchId;
	}
	
	public Long getBatchEventId() {
		return batchEventId;
	}
	public void setBatchEventId(Long batchEventId) {
		this.batchEventId = batchEventId;
	}
	
	public String getEventId() {
		return eventId;
	}
	// The value is stored through the HTML sanitizing advice
	public void setEventId(String eventId) {
		try {
			// The join point carries this object as both caller and target, plus the incoming
			// argument.
			JoinPoint point = Factory.makeJP(setEventIdPoint, this, this, eventId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The state array holds the object, the raw value and the join point, in the order the
			// closure's run method reads them back. Whether and when the store happens is up to
			// sanitizeHtml. Every routed setter in both DTO classes passes the same constant to
			// linkClosureAndJoinPoint.
			advice.sanitizeHtml(new SetEventIdClosure(new Object[] { this, eventId, point })
					.linkClosureAndJoinPoint(69648), eventId);
		} catch (Throwable thrown) {
			// Any throwable from the advice, checked or not, leaves the setter as it was thrown,
			// without being wrapped.
			throw rethrow(thrown);
		}
	}
	
	public Long getEntityId() {
		return entityId;
	}
	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}
	
	public String getBatchType() {
		return batchType;
	}
	/**
	 * Same path as setEventId, ending in SetBatchTypeClosure and storeBatchType.
	 */
	public void setBatchType(String batchType) {
		try {
			JoinPoint point = Factory.makeJP(setBatchTypePoint, this, this, batchType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			advice.sanitizeHtml(new SetBatchTypeClosure(new Object[] { this, batchType, point })
					.linkClosureAndJoinPoint(69648), batchType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public String getStatusId() {
		return statusId;
	}
	/**
	 * Same path again, with SetStatusIdClosure and storeStatusId.
	 */
	public void setStatusId(String statusId) {
		try {
			JoinPoint point = Factory.makeJP(setStatusIdPoint, this, this, statusId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			advice.sanitizeHtml(new SetStatusIdClosure(new Object[] { this, statusId, point })
					.linkClosureAndJoinPoint(69648), statusId);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public String getEventComment() {
		return eventComment;
	}
	/**
	 * Same path again, with SetEventCommentClosure and storeEventComment.
	 */
	public void setEventComment(String eventComment) {
		try {
			JoinPoint point = Factory.makeJP(setEventCommentPoint, this, this, eventComment);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			advice.sanitizeHtml(new SetEventCommentClosure(new Object[] { this, eventComment, point })
					.linkClosureAndJoinPoint(69648), eventComment);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public java.util.Date getStatusDate() {
		return statusDate;
	}
	public void setStatusDate(java.util.Date statusDate) {
		this.statusDate = statusDate;
	}
	
	public java.util.Date getEventDate() {
		return eventDate;
	}
	public void setEventDate(java.util.Date eventDate) {
		this.eventDate = eventDate;
	}

	/**
	 * Gives the closure classes of this package write access to the private field. The join point
	 * argument is accepted but not used, and null is stored as given.
	 */
	static final void storeEventId(BatchUpdateDTO dto, String eventId, JoinPoint point) {
		dto.eventId = eventId;
	}

	static final void storeBatchType(BatchUpdateDTO dto, String batchType, JoinPoint point) {
		dto.batchType = batchType;
	}

	static final void storeStatusId(BatchUpdateDTO dto, String statusId, JoinPoint point) {
		dto.statusId = statusId;
	}

	static final void storeEventComment(BatchUpdateDTO dto, String eventComment, JoinPoint point) {
		dto.eventComment = eventComment;
	}

	// Static join point descriptions for the sanitized setters
	private static void initJoinPoints() {
		// The factory is bound to this class. Each makeSJP call below describes one setter by
		// name, declaring class, parameter type and name, and void return.
		Factory factory = new Factory("BatchUpdateDTO.java", BatchUpdateDTO.class);
		setEventIdPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEventId", "com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO",
						"java.lang.String", "eventId", "", "void"), 39);
		setBatchTypePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setBatchType", "com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO",
						"java.lang.String", "batchType", "", "void"), 55);
		setStatusIdPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO",
						"java.lang.String", "statusId", "", "void"), 63);
		setEventCommentPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEventComment", "com.lorvoto.shared.modules.batch.dto.BatchUpdateDTO",
						"java.lang.String", "eventComment", "", "void"), 71);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so a checked throwable escapes
		// without a throws clause. The RuntimeException return type only lets callers write throw
		// rethrow(...); the method never returns normally.
		throw (T) thrown;
	}
	
}
