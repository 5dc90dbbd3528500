/*
 * Around closure for QSearchTerm.setId. run casts the state array in the order instance, value,
 * join point, and calls setId_aroundBody2 to write the field.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QSearchTerm$AjcClosure3 extends AroundClosure {

    public QSearchTerm$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        QSearchTerm.setId_aroundBody2((QSearchTerm) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
