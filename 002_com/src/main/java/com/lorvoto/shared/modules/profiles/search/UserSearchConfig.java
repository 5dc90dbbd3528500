/*
 * Carries seven user-search switches on top of the shared SearchConfig settings. The code only
 * stores and returns them; whoever fills the config sets each value, and whoever reads it decides
 * what the flag changes.
 */
package com.lorvoto.shared.modules.profiles.search;

import com.lorvoto.shared.search.dto.SearchConfig;

public class UserSearchConfig extends SearchConfig {
	/**
	 * All seven flags are primitive booleans, so a new config starts with every flag false.
	 */
	private boolean userHasUserAdminRole;
	private boolean isSsoConfigEnabled;
	private boolean isStandardLoginConfigEnabled;
	private boolean userCanUpdateLoginStatus;
	private boolean isClientNotificationConfigEnabled;
	private boolean userHasPersonaAccess;
	private boolean isExternalInvoiceReviewEnabled;

	/**
	 * Fields named userX keep their full name as the bean property, e.g. isUserHasUserAdminRole
	 * exposes userHasUserAdminRole.
	 */
	public boolean isUserHasUserAdminRole() {
		return userHasUserAdminRole;
	}

	public void setUserHasUserAdminRole(boolean userHasUserAdminRole) {
		this.userHasUserAdminRole = userHasUserAdminRole;
	}

	public boolean isUserCanUpdateLoginStatus() {
		return userCanUpdateLoginStatus;
	}

	public void setUserCanUpdateLoginStatus(boolean userCanUpdateLoginStatus) {
		this.userCanUpdateLoginStatus = userCanUpdateLoginStatus;
	}

	/**
	 * Fields named isX get accessors isX()/setX() without a doubled prefix, so under JavaBeans
	 * naming their property names drop the is, e.g. standardLoginConfigEnabled.
	 */
	public boolean isStandardLoginConfigEnabled() {
		return isStandardLoginConfigEnabled;
	}

	public void setStandardLoginConfigEnabled(boolean isStandardLoginConfigEnabled) {
		this.isStandardLoginConfigEnabled = isStandardLoginConfigEnabled;
	}

	public boolean isSsoConfigEnabled() {
		return isSsoConfigEnabled;
	}

	public void setSsoConfigEnabled(boolean isSsoConfigEnabled) {
		this.isSsoConfigEnabled = isSsoConfigEnabled;
	}

	public boolean isClientNotificationConfigEnabled() {
		return isClientNotificationConfigEnabled;
	}

	public void setClientNotificationConfigEnabled(boolean isClientNotificationConfigEnabled) {
		this.isClientNotificationConfigEnabled = isClientNotificationConfigEnabled;
	}

	public boolean isUserHasPersonaAccess() {
		return userHasPersonaAccess;
	}

	public void setUserHasPersonaAccess(boolean userHasPersonaAccess) {
		this.userHasPersonaAccess = userHasPersonaAccess;
	}

	public boolean isExternalInvoiceReviewEnabled() {
		return isExternalInvoiceReviewEnabled;
	}

	public void setExternalInvoiceReviewEnabled(boolean isExternalInvoiceReviewEnabled) {
		this.isExternalInvoiceReviewEnabled = isExternalInvoiceReviewEnabled;
	}
}
