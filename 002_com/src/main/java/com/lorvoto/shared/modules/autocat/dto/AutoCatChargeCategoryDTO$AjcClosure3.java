/*
 * Around closure that the HTML sanitizing advice runs to proceed with setReducedRegularExpression.
 * It assigns the string captured in its state to reducedRegularExpression.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoCatChargeCategoryDTO$AjcClosure3 extends AroundClosure {
  public AutoCatChargeCategoryDTO$AjcClosure3(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    AutoCatChargeCategoryDTO.applyReducedRegularExpression((AutoCatChargeCategoryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
