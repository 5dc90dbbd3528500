/*
 * Carries one audit record of an option value: published and unpublished ids, a RevType, active
 * and def flags, label, value, guid, sort order and config id. Most setters assign their field
 * directly, but setDefaultLabel, setValue and setGuid route the write through SanitizeHtmlAdvice.
 * Each builds an AspectJ JoinPoint from a static part prepared by initJoinPoints, packs target,
 * argument and join point into a state array, and hands a matching closure to sanitizeHtml. The
 * field changes only when that closure's run calls the static set...Body method, so the advice
 * governs whether and when the write happens.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.ruleengine.RevType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class OptionValueAuditEntryDTO {
	private Long unpublishedId;

	private Long publishedId;

	private RevType revType;

	private boolean active;

	private boolean def;

	private String defaultLabel;

	private int sortSeq;

	private String value;

	private String guid;

	private Integer configId;

	/**
	 * The three static parts are built once by initJoinPoints and shared by all instances, and
	 * Factory.makeJP needs them in every routed setter call.
	 */
	private static JoinPoint.StaticPart setDefaultLabelPart;

	private static JoinPoint.StaticPart setValuePart;

	private static JoinPoint.StaticPart setGuidPart;

	static {
		// Runs before any instance exists, so the routed setters never see a null static part.
		initJoinPoints();
	}
	
	public Long getUnpublishedId() {
		return unpublishedId;
	}

	public void setUnpublishedId(Long unpublishedId) {
		this.unpublishedId = unpublishedId;
	}

	public Long getPublishedId() {
		return publishedId;
	}

	public void setPublishedId(Long publishedId) {
		this.publishedId = publishedId;
	}

	public RevType getRevType() {
		return revType;
	}

	public void setRevType(RevType revType) {
		this.revType = revType;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isDef() {
		return def;
	}

	public void setDef(boolean def) {
		this.def = def;
	}

	public String getDefaultLabel() {
		return defaultLabel;
	}

	/**
	 * The field is not assigned here; it changes only if the advice proceeds into the closure.
	 */
	public void setDefaultLabel(String defaultLabel) {
		try {
			JoinPoint point = Factory.makeJP(setDefaultLabelPart, this, this, defaultLabel);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order is target, argument, join point; the closure casts state[0], state[1] and
			// state[2] in exactly this order, so reordering breaks those casts.
			Object[] state = new Object[] { this, defaultLabel, point };
			// The advice receives both the closure and the raw argument, and it decides what
			// reaches setDefaultLabelBody.
			advice.sanitizeHtml(((AroundClosure) new OptionValueAuditEntryDTODefaultLabelClosure(state))
					.linkClosureAndJoinPoint(69648), defaultLabel);
		} catch (Throwable thrown) {
			// Anything thrown by the advice or the closure propagates unchanged, checked
			// throwables included, through rethrow.
			throw rethrow(thrown);
		}
	}

	public int getSortSeq() {
		return sortSeq;
	}

	public void setSortSeq(int sortSeq) {
		this.sortSeq = sortSeq;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Follows the same route as setDefaultLabel, using setValuePart and the value closure.
	 */
	public void setValue(String value) {
		try {
			JoinPoint point = Factory.makeJP(setValuePart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, value, point };
			advice.sanitizeHtml(((AroundClosure) new OptionValueAuditEntryDTOValueClosure(state))
					.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getGuid() {
		return guid;
	}

	/**
	 * Follows the same route as setDefaultLabel, using setGuidPart and the guid closure.
	 */
	public void setGuid(String guid) {
		try {
			JoinPoint point = Factory.makeJP(setGuidPart, this, this, guid);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, guid, point };
			advice.sanitizeHtml(((AroundClosure) new OptionValueAuditEntryDTOGuidClosure(state))
					.linkClosureAndJoinPoint(69648), guid);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Integer getConfigId() {
		return configId;
	}

	public void setConfigId(Integer configId) {
		this.configId = configId;
	}

	// Setter bodies invoked through SanitizeHtmlAdvice by the closures.
	static final void setDefaultLabelBody(OptionValueAuditEntryDTO target, String defaultLabel, JoinPoint point) {
		// Writes the field without going through SanitizeHtmlAdvice; within this code only the
		// default-label closure calls it.
		target.defaultLabel = defaultLabel;
	}

	static final void setValueBody(OptionValueAuditEntryDTO target, String value, JoinPoint point) {
		target.value = value;
	}

	static final void setGuidBody(OptionValueAuditEntryDTO target, String guid, JoinPoint point) {
		target.guid = guid;
	}

	/**
	 * Builds one method-execution static part per routed setter, each naming the setter, the
	 * declaring type, the String parameter and the void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("OptionValueAuditEntryDTO.java", OptionValueAuditEntryDTO.class);
		setDefaultLabelPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDefaultLabel",
						"com.lorvoto.shared.modules.customfields.OptionValueAuditEntryDTO", "java.lang.String",
						"defaultLabel", "", "void"), 62);
		setValuePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setValue", "com.lorvoto.shared.modules.customfields.OptionValueAuditEntryDTO",
						"java.lang.String", "value", "", "void"), 78);
		setGuidPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.customfields.OptionValueAuditEntryDTO",
						"java.lang.String", "guid", "", "void"), 86);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Declared to return RuntimeException so callers can write throw rethrow(t) and satisfy
		// flow analysis. T is inferred as unchecked, so a checked Throwable leaves a setter with
		// no throws clause. It never returns normally.
		throw (T) thrown;
	}
}
