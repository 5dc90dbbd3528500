/*
 * Declares a contact group history record that has exactly the fields and behavior of
 * ContactHistoryDTO and adds nothing.
 */
package com.lorvoto.shared.modules.contacts.dto;

public class ContactGroupHistoryDTO extends ContactHistoryDTO {
}
