/*
 * Carries one matter reserve between layers: ids of the reserve and its matter, the reserve type,
 * a set of BigDecimal amounts that all share one currencyId, the contact, the comment and change
 * reason, and the email settings.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Getter;
import lombok.Setter;

/**
 * One reserve of a matter: its amounts, contact and change details.
 */
@Getter
@Setter
public class MatterReserveDTO implements Serializable {
    private Long matterReserveId;
    private String matterReserveGuid;
    private Long matterId;
    private String clientMatterId;
    private String matterTitle;
    private MatterReserveType reserveType;
    private BigDecimal reserveAmount;
    private BigDecimal originalAmount;
    private BigDecimal currentAmount;
    private BigDecimal actualAmount;
    private BigDecimal remainingAmount;
    private BigDecimal recoveryAmount;
    private BigDecimal pendingApprovalAmount;
    private BigDecimal percentage;
    private String currencyId;
    private Long reserveContactId;
    private String reserveContact;
    private String comments;
    private String changeReason;
    /**
     * changeReason holds free text and this field holds a reason id; the two are separate fields
     * and nothing here keeps them in step.
     */
    private Long matterReserveChangeReasonId;
    private boolean includeHistoricalSpend;
    private Date eventDate;
    private MatterReserveEmailSettingDTO emailSetting;

    // The reserve's guid, read and written under both names
    public String getGuid() {
        // Returns the same field as Lombok's getMatterReserveGuid, so code using either name reads
        // one value.
        return matterReserveGuid;
    }

    public void setGuid(String guid) {
        this.matterReserveGuid = guid;
    }
}
