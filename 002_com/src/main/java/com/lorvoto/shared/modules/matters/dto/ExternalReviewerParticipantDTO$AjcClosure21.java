/*
 * closure behind setLastName: run reads instance, String and JoinPoint from state, calls
 * setLastName_aroundBody20 so lastName is assigned, and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure21
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure21(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setLastName_aroundBody20((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
