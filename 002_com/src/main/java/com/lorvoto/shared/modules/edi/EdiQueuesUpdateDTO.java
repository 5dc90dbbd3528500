/*
 * Request bean bundling a client id, one RetriggerAction and the EdiQueueDTO entries it applies
 * to. The list is stored and returned as the same reference, with no copy or null check, so the
 * caller and this bean share it.
 */
package com.lorvoto.shared.modules.edi;

import java.io.Serializable;
import java.util.List;

public class EdiQueuesUpdateDTO implements Serializable {

  private Long clientId;
  private RetriggerAction retriggerAction;
  private List<EdiQueueDTO> queues;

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

  public List<EdiQueueDTO> getQueues() {
    return this.queues;
  }

  public void setQueues(final List<EdiQueueDTO> queues) {
    this.queues = queues;
  }

}
