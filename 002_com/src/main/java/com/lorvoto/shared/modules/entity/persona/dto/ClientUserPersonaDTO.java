/*
 * Carries one link between a client user and a persona in an office, along with the user's type,
 * user status and login status. Plain setters assign their fields directly. The three String
 * setters build a join point, package the DTO, the value and that point into a closure, and pass
 * the closure to SanitizeHtmlAdvice.sanitizeHtml; the field changes only when the closure's run
 * calls the matching static doSet method. The static initializer fills the three join-point parts
 * once, before any instance exists. Failures raised inside the advice leave the setter unchanged
 * through rethrow, including checked exceptions.
 */
package com.lorvoto.shared.modules.entity.persona.dto;

import com.lorvoto.shared.modules.common.entity.EntityStatus;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * ClientUserPersonaDTO
 * 
 * Contains information about client user and persona relation.
 *
 */
public class ClientUserPersonaDTO implements Serializable {

	private Long userId;
	private String userName;
	private Long officeId;
	private String officeName;
	private Long personaId;
	private String personaName;
	private EntityType levelCategory;
	private EntityType userType;
	private EntityStatus userStatus;
	private EntityStatus loginStatus;
	/**
	 * Describe the signatures of the three sanitized setters; they are shared by all instances and
	 * assigned only in initJoinPoints.
	 */
	private static JoinPoint.StaticPart setUserNameJoinPoint;
	private static JoinPoint.StaticPart setOfficeNameJoinPoint;
	private static JoinPoint.StaticPart setPersonaNameJoinPoint;

	static {
		// Fills the static parts that every String setter passes to Factory.makeJP.
		initJoinPoints();
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	// String setters are routed through the HTML sanitizing advice
	public void setUserName(String userName) {
		try {
			// Binds this call's target and argument to the static description of setUserName.
			JoinPoint point = Factory.makeJP(setUserNameJoinPoint, this, this, userName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The closure reads index 0 as the DTO, 1 as the value and 2 as the join point, so
			// this order must match its run method.
			Object[] args = new Object[] { this, userName, point };
			// The raw value is also passed to the advice as its own argument.
			advice.sanitizeHtml(new ClientUserPersonaDTO$SetUserNameClosure(args).linkClosureAndJoinPoint(69648),
					userName);
		} catch (Throwable thrown) {
			// rethrow always throws; its RuntimeException return type only lets this line be
			// written as a throw, so no return path is needed.
			throw rethrow(thrown);
		}
	}

	public Long getOfficeId() {
		return officeId;
	}

	public void setOfficeId(Long officeId) {
		this.officeId = officeId;
	}

	public String getOfficeName() {
		return officeName;
	}

	public void setOfficeName(String officeName) {
		try {
			JoinPoint point = Factory.makeJP(setOfficeNameJoinPoint, this, this, officeName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, officeName, point };
			advice.sanitizeHtml(new ClientUserPersonaDTO$SetOfficeNameClosure(args).linkClosureAndJoinPoint(69648),
					officeName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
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

	public void setPersonaName(String personaName) {
		try {
			JoinPoint point = Factory.makeJP(setPersonaNameJoinPoint, this, this, personaName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] args = new Object[] { this, personaName, point };
			advice.sanitizeHtml(new ClientUserPersonaDTO$SetPersonaNameClosure(args).linkClosureAndJoinPoint(69648),
					personaName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public EntityType getLevelCategory() {
		return levelCategory;
	}

	public void setLevelCategory(EntityType levelCategory) {
		this.levelCategory = levelCategory;
	}

	public EntityType getUserType() {
		return userType;
	}

	public void setUserType(EntityType userType) {
		this.userType = userType;
	}

	public EntityStatus getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(EntityStatus userStatus) {
		this.userStatus = userStatus;
	}

	public EntityStatus getLoginStatus() {
		return loginStatus;
	}

	public void setLoginStatus(EntityStatus loginStatus) {
		this.loginStatus = loginStatus;
	}

	/**
	 * Assigns userName and is reached only through the closure's run; the point parameter is not
	 * read.
	 */
	static final void doSetUserName(ClientUserPersonaDTO dto, String userName, JoinPoint point) {
		dto.userName = userName;
	}

	static final void doSetOfficeName(ClientUserPersonaDTO dto, String officeName, JoinPoint point) {
		dto.officeName = officeName;
	}

	static final void doSetPersonaName(ClientUserPersonaDTO dto, String personaName, JoinPoint point) {
		dto.personaName = personaName;
	}

	/**
	 * Uses a Factory tied to this class to describe each sanitized setter: its public modifier,
	 * name, declaring type, single String parameter with its name, and void return type.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("ClientUserPersonaDTO.java", ClientUserPersonaDTO.class);
		setUserNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setUserName",
				"com.lorvoto.shared.modules.entity.persona.dto.ClientUserPersonaDTO", "java.lang.String", "userName", "",
				"void"), 33);
		setOfficeNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOfficeName",
				"com.lorvoto.shared.modules.entity.persona.dto.ClientUserPersonaDTO", "java.lang.String", "officeName", "",
				"void"), 49);
		setPersonaNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setPersonaName",
				"com.lorvoto.shared.modules.entity.persona.dto.ClientUserPersonaDTO", "java.lang.String", "personaName",
				"", "void"), 65);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
