/*
 * Turns document events and email history entries into one history record type, tags each record
 * with a HistoryEventType, and orders records by event date.
 */
package com.lorvoto.shared.modules.documents.dto;

import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;
import com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO;

import java.io.Serializable;

public class DocumentHistoryDTO extends CombinedHistoryDTO implements Serializable, Comparable<DocumentHistoryDTO> {

    /**
     * Tagged as a field change; all other fields are left for the caller to fill.
     */
    public DocumentHistoryDTO() {
        super();
        this.eventType = HistoryEventType.FIELD_CHANGE;
    }

    /**
     * The event's user name becomes the entity name, and its date, description and comment are
     * copied; the event id is not carried over.
     */
    public DocumentHistoryDTO(DocumentEventDTO documentEvents) {
        super();
        this.eventType = HistoryEventType.EVENT;
        this.setEntityName(documentEvents.getUserName());
        this.setEventDate(documentEvents.getEventDate());
        this.setEventDescription(documentEvents.getEventDescription());
        this.setEventComment(documentEvents.getEventComment());
    }

    /**
     * After the superclass copy, the description and date are replaced with the email's
     * description and send date.
     */
    public DocumentHistoryDTO(EmailHistoryDTO emailEvent) {
        super(emailEvent);
        this.eventType = HistoryEventType.EMAIL;

        this.eventDescription = emailEvent.getEmailDescription();
        this.eventDate = emailEvent.getSendDate();
    }


    @Override
    public int compareTo(DocumentHistoryDTO o) {
        // Sorts ascending by event date; a null date on either record throws a
        // NullPointerException.
        return this.getEventDate().compareTo(o.getEventDate());
    }
}
