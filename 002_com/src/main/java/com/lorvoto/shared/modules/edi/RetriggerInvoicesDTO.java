/*
 * Request bean for retriggering EDI processing for one client. It carries the chosen
 * RetriggerAction, the source systems, the invoice ids and a show-all-approvals flag. The lists
 * are stored and returned as the same references.
 */
package com.lorvoto.shared.modules.edi;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RetriggerInvoicesDTO implements Serializable {

  private Long clientId;
  private RetriggerAction retriggerAction;
  private List<String> sourceSystems;
  private List<Long> invoices;
  private boolean showAllApprovals;

  public Long getClientId() {
    return this.clientId;
  }

  public void setClientId(final Long clientId) {
    this.clientId = clientId;
  }

  public RetriggerAction getRetriggerAction() {
    return this.retriggerAction;
  }

  public void setRetriggerAction(final RetriggerAction runType) {
    this.retriggerAction = runType;
  }

  public List<String> getSourceSystems() {
    return this.sourceSystems;
  }

  public void setSourceSystems(final List<String> sourceSystems) {
    this.sourceSystems = sourceSystems;
  }
  
  public List<Long> getInvoices() {
    return this.invoices;
  }

  public void setInvoices(final List<Long> invoices) {
    this.invoices = invoices;
  }
  
  @Override
  public String toString() {
	  // Prints only the client id, the action and the source systems, leaving out invoices and
	  // showAllApprovals. Sources A and B with SUSPEND give
	  // [RetriggerInvoicesDTO:clientId=5,retriggerAction=SUSPEND,sourceSystems=[A,B]]. A null list
	  // makes StringUtils.join return null, and the builder appends that as sourceSystems=[null].
	  return new StringBuilder("[RetriggerInvoicesDTO:clientId=")
			  .append(clientId)
			  .append(",retriggerAction=")
			  .append(retriggerAction)
			  .append(",sourceSystems=[")
			  .append(StringUtils.join(sourceSystems, ','))
			  .append("]]")
			  .toString();
  }

  public boolean isShowAllApprovals() {
	return showAllApprovals;
  }

  public void setShowAllApprovals(boolean showAllApprovals) {
	this.showAllApprovals = showAllApprovals;
  }
}
