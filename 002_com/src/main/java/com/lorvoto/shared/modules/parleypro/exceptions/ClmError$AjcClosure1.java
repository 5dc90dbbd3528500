/*
 * Wraps the body of ClmError.setMessage as an around-closure, so the sanitizing advice can run
 * that body when it proceeds.
 */
package com.lorvoto.shared.modules.parleypro.exceptions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClmError$AjcClosure1
  extends AroundClosure
{
  public ClmError$AjcClosure1(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    // run ignores its args and writes the message captured in state slot 1 onto the ClmError held
    // in slot 0.
    Object[] closureState = this.state;
    ClmError.setMessage_aroundBody0((ClmError)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
    return null;
  }
}
