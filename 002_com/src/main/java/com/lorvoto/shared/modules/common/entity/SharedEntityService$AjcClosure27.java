/*
 * Lets a proceeding call on getInvoiceContacts reach its static body, passing the captured
 * service, Long id and join point.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure27 extends AroundClosure {
    public SharedEntityService$AjcClosure27(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;

        // Only the state array is read, and args is ignored.
        return SharedEntityService.getInvoiceContacts_aroundBody26(
                (SharedEntityService) state[0],
                (Long) state[1],
                (JoinPoint) state[2]
        );
    }
}
