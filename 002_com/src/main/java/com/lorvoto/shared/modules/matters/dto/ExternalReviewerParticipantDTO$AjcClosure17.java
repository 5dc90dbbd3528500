/*
 * closure behind setTitleId: run casts state slots 0, 1 and 2 to instance, String and JoinPoint,
 * calls setTitleId_aroundBody16 to write titleId, and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure17
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure17(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setTitleId_aroundBody16((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
