/*
 * Carries the arguments captured by EdiQueueDTO.setErrorDescription until the advice runs it.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure holding a method execution with set arguments.
 */
@SuppressWarnings("all")
public class SetErrorDescriptionClosure extends AroundClosure {
  public SetErrorDescriptionClosure(final Object[] args) {
    super(args);
  }

  public Object run(final Object[] args) {
    Object[] state = super.state;
    // Reads the captured state, not the args parameter; the slots must be instance, value, join
    // point in that order.
    EdiQueueDTO.setErrorDescriptionBody((EdiQueueDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
