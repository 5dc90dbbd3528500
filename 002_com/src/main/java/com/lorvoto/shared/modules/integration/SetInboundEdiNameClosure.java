package com.lorvoto.shared.modules.integration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * run ignores its args and proceeds with the state captured in setInboundEdiName.
 */
public class SetInboundEdiNameClosure extends AroundClosure {
   public SetInboundEdiNameClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      // Slots: 0 DTO, 1 value, 2 join point.
      Object[] state = super.state;
      LawFirmOfficeDTO.setInboundEdiName_aroundBody2((LawFirmOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
