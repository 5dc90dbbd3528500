package com.lorvoto.shared.modules.fees.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import lombok.Getter;
import lombok.Setter;

/**
 * One rate a timekeeper had under a fee offer, with the offer event that set it.
 */
@Getter
@Setter
public class TimekeeperRateHistoryDTO implements Serializable {

    private Long ofsGroupId;
    private Long feeOfferId;
    private Integer ofsEventId;
    private Integer ofsEventAttribValId;
    private Date eventDate;
    private String vendorEntityClientId;
    private String vendorName;
    private Integer vendorId;
    private String timekeeper;
    private Long timekeeperId;
    private String timekeeperLevel;
    private Integer timekeeperLevelId;
    private Float rateValue;
    private BigDecimal rate;
    private Timestamp effectiveDate;

    // The rate history query reads the timekeeper id as an int column.
    public void setTimekeeperId(int timekeeperId) {
        this.timekeeperId = (long) timekeeperId;
    }

    public void setTimekeeperId(Long timekeeperId) {
        this.timekeeperId = timekeeperId;
    }
}
