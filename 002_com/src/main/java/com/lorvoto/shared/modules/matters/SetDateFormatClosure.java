/*
 * Calls MatterNumberFormatModel.setDateFormatBody with the model, value and join point captured at
 * construction. The args given to run are ignored, and run always returns null.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDateFormatClosure extends AroundClosure {
    public SetDateFormatClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        MatterNumberFormatModel.setDateFormatBody((MatterNumberFormatModel)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
