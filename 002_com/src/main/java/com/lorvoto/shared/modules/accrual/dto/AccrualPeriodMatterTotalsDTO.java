package com.lorvoto.shared.modules.accrual.dto;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * Matter counts of one law firm office in an accrual period.
 */
@Getter
@Setter
public class AccrualPeriodMatterTotalsDTO implements Serializable {

    private Long lawFirmOfficeId;
    private Integer totalMatterCount;
    private Integer openClientMatters;
}
