package com.lorvoto.shared.modules.contacts.dto;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactHistoryEventType;

import java.io.Serializable;
import java.util.Date;

/**
 * One entry of a contact's history. Built either from the history row's ids and event type, or
 * field by field as a combined-history event.
 */
public class ContactHistoryDTO extends CombinedHistoryDTO implements Serializable {

    private Long id;
    private Long contactId;
    private Long createdId;
    private ContactHistoryEventType contactEventType;

    public ContactHistoryDTO() {
    }

    /**
     * The event's description is its type's description; the affected entity becomes the entry's
     * entity.
     */
    public ContactHistoryDTO(Long id, Date timestamp, Long contactId, Long effectedEntityId, Long createdId,
            ContactHistoryEventType contactEventType) {
        this.id = id;
        this.eventDate = timestamp;
        this.contactId = contactId;
        setEntityId(effectedEntityId);
        this.createdId = createdId;
        this.contactEventType = contactEventType;
        this.eventDescription = contactEventType == null ? null : contactEventType.getDescription();
    }

    public Long getId() {
        return id;
    }

    public Long getContactId() {
        return contactId;
    }

    public Long getCreatedId() {
        return createdId;
    }

    public ContactHistoryEventType getContactEventType() {
        return contactEventType;
    }
}
