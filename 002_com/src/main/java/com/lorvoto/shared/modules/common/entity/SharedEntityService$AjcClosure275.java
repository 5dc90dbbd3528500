/*
 * Lets a proceeding call on assignDivisionOfficeRoles reach its static body, with the service and
 * all six other arguments read from the captured state in parameter order.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure275 extends AroundClosure {
    public SharedEntityService$AjcClosure275(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The two List casts are raw, so element types are not checked at this point.
        return SharedEntityService.assignDivisionOfficeRoles_aroundBody274(
                (SharedEntityService) state[0],
                (EntityDTO) state[1],
                (String) state[2],
                (List) state[3],
                (List) state[4],
                (SecurityContext) state[5],
                (JoinPoint) state[6]
        );
    }
}
