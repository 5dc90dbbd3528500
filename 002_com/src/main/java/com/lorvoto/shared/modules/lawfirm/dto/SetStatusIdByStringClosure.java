/*
 * Closure used by LawFirmOfficeDTO.setStatusIdByString. Its run unpacks target, code and join
 * point and calls setStatusIdByStringBody, which maps the code to a status.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStatusIdByStringClosure extends AroundClosure {
 public SetStatusIdByStringClosure(Object[] paramArr) {
   super(paramArr);
 }
 
 public Object run(Object[] paramArr) {
   Object[] state = this.state;LawFirmOfficeDTO.setStatusIdByStringBody((LawFirmOfficeDTO)state[0], (String)state[1], (JoinPoint)state[2]);return null;
 }
}
