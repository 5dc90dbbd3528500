/*
 * Contract for sending one SMS and returning the message ID it is given.
 */
package com.lorvoto.shared.aws.sns;

public interface SnsGateway {
    String publish(String phoneNumber, String message, String region, String originationNumber);
}
