/*
 * Extends the feed history entry with a client id and name, a feed type and a source system.
 * setClientName and setSourceSystem pass the value to SanitizeHtmlAdvice with a closure whose run
 * does the actual store through a static Body method. The static initializer builds the two join
 * point parts these setters need, and the remaining setters assign directly.
 */
package com.lorvoto.shared.modules.edi;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class EdiFeedHistoryActiveDTO extends EdiFeedHistoryDTO {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * A primitive, so an unset id reads as 0 rather than null.
	 */
	private long clientId;
	private String clientName;
	private EdiFeedType feedType;
	private String sourceSystem;
	
	/**
	 * Set once by initJoinPoints. setClientName and setSourceSystem need them to build their join
	 * points.
	 */
	private static JoinPoint.StaticPart setClientNamePart;
	private static JoinPoint.StaticPart setSourceSystemPart;
	
	static {
		initJoinPoints();
	}
	
	public EdiFeedHistoryActiveDTO() {
		
	}

	public long getClientId() {
		return clientId;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	public String getClientName() {
		return clientName;
	}

	/**
	 * The field is assigned only when the advice runs closure 1. Throwables from the advice reach
	 * the caller unchanged through rethrow.
	 */
	public void setClientName(String clientName) {
		try {
			// the assignment runs inside the closure, around which the advice sanitizes the value
			JoinPoint joinPoint = Factory.makeJP(setClientNamePart, this, this, clientName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Closure 1 casts these slots as the DTO, the String and the JoinPoint, in that order.
			Object[] state = new Object[] { this, clientName, joinPoint };
			AroundClosure closure = new EdiFeedHistoryActiveDTO$AjcClosure1(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), clientName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getSourceSystem() {
		return sourceSystem;
	}

	/**
	 * Same path as setClientName, ending in setSourceSystemBody through closure 3.
	 */
	public void setSourceSystem(String sourceSystem) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setSourceSystemPart, this, this, sourceSystem);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, sourceSystem, joinPoint };
			AroundClosure closure = new EdiFeedHistoryActiveDTO$AjcClosure3(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), sourceSystem);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public EdiFeedType getFeedType() {
		return feedType;
	}

	public void setFeedType(EdiFeedType feedType) {
		this.feedType = feedType;
	}
	
	/**
	 * Only the closures call this. It assigns the field and ignores joinPoint.
	 */
	static final void setClientNameBody(EdiFeedHistoryActiveDTO dto, String clientName, JoinPoint joinPoint) {
		dto.clientName = clientName;
	}
	
	static final void setSourceSystemBody(EdiFeedHistoryActiveDTO dto, String sourceSystem, JoinPoint joinPoint) {
		dto.sourceSystem = sourceSystem;
	}
	
	/**
	 * Builds one method-execution part per wrapped setter from its name, this class, its String
	 * parameter and its void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("EdiFeedHistoryActiveDTO.java", EdiFeedHistoryActiveDTO.class);
		setClientNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.edi.EdiFeedHistoryActiveDTO",
				"java.lang.String", "clientName", "", "void"), 24);
		setSourceSystemPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSourceSystem", "com.lorvoto.shared.modules.edi.EdiFeedHistoryActiveDTO",
				"java.lang.String", "sourceSystem", "", "void"), 32);
	}
	
	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as unchecked at the call site, so the original throwable passes out
		// without a throws clause.
		throw (T) thrown;
	}
	
}
