/*
 * Extends the shared search configuration with one flag, canCreateContacts, read and written
 * through a plain getter and setter.
 */
package com.lorvoto.shared.modules.contacts.search;

import com.lorvoto.shared.search.dto.SearchConfig;

public class ContactSearchConfig extends SearchConfig {	
	private boolean canCreateContacts;
	
	public boolean isCanCreateContacts() {
		return canCreateContacts;
	}
	
	public void setCanCreateContacts(boolean canCreateContacts) {
		this.canCreateContacts = canCreateContacts;
	}
}
