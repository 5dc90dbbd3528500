/*
 * Carries one usage limit of a client's offering: the feature and offering names, the category,
 * the limit value, a description and the current usage. Writes to featureName, offeringName and
 * LimitDescription go through SanitizeHtmlAdvice. Each of those setters builds a join point from a
 * static part made in the static block. It then packs the DTO, the value and the join point into
 * its own closure and passes that closure to the advice. The field is set only when the advice
 * runs the closure, which calls the matching static Body method. Throwables from the advice leave
 * the setter unchecked through sneakyThrow.
 */
package com.lorvoto.shared.modules.offering.dto;

import com.lorvoto.shared.modules.offering.enums.FeatureCategory;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * DTO to read the Offering Limits related to current Client's Offering
 */
public class ClientOfferingLimitDTO {

	private Long id;
	private Long featureId;

	private String featureName;
	private FeatureCategory category;

	private String offeringName;

	private BigDecimal limitValue;

	/**
	 * Written only by setLimitDescriptionBody and read by getLimitDescription; the capitalized
	 * name is used as it stands.
	 */
	private String LimitDescription;
	private BigDecimal currentUsage;

	/**
	 * One static part per advised setter, made once at class load and reused by every call.
	 */
	private static JoinPoint.StaticPart setFeatureNamePoint;
	private static JoinPoint.StaticPart setOfferingNamePoint;
	private static JoinPoint.StaticPart setLimitDescriptionPoint;

	static {
		Factory factory = new Factory("ClientOfferingLimitDTO.java", ClientOfferingLimitDTO.class);
		setFeatureNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setFeatureName",
						"com.lorvoto.shared.modules.offering.dto.ClientOfferingLimitDTO", "java.lang.String", "featureName", "",
						"void"), 38);
		setOfferingNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOfferingName",
						"com.lorvoto.shared.modules.offering.dto.ClientOfferingLimitDTO", "java.lang.String", "offeringName", "",
						"void"), 54);
		setLimitDescriptionPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLimitDescription",
						"com.lorvoto.shared.modules.offering.dto.ClientOfferingLimitDTO", "java.lang.String", "limitDescription",
						"", "void"), 70);
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getFeatureId() {
		return featureId;
	}

	public void setFeatureId(Long featureId) {
		this.featureId = featureId;
	}

	public String getFeatureName() {
		return featureName;
	}

	// The assignment runs through the HTML sanitizing advice
	public void setFeatureName(String featureName) {
		try {
			JoinPoint point = Factory.makeJP(setFeatureNamePoint, this, this, featureName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, featureName, point };
			AroundClosure closure = new ClientOfferingLimitDTO$AjcClosure1(state);
			// The closure holds the value as passed here; it reaches featureName only through
			// setFeatureNameBody when the advice runs the closure.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), featureName);
		} catch (Throwable thrown) {
			// Passes on any checked exception from the advice without wrapping it, so callers see
			// the same throwable the advice raised.
			throw sneakyThrow(thrown);
		}
	}

	public FeatureCategory getCategory() {
		return category;
	}

	public void setCategory(FeatureCategory category) {
		this.category = category;
	}

	public String getOfferingName() {
		return offeringName;
	}

	public void setOfferingName(String offeringName) {
		try {
			JoinPoint point = Factory.makeJP(setOfferingNamePoint, this, this, offeringName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, offeringName, point };
			AroundClosure closure = new ClientOfferingLimitDTO$AjcClosure3(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), offeringName);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public BigDecimal getLimitValue() {
		return limitValue;
	}

	public void setLimitValue(BigDecimal limitValue) {
		this.limitValue = limitValue;
	}

	/**
	 * Reads the field spelled LimitDescription, which setLimitDescriptionBody writes.
	 */
	public String getLimitDescription() {
		return LimitDescription;
	}

	/**
	 * Follows the same path as setFeatureName, using closure 5 and the limitDescription static
	 * part.
	 */
	public void setLimitDescription(String limitDescription) {
		try {
			JoinPoint point = Factory.makeJP(setLimitDescriptionPoint, this, this, limitDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, limitDescription, point };
			AroundClosure closure = new ClientOfferingLimitDTO$AjcClosure5(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), limitDescription);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public BigDecimal getCurrentUsage() {
		return currentUsage;
	}

	public void setCurrentUsage(BigDecimal currentUsage) {
		this.currentUsage = currentUsage;
	}

	/**
	 * Sort key made of the sort order, a dash and the category name, so 3 and "Storage" give
	 * "3-Storage"; a null category throws NullPointerException.
	 */
	public String getCategoryForSorting() {
		return category.getSortOrder() + "-" + category.getName();
	}

	/**
	 * The point argument is not read here; it is part of the signature the closures call.
	 */
	static final void setFeatureNameBody(ClientOfferingLimitDTO dto, String featureName, JoinPoint point) {
		dto.featureName = featureName;
	}

	static final void setOfferingNameBody(ClientOfferingLimitDTO dto, String offeringName, JoinPoint point) {
		dto.offeringName = offeringName;
	}

	static final void setLimitDescriptionBody(ClientOfferingLimitDTO dto, String limitDescription, JoinPoint point) {
		dto.LimitDescription = limitDescription;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
