/*
 * Around closure for ClientRoleDTO.setActiveMatterType. When the advice proceeds, run unpacks the
 * receiver, value and join point captured by the setter, stores the value through
 * setActiveMatterTypeBody and returns null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetActiveMatterTypeClosure extends AroundClosure {
   public SetActiveMatterTypeClosure(Object[] state) {
      super(state);
   }
   public Object run(Object[] state) {
      Object[] closureState = super.state;
      ClientRoleDTO clientRoleDTO = (ClientRoleDTO)closureState[0];
      String activeMatterType = (String)closureState[1];
      JoinPoint thisJoinPoint = (JoinPoint)closureState[2];
      ClientRoleDTO.setActiveMatterTypeBody(clientRoleDTO, activeMatterType, thisJoinPoint);
      return null;
   }
}
