/*
 * Closure passed to SanitizeHtmlAdvice by LawFirmCustomerInfoDTO.setClientName. Its run casts the
 * state array back to target, name and join point, calls setClientNameBody, and returns null.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientNameClosure extends AroundClosure {
 public SetClientNameClosure(Object[] paramArr) {
   super(paramArr);
 }
 
 public Object run(Object[] paramArr) {
   Object[] state = this.state;LawFirmCustomerInfoDTO.setClientNameBody((LawFirmCustomerInfoDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
 }
}
