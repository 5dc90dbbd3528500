/*
 * Adds an entity type, the entity's custom config id, an email custom config and two display
 * strings to HistoryDTO. entityName and parentConfigDescription go through SanitizeHtmlAdvice.
 * Each of their setters packs this, the value and a join point into a closure and hands it to
 * sanitizeHtml, and the field changes only when that closure runs. The other three setters assign
 * directly.
 */
package com.lorvoto.shared.modules.common.config.email;

import com.lorvoto.shared.modules.common.EmailCustomConfig;
import com.lorvoto.shared.modules.common.HistoryDTO;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Change history DTO for email settings.
 *
 */
public class EmailSettingsHistoryDTO extends HistoryDTO {

	private EntityType entityType;
	private Long entityCustomConfigId;
	private EmailCustomConfig emailCustomConfig;
	private String entityName;
	private String parentConfigDescription;
	private static JoinPoint.StaticPart ajc$tjp_0;
	/**
	 * Index 0 describes setEntityName and index 1 describes setParentConfigDescription; swapping
	 * them would label each join point with the wrong method.
	 */
	private static JoinPoint.StaticPart ajc$tjp_1;

	static {
		// Must run before any setter, because both sanitized setters read these static parts.
		ajc$preClinit();
	}

	
	/**
	 * @return the entityType
	 */
	public EntityType getEntityType() {
		return entityType;
	}

	/**
	 * @param entityType
	 *            the entityType to set
	 */
	public void setEntityType(EntityType entityType) {
		this.entityType = entityType;
	}

	/**
	 * @return the entityCustomConfigId
	 */
	public Long getEntityCustomConfigId() {
		return entityCustomConfigId;
	}

	/**
	 * @param entityCustomConfigId
	 *            the entityCustomConfigId to set
	 */
	public void setEntityCustomConfigId(Long entityCustomConfigId) {
		this.entityCustomConfigId = entityCustomConfigId;
	}

	/**
	 * @return the emailCustomConfig
	 */
	public EmailCustomConfig getEmailCustomConfig() {
		return emailCustomConfig;
	}

	/**
	 * @param emailCustomConfig
	 *            the emailCustomConfig to set
	 */
	public void setEmailCustomConfig(EmailCustomConfig emailCustomConfig) {
		this.emailCustomConfig = emailCustomConfig;
	}

	/**
	 * @return the entityName
	 */
	public String getEntityName() {
		return entityName;
	}

	/**
	 * @param entityName
	 *            the entityName to set
	 */
	public void setEntityName(String entityName) {
		// the assignment runs through the HTML sanitizing around advice
		try {
			// The join point records this as both the executing object and the target, with the
			// new value as its single argument.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, entityName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The slots must stay in the order that EmailSettingsHistoryDTO$AjcClosure1.run casts
			// them: object, value, join point.
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = entityName;
			os[2] = point;
			// The advice receives both the closure and the raw value; setEntityNameBody writes the
			// field later, when the closure runs.
			advice.sanitizeHtml(((AroundClosure) new EmailSettingsHistoryDTO$AjcClosure1(os))
					.linkClosureAndJoinPoint(69648), entityName);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * @return the parentConfigDescription
	 */
	public String getParentConfigDescription() {
		return parentConfigDescription;
	}

	/**
	 * @param parentConfigDescription
	 *            the parentConfigDescription to set
	 */
	public void setParentConfigDescription(String parentConfigDescription) {
		// the assignment runs through the HTML sanitizing around advice
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, parentConfigDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] os = new Object[3];
			os[0] = this;
			os[1] = parentConfigDescription;
			os[2] = point;
			// Uses AjcClosure3, whose run calls setParentConfigDescriptionBody; pairing this
			// setter with AjcClosure1 would write entityName instead.
			advice.sanitizeHtml(((AroundClosure) new EmailSettingsHistoryDTO$AjcClosure3(os))
					.linkClosureAndJoinPoint(69648), parentConfigDescription);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	static final void setEntityNameBody(EmailSettingsHistoryDTO ajc$this, String entityName, JoinPoint point) {
		ajc$this.entityName = entityName;
	}

	/**
	 * Writes the field with no advice; here only the closure's run calls it, so sanitized writes
	 * must keep going through the setter.
	 */
	static final void setParentConfigDescriptionBody(EmailSettingsHistoryDTO ajc$this,
			String parentConfigDescription, JoinPoint point) {
		ajc$this.parentConfigDescription = parentConfigDescription;
	}

	/**
	 * Builds both static parts from one Factory tied to this class, naming each setter's
	 * method-execution signature with its String parameter and void return.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("EmailSettingsHistoryDTO.java", EmailSettingsHistoryDTO.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEntityName",
				"com.lorvoto.shared.modules.common.config.email.EmailSettingsHistoryDTO", "java.lang.String", "entityName",
				"", "void"), 45);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setParentConfigDescription",
				"com.lorvoto.shared.modules.common.config.email.EmailSettingsHistoryDTO", "java.lang.String",
				"parentConfigDescription", "", "void"), 53);
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The erased cast throws the original throwable as it is.
		throw (T) thrown;
	}

}
