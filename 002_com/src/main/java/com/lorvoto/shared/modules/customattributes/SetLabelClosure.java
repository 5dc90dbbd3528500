/*
 * Lets the sanitizing advice finish a label assignment: run passes the captured instance, label
 * and join point to CustomAttributeOptionDTO.applyLabel.
 */
package com.lorvoto.shared.modules.customattributes;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLabelClosure extends AroundClosure {
  public SetLabelClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    CustomAttributeOptionDTO.applyLabel((CustomAttributeOptionDTO) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
