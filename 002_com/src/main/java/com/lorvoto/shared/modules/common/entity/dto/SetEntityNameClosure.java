/*
 * Performs the deferred entity name write for four DTO types when SanitizeHtmlAdvice runs the
 * closure. It tests state[0] against AssignClientUserRoleDTO, EntityAddressDTO and EntityDTO and
 * calls the write method of the first match. Any other target is cast to UserProfileDTO and passed
 * to setEntityNameAroundBody.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEntityNameClosure extends AroundClosure {
    public SetEntityNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        if (this.state[0] instanceof AssignClientUserRoleDTO) {
        Object[] state = this.state;
        AssignClientUserRoleDTO.applySetEntityName((AssignClientUserRoleDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
        }
        // A target that is an instance of several checked types takes the earliest matching
        // branch, so the order of these tests decides which write method runs.
        if (this.state[0] instanceof EntityAddressDTO) {
        Object[] state = ((Object[]) this.state);
        EntityAddressDTO.setEntityNameBody((EntityAddressDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
        }
        if (this.state[0] instanceof EntityDTO) {
        Object[] state = super.state;
        EntityDTO.setEntityNameBody((EntityDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
        }

        Object[] state = this.state;
        UserProfileDTO.setEntityNameAroundBody(
                (UserProfileDTO) state[0],
                (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
