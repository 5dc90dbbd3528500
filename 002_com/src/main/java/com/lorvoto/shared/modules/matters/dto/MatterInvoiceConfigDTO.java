/*
 * Carries invoice-related permission and state flags for a matter as eight primitive booleans,
 * each false until its setter is called. Callers set the flags and read them back through bean
 * accessors, and no method derives one flag from another.
 */
package com.lorvoto.shared.modules.matters.dto;

import java.io.Serializable;

public class MatterInvoiceConfigDTO implements Serializable {
    private boolean userCanCreateInvoice;
    private boolean userCanDeleteInvoice;
    private boolean userCanImport;
    private boolean userCanAddNote;
    private boolean canActivate;
    
    private boolean userCanSeeCombinedInvoice;
    private boolean hasAssignedVendors;
    private boolean isPendingLegalBill;
    
	/**
	 * The field keeps the is prefix, so the accessor pair is isPendingLegalBill and
	 * setPendingLegalBill, naming the bean property pendingLegalBill.
	 */
	public boolean isPendingLegalBill() {
		return isPendingLegalBill;
	}
	public void setPendingLegalBill(boolean isPendingLegalBill) {
		this.isPendingLegalBill = isPendingLegalBill;
	}
	/**
	 * The four userCan accessor pairs from here on take and return Boolean while their fields are
	 * primitive. Reads box the stored value and never yield null, and passing null to a setter
	 * throws NullPointerException when it is unboxed.
	 */
	public Boolean isUserCanCreateInvoice() {
		return userCanCreateInvoice;
	}
	public void setUserCanCreateInvoice(Boolean userCanCreateInvoice) {
		this.userCanCreateInvoice = userCanCreateInvoice;
	}
	public Boolean isUserCanDeleteInvoice() {
		return userCanDeleteInvoice;
	}
	public void setUserCanDeleteInvoice(Boolean userCanDeleteInvoice) {
		this.userCanDeleteInvoice = userCanDeleteInvoice;
	}
	public Boolean isUserCanImport() {
		return userCanImport;
	}
	public void setUserCanImport(Boolean userCanImport) {
		this.userCanImport = userCanImport;
	}
	public Boolean isUserCanAddNote() {
		return userCanAddNote;
	}
	public void setUserCanAddNote(Boolean userCanAddNote) {
		this.userCanAddNote = userCanAddNote;
	}
  
	public boolean isCanActivate() {
		return canActivate;
	}
	public void setCanActivate(boolean canActivate) {
		this.canActivate = canActivate;
	}
	
	public boolean isUserCanSeeCombinedInvoice() {
		return userCanSeeCombinedInvoice;
	}
	public void setUserCanSeeCombinedInvoice(boolean userCanSeeCombinedInvoice) {
		this.userCanSeeCombinedInvoice = userCanSeeCombinedInvoice;
	}

	public boolean isHasAssignedVendors() {
		return hasAssignedVendors;
	}
	public void setHasAssignedVendors(boolean hasAssignedVendors) {
		this.hasAssignedVendors = hasAssignedVendors;
	}
}
