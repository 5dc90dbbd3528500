package com.lorvoto.shared.modules.matters.dto;

import java.io.Serializable;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The outcome of a mass action on one matter: the matter, the action code, its status (0 when the
 * action was rejected) and a message; a rejected budget template also names the field and reason,
 * an applied one the budget.
 */
@Getter
@Setter
@NoArgsConstructor
public class MatterActionReportDTO implements Serializable {
    private Long matterId;
    private String actionCode;
    private int actionStatus;
    private String message;
    private String errorField;
    private String reason;
    private Long budgetId;

    public MatterActionReportDTO(Long matterId, String actionCode, int actionStatus, String message) {
        this.matterId = matterId;
        this.actionCode = actionCode;
        this.actionStatus = actionStatus;
        this.message = message;
    }
}
