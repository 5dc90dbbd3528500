/*
 * closure behind setStatusId: run reads the instance, String and JoinPoint held in state, calls
 * setStatusId_aroundBody6 to write statusId, and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure7
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure7(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setStatusId_aroundBody6((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
