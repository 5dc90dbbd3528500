/*
 * Lets around advice proceed into getDocumentCountByRelatedObjectId_aroundBody126 with the
 * service, a Long, a DataClass, another Long and the join point saved in state.
 */
package com.lorvoto.shared.modules.documents;

import com.lorvoto.shared.modules.common.DataClass;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedDocumentService$AjcClosure127 extends AroundClosure {
    public SharedDocumentService$AjcClosure127(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns a primitive int, which is boxed here because run must return an Object.
        return Conversions.intObject(SharedDocumentService.getDocumentCountByRelatedObjectId_aroundBody126((SharedDocumentService) state[0], (Long) state[1], (DataClass) state[2], (Long) state[3], (JoinPoint) state[4]));
    }
}
