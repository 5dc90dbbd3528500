/*
 * Around closure for ClientRoleDTO.setRoles. When the advice proceeds, run unpacks its captured
 * state and stores roles through setRolesBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRolesClosure extends AroundClosure {
   public SetRolesClosure(Object[] state) {
      super(state);
   }
   public Object run(Object[] state) {
      Object[] closureState = super.state;
      ClientRoleDTO clientRoleDTO = (ClientRoleDTO)closureState[0];
      String roles = (String)closureState[1];
      JoinPoint thisJoinPoint = (JoinPoint)closureState[2];
      ClientRoleDTO.setRolesBody(clientRoleDTO, roles, thisJoinPoint);
      return null;
   }
}
