package com.lorvoto.shared.modules.emailmanager;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs a template with its edit history. Both fields are null until set, and the list is kept and
 * returned by reference, not copied.
 */
public class EmailInformationDTO implements Serializable {

	private EmailTemplateDTO emailTemplateModel;
	private List<EditHistoryDTO> editHistoryModel;

	/**
	 * Get the value of emailTemplateModel
	 *
	 * @return the value of emailTemplateModel
	 */
	public EmailTemplateDTO getEmailTemplateModel() {
		return emailTemplateModel;
	}

	/**
	 * Set the value of emailTemplateModel
	 *
	 * @param emailTemplateModel the value to set
	 */
	public void setEmailTemplateModel(EmailTemplateDTO emailTemplateModel) {
		this.emailTemplateModel = emailTemplateModel;
	}

	/**
	 * Get the value of editHistoryModel
	 *
	 * @return the value of editHistoryModel
	 */
	public List<EditHistoryDTO> getEditHistoryModel() {
		return editHistoryModel;
	}

	/**
	 * Set the value of editHistoryModel
	 *
	 * @param editHistoryModel the value to set
	 */
	public void setEditHistoryModel(List<EditHistoryDTO> editHistoryModel) {
		this.editHistoryModel = editHistoryModel;
	}
}
