package com.lorvoto.shared.modules.matters.dto;

import java.io.Serializable;
import java.util.Date;
import lombok.Getter;
import lombok.Setter;

/**
 * A law firm whose acceptance of the billing guidelines is still awaited, with the date it is due.
 */
@Getter
@Setter
public class MatterBillingGuidelinesAcceptanceDTO implements Serializable {
    private Long lawfirmId;
    private String lawfirmName;
    private Date dueDate;
}
