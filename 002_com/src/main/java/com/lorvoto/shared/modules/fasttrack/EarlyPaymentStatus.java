package com.lorvoto.shared.modules.fasttrack;

/**
 * Where an invoice stands in FastTrack early payment. The constant name is what is stored and
 * read back with valueOf.
 */
public enum EarlyPaymentStatus {
    NONE,
    REQUESTED,
    FUNDED,
    REJECTED
}
