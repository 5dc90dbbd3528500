/*
 * Holds one option of an option list for JSON and Java serialization: id, partnerId, guid, value
 * and label, default and active flags, a dirty flag, sort order, owning list id and publish state.
 * setGuid, setValue and setDefaultLabel pass through SanitizeHtmlAdvice with a per-field closure
 * and a static part built in initJoinPoints. Each of those fields is written only by its matching
 * set...Body method. Equality and hashing look at id and guid alone.
 */
package com.lorvoto.shared.modules.customfields;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Jackson leaves null fields such as id, guid or optionListId out of the JSON, while the primitive
 * flags and sortSeq always appear.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OptionValueDTO implements Serializable {


	public OptionValueDTO() {
	}

	/**
	 * Assigns directly, so these values do not pass through SanitizeHtmlAdvice; publishState stays
	 * UNPUBLISHED and isActive stays true.
	 */
	public OptionValueDTO(String defaultLabel, String value) {
		this.defaultLabel = defaultLabel;
		this.value = value;
	}

	/**
	 * Also assigns directly, and it is the only constructor that marks the option PUBLISHED.
	 */
	public OptionValueDTO(String defaultLabel, String value, boolean isActive, boolean isDefault, String guid, int sortSeq) {
		this.defaultLabel = defaultLabel;
		this.value = value;
		this.isActive = isActive;
		this.isDefault = isDefault;
		this.guid = guid;
		this.sortSeq = sortSeq;
		this.publishState = PublishState.PUBLISHED;
	}

	private Long id;

	private Long partnerId;

	private String guid;

	private String value;

	private String defaultLabel;

	private boolean isDefault;

	/**
	 * Defaults to true, so options from the no-arg or two-arg constructor start out active.
	 */
	private boolean isActive = true;

	private boolean dirty;

	private int sortSeq = 0;

	private Long optionListId;

	/**
	 * Stays UNPUBLISHED unless the six-argument constructor or setPublishState changes it.
	 */
	private PublishState publishState = PublishState.UNPUBLISHED;

	private static JoinPoint.StaticPart setGuidPart;

	private static JoinPoint.StaticPart setValuePart;

	private static JoinPoint.StaticPart setDefaultLabelPart;

	static {
		initJoinPoints();
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPartnerId() {
		return this.partnerId;
	}

	public void setPartnerId(final Long partnerId) {
		this.partnerId = partnerId;
	}

	public String getGuid() {
		return this.guid;
	}

	/**
	 * The field is not assigned here; the advice decides whether setGuidBody runs. The state order
	 * (target, argument, join point) must match the casts in OptionValueDTOGuidClosure.
	 */
	public void setGuid(String guid) {
		try {
			JoinPoint point = Factory.makeJP(setGuidPart, this, this, guid);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, guid, point };
			advice.sanitizeHtml(((AroundClosure) new OptionValueDTOGuidClosure(state))
					.linkClosureAndJoinPoint(69648), guid);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public boolean isDefault() {
		return this.isDefault;
	}

	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public boolean isActive() {
		return this.isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public boolean isDirty() {
		return this.dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public String getValue() {
		return this.value;
	}

	/**
	 * Follows the same route as setGuid, using setValuePart and the value closure.
	 */
	public void setValue(String value) {
		try {
			JoinPoint point = Factory.makeJP(setValuePart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, value, point };
			advice.sanitizeHtml(((AroundClosure) new OptionValueDTOValueClosure(state))
					.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getDefaultLabel() {
		return this.defaultLabel;
	}

	/**
	 * Follows the same route as setGuid, using setDefaultLabelPart and the default-label closure.
	 */
	public void setDefaultLabel(String defaultLabel) {
		try {
			JoinPoint point = Factory.makeJP(setDefaultLabelPart, this, this, defaultLabel);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, defaultLabel, point };
			advice.sanitizeHtml(((AroundClosure) new OptionValueDTODefaultLabelClosure(state))
					.linkClosureAndJoinPoint(69648), defaultLabel);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public int getSortSeq() {
		return this.sortSeq;
	}

	public void setSortSeq(int sortSeq) {
		this.sortSeq = sortSeq;
	}

	public Long getOptionListId() {
		return this.optionListId;
	}

	public void setOptionListId(Long id) {
		this.optionListId = id;
	}

	/**
	 * Writes the same field as setIsActive.
	 */
	public void setActive(boolean active) {
		isActive = active;
	}

	/**
	 * Writes the same field as setIsDefault.
	 */
	public void setDefault(boolean aDefault) {
		isDefault = aDefault;
	}

	public PublishState getPublishState() {
		return publishState;
	}

	public void setPublishState(PublishState publishState) {
		this.publishState = publishState;
	}

	@Override
	public String toString() {
		// Includes only guid, value, label, the two flags and sortSeq, e.g. [guid: g1, value: v,
		// defaultLabel: L, isDefault: false, isActive: true, sortSeq: 0].
		StringBuilder s = new StringBuilder();
		s.append("[")
				.append("guid: ").append(guid).append(", ")
				.append("value: ").append(value).append(", ")
				.append("defaultLabel: ").append(defaultLabel).append(", ")
				.append("isDefault: ").append(isDefault).append(", ")
				.append("isActive: ").append(isActive).append(", ")
				.append("sortSeq: ").append(sortSeq)
				.append("]");
		return s.toString();
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		OptionValueDTO that = (OptionValueDTO) o;
		// Objects.equals treats two nulls as equal, so two fresh instances with null id and null
		// guid are equal even when their values and labels differ.
		return Objects.equals(id, that.id) && Objects.equals(guid, that.guid);
	}

	@Override
	public int hashCode() {
		// Agrees with equals. Because setId and setGuid change the hash, an instance should not be
		// changed while it sits in a hash-based set or map.
		return Objects.hash(id, guid);
	}

	/**
	 * Fills a new instance through its setters, so the copied guid, value and label go through
	 * SanitizeHtmlAdvice again.
	 */
	public OptionValueDTO copy() {
		OptionValueDTO op = new OptionValueDTO();
		op.setDefaultLabel(defaultLabel);
		op.setDirty(dirty);
		op.setGuid(guid);
		op.setId(partnerId);
		op.setIsActive(isActive);
		op.setIsDefault(isDefault);
		op.setPartnerId(id);
		op.setSortSeq(sortSeq);
		op.setValue(value);
		return op;
	}

	// Setter bodies invoked through SanitizeHtmlAdvice by the closures.
	static final void setGuidBody(OptionValueDTO target, String guid, JoinPoint point) {
		// Writes the field without the advice; within this code only the guid closure calls it.
		target.guid = guid;
	}

	static final void setValueBody(OptionValueDTO target, String value, JoinPoint point) {
		target.value = value;
	}

	static final void setDefaultLabelBody(OptionValueDTO target, String defaultLabel, JoinPoint point) {
		target.defaultLabel = defaultLabel;
	}

	private static void initJoinPoints() {
		// Builds one method-execution static part per routed setter; the static initializer runs
		// this before any setter can use the parts.
		Factory factory = new Factory("OptionValueDTO.java", OptionValueDTO.class);
		setGuidPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.customfields.OptionValueDTO",
						"java.lang.String", "guid", "", "void"), 61);
		setValuePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setValue", "com.lorvoto.shared.modules.customfields.OptionValueDTO",
						"java.lang.String", "value", "", "void"), 93);
		setDefaultLabelPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDefaultLabel", "com.lorvoto.shared.modules.customfields.OptionValueDTO",
						"java.lang.String", "defaultLabel", "", "void"), 101);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Its declared RuntimeException return lets callers write throw rethrow(t); the inferred
		// unchecked T lets checked throwables escape the setters. It never returns normally.
		throw (T) thrown;
	}
}
