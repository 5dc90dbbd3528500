/*
 * Lets the advice around setInitiatedBy finish the call: run casts state slots 0 to 2 back to the
 * entity, the new initiatedBy string and the JoinPoint, hands them to setInitiatedBy_aroundBody4
 * and returns null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnpublishedCustomFieldEntity$AjcClosure5 extends AroundClosure {

    public UnpublishedCustomFieldEntity$AjcClosure5(Object[] args) {
        super(args);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.aspectj.runtime.internal.AroundClosure#run(java.lang.Object[])
     */
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        UnpublishedCustomFieldEntity.setInitiatedBy_aroundBody4((UnpublishedCustomFieldEntity)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
