/*
 * The closure's run stores the target and value captured at construction through
 * ContactCustomDataRuleDTO.setChangedFieldGUIDBody. It ignores the args it receives, so the
 * original value is always the one stored.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetChangedFieldGUIDClosure extends AroundClosure {
    public SetChangedFieldGUIDClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ContactCustomDataRuleDTO.setChangedFieldGUIDBody((ContactCustomDataRuleDTO)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
