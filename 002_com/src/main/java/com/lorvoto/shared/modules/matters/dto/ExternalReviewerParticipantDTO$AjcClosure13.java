/*
 * closure behind setEntityType: run unpacks state slots 0 to 2 as instance, String and JoinPoint,
 * calls setEntityType_aroundBody12 to assign entityType, and returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalReviewerParticipantDTO$AjcClosure13
  extends AroundClosure
{
  public ExternalReviewerParticipantDTO$AjcClosure13(Object[] os) {
    super(os);
  }
  public Object run(Object[] os) {
    Object[] state = this.state; 
    ExternalReviewerParticipantDTO.setEntityType_aroundBody12((ExternalReviewerParticipantDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
  }
}
