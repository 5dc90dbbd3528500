/*
 * closure behind setEntityName: run takes the instance, the String and the JoinPoint from state,
 * calls setEntityName_aroundBody10 to assign entityName, and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure11
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure11(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setEntityName_aroundBody10((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
