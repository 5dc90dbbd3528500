/*
 * Serves as the closure for MatterTypeCategoryDTO.setDescription. Its run ignores its own
 * argument, casts the construction array back to instance, value and join point, stores the
 * description through setDescription_aroundBody2, and returns null.
 */
package com.lorvoto.shared.modules.code.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterTypeCategoryDTO$AjcClosure3 extends AroundClosure
{
  public MatterTypeCategoryDTO$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MatterTypeCategoryDTO.setDescription_aroundBody2(
      (MatterTypeCategoryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
