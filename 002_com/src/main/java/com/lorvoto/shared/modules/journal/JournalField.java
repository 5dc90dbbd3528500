/*
 * Names the journal fields that validation can refer to. Each constant pairs an id used in code
 * with a readable label, for example sharedWithLawFirm with "Shared With Law Firm".
 */
package com.lorvoto.shared.modules.journal;

import com.lorvoto.shared.validation.ValidationField;

public enum JournalField implements ValidationField  {
	
	ID("id", "Id"),
	SUBJECT("subject", "Subject"),
	CATEGORY("category","Category"),
	DATE("date","Date"),
	DETAIL("detail","Detail"),
	AUTHOR("author","Author"),
	SHARED_WITH_LAW_FIRM("sharedWithLawFirm","Shared With Law Firm"),
	MATTER("matter","Matter");
	
	private final String fieldId;
	private final String fieldDescription;
	
	private JournalField(String fieldId, String fieldDescription) {
		this.fieldId = fieldId;
		this.fieldDescription = fieldDescription;
	}
	
	public String getFieldId(){
		return this.fieldId;
	}
	
	public String getFieldDescription(){
		return this.fieldDescription;
	}

}
