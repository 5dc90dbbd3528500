/*
 * Runs the body of CustomFieldValueDTO.setTableName for around advice. run ignores its own args,
 * passes the stored DTO, name and join point to setTableNameBody, and returns null for the void
 * setter.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomFieldValueDTOSetTableNameClosure extends AroundClosure {
    public CustomFieldValueDTOSetTableNameClosure(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomFieldValueDTO.setTableNameBody((CustomFieldValueDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
