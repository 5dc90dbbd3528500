/*
 * Around closure for ClientRoleDTO.setOtherRoles. When the advice proceeds, run stores the
 * captured value through setOtherRolesBody; its own array argument is not read.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOtherRolesClosure extends AroundClosure {
   public SetOtherRolesClosure(Object[] state) {
      super(state);
   }
   public Object run(Object[] state) {
      Object[] closureState = super.state;
      ClientRoleDTO clientRoleDTO = (ClientRoleDTO)closureState[0];
      String otherRoles = (String)closureState[1];
      JoinPoint thisJoinPoint = (JoinPoint)closureState[2];
      ClientRoleDTO.setOtherRolesBody(clientRoleDTO, otherRoles, thisJoinPoint);
      return null;
   }
}
