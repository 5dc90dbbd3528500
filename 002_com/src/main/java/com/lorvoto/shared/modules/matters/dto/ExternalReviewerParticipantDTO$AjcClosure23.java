/*
 * closure behind setEmailAddress: run unpacks instance, String and JoinPoint from state and calls
 * setEmailAddress_aroundBody22 to store emailAddress, returning null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure23
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure23(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setEmailAddress_aroundBody22((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
