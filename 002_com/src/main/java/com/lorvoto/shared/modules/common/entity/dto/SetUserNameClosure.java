/*
 * Closure that SanitizeHtmlAdvice can run to finish UserDivisionAndRolesDTO.setUserName: its state
 * holds the DTO, the user name and the join point, and run assigns that name.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetUserNameClosure extends AroundClosure {
    public SetUserNameClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        UserDivisionAndRolesDTO dto = (UserDivisionAndRolesDTO)this.state[0];
        UserDivisionAndRolesDTO.setUserName_aroundBody0(dto, (String)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
