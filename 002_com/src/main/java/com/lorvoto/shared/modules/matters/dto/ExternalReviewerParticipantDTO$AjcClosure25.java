/*
 * closure behind setAuthAmountCurrency: run unpacks the instance, the String and the JoinPoint
 * from state and calls setAuthAmountCurrency_aroundBody24, which stores the field; the result is
 * always null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure25
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure25(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setAuthAmountCurrency_aroundBody24((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
