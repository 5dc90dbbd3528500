/*
 * Serializable role record holding level, type, description, category, email and selection flags,
 * plus a tree position (id, parent id, sort order) exposed through Nestable. The role-type,
 * description and level-name setters never assign directly: each builds a join point from a static
 * part made once at class load, wraps this, the value and that join point in a closure, and hands
 * it to SanitizeHtmlAdvice. The field changes only when the closure runs the matching static
 * assign method. Any throwable from the advice reaches the caller through rethrow.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.enums.RoleCategory;
import com.lorvoto.shared.modules.common.hierarchy.Nestable;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class RoleDTO implements Serializable, Nestable {

	private Long levelId;

	private String levelName;

	private String roleType;

	private String roleDescription;

	private boolean isEmailRequired;

	private RoleCategory roleCategory;

	private boolean isSelected;

	private boolean isRoleRequired;

	private Long id;

	private Long parentId;

	private Long sortOrder;

	/**
	 * Static descriptions of each sanitized setter's execution, created once by initJoinPoints and
	 * combined on every call with this and the argument.
	 */
	private static JoinPoint.StaticPart setRoleTypePart;

	private static JoinPoint.StaticPart setRoleDescriptionPart;

	private static JoinPoint.StaticPart setLevelNamePart;

	static {
		// Has to complete before any sanitized setter runs, since makeJP in those setters reads
		// these static parts.
		initJoinPoints();
	}

	public RoleDTO() {}

	/**
	 * Copies only type, description, email flag and category, writing the strings directly rather
	 * than through the advice; level, selection, required flags and tree fields keep defaults, and
	 * a null argument throws NullPointerException.
	 */
	public RoleDTO(RoleDTO roleDTO) {
		this.roleType = roleDTO.roleType;
		this.roleDescription = roleDTO.roleDescription;
		this.isEmailRequired = roleDTO.isEmailRequired;
		this.roleCategory = roleDTO.roleCategory;
	}

	public String getRoleType() {
		return roleType;
	}

	// The value is passed through the HTML sanitizing advice before it is stored
	public void setRoleType(String roleType) {
		try {
			JoinPoint point = Factory.makeJP(setRoleTypePart, this, this, roleType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order is fixed: the closure reads index 0 as the DTO, 1 as the value and 2 as
			// the join point.
			Object[] state = new Object[] {this, roleType, point};
			AroundClosure closure = new RoleDTO$RoleTypeClosure(state);
			// If the advice never proceeds through the closure, roleType keeps its previous value.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), roleType);
		} catch (Throwable thrown) {
			// rethrow never returns, so this throw only satisfies the compiler; checked exceptions
			// from the advice escape undeclared.
			throw rethrow(thrown);
		}
	}

	public String getRoleDescription() {
		return roleDescription;
	}

	// The value is passed through the HTML sanitizing advice before it is stored
	public void setRoleDescription(String roleDescription) {
		try {
			JoinPoint point = Factory.makeJP(setRoleDescriptionPart, this, this, roleDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, roleDescription, point};
			AroundClosure closure = new RoleDTO$RoleDescriptionClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), roleDescription);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public boolean isEmailRequired() {
		return isEmailRequired;
	}

	public void setEmailRequired(boolean isEmailRequired) {
		this.isEmailRequired = isEmailRequired;
	}

	public RoleCategory getRoleCategory() {
		return roleCategory;
	}

	public void setRoleCategory(RoleCategory roleCategory) {
		this.roleCategory = roleCategory;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		this.isSelected = selected;
	}


	public boolean isRoleRequired() {
		return isRoleRequired;
	}

	public void setRoleRequired(boolean isRoleRequired) {
		this.isRoleRequired = isRoleRequired;
	}
	
	public Long getLevelId() {
		return levelId;
	}

	public void setLevelId(Long levelId) {
		this.levelId = levelId;
	}

	public String getLevelName() {
		return levelName;
	}

	// The value is passed through the HTML sanitizing advice before it is stored
	public void setLevelName(String levelName) {
		try {
			JoinPoint point = Factory.makeJP(setLevelNamePart, this, this, levelName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, levelName, point};
			AroundClosure closure = new RoleDTO$LevelNameClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), levelName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public Long getParentId() {
		return this.parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	@Override
	public Long getSortOrder() {
		return this.sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * Nestable display text is the description, as last stored through the advice or copied.
	 */
	@Override
	public String getDisplayName() {
		return roleDescription;
	}

	// Bodies run by the closures once the advice proceeds
	static final void assignRoleType(RoleDTO target, String roleType, JoinPoint point) {
		// Apart from the copy constructor, this is the only place roleType is written.
		target.roleType = roleType;
	}

	static final void assignRoleDescription(RoleDTO target, String roleDescription, JoinPoint point) {
		target.roleDescription = roleDescription;
	}

	static final void assignLevelName(RoleDTO target, String levelName, JoinPoint point) {
		target.levelName = levelName;
	}

	private static void initJoinPoints() {
		// Each static part describes the execution of one setter by name, declaring type, String
		// parameter name and void return, tagged with this file name and class.
		Factory factory = new Factory("RoleDTO.java", RoleDTO.class);
		setRoleTypePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRoleType", "com.lorvoto.shared.modules.common.entity.dto.RoleDTO",
				"java.lang.String", "roleType", "", "void"), 39);
		setRoleDescriptionPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRoleDescription", "com.lorvoto.shared.modules.common.entity.dto.RoleDTO",
				"java.lang.String", "roleDescription", "", "void"), 47);
		setLevelNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLevelName", "com.lorvoto.shared.modules.common.entity.dto.RoleDTO",
				"java.lang.String", "levelName", "", "void"), 95);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call sites, so the unchecked cast lets any
		// throwable propagate without a throws clause.
		throw (T) thrown;
	}
}
