/*
 * Closure that SearchableCustomField.setDisplayName passes to SanitizeHtmlAdvice. Its run casts
 * the field, the name and the JoinPoint back from state and assigns through setDisplayNameBody,
 * ignoring args and returning null.
 */
package com.lorvoto.shared.modules.common.customdata;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchableCustomFieldDisplayNameClosure extends AroundClosure {

    public SearchableCustomFieldDisplayNameClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        SearchableCustomField.setDisplayNameBody((SearchableCustomField) state[0], (String) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
