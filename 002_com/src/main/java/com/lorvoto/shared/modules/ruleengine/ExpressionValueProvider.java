/*
 * Contract for supplying a list of code/value choices for expressions, given the caller's
 * SecurityContext.
 */
package com.lorvoto.shared.modules.ruleengine;

import com.lorvoto.shared.modules.code.dto.CodeValueDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

public interface ExpressionValueProvider {
    List<CodeValueDTO> getExpressionValues(SecurityContext securityContext);
}
