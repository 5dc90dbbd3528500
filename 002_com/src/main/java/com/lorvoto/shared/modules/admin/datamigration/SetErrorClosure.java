/*
 * Runs when the advice in setError proceeds: it casts state slots 0, 1 and 2 and calls
 * setErrorBody to assign the text.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetErrorClosure extends AroundClosure {
    public SetErrorClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        MigrationErrorModel.setErrorBody(
                (MigrationErrorModel)state[0],
                (String)state[1],
                (JoinPoint)state[2]);
        // Null matches the void setter.
        return null;
    }
}
