/*
 * Declares the single operation that runs a subscription and returns its output bytes in a
 * ByteArrayOutputStream.
 */
package com.lorvoto.shared.modules.subscription;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public interface SubscriptionStrategy {

  ByteArrayOutputStream runSubscription(SubscriptionDTO subscription) throws IOException;

}
