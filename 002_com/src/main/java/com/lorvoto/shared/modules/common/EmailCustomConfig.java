/*
 * Maps each email notification setting to a six-character config id, a flag for stamping the
 * notification on the matter, and the audience group it belongs to. The constructor fixes all
 * three values for each constant, and the getters read them back. fromConfigId turns a stored id
 * back into a constant by scanning values() in declaration order.
 */
package com.lorvoto.shared.modules.common;

/**
 * Email Custom Tables Config
 */
public enum EmailCustomConfig {
	/**
	 * Only the first four constants set stampOnMatter to true, and every other constant passes
	 * false.
	 */
	MATTER_CHANGE_REQUEST_LAWFIRM_EMAIL("MCRELF", true, EmailCustomConfigGroupType.LAWFIRM), 
	MATTER_ACCEPTANCE_CLIENT_EMAIL("MTACEM", true, EmailCustomConfigGroupType.INTERNAL),
	MATTER_NON_ASSIGNMENT_CLIENT_EMAIL("MTNOAS", true, EmailCustomConfigGroupType.INTERNAL),
	MATTER_CLOSE_LAWFIRM_EMAIL("MTCLLF", true, EmailCustomConfigGroupType.LAWFIRM),
	MATTER_ACCEPTANCE_LAWFIRM_EMAIL("EMTOLF", false, EmailCustomConfigGroupType.LAWFIRM),
	APPEALS_DECLINE_LAWFIRM_EMAIL("SEVDIA", false, EmailCustomConfigGroupType.LAWFIRM),
	ALLOW_USER_SEND_EMAIL("SENDEM", false, EmailCustomConfigGroupType.INTERNAL),
	INVOICE_REJECTION_LAWFIRM_EMAIL("EMLBRT", false, EmailCustomConfigGroupType.LAWFIRM),
	PROMPT_PAY_EXPIRE_CLIENT_EMAIL("PPENOT", false, EmailCustomConfigGroupType.INTERNAL),
	PROMPT_PAY_EXPIRE_WARNING_BEGIN_DAYS("PPEDAY", false, EmailCustomConfigGroupType.INTERNAL),
	INVOICE_DUE_DATE_CLIENT_EMAIL("INVEML", false, EmailCustomConfigGroupType.INTERNAL),
	INVOICE_DUE_DATE_WARNING_BEGIN_DAYS("INVEMD", false, EmailCustomConfigGroupType.INTERNAL),
	MATTER_CHANGE_REMINDER_EMAIL_DAYS("PRCPER", false, EmailCustomConfigGroupType.LAWFIRM),
	INVOICE_APPROVAL_LAWFIRM_EMAIL("EMIAPC", false, EmailCustomConfigGroupType.LAWFIRM),
	INVOICE_APPROVAL_LAWFIRM_DAY_EMAIL("EMIAPD", false, EmailCustomConfigGroupType.LAWFIRM),
	INVOICE_APPROVAL_LAWFIRM_WEEK_EMAIL("EMIAPW", false, EmailCustomConfigGroupType.LAWFIRM),
	INVOICE_APPROVAL_LAWFIRM_TIME_EMAIL("EMIAPT", false, EmailCustomConfigGroupType.LAWFIRM),
	STAFFING_LIST_APPROVAL_CLIENT_EMAIL("EMSLAC", false, EmailCustomConfigGroupType.INTERNAL),
	STAFFING_LIST_APPROVAL_CLIENT_DAY_EMAIL("EMSLAD", false, EmailCustomConfigGroupType.INTERNAL),
	STAFFING_LIST_APPROVAL_CLIENT_WEEK_EMAIL("EMSLAW", false, EmailCustomConfigGroupType.INTERNAL),
	STAFFING_LIST_APPROVAL_CLIENT_TIME_EMAIL("EMSLAT", false, EmailCustomConfigGroupType.INTERNAL),
	CALENDER_EVENT_REMINDER_CLIENT_EMAIL("EMEREC", false, EmailCustomConfigGroupType.INTERNAL),
	CALENDER_EVENT_REMINDER_CLIENT_DAY_EMAIL("EMERED", false, EmailCustomConfigGroupType.INTERNAL),
	CALENDER_EVENT_REMINDER_CLIENT_WEEK_EMAIL("EMEREW", false, EmailCustomConfigGroupType.INTERNAL),
	CALENDER_EVENT_REMINDER_CLIENT_TIME_EMAIL("EMERET", false, EmailCustomConfigGroupType.INTERNAL),
	LAW_FIRM_CHANGES_CLIENT_EMAIL("EMSVPU", false, EmailCustomConfigGroupType.INTERNAL),
	INCLUDE_LAW_FIRM_INFO_CHANGE_EMAIL("EMLIVI", false, EmailCustomConfigGroupType.INTERNAL),
	INCLUDE_LAW_OFFICE_INFO_CHANGE_EMAIL("EMLIOI", false, EmailCustomConfigGroupType.INTERNAL),
	INCLUDE_LAW_OFFICE_ROLE_CHANGE_EMAIL("EMLIOR", false, EmailCustomConfigGroupType.INTERNAL),
	INCLUDE_LAW_FIRM_USER_INFO_CHANGE_EMAIL("EMLIUI", false, EmailCustomConfigGroupType.INTERNAL),
	INCLUDE_LAW_FIRM_USER_ROLE_CHANGE_EMAIL("EMLIUR", false, EmailCustomConfigGroupType.INTERNAL),
	LAW_FIRM_CHANGES_SCHEDULE_EMAIL("EMSCVC", false, EmailCustomConfigGroupType.INTERNAL),
	LAW_FIRM_CHANGES_SCHEDULE_DAY_EMAIL("EMSCVD", false, EmailCustomConfigGroupType.INTERNAL),
	LAW_FIRM_CHANGES_SCHEDULE_WEEK_EMAIL("EMSCVW", false, EmailCustomConfigGroupType.INTERNAL),
	LAW_FIRM_CHANGES_SCHEDULE_TIME_EMAIL("EMSCVT", false, EmailCustomConfigGroupType.INTERNAL),
	/**
	 * The ids EMSCVD, EMSCVW and EMSCVT are also used by the three schedule constants above.
	 * Because those are declared first, fromConfigId on any of these ids returns the schedule
	 * constant and never these three.
	 */
	LAW_FIRM_CHANGES_DAY_EMAIL("EMSCVD", false, EmailCustomConfigGroupType.INTERNAL),
	LAW_FIRM_CHANGES_WEEK_EMAIL("EMSCVW", false, EmailCustomConfigGroupType.INTERNAL),
	LAW_FIRM_CHANGES_TIME_EMAIL("EMSCVT", false, EmailCustomConfigGroupType.INTERNAL),
	LAW_FIRM_CHANGES_RECIPIENT_EMAIL("EMSRLV", false, EmailCustomConfigGroupType.INTERNAL),
	/**
	 * This is the only constant in the BOTH group.
	 */
	MATTER_DOCUMENT_UPLOAD_EMAIL("DOCEML", false, EmailCustomConfigGroupType.BOTH),
	WORKFLOW_NO_ASSIGN_CLIENT_EMAIL("WKNOAS", false, EmailCustomConfigGroupType.INTERNAL),
	JOURNAL_ENTRY_ADD_CLIENT_EMAIL("JEADEM", false, EmailCustomConfigGroupType.INTERNAL),
	JOURNAL_ENTRY_ADD_CATEGORY("JEECAT", false, EmailCustomConfigGroupType.INTERNAL),
	JOURNAL_ENTRY_ADD_RECIPIENT("JEEREC", false, EmailCustomConfigGroupType.INTERNAL);
	
