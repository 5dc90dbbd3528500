/*
 * closure behind setComment: run takes the instance, String and JoinPoint from state, calls
 * setComment_aroundBody4 so comment is assigned, and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure5
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure5(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setComment_aroundBody4((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
