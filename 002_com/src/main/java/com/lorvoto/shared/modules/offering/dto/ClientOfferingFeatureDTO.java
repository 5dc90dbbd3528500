/*
 * Carries one feature of a client's offering: its ids, name, description, category and enabled
 * flag. Writes to name and description go through SanitizeHtmlAdvice instead of assigning
 * directly. The static block builds one join point static part per advised setter. Each call to
 * such a setter builds a runtime join point, packs the DTO, the value and the join point into a
 * closure, and hands that closure to the advice. The field is written only when the advice runs
 * the closure, which calls the matching static Body method. Any throwable from the advice escapes
 * unchecked through sneakyThrow.
 */
package com.lorvoto.shared.modules.offering.dto;

import com.lorvoto.shared.modules.offering.enums.FeatureCategory;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/** DTO to read the Offering Features related to current Client's Offering */
public class ClientOfferingFeatureDTO {
	private Long id;
	private Long featureId;

	private String name;

	private String description;

	private FeatureCategory category;
	private boolean enabled;

	/**
	 * Built once in the static block and shared by every instance; each setName call wraps it with
	 * its own target and argument.
	 */
	private static JoinPoint.StaticPart setNamePoint;
	private static JoinPoint.StaticPart setDescriptionPoint;

	static {
		Factory factory = new Factory("ClientOfferingFeatureDTO.java", ClientOfferingFeatureDTO.class);
		setNamePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.offering.dto.ClientOfferingFeatureDTO",
						"java.lang.String", "name", "", "void"), 33);
		setDescriptionPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDescription",
						"com.lorvoto.shared.modules.offering.dto.ClientOfferingFeatureDTO", "java.lang.String", "description", "",
						"void"), 41);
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

	public String getName() {
		return name;
	}

	// The assignment runs through the HTML sanitizing advice
	public void setName(String name) {
		try {
			JoinPoint point = Factory.makeJP(setNamePoint, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, name, point };
			AroundClosure closure = new ClientOfferingFeatureDTO$AjcClosure1(state);
			// The value is also passed to the advice directly; if the advice returns without
			// running the closure, name keeps its old value.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), name);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		try {
			JoinPoint point = Factory.makeJP(setDescriptionPoint, this, this, description);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, description, point };
			AroundClosure closure = new ClientOfferingFeatureDTO$AjcClosure3(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), description);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public FeatureCategory getCategory() {
		return category;
	}

	public void setCategory(FeatureCategory category) {
		this.category = category;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Builds a sort key from the category, so sort order 2 and name "Billing" give "2-Billing"; a
	 * null category throws NullPointerException.
	 */
	public String getCategoryForSorting() {
		return category.getSortOrder() + "-" + category.getName();
	}

	/**
	 * The point argument only matches the signature the closure calls; the body never reads it.
	 */
	static final void setNameBody(ClientOfferingFeatureDTO dto, String name, JoinPoint point) {
		dto.name = name;
	}

	static final void setDescriptionBody(ClientOfferingFeatureDTO dto, String description, JoinPoint point) {
		dto.description = description;
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
