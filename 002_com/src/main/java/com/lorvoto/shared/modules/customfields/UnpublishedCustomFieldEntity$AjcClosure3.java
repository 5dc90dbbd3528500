/*
 * Carries the entity, the new config id and its JoinPoint in state slots 0 to 2; run calls
 * setConfigId_aroundBody2 to store the value and returns null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnpublishedCustomFieldEntity$AjcClosure3 extends AroundClosure {

    public UnpublishedCustomFieldEntity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        UnpublishedCustomFieldEntity.setConfigId_aroundBody2((UnpublishedCustomFieldEntity)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
