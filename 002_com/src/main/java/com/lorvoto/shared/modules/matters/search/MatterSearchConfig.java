/*
 * Holds matter-specific permission flags next to the settings inherited from SearchConfig. Each
 * flag is a plain field with a bean-style getter and setter, and starts as false until a setter is
 * called.
 */
package com.lorvoto.shared.modules.matters.search;

import com.lorvoto.shared.search.dto.SearchConfig;

public class MatterSearchConfig extends SearchConfig {

    /**
     * Like every flag here, this defaults to false, so a flag left unset reads as not permitted.
     */
    private boolean canCreateMatters;

    /**
     * Named like the strategy method isLawFirmMatterAcceptanceAllowed, but nothing in this class
     * connects the two.
     */
    private boolean lawFirmMatterAcceptanceAllowed;

    private boolean canCreateAdvancedBudget;
    
    private boolean canChangeInvoiceWorkflows;

    private boolean canReassignIntake;

    private boolean canAccessLegalRequest;
    
    private boolean canChangeIntakeRequester;

    private boolean canCreateIntake;

    public boolean isCanReassignIntake() {
        return canReassignIntake;
    }

    public void setCanReassignIntake(boolean canReassignIntake) {
        this.canReassignIntake = canReassignIntake;
    }

    public boolean isCanCreateMatters() {
        return canCreateMatters;
    }

    public void setCanCreateMatters(boolean canCreateMatters) {
        this.canCreateMatters = canCreateMatters;
    }

    public boolean isLawFirmMatterAcceptanceAllowed() {
        return lawFirmMatterAcceptanceAllowed;
    }

    public void setLawFirmMatterAcceptanceAllowed(boolean lawFirmMatterAcceptanceAllowed) {
        this.lawFirmMatterAcceptanceAllowed = lawFirmMatterAcceptanceAllowed;
    }
    
    

    public boolean isCanCreateAdvancedBudget() {
		return canCreateAdvancedBudget;
	}

	public void setCanCreateAdvancedBudget(boolean canCreateAdvancedBudget) {
		this.canCreateAdvancedBudget = canCreateAdvancedBudget;
	}

	public boolean isCanChangeInvoiceWorkflows() {
		return canChangeInvoiceWorkflows;
	}

	public void setCanChangeInvoiceWorkflows(boolean canChangeInvoiceWorkflows) {
		this.canChangeInvoiceWorkflows = canChangeInvoiceWorkflows;
	}

	public boolean isCanAccessLegalRequest() {
		return canAccessLegalRequest;
	}

	public void setCanAccessLegalRequest(boolean canAccessLegalRequest) {
		this.canAccessLegalRequest = canAccessLegalRequest;
	}
	
	public boolean isCanChangeIntakeRequester() {
		return canChangeIntakeRequester;
	}

	public void setCanChangeIntakeRequester(boolean canChangeIntakeRequester) {
		this.canChangeIntakeRequester = canChangeIntakeRequester;
	}

	public boolean isCanCreateIntake() {
		return canCreateIntake;
	}

	public void setCanCreateIntake(boolean canCreateIntake) {
		this.canCreateIntake = canCreateIntake;
	}

}
