/*
 * Lets a proceeding call on assignDivisionOfficeRoles reach its static body by casting six
 * captured values (a DTO, a String, two Lists, a context and a join point) back to their types.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure273 extends AroundClosure {
    public SharedEntityService$AjcClosure273(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The service is taken from args[0], so the target supplied to run is the instance the
        // body acts on.
        return SharedEntityService.assignDivisionOfficeRoles_aroundBody272(
                (SharedEntityService) args[0],
                (EntityDTO) state[1],
                (String) state[2],
                (List) state[3],
                (List) state[4],
                (SecurityContext) state[5],
                (JoinPoint) state[6]
        );
    }
}
