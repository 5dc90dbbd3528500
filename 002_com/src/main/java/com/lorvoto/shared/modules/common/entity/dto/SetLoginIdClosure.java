/*
 * Around closure used by loginId setters of several classes. run picks the target by the runtime
 * type of the first captured element and calls that class's static login-id method with the
 * captured String and join point, returning null.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLoginIdClosure extends AroundClosure {
   public SetLoginIdClosure(Object[] state) {
      super(state);
   }
   public Object run(Object[] args) {
        // The checks run in order, so a receiver matching an earlier instanceof test never reaches
        // a later branch.
        if (this.state[0] instanceof ClientRoleDTO) {
      Object[] closureState = super.state;
      ClientRoleDTO clientRoleDTO = (ClientRoleDTO)closureState[0];
      String loginId = (String)closureState[1];
      JoinPoint thisJoinPoint = (JoinPoint)closureState[2];
      ClientRoleDTO.setLoginIdBody(clientRoleDTO, loginId, thisJoinPoint);
      return null;
        }
        if (this.state[0] instanceof LookupOrCreateWamUserRequest) {
        Object[] state = this.state;
        LookupOrCreateWamUserRequest.setLoginIdImpl((LookupOrCreateWamUserRequest) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
        }
        if (this.state[0] instanceof PersonDTO) {
		Object[] state = getState();
		PersonDTO.setLoginIdBody((PersonDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
        }

        // Any receiver not matched above is cast to UserProfileDTO; a receiver of another type
        // fails here with ClassCastException.
        Object[] state = this.state;
        UserProfileDTO.setLoginIdAroundBody(
                (UserProfileDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
