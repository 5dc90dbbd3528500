/*
 * Holds the service and join point in its state array, in the order getDao stores them, and when
 * run is called returns getDaoBody's result, which is the service's dao.
 */
package com.lorvoto.shared.modules.customfields.core.location;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetDaoClosure extends AroundClosure {
    public GetDaoClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        LocationCDAttrService aThis = (LocationCDAttrService) state[0];
        JoinPoint thisJoinPoint = (JoinPoint) state[1];
        return LocationCDAttrService.getDaoBody(aThis, thisJoinPoint);
    }
}
