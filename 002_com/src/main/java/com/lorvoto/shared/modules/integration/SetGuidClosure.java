package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * run ignores its args and proceeds with the state captured in setGuid.
 */
public class SetGuidClosure extends AroundClosure {
   public SetGuidClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // Slots: 0 DTO, 1 value, 2 join point.
      Object[] state = super.state;
      LawFirmOfficeDTO.setGuid_aroundBody0((LawFirmOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
