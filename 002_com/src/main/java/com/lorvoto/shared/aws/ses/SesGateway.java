/*
 * Contract for sending a built MIME message as raw email; closing releases its clients.
 */
package com.lorvoto.shared.aws.ses;

import java.io.IOException;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

public interface SesGateway extends AutoCloseable {

    void sendRawEmail(MimeMessage mimeMessage) throws IOException, MessagingException;
}
