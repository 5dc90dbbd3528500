/*
 * Holds one persona for transfer: its identity, level, owning entity, client, status with its
 * date, roles, pinned tabs, and two view-related flags. Jackson omits null fields when writing it,
 * and getId from Securable returns personaId. The four String setters, for persona name,
 * description, owner and status description, do not assign directly. Each builds a join point from
 * a static part created once in the static initializer, wraps the DTO, the value and the point in
 * a closure, and hands the closure to SanitizeHtmlAdvice.sanitizeHtml. The field is written only
 * when the closure's run calls the matching static doSet method. Failures from the advice
 * propagate through rethrow.
 */
package com.lorvoto.shared.modules.entity.persona.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.dto.RoleDTO;
import com.lorvoto.shared.modules.entity.persona.enums.PersonaStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only null fields are dropped, so the two primitive booleans are always written, and
 * personaPinnedTabs is written as [] unless it has been set to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PersonaDTO implements Serializable, Securable {

	private Long personaId;
	private String personaName;
	private EntityType personaLevel;
	private Long ownerEntityId;
	private Long clientId;
	private String description;
	private PersonaStatus personaStatus;
	private Date statusDate;
	private String owner;
	/**
	 * Starts as null, unlike personaPinnedTabs, so it is absent from JSON until a list is set.
	 */
	private List<RoleDTO> personaRoles;
	/**
	 * Collections.emptyList is immutable, so calling add on this default throws
	 * UnsupportedOperationException; to add pinned tabs, supply a new list through the setter.
	 */
	private List<PersonaPinnedTabDTO> personaPinnedTabs = Collections.emptyList();
	private String personaStatusDescription;
	/**
	 * Read and written through isUserCustomizedViewEnabled and setUserCustomizedViewEnabled, so
	 * under bean naming the property is userCustomizedViewEnabled, not the field name.
	 */
	private boolean isUserCustomizedViewEnabled;
	/**
	 * A separate flag from isUserCustomizedViewEnabled with its own accessors; both default to
	 * false.
	 */
	private boolean ucvConfigEnabled;
	/**
	 * Describe the four sanitized setters; these static parts are shared by all instances and
	 * assigned only in initJoinPoints.
	 */
	private static JoinPoint.StaticPart setPersonaNameJoinPoint;
	private static JoinPoint.StaticPart setDescriptionJoinPoint;
	private static JoinPoint.StaticPart setOwnerJoinPoint;
	private static JoinPoint.StaticPart setPersonaStatusDescriptionJoinPoint;

	static {
		// Must complete before any String setter runs, because each setter passes one of these
		// static parts to Factory.makeJP.
		initJoinPoints();
	}

	/**
	 * @return the ucvConfigEnabled
	 */
	public boolean isUcvConfigEnabled() {
		return ucvConfigEnabled;
	}

	/**
	 * @param ucvConfigEnabled the ucvConfigEnabled to set
	 */
	public void setUcvConfigEnabled(boolean ucvConfigEnabled) {
		this.ucvConfigEnabled = ucvConfigEnabled;
	}

	public Long getPersonaId() {
		return personaId;
	}

	public void setPersonaId(Long personaId) {
		this.personaId = personaId;
	}

	public String getPersonaName() {
		return personaName;
	}

	public EntityType getPersonaLevel() {
		return personaLevel;
	}

	public String getDescription() {
		return description;
	}

	// String setters are routed through the HTML sanitizing advice
	public void setPersonaName(String personaName) {
		try {
			// Binds this call's target and argument to the static description of setPersonaName.
			JoinPoint point = Factory.makeJP(setPersonaNameJoinPoint, this, this, personaName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The closure reads index 0 as the DTO, 1 as the value and 2 as the join point, so the
			// order must stay aligned with its run method.
			Object[] args = new Object[] { this, personaName, point };
			advice.sanitizeHtml(new PersonaDTO$SetPersonaNameClosure(args).linkClosureAndJoinPoint(69648),
					personaName);
		} catch (Throwable thrown) {
			// rethrow always throws; the throw here only ends the catch block without a return
			// path.
			throw rethrow(thrown);
		}
	}

	/**
	 * Enum values are stored directly, with no sanitizing step.
	 */
	public void setPersonaLevel(EntityType personaLevel) {
		this.personaLevel = personaLevel;
	}

	public void setDescription(String description) {
		try {
			JoinPoint point = Factory.makeJP(setDescriptionJoinPoint, this, this, description);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, description, point };
			advice.sanitizeHtml(new PersonaDTO$SetDescriptionClosure(args).linkClosureAndJoinPoint(69648),
					description);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public PersonaStatus getPersonaStatus() {
		return personaStatus;
	}

	public void setPersonaStatus(PersonaStatus personaStatus) {
		this.personaStatus = personaStatus;
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public Long getOwnerEntityId() {
		return ownerEntityId;
	}

	public void setOwnerEntityId(Long ownerEntityId) {
		this.ownerEntityId = ownerEntityId;
	}

	public Date getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Date statusDate) {
		this.statusDate = statusDate;
	}

	public List<RoleDTO> getPersonaRoles() {
		return personaRoles;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show through this
	 * DTO.
	 */
	public void setPersonaRoles(List<RoleDTO> personaRoles) {
		this.personaRoles = personaRoles;
	}

	public List<PersonaPinnedTabDTO> getPersonaPinnedTabs() {
		return personaPinnedTabs;
	}

	public void setPersonaPinnedTabs(List<PersonaPinnedTabDTO> personaPinnedTabs) {
		// Passing null replaces the empty default, and the field is then omitted from JSON.
		this.personaPinnedTabs = personaPinnedTabs;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		try {
			JoinPoint point = Factory.makeJP(setOwnerJoinPoint, this, this, owner);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, owner, point };
			// Follows the same path as the other String setters: the owner value reaches the field
			// only through doSetOwner.
			advice.sanitizeHtml(new PersonaDTO$SetOwnerClosure(args).linkClosureAndJoinPoint(69648), owner);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public Long getId() {
		return personaId;
	}

	public String getPersonaStatusDescription() {
		return personaStatusDescription;
	}

	public void setPersonaStatusDescription(String personaStatusDescription) {
		try {
			// Binds this call's target and argument to the static description of
			// setPersonaStatusDescription.
			JoinPoint point = Factory.makeJP(setPersonaStatusDescriptionJoinPoint, this, this,
					personaStatusDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, personaStatusDescription, point };
			advice.sanitizeHtml(
					new PersonaDTO$SetPersonaStatusDescriptionClosure(args).linkClosureAndJoinPoint(69648),
					personaStatusDescription);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * 
	 * This method returns true if User Customized View is enabled for Client;
	 * otherwise, false.
	 * 
	 * @return boolean
	 * @see #setUserCustomizedViewEnabled(boolean)
	 */
	public boolean isUserCustomizedViewEnabled() {
		return isUserCustomizedViewEnabled;
	}

	/**
	 * 
	 * This method sets value whether User Customized View is enabled for Client.
	 * 
	 * @param isUCVEnabled
	 * @see #isUserCustomizedViewEnabled
	 */
	public void setUserCustomizedViewEnabled(boolean isUCVEnabled) {
		this.isUserCustomizedViewEnabled = isUCVEnabled;
	}

	/**
	 * This is the only code that assigns personaName, and it is called from the closure's run; the
	 * point parameter is not read.
	 */
	static final void doSetPersonaName(PersonaDTO dto, String personaName, JoinPoint point) {
		dto.personaName = personaName;
	}

	static final void doSetDescription(PersonaDTO dto, String description, JoinPoint point) {
		dto.description = description;
	}

	static final void doSetOwner(PersonaDTO dto, String owner, JoinPoint point) {
		dto.owner = owner;
	}

	/**
	 * Assigns personaStatusDescription for the status-description closure; like the other doSet
	 * methods, it ignores point.
	 */
	static final void doSetPersonaStatusDescription(PersonaDTO dto, String personaStatusDescription,
			JoinPoint point) {
		dto.personaStatusDescription = personaStatusDescription;
	}

	/**
	 * Uses a Factory tied to this class to describe each sanitized setter: its public modifier,
	 * name, declaring type, single String parameter with its name, and void return type.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("PersonaDTO.java", PersonaDTO.class);
		setPersonaNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setPersonaName", "com.lorvoto.shared.modules.entity.persona.dto.PersonaDTO",
				"java.lang.String", "personaName", "", "void"), 60);
		setDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.entity.persona.dto.PersonaDTO",
				"java.lang.String", "description", "", "void"), 68);
		setOwnerJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOwner", "com.lorvoto.shared.modules.entity.persona.dto.PersonaDTO",
				"java.lang.String", "owner", "", "void"), 124);
		setPersonaStatusDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setPersonaStatusDescription",
				"com.lorvoto.shared.modules.entity.persona.dto.PersonaDTO", "java.lang.String", "personaStatusDescription",
				"", "void"), 137);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
