/*
 * Unpacks the service, attribute id, client id and join point from its state array, in the order
 * getCurrentCollection stores them, and returns getCurrentCollectionBody's result when run is
 * called.
 */
package com.lorvoto.shared.modules.customfields.core.location;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetCurrentCollectionClosure extends AroundClosure {
    public GetCurrentCollectionClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        LocationCDAttrService aThis = (LocationCDAttrService) state[0];
        Long attrId = (Long) state[1];
        Long lhClientId = (Long) state[2];
        JoinPoint thisJoinPoint = (JoinPoint) state[3];
        return LocationCDAttrService.getCurrentCollectionBody(aThis, attrId, lhClientId, thisJoinPoint);
    }
}
