/*
 * Carries the arguments of setMatterTypeCode. When the advice runs it, run casts its stored state
 * and calls the static body that stores the code.
 */
package com.lorvoto.shared.modules.matters.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMatterTypeCodeClosure extends AroundClosure {
  public SetMatterTypeCodeClosure(Object[] args) {
    super(args);
  }

  /**
   * Uses the state captured at construction, not the args passed in.
   */
  public Object run(Object[] args) {
    Object[] state = super.state;
    EntityMatterNumberFormatMatterTypeCodeModel.setMatterTypeCodeBody((EntityMatterNumberFormatMatterTypeCodeModel) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
