package com.lorvoto.shared.modules.contacts;

import com.garvonia.util.GUID;
import com.lorvoto.shared.modules.common.hierarchy.Nestable;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * ContactType dto class.
 */
public class ContactTypeDTO implements Nestable {

	private Long contactId;
	private Long clientId;
	private Long typeId;
	private GUID typeGuid;

	private String name;

	private String description;

	// Properties required by the implementation of a Nestable Object
	private Long id;
	/**
	 * These Nestable fields are separate from typeId and contactId; nothing here copies values
	 * between them.
	 */
	private Long parentId;
	private Long sortOrder;

	// Join point descriptions of the setters that are routed through the HTML sanitizing advice
	private static JoinPoint.StaticPart setNamePart;
	private static JoinPoint.StaticPart setDescriptionPart;

	static {
		// Sets both static parts when the class loads; setName and setDescription depend on them.
		initJoinPoints();
	}

	/**
	 * Default no parameter (no-arg) constructor.
	 */
	public ContactTypeDTO() {
	}

	/**
	 * Constructs an instance that contains only the contact id and the type guid.
	 *
	 * @param contactId The contact id.
	 * @param contactType The type guid.
	 */
	public ContactTypeDTO(Long contactId, GUID contactType) {
		// Name and description stay null, so getDisplayName returns null until setDescription is
		// called.
		this.contactId = contactId;
		this.typeGuid = contactType;
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	public Long getTypeId() {
		return typeId;
	}

	public void setTypeId(Long typeId) {
		this.typeId = typeId;
	}

	public GUID getTypeGuid() {
		return typeGuid;
	}

	public void setTypeGuid(GUID typeGuid) {
		this.typeGuid = typeGuid;
	}

	/**
	 * Returns the contact id of this ContactTypeDTO.
	 *
	 * @return A Long value that contains the contact id.
	 */
	public Long getContactId() {
		return contactId;
	}

	/**
	 * Updates the contact id for this ContactTypeDTO.
	 *
	 * @param contactId The contact id for this ContactTypeDTO.
	 */
	public void setContactId(Long contactId) {
		this.contactId = contactId;
	}

	/**
	 * Returns the name of this type.
	 * @return A String value that contains the name of this ContactType.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Updates the name value for this ContactTypeDTO.
	 *
	 * @param name The name for this ContactTypeDTO.
	 */
	public void setName(String name) {
		// The name field is set only when the sanitizing advice runs the closure. The slots are
		// target, value, join point, in that order.
		try {
			JoinPoint joinPoint = Factory.makeJP(setNamePart, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = name;
			state[2] = joinPoint;
			advice.sanitizeHtml(new ContactTypeDTO$SetNameClosure(state).linkClosureAndJoinPoint(69648), name);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns the description of this type.
	 * @return A String value that contains the description of this ContactType.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Updates the description value for this ContactTypeDTO.
	 *
	 * @param description The description for this ContactTypeDTO.
	 */
	public void setDescription(String description) {
		// Routed the same way as setName; the description field changes only when the advice runs
		// the closure.
		try {
			JoinPoint joinPoint = Factory.makeJP(setDescriptionPart, this, this, description);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = description;
			state[2] = joinPoint;
			advice.sanitizeHtml(new ContactTypeDTO$SetDescriptionClosure(state).linkClosureAndJoinPoint(69648), description);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public Long getParentId() {
		return parentId;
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

	@Override
	public String getDisplayName() {
		// The Nestable display text comes from the description, not the name.
		return this.description;
	}

	/**
	 * Called from the setName closure. It assigns the field without going through the advice.
	 */
	static final void setNameBody(ContactTypeDTO target, String name, JoinPoint joinPoint) {
		target.name = name;
	}

	static final void setDescriptionBody(ContactTypeDTO target, String description, JoinPoint joinPoint) {
		target.description = description;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ContactTypeDTO.java", ContactTypeDTO.class);
		// These signature strings must follow setName and setDescription if either is renamed.
		setNamePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.contacts.ContactTypeDTO",
				"java.lang.String", "name", "", "void"), 68);
		setDescriptionPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.contacts.ContactTypeDTO",
				"java.lang.String", "description", "", "void"), 76);
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Never returns normally. The declared return type lets call sites write throw.
		throw (T) thrown;
	}
}
