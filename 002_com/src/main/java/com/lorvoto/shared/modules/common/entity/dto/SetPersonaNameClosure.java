/*
 * Performs the deferred persona name write for two DTO types once SanitizeHtmlAdvice runs the
 * closure. The state array holds target, value and join point. An AssignClientUserRoleDTO target
 * goes to applySetPersonaName; any other target is cast to ClientRoleDTO and passed to
 * setPersonaNameBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPersonaNameClosure extends AroundClosure {
    public SetPersonaNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        if (this.state[0] instanceof AssignClientUserRoleDTO) {
        Object[] state = this.state;
        AssignClientUserRoleDTO.applySetPersonaName((AssignClientUserRoleDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
        }

      Object[] closureState = super.state;
      ClientRoleDTO clientRoleDTO = (ClientRoleDTO)closureState[0];
      String personaName = (String)closureState[1];
      JoinPoint thisJoinPoint = (JoinPoint)closureState[2];
      ClientRoleDTO.setPersonaNameBody(clientRoleDTO, personaName, thisJoinPoint);
      return null;
    }
}
