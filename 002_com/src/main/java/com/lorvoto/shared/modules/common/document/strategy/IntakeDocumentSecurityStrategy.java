/*
 * Reuses every matter document rule unchanged and only reports INTAKE as the related type it
 * handles.
 */
package com.lorvoto.shared.modules.common.document.strategy;

import com.lorvoto.shared.modules.documents.RelatedType;

import org.springframework.stereotype.Component;

@Component
public class IntakeDocumentSecurityStrategy extends MatterDocumentSecurityStrategy {

    @Override
    public RelatedType getStrategyRelatedType() {
        return RelatedType.INTAKE;
    }

}
