/*
 * Holds one custom field entry: two Long ids, a string value, an Integer row id, four boolean
 * flags and a guid string. Only setValue and setGuid route through SanitizeHtmlAdvice. Each builds
 * a JoinPoint from a static part made once at class load, packs the instance, the new string and
 * that JoinPoint into a closure, and passes it to sanitizeHtml. The field is written only when the
 * closure's run calls setValueBody or setGuidBody. All other setters assign directly.
 */
package com.lorvoto.shared.modules.common.customdata;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class LegacyCustomFieldDTO implements Serializable {

	/**
	 * Boxed ids and the row id start null on a new instance, and the boolean flags start false.
	 */
	private Long identityId;
	private Long ecaId;
	private String value;
	private Integer rowId;
	private boolean isViewOnly;
	private boolean isTextType;
	private boolean isValueModified;
	private boolean isMultiSelect;
	private String guid;
	private static JoinPoint.StaticPart setValuePart;
	private static JoinPoint.StaticPart setGuidPart;

	static {
		// This must run before any setValue or setGuid call builds its JoinPoint, and class
		// initialization guarantees that it does.
		initJoinPoints();
	}

	public Long getIdentityId() {
		return identityId;
	}

	public void setIdentityId(Long identityId) {
		this.identityId = identityId;
	}

	public Long getEcaId() {
		return ecaId;
	}

	public void setEcaId(Long ecaId) {
		this.ecaId = ecaId;
	}

	public String getValue() {
		return value;
	}

	// The assignment runs inside the SanitizeHtmlAdvice around advice.
	public void setValue(String value) {
		try {
			JoinPoint point = Factory.makeJP(setValuePart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The closure reads index 0 as the dto, 1 as the string and 2 as the JoinPoint, so
			// this array's order must stay as it is.
			AroundClosure closure = new LegacyCustomFieldDTOValueClosure(new Object[] { this, value, point });
			// 69648: closure flags expected by the AspectJ runtime
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			// sneakyThrow never returns. The throw keeps the catch block terminal while checked
			// throwables escape undeclared.
			throw sneakyThrow(thrown);
		}
	}

	public Integer getRowId() {
		return rowId;
	}

	public void setRowId(Integer rowId) {
		this.rowId = rowId;
	}

	public boolean isViewOnly() {
		return isViewOnly;
	}

	public void setViewOnly(boolean isViewOnly) {
		this.isViewOnly = isViewOnly;
	}

	public boolean isTextType() {
		return isTextType;
	}

	public void setTextType(boolean isTextType) {
		this.isTextType = isTextType;
	}

	public boolean isValueModified() {
		return isValueModified;
	}

	public void setValueModified(boolean isValueModified) {
		this.isValueModified = isValueModified;
	}

	public boolean isMultiSelect() {
		return isMultiSelect;
	}

	public void setMultiSelect(boolean isMultiSelect) {
		this.isMultiSelect = isMultiSelect;
	}

	public String getGuid() {
		return guid;
	}

	// The assignment runs inside the SanitizeHtmlAdvice around advice.
	public void setGuid(String guid) {
		try {
			JoinPoint point = Factory.makeJP(setGuidPart, this, this, guid);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new LegacyCustomFieldDTOGuidClosure(new Object[] { this, guid, point });
			// 69648: closure flags expected by the AspectJ runtime
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), guid);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The only write to value, reached through LegacyCustomFieldDTOValueClosure.run. The JoinPoint
	 * parameter is unused.
	 */
	static final void setValueBody(LegacyCustomFieldDTO dto, String value, JoinPoint point) {
		dto.value = value;
	}

	static final void setGuidBody(LegacyCustomFieldDTO dto, String guid, JoinPoint point) {
		dto.guid = guid;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("LegacyCustomFieldDTO.java", LegacyCustomFieldDTO.class);
		setValuePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setValue", "com.lorvoto.shared.modules.common.customdata.LegacyCustomFieldDTO",
						"java.lang.String", "value", "", "void"), 37);
		setGuidPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.common.customdata.LegacyCustomFieldDTO",
						"java.lang.String", "guid", "", "void"), 85);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
