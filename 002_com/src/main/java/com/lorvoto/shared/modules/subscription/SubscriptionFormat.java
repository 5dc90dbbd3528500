package com.lorvoto.shared.modules.subscription;

/**
 * The file format a subscription's results are sent in; stored by name.
 */
public enum SubscriptionFormat {
    CSV
}
