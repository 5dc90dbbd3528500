/*
 * Around closure that the HTML sanitizing advice runs to proceed with
 * setOriginalRegularExpression. It assigns the string captured in its state to
 * originalRegularExpression.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoCatChargeCategoryDTO$AjcClosure5 extends AroundClosure {
  public AutoCatChargeCategoryDTO$AjcClosure5(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = this.state;
    AutoCatChargeCategoryDTO.applyOriginalRegularExpression((AutoCatChargeCategoryDTO)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
