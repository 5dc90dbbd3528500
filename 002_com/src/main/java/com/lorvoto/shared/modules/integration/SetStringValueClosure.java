package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * run ignores its args and proceeds with the state captured in setStringValue.
 */
public class SetStringValueClosure extends AroundClosure {
   public SetStringValueClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // Slots: 0 DTO, 1 value, 2 join point.
      Object[] state = super.state;
      LawFirmOfficeDTO.setStringValue_aroundBody4((LawFirmOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
