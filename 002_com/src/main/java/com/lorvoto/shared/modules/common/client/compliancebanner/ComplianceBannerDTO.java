/*
 * Holds a compliance banner's title, message and display flag, which Jackson serializes without
 * null fields. Setting the title or message builds an AspectJ join point and passes a closure
 * holding the assignment to SanitizeHtmlAdvice, so the field is written only when the advice runs
 * that closure. The display flag is set directly. The static join point descriptions must exist
 * before any setter runs, which the static initializer ensures.
 */
package com.lorvoto.shared.modules.common.client.compliancebanner;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ComplianceBannerDTO {

	private String title;
	private String message;
	private Boolean displayInd;
	/**
	 * Static description of the setTitle execution, shared by every instance and filled once by
	 * initJoinPoints.
	 */
	private static JoinPoint.StaticPart setTitleJoinPoint;
	private static JoinPoint.StaticPart setMessageJoinPoint;

	static {
		initJoinPoints();
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		try {
			JoinPoint point = Factory.makeJP(setTitleJoinPoint, this, this, title);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// This order must match the casts in ComplianceBannerDTO$AjcClosure1.run: DTO, value,
			// join point.
			Object[] state = new Object[] { this, title, point };
			// The assignment runs inside the HTML sanitizing advice
			advice.sanitizeHtml(new ComplianceBannerDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), title);
		} catch (Throwable thrown) {
			// Throwables from the advice or the closure leave unchanged, checked ones included,
			// without being wrapped.
			throw rethrow(thrown);
		}
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		try {
			JoinPoint point = Factory.makeJP(setMessageJoinPoint, this, this, message);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, message, point };
			// The assignment runs inside the HTML sanitizing advice
			advice.sanitizeHtml(new ComplianceBannerDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648), message);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public Boolean getDisplayInd() {
		return displayInd;
	}
	public void setDisplayInd(Boolean displayInd) {
		this.displayInd = displayInd;
	}

	/**
	 * The closure performs this field write, and this method does not read the join point
	 * argument.
	 */
	static final void setTitleBody(ComplianceBannerDTO dto, String title, JoinPoint point) {
		dto.title = title;
	}

	static final void setMessageBody(ComplianceBannerDTO dto, String message, JoinPoint point) {
		dto.message = message;
	}

	/**
	 * Describes setTitle and setMessage as public methods that take one String and return void,
	 * for use in their join points.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("ComplianceBannerDTO.java", ComplianceBannerDTO.class);
		setTitleJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTitle",
				"com.lorvoto.shared.modules.common.client.compliancebanner.ComplianceBannerDTO", "java.lang.String",
				"title", "", "void"), 16);
		setMessageJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setMessage",
				"com.lorvoto.shared.modules.common.client.compliancebanner.ComplianceBannerDTO", "java.lang.String",
				"message", "", "void"), 24);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
