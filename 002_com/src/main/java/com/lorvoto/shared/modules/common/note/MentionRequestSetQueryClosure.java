/*
 * Closure that MentionRequest.setQuery passes to SanitizeHtmlAdvice; its run unpacks target, value
 * and join point from state slots 0 to 2, calls doSetQuery and returns null.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MentionRequestSetQueryClosure extends AroundClosure {
  public MentionRequestSetQueryClosure(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    MentionRequest.doSetQuery((MentionRequest)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
