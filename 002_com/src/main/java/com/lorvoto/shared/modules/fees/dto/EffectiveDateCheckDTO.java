package com.lorvoto.shared.modules.fees.dto;

import java.io.Serializable;
import java.sql.Timestamp;
import lombok.Getter;
import lombok.Setter;

/**
 * The effective date checked for a fee offer and the start and end dates it was checked against.
 */
@Getter
@Setter
public class EffectiveDateCheckDTO implements Serializable {

    private Timestamp effectiveDate;
    private Timestamp startDate;
    private Timestamp endDate;
}
