/*
 * closure behind setCustomAttributeShortValue: run unpacks the instance, String and JoinPoint from
 * state and calls setCustomAttributeShortValue_aroundBody14, which writes the field; the result is
 * always null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure15
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure15(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setCustomAttributeShortValue_aroundBody14((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
