/*
 * Lets a proceeding call on getUserProfileEventDescription reach its static body by casting the
 * captured UserProfileFields value and UserProfileHistoryDTO back to their types.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;
import com.lorvoto.shared.modules.common.entity.enums.UserProfileFields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure301 extends AroundClosure {
    public SharedEntityService$AjcClosure301(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // The field value comes before the DTO to match the body's parameter order, and args is
        // unused.
        return SharedEntityService.getUserProfileEventDescription_aroundBody300(
                (SharedEntityService) state[0],
                (UserProfileFields) state[1],
                (UserProfileHistoryDTO) state[2],
                (JoinPoint) state[3]
        );
    }
}
