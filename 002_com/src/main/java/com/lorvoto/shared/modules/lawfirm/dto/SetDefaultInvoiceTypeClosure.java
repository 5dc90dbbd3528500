/*
 * Closure used by LawFirmOfficeConfigsDTO.setDefaultInvoiceType. Its run casts its state array to
 * target, value and join point, calls setDefaultInvoiceTypeBody, and returns null.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDefaultInvoiceTypeClosure extends AroundClosure {
 public SetDefaultInvoiceTypeClosure(Object[] paramArr) {
   super(paramArr);
 }
 
 public Object run(Object[] paramArr) {
   Object[] state = this.state;LawFirmOfficeConfigsDTO.setDefaultInvoiceTypeBody((LawFirmOfficeConfigsDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
 }
}
