/*
 * Around closure for QSearchTerm.setName. run casts the state array in the order instance, value,
 * join point, and calls setName_aroundBody4 to write the field.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QSearchTerm$AjcClosure5 extends AroundClosure {

    public QSearchTerm$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        QSearchTerm.setName_aroundBody4((QSearchTerm) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }

}
