/*
 * Around closure for ClientRoleDTO.setLegalRequestRoles. run unpacks the three captured elements
 * in fixed order and calls setLegalRequestRolesBody, returning null since the setter is void.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLegalRequestRolesClosure extends AroundClosure {
   public SetLegalRequestRolesClosure(Object[] state) {
      super(state);
   }
   public Object run(Object[] state) {
      Object[] closureState = super.state;
      ClientRoleDTO clientRoleDTO = (ClientRoleDTO)closureState[0];
      String legalRequestRoles = (String)closureState[1];
      JoinPoint thisJoinPoint = (JoinPoint)closureState[2];
      ClientRoleDTO.setLegalRequestRolesBody(clientRoleDTO, legalRequestRoles, thisJoinPoint);
      return null;
   }
}
