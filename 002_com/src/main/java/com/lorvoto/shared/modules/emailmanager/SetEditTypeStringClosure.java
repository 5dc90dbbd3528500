/*
 * Carries a deferred write of EditHistoryDTO.editTypeString, which SanitizeHtmlAdvice can run by
 * proceeding.
 */
package com.lorvoto.shared.modules.emailmanager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEditTypeStringClosure extends AroundClosure {
    public SetEditTypeStringClosure(Object[] args) {
        super(args);
    }

    /**
     * Casts the captured state back to DTO, value and join point, then returns null because the
     * setter is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditHistoryDTO.setEditTypeStringBody((EditHistoryDTO)state[0], (String)state[1], (JoinPoint)state[2]);

        return null;
    }
}
