/*
 * Describes a custom field: its id, parent and section ids, display name, data and field type
 * enums, an inside-table flag, and three pairs of role-name and division office GUID collections,
 * one pair each for the field, its parent and its section. Only the display name goes through
 * SanitizeHtmlAdvice. setDisplayName builds a JoinPoint from a static part made once at class load
 * and bundles the instance, the name and that JoinPoint into a closure for sanitizeHtml.
 * displayName changes only when the closure's run calls setDisplayNameBody. Every other setter
 * stores its argument directly.
 */
package com.lorvoto.shared.modules.common.customdata;

import com.garvonia.util.GUID;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class SearchableCustomField implements Serializable {

	/**
	 * Ids are boxed and start null, and a null parentId or sectionId is stored as is with no
	 * check.
	 */
	private Long id;
	private Long parentId;
	private Long sectionId;
	private String displayName;
	private CustomDataType dataType;
	private CustomFieldType fieldType;
	private boolean insideTable;
	/**
	 * Collections are stored and returned by reference with no copy, so callers share and can
	 * change them. Each starts null.
	 */
	private Collection<String> roles;
	private Collection<GUID> divisionOfficeGuids;
	private Collection<String> parentRoles;
	private Collection<GUID> parentDivisionOfficeGuids;
	private Collection<String> sectionRoles;
	private Collection<GUID> sectionDivisionOfficeGuids;
	private static JoinPoint.StaticPart setDisplayNamePart;

	static {
		// Prepares setDisplayNamePart at class initialization, before any setDisplayName call can
		// use it.
		initJoinPoints();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Long getSectionId() {
		return sectionId;
	}

	public void setSectionId(Long sectionId) {
		this.sectionId = sectionId;
	}

	public String getDisplayName() {
		return displayName;
	}

	// The assignment runs inside the SanitizeHtmlAdvice around advice.
	public void setDisplayName(String displayName) {
		try {
			JoinPoint point = Factory.makeJP(setDisplayNamePart, this, this, displayName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The index order this, displayName, JoinPoint is what the closure's run casts back.
			// Changing it breaks the assignment with a ClassCastException.
			AroundClosure closure = new SearchableCustomFieldDisplayNameClosure(new Object[] { this, displayName, point });
			// 69648: closure flags expected by the AspectJ runtime
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), displayName);
		} catch (Throwable thrown) {
			// sneakyThrow always throws. The outer throw only marks the catch block as ending,
			// letting checked throwables pass undeclared.
			throw sneakyThrow(thrown);
		}
	}

	public CustomDataType getDataType() {
		return dataType;
	}

	public void setDataType(CustomDataType dataType) {
		this.dataType = dataType;
	}

	public CustomFieldType getFieldType() {
		return fieldType;
	}

	public void setFieldType(CustomFieldType fieldType) {
		this.fieldType = fieldType;
	}

	public boolean isInsideTable() {
		return insideTable;
	}

	public void setInsideTable(boolean insideTable) {
		this.insideTable = insideTable;
	}

	public Collection<String> getRoles() {
		return roles;
	}

	public void setRoles(Collection<String> roles) {
		this.roles = roles;
	}
	
	public Collection<GUID> getDivisionOfficeGuids() {
		return divisionOfficeGuids;
	}
	
	public void setDivisionOfficeGuids(Collection<GUID> divisionOfficeGuids) {
		this.divisionOfficeGuids = divisionOfficeGuids;
	}

	public Collection<String> getParentRoles() {
		return parentRoles;
	}

	public void setParentRoles(Collection<String> parentRoles) {
		this.parentRoles = parentRoles;
	}
	
	public Collection<GUID> getParentDivisionOfficeGuids() {
		return parentDivisionOfficeGuids;
	}
	
	public void setParentDivisionOfficeGuids(Collection<GUID> parentDivisionOfficeGuids) {
		this.parentDivisionOfficeGuids = parentDivisionOfficeGuids;
	}

	public Collection<String> getSectionRoles() {
		return sectionRoles;
	}

	public void setSectionRoles(Collection<String> sectionRoles) {
		this.sectionRoles = sectionRoles;
	}
	
	public Collection<GUID> getSectionDivisionOfficeGuids() {
		return sectionDivisionOfficeGuids;
	}
	
	public void setSectionDivisionOfficeGuids(Collection<GUID> sectionDivisionOfficeGuids) {
		this.sectionDivisionOfficeGuids = sectionDivisionOfficeGuids;
	}

	/**
	 * Sole writer of displayName, reached via SearchableCustomFieldDisplayNameClosure.run. The
	 * JoinPoint parameter is not used.
	 */
	static final void setDisplayNameBody(SearchableCustomField field, String displayName, JoinPoint point) {
		field.displayName = displayName;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("SearchableCustomField.java", SearchableCustomField.class);
		setDisplayNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDisplayName",
						"com.lorvoto.shared.modules.common.customdata.SearchableCustomField", "java.lang.String",
						"displayName", "", "void"), 63);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
