/*
 * Supplies the AspectJ around closure that the lock-guid setter passes to its advice; calling run
 * performs the actual field assignment.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfigurationStatusDTO$AjcClosure1 extends AroundClosure {
    public ConfigurationStatusDTO$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The slots follow the order setLockGuid fills them (target, value, join point); the args
        // parameter is ignored.
        Object[] state = super.state;
        ConfigurationStatusDTO target = (ConfigurationStatusDTO) state[0];
        String lockGuid = (String) state[1];
        JoinPoint point = (JoinPoint) state[2];
        ConfigurationStatusDTO.setLockGuid_aroundBody0(target, lockGuid, point);
        return null;
    }
}
