package com.lorvoto.shared.modules.fiscalcalendar.dto;

import java.io.Serializable;
import java.util.Date;
import lombok.Getter;
import lombok.Setter;

/**
 * One period of a fiscal year as a calendar configuration would generate it.
 */
@Getter
@Setter
public class FiscalCalendarConfigPreviewDTO implements Serializable {

    private long fiscalYear;
    private Integer quarter;
    private Integer period;
    private Date startDate;
    private Date endDate;
}
