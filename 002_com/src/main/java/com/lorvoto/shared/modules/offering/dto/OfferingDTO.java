/*
 * Carries an offering's id, name, description, class, creator id and name, creation date and
 * status. Three string fields, offeringName, offeringDescription and createdByName, are set
 * through SanitizeHtmlAdvice rather than directly. The static block makes one join point static
 * part per such setter. Each call builds a join point, puts the DTO, the value and the join point
 * into a closure, and hands the closure and the value to the advice. The field is assigned only
 * when the advice runs the closure, which then calls the matching Body method. The other setters
 * assign directly.
 */
package com.lorvoto.shared.modules.offering.dto;

import com.lorvoto.shared.modules.offering.enums.OfferingClass;
import com.lorvoto.shared.modules.offering.enums.OfferingStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class OfferingDTO {

	private Long offeringId;

	private String offeringName;

	private String offeringDescription;
	private OfferingClass offeringClass;
	/**
	 * Plain id of the creator; createdByName is stored separately and nothing here derives it from
	 * this id.
	 */
	private Long createdBy;

	private String createdByName;
	private Date createdDate;
	private OfferingStatus status;

	/**
	 * Created once at class load; every setter call wraps the shared part with its own target and
	 * argument.
	 */
	private static JoinPoint.StaticPart setOfferingNamePoint;
	private static JoinPoint.StaticPart setOfferingDescriptionPoint;
	private static JoinPoint.StaticPart setCreatedByNamePoint;

	static {
		Factory factory = new Factory("OfferingDTO.java", OfferingDTO.class);
		setOfferingNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOfferingName", "com.lorvoto.shared.modules.offering.dto.OfferingDTO",
						"java.lang.String", "offeringName", "", "void"), 30);
		setOfferingDescriptionPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOfferingDescription", "com.lorvoto.shared.modules.offering.dto.OfferingDTO",
						"java.lang.String", "offeringDescription", "", "void"), 38);
		setCreatedByNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCreatedByName", "com.lorvoto.shared.modules.offering.dto.OfferingDTO",
						"java.lang.String", "createdByName", "", "void"), 62);
	}

	public Long getOfferingId() {
		return offeringId;
	}

	public void setOfferingId(Long offeringId) {
		this.offeringId = offeringId;
	}

	public String getOfferingName() {
		return offeringName;
	}

	// The assignment runs through the HTML sanitizing advice
	public void setOfferingName(String offeringName) {
		try {
			JoinPoint point = Factory.makeJP(setOfferingNamePoint, this, this, offeringName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, offeringName, point };
			AroundClosure closure = new OfferingDTO$AjcClosure1(state);
			// If the advice returns without running the closure, offeringName keeps its previous
			// value, since only the closure writes it.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), offeringName);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getOfferingDescription() {
		return offeringDescription;
	}

	/**
	 * Same flow as setOfferingName, using closure 3 and its own static part.
	 */
	public void setOfferingDescription(String offeringDescription) {
		try {
			JoinPoint point = Factory.makeJP(setOfferingDescriptionPoint, this, this, offeringDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, offeringDescription, point };
			AroundClosure closure = new OfferingDTO$AjcClosure3(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), offeringDescription);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public OfferingClass getOfferingClass() {
		return offeringClass;
	}

	public void setOfferingClass(OfferingClass offeringClass) {
		this.offeringClass = offeringClass;
	}

	public Long getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(Long createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedByName() {
		return createdByName;
	}

	/**
	 * Same flow again with closure 5; this value passes through the advice, while createdBy is set
	 * directly.
	 */
	public void setCreatedByName(String createdByName) {
		try {
			JoinPoint point = Factory.makeJP(setCreatedByNamePoint, this, this, createdByName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, createdByName, point };
			AroundClosure closure = new OfferingDTO$AjcClosure5(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), createdByName);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public OfferingStatus getStatus() {
		return status;
	}

	public void setStatus(OfferingStatus status) {
		this.status = status;
	}

	/**
	 * Body methods are package-private and static so the closure classes in this package can call
	 * them; the point argument is not read.
	 */
	static final void setOfferingNameBody(OfferingDTO dto, String offeringName, JoinPoint point) {
		dto.offeringName = offeringName;
	}

	static final void setOfferingDescriptionBody(OfferingDTO dto, String offeringDescription, JoinPoint point) {
		dto.offeringDescription = offeringDescription;
	}

	static final void setCreatedByNameBody(OfferingDTO dto, String createdByName, JoinPoint point) {
		dto.createdByName = createdByName;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast has no effect at run time, so the original throwable is thrown as it
		// is; T is inferred as RuntimeException at the call sites, so no throws clause is needed.
		throw (T) thrown;
	}

}
