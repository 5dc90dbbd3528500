/*
 * Closure that CustomFieldImportDTO.setOptionListName hands to the advice: run casts the state
 * array back to target, name and join point, calls doSetOptionListName and returns null.
 */
package com.lorvoto.shared.modules.customfields;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OptionListNameClosure extends AroundClosure {
    public OptionListNameClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        CustomFieldImportDTO.doSetOptionListName((CustomFieldImportDTO) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
