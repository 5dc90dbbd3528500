/*
 * Carries the setReducedTaskRegularExpression state into the around advice. run casts state[0] to
 * the DTO and state[1] to the string, then calls the static assignment body.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoCatRegularExpressionDTO$AjcClosure3 extends AroundClosure {
   public AutoCatRegularExpressionDTO$AjcClosure3(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      AutoCatRegularExpressionDTO.setReducedTaskRegularExpressionBody((AutoCatRegularExpressionDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
