/*
 * Holds the fixed message and label strings used around personas: status-change notices, reasons a
 * persona cannot be assigned, changed or deleted, warnings about tabs that need certain roles, and
 * action names. Several messages contain a %s placeholder that has to be filled, for example with
 * String.format, before the message is shown. The private constructor means the class exists only
 * for its constants.
 */
package com.lorvoto.shared.modules.entity.persona.constants;

public class PersonaConstants {

	public static final String PERSONA_ACTIVATED = "Persona Activated";
	public static final String PERSONA_INACTIVATED = "Persona Inactivated";
	public static final String PERSONA_DELETED = "Persona Deleted";
	
	/**
	 * The single %s follows the word "office", so one argument is expected when formatting; the
	 * removed and updated messages below work the same way.
	 */
	public static final String CLIENT_USER_PERSONA_ADDED = "Persona Added for office %s";
	
	public static final String CLIENT_USER_PERSONA_REMOVED = "Persona Removed from office %s";
	
	public static final String CLIENT_USER_PERSONA_UPDATED = "Persona Updated for office %s";
	
	public static final String CLIENT_USER_DOES_NOT_HAVE_EMAIL = "User does not have email.";
	
	/**
	 * Unlike the assigned-persona version further down, this message has no placeholder and can be
	 * used as is.
	 */
	public static final String CLIENT_USER_IS_ONLY_USER = "This individual is the only user with required role in an office or is an active participant on a matter.";
	
	public static final String ASSIGNED_PERSONA_USER_DOES_NOT_HAVE_EMAIL = "This persona is assigned to user(s) who has some roles assigned which requires email to be on their profiles.";
	
	/**
	 * The trailing %s receives the list of missing roles, for example formatting with "Finance
	 * Admin" yields "... Missing Roles are - Finance Admin".
	 */
	public static final String ASSIGNED_PERSONA_USER_IS_ONLY_USER = "This Persona is assigned to individual who is the only user with required role in an office or is an active participant on a matter. Missing Roles are - %s";
	
	public static final String PERSONA_ALREADY_ACTIVATED = "Persona is already activated.";
	
	public static final String PERSONA_ALREADY_INACTIVATED = "Persona is already inactivated.";
	
	public static final String PERSONA_ALREADY_UNASSIGNED = "Persona is already unassigned.";
	
	public static final String PERSONA_UNSUPPORTED_LEVEL = "Personas can only be applied at the Office level.";
	
	public static final String PERSONA_UNSUPPORTED_USER = "Personas cannot be applied to External Reviewers or External User";
	
	public static final String PERSONA_INACTIVE_USER = "Personas cannot be applied to Inactive users.";
	
	public static final String CLIENT_USER_CANNOT_DELETE_SYSTEM_PERSONA = "System owned personas cannot be deleted by Client users.";
	
	public static final String CLIENT_USER_CANNOT_ACTIVATE_SYSTEM_PERSONA = "System owned personas cannot be activated by Client users.";
	
	public static final String CLIENT_USER_CANNOT_INACTIVATE_SYSTEM_PERSONA = "System owned personas cannot be inactivated by Client users.";
	
	/**
	 * The literal ends with a line break, so any text appended after it starts on a new line.
	 */
	public static final String UCV_TABS_MISSING_ROLE_PERMISSIONS = "The selected tabs will not be visible for users based off the current role selection. "
			+ " The following tabs require these roles - \n"; 
	
	/**
	 * Each of these five strings describes what one tab needs; apart from the documents entry,
	 * each is just a role list ending with a period.
	 */
	public static final String MISSING_ROLES_INTAKES_TAB = "Intake Create or Intake Admin.";
	public static final String MISSING_ROLES_DOCUMENTS_TAB = "Current client configurations require the Document Admin role to view this tab.";
	public static final String MISSING_ROLES_LEGAL_HOLDS_TAB = "Legal Hold Contact, Legal Hold Setup or Legal Hold Admin.";
	public static final String MISSING_ROLES_ALLOCATIONS_TAB = "Allocation Admin.";
	public static final String MISSING_ROLES_ACCRUALS_TAB = "Finance Admin.";
	
	public static final String ASSIGN_PERSONA = "Assign Persona";
	
	public static final String PERSONA_ACTIVATE = "Activate";
	
	public static final String PERSONA_INACTIVATE = "Inactivate";
	
	public static final String PERSONA_DELETE = "Delete Persona";
	
	public static final String PERSONA_COPY = "Copy Persona";
	
	/**
	 * Despite its name, this holds the duplicate-name error text, not a persona name.
	 */
	public static final String PERSONA_NAME = "Persona name already exist";

	/**
	 * Declared private and empty so no instance can be created outside the class.
	 */
	private PersonaConstants() {

	}
}
