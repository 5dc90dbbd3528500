/*
 * When invoked, run ignores its args array and passes the instance, value and join point stored by
 * setParentName to applyParentName, returning null.
 */
package com.lorvoto.shared.modules.integration.fields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetParentNameClosure  extends AroundClosure {
    public SetParentNameClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomFieldDTO.applyParentName((CustomFieldDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
