/*
 * Closure built by MentionDTO.setEmailAddress for SanitizeHtmlAdvice; its run passes the target,
 * value and join point held in state slots 0, 1 and 2 to doSetEmailAddress and returns null.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MentionDTOSetEmailAddressClosure extends AroundClosure {
  public MentionDTOSetEmailAddressClosure(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    MentionDTO.doSetEmailAddress((MentionDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
