/*
 * Carries the arguments of setOfficeCode. Running it casts the captured state and calls the body
 * that assigns the office code.
 */
package com.lorvoto.shared.modules.matters.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOfficeCodeClosure extends AroundClosure {
  public SetOfficeCodeClosure(Object[] args) {
    super(args);
  }

  /**
   * Returns null, matching the void setter it stands in for.
   */
  public Object run(Object[] args) {
    Object[] state = super.state;
    EntityMatterNumberFormatOfficeCodeModel.setOfficeCodeBody((EntityMatterNumberFormatOfficeCodeModel) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
