/*
 * Holds the custom field sections of a contact data rule and the GUID of the field that changed.
 * The GUID setter does not assign the field itself. It hands SanitizeHtmlAdvice a
 * SetChangedFieldGUIDClosure, and the field is written only when that closure calls
 * setChangedFieldGUIDBody.
 */
package com.lorvoto.shared.modules.contacts.dto;

import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ContactCustomDataRuleDTO {
	
	private List<CustomFieldSectionDTO> customSections;
	
	private String changedFieldGUID;

	private static JoinPoint.StaticPart setChangedFieldGUIDJoinPoint;

	static {
		// The join point descriptor must exist before the first setChangedFieldGUID call, so it is
		// built once when the class is initialized.
		initJoinPoints();
	}

	public List<CustomFieldSectionDTO> getCustomSections() {
		return customSections;
	}

	public void setCustomSections(List<CustomFieldSectionDTO> customSections) {
		this.customSections = customSections;
	}

	public String getChangedFieldGUID() {
		return changedFieldGUID;
	}

	// The value is passed through the HTML sanitizing advice before it is stored.
	public void setChangedFieldGUID(String changedFieldGUID) {
		try {
			JoinPoint point = Factory.makeJP(setChangedFieldGUIDJoinPoint, this, this, changedFieldGUID);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The slot order (target, value, join point) must match the casts in
			// SetChangedFieldGUIDClosure.run.
			Object[] args = new Object[]{this, changedFieldGUID, point};
			AroundClosure closure = new SetChangedFieldGUIDClosure(args);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), changedFieldGUID);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The only place the field is assigned. The join point argument is not read.
	 */
	static final void setChangedFieldGUIDBody(ContactCustomDataRuleDTO dto, String changedFieldGUID, JoinPoint point) {
		dto.changedFieldGUID = changedFieldGUID;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ContactCustomDataRuleDTO.java", ContactCustomDataRuleDTO.class);
		setChangedFieldGUIDJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setChangedFieldGUID",
				"com.lorvoto.shared.modules.contacts.dto.ContactCustomDataRuleDTO", "java.lang.String", "changedFieldGUID",
				"", "void"), 23);
	}

	/**
	 * Rethrows any Throwable, checked ones included, without wrapping it, because the generic cast
	 * is erased. The RuntimeException return type only lets callers write throw rethrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
