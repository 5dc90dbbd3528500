/*
 * closure behind setRoleDescription: run casts state slots 0 to 2 to instance, String and
 * JoinPoint, calls setRoleDescription_aroundBody2 to store the field, and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure3
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure3(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setRoleDescription_aroundBody2((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
