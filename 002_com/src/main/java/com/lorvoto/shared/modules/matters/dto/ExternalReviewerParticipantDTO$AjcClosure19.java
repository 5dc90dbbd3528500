/*
 * closure behind setFirstName: run reads the instance, String and JoinPoint out of state and calls
 * setFirstName_aroundBody18, which assigns firstName; it returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure19
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure19(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setFirstName_aroundBody18((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
