/*
 * Around closure for ClientRoleDTO.setEmailAddressLowerCase. run takes the receiver, value and
 * join point captured by the setter and calls setEmailAddressLowerCaseBody, which stores the value
 * unchanged, then returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEmailAddressLowerCaseClosure extends AroundClosure {
   public SetEmailAddressLowerCaseClosure(Object[] state) {
      super(state);
   }
   public Object run(Object[] state) {
      Object[] closureState = super.state;
      ClientRoleDTO clientRoleDTO = (ClientRoleDTO)closureState[0];
      String emailAddressLowerCase = (String)closureState[1];
      JoinPoint thisJoinPoint = (JoinPoint)closureState[2];
      ClientRoleDTO.setEmailAddressLowerCaseBody(clientRoleDTO, emailAddressLowerCase, thisJoinPoint);
      return null;
   }
}
