package com.lorvoto.shared.modules.matters.reserve;

import java.io.Serializable;
import java.util.Date;
import lombok.Getter;
import lombok.Setter;

/**
 * One change made to an indemnity payment: the field, its old and new value, and who made it.
 */
@Getter
@Setter
public class IndemnityPaymentHistoryDTO implements Serializable {
    private long paymentEventId;
    private String eventId;
    private String fieldName;
    private String eventDescription;
    private Date eventDate;
    private String oldValue;
    private String newValue;
    private String entityName;
    private String eventComment;
    private String currencyId;
}
