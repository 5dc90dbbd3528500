/*
 * closure behind setStatusDescription: run unpacks instance, String and JoinPoint from state,
 * calls setStatusDescription_aroundBody8 to assign the field, and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure9
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure9(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setStatusDescription_aroundBody8((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
