package com.lorvoto.shared.modules.fiscalcalendar.dto;

import java.io.Serializable;
import java.util.Date;
import lombok.Getter;
import lombok.Setter;

/**
 * The start and end dates of one budget period of a fiscal year, by the client's fiscal calendar.
 */
@Getter
@Setter
public class FiscalCalendarDateRangeDTO implements Serializable {

    private Integer periodNumber;
    private Date startDate;
    private Date endDate;
}