	/**
	 * This is the key that fromConfigId looks up with String.equals, so case and surrounding
	 * spaces must match exactly.
	 */
	private String configId;
	private boolean stampOnMatter = false;
	private EmailCustomConfigGroupType groupType;

	/**
	 * Runs once per constant when the enum class initializes, and no method shown changes the
	 * values afterwards because there are no setters.
	 */
	private EmailCustomConfig(String configId, boolean stampOnMatter, EmailCustomConfigGroupType groupType) {
		this.configId = configId;
		this.stampOnMatter = stampOnMatter;
		this.groupType = groupType;
	}
	
	public String getConfigId() {
		return this.configId;
	}
	
	/**
	 * If Email Addresses/Recipients are found for notifications from this config (id),
	 * should the notification be stamped on the matter
	 * @return true/false
	 */
	public boolean isStampOnMatter() {
		return this.stampOnMatter;
	}
	
	/**
	 * Scans all constants and returns the first whose config id equals the argument, or null when
	 * none does. A null id matches nothing and also yields null, since equals(null) is false, so
	 * callers must handle a null result.
	 */
	public static EmailCustomConfig fromConfigId(String id) {
		for(EmailCustomConfig config : EmailCustomConfig.values())
			if (config.getConfigId().equals(id)) 
				return config;
		return null;
	}

	/**
	 * The constructor sets this group, and it is never null for the constants declared here.
	 */
	public EmailCustomConfigGroupType getGroupType() {
		return groupType;
	}

}
