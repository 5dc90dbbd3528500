/*
 * Around closure for QSearchTerm.setValue. run casts the state array in the order instance, value,
 * join point, and calls setValue_aroundBody0 to write the field.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QSearchTerm$AjcClosure1 extends AroundClosure {

    public QSearchTerm$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        QSearchTerm.setValue_aroundBody0((QSearchTerm) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
