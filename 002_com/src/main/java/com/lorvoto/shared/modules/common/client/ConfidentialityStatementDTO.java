/*
 * Serializable holder for one client's confidentiality statement text, its acknowledgement label
 * and four display flags, which ConfidentialityStatementDAO fills and reads.
 */
package com.lorvoto.shared.modules.common.client;

import java.io.Serializable;

public class ConfidentialityStatementDTO implements Serializable {


	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getStatement() {
		return statement;
	}

	public void setStatement(String statement) {
		this.statement = statement;
	}

	private String label;
	private String statement;
	/**
	 * Shared constant returned by getDefaultLabel; nothing here copies it into label, so label
	 * holds only what is set explicitly.
	 */
	private static final String defaultLabel = "I acknowledge that the following Confidentiality Statement is included in all documents uploaded to CounselLink.";
	private boolean displayOnDocuments;
	private boolean displayOnReports;
	private boolean displayOnJournals;
	private boolean includeInEmails;

	/**
	 * displayOnDocuments(), displayOnReports() and includeInEmails() return the same fields as the
	 * is-prefixed getters below. The DAO reads through the is-prefixed ones, and the journal flag
	 * has only the is-prefixed form.
	 */
	public boolean displayOnDocuments() {
		return displayOnDocuments;
	}
	public void setDisplayOnDocuments(boolean displayOnDocuments) {
		this.displayOnDocuments = displayOnDocuments;
	}
	public boolean displayOnReports() {
		return displayOnReports;
	}
	public void setDisplayOnReports(boolean displayOnReports) {
		this.displayOnReports = displayOnReports;
	}
	public boolean includeInEmails() {
		return includeInEmails;
	}
	public void setIncludeInEmails(boolean includeInEmails) {
		this.includeInEmails = includeInEmails;
	}
	public boolean isDisplayOnDocuments() {
		return this.displayOnDocuments;
	}
	public boolean isDisplayOnReports() {
		return this.displayOnReports;
	}
	public boolean isIncludeInEmails() {
		return this.includeInEmails;
	}
	public boolean isDisplayOnJournals() {
		return this.displayOnJournals;
	}
	public void setDisplayOnJournals(boolean displayOnJournals) {
		this.displayOnJournals = displayOnJournals;
	}
	public String getDefaultLabel() {
		return defaultLabel;
	}
}
