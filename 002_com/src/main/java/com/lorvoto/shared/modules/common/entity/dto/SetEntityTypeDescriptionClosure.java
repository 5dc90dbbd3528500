/*
 * Around closure for ClientRoleDTO.setEntityTypeDescription. On proceed, run unpacks the receiver,
 * the description string and the join point from its captured state and assigns through
 * setEntityTypeDescriptionBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEntityTypeDescriptionClosure extends AroundClosure {
   public SetEntityTypeDescriptionClosure(Object[] state) {
      super(state);
   }
   public Object run(Object[] state) {
      Object[] closureState = super.state;
      ClientRoleDTO clientRoleDTO = (ClientRoleDTO)closureState[0];
      String entityTypeDescription = (String)closureState[1];
      JoinPoint thisJoinPoint = (JoinPoint)closureState[2];
      ClientRoleDTO.setEntityTypeDescriptionBody(clientRoleDTO, entityTypeDescription, thisJoinPoint);
      return null;
   }
}
