/*
 * Around closure for ClientRoleDTO.setRoleOnlyOneInOfficeType. run unpacks the receiver, the
 * String value and the join point captured by the setter and calls setRoleOnlyOneInOfficeTypeBody,
 * returning null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRoleOnlyOneInOfficeTypeClosure extends AroundClosure {
   public SetRoleOnlyOneInOfficeTypeClosure(Object[] state) {
      super(state);
   }
   public Object run(Object[] state) {
      Object[] closureState = super.state;
      ClientRoleDTO clientRoleDTO = (ClientRoleDTO)closureState[0];
      String roleOnlyOneInOfficeType = (String)closureState[1];
      JoinPoint thisJoinPoint = (JoinPoint)closureState[2];
      ClientRoleDTO.setRoleOnlyOneInOfficeTypeBody(clientRoleDTO, roleOnlyOneInOfficeType, thisJoinPoint);
      return null;
   }
}
