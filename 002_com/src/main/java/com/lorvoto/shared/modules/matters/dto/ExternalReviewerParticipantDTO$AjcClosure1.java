/*
 * closure that SanitizeHtmlAdvice can run for setRoleType: run passes the instance, String and
 * JoinPoint held in state to setRoleType_aroundBody0, which stores the field, then returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure1
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure1(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setRoleType_aroundBody0((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
