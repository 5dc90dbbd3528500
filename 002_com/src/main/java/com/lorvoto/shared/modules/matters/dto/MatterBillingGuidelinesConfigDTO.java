package com.lorvoto.shared.modules.matters.dto;

import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * Billing guidelines state of a matter as shown to the user: whether they are on, which law firms
 * still have to accept them, and whether that blocks accepting the matter.
 */
@Getter
@Setter
public class MatterBillingGuidelinesConfigDTO implements Serializable {
    private boolean enabled;
    private boolean lawFirmBillingGuidelinesBlacklisted;
    private boolean preventMatterAcceptance;
    private boolean canApprove;
    private List<MatterBillingGuidelinesAcceptanceDTO> awaitingAcceptance;
}
