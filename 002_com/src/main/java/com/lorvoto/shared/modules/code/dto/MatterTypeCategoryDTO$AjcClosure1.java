/*
 * Serves as the closure for MatterTypeCategoryDTO.setMatterTypeCategoryId. Its run ignores its own
 * argument, unpacks the array given at construction as instance, value and join point, writes the
 * field through setMatterTypeCategoryId_aroundBody0, and returns null.
 */
package com.lorvoto.shared.modules.code.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterTypeCategoryDTO$AjcClosure1 extends AroundClosure
{
  public MatterTypeCategoryDTO$AjcClosure1(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    MatterTypeCategoryDTO.setMatterTypeCategoryId_aroundBody0(
      (MatterTypeCategoryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
