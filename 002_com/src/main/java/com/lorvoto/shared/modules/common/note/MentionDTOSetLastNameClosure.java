/*
 * Closure passed by MentionDTO.setLastName to SanitizeHtmlAdvice; its run hands the target, value
 * and join point from state indices 0 to 2 to doSetLastName and returns null.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MentionDTOSetLastNameClosure extends AroundClosure {
  public MentionDTOSetLastNameClosure(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    MentionDTO.doSetLastName((MentionDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
