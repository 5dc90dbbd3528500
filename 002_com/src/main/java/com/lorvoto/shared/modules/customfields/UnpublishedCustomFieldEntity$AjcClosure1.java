/*
 * Holds the entity, the new name and the JoinPoint so that SanitizeHtmlAdvice can run
 * setName_aroundBody0 through run, which assigns the name and returns null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnpublishedCustomFieldEntity$AjcClosure1 extends AroundClosure {

    public UnpublishedCustomFieldEntity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        UnpublishedCustomFieldEntity.setName_aroundBody0((UnpublishedCustomFieldEntity)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
