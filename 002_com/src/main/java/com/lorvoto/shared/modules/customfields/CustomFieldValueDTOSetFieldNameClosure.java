/*
 * Runs the body of CustomFieldValueDTO.setFieldName for around advice. run ignores its own args,
 * passes the stored DTO, name and join point to setFieldNameBody, and returns null for the void
 * setter.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomFieldValueDTOSetFieldNameClosure extends AroundClosure {
    public CustomFieldValueDTOSetFieldNameClosure(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomFieldValueDTO.setFieldNameBody((CustomFieldValueDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
