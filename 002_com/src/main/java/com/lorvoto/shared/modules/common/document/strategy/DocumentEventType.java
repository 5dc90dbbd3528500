package com.lorvoto.shared.modules.common.document.strategy;

/**
 * To classify the different possible type of document events
 */
public enum DocumentEventType {
    /**
     * A new constant falls to the warning branch in DefaultDocumentSecurityStrategy.
     */
    ADD, UPDATE, DELETE
}
