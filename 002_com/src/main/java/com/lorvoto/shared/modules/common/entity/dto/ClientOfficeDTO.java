/*
 * Carries one client office's ids, names, division, owning entity, hierarchy text and default role
 * names as a serializable bean. Most setters store their argument directly. setName and
 * setDivisionName instead build a join point and a closure holding this object, the value and that
 * join point, then hand the closure to SanitizeHtmlAdvice.sanitizeHtml. The field is written only
 * when that closure runs setNameBody or setDivisionNameBody. The static join point parts these
 * setters need are filled once, when the class loads, by initJoinPoints.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.garvonia.util.GUID;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClientOfficeDTO implements java.io.Serializable {

	/**
	 * id
	 */
	private Long id;

    /**
     * guid
     */
    private GUID guid;
    
	/**
	 * name
	 */
	private String name;

	/**
	 * divisionId
	 */
	private Long divisionId;
	
	/**
	 * divisionName
	 */
	private String divisionName;
	
	/**
	 * divisionGUID
	 */
	private GUID divisionGUID;

	/**
	 * The client entity the office belongs to, the office's place in the division tree, its bare
	 * name and the roles it gives by default.
	 */
	private long entityId;
	private String entityName;
	private String hierarchy;
	private String officeNameWithoutHierarchy;
	/**
	 * Stores the caller's set reference itself, so later changes the caller makes to that set show
	 * through the getter.
	 */
	private java.util.Set<String> defaultRoleNames;

	/**
	 * Static descriptions of the two sanitized setters; Factory.makeJP combines one with the
	 * current object and value on each call.
	 */
	private static JoinPoint.StaticPart setNameJoinPoint;
	private static JoinPoint.StaticPart setDivisionNameJoinPoint;

	static {
		// Runs during class initialization, so both static parts are set before any setter can
		// pass them to Factory.makeJP.
		initJoinPoints();
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
    public GUID getGUID() {
        return this.guid;
    }

    public void setGUID(GUID guid) {
        this.guid = guid;
    }
    
	public String getName() {
		return this.name;
	}

	/**
	 * Passes the value through the HTML sanitizing advice before it is stored.
	 */
	public void setName(String name) {
		try {
			// A new join point is made on every call, with this object as both this and target and
			// the new value as its only argument.
			JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The closure classes read this array by position (target at 0, value at 1, join point
			// at 2), so this order must match their casts.
			Object[] state = new Object[] { this, name, point };
			advice.sanitizeHtml(new ClientOfficeDTOSetNameClosure(state).linkClosureAndJoinPoint(69648), name);
		} catch (Throwable thrown) {
			// Any throwable from the advice or the closure, checked or not, propagates unchanged;
			// the throw keyword only ends the block, because rethrow never returns normally.
			throw rethrow(thrown);
		}
	}

	public Long getDivisionId() {
		return divisionId;
	}

	public void setDivisionId(Long divisionId) {
		this.divisionId = divisionId;
	}
	
	public String getDivisionName() {
		return divisionName;
	}

	/**
	 * Passes the value through the HTML sanitizing advice before it is stored.
	 */
	public void setDivisionName(String divisionName) {
		try {
			JoinPoint point = Factory.makeJP(setDivisionNameJoinPoint, this, this, divisionName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, divisionName, point };
			advice.sanitizeHtml(new ClientOfficeDTOSetDivisionNameClosure(state).linkClosureAndJoinPoint(69648),
					divisionName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public GUID getDivisionGUID() {
		return divisionGUID;
	}

	public void setDivisionGUID(GUID divisionGUID) {
		this.divisionGUID = divisionGUID;
	}

	/**
	 * Returns 0 when never set, because the field is a primitive long, while the Long ids start as
	 * null.
	 */
	public long getEntityId() {
		return entityId;
	}

	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public String getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}

	public String getOfficeNameWithoutHierarchy() {
		return officeNameWithoutHierarchy;
	}

	public void setOfficeNameWithoutHierarchy(String officeNameWithoutHierarchy) {
		this.officeNameWithoutHierarchy = officeNameWithoutHierarchy;
	}

	public java.util.Set<String> getDefaultRoleNames() {
		return defaultRoleNames;
	}

	public void setDefaultRoleNames(java.util.Set<String> defaultRoleNames) {
		this.defaultRoleNames = defaultRoleNames;
	}

	/**
	 * Setter body run by the advice through its closure.
	 */
	static final void setNameBody(ClientOfficeDTO dto, String name, JoinPoint point) {
		// The only place name is written; it runs only when the advice calls run on
		// ClientOfficeDTOSetNameClosure, and it ignores the join point argument.
		dto.name = name;
	}

	/**
	 * Setter body run by the advice through its closure.
	 */
	static final void setDivisionNameBody(ClientOfficeDTO dto, String divisionName, JoinPoint point) {
		// The only place divisionName is written, reached through
		// ClientOfficeDTOSetDivisionNameClosure.
		dto.divisionName = divisionName;
	}

	/**
	 * Describes each sanitized setter as a public void method taking one String, so the join
	 * points built in the setters carry that signature.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("ClientOfficeDTO.java", ClientOfficeDTO.class);
		setNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO",
				"java.lang.String", "name", "", "void"), 43);
		setDivisionNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDivisionName",
				"com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO", "java.lang.String", "divisionName", "",
				"void"), 59);
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked exception leave a method that declares none;
		// callers write throw rethrow(...) so that the catch block ends in a throw.
		throw (T) thrown;
	}

}
