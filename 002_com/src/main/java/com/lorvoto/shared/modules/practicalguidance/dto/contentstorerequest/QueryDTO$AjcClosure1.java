/*
 * Around closure for QueryDTO.setQlang. run casts the state array in the order instance, value,
 * join point, and calls setQlang_aroundBody0 to write the field.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryDTO$AjcClosure1 extends AroundClosure {

    public QueryDTO$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        QueryDTO.setQlang_aroundBody0((QueryDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
