/*
 * Tests MailService.sendEmail and validateTemplate with a real MailConfig and a mocked SES gateway
 * that captures the MimeMessage it is given. The service helper sets config fields by name, runs
 * afterPropertiesSet on the config and then on the service, and hands the service the config's
 * template configuration. The allowed-domain string is the only setting that varies. details
 * addresses one recipient on client.com and one elsewhere, with ${} placeholders in the subject
 * and body filled from its variables.
 */
package com.lorvoto.shared.modules.mail;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.lorvoto.shared.aws.ses.SesGateway;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * MailService.sendEmail: recipient domain filter, subject prefix, template rendering, sent through
 * a mocked SES gateway.
 */
public class MailServiceTest {

    /**
     * Services built by the helper share this mock. Tests that need their own gateway replace it
     * after construction.
     */
    private final SesGateway ses = mock(SesGateway.class);

    private MailService service(String allowedDomains) throws Exception {
        MailConfig config = new MailConfig();
        set(config, "mailServer", "localhost");
        set(config, "emailFrom", "noreply@lorvoto.example");
        set(config, "bcc", "");
        set(config, "subjectIndent", "[TEST]");
        set(config, "allowedDomainConfig", allowedDomains);
        set(config, "applicationUrl", "https://app.example/");
        set(config, "alwaysHighPriority", true);
        // Must run before config.getConfiguration() is read below.
        config.afterPropertiesSet();

        MailService service = new MailService();
        set(service, "mailConfig", config);
        set(service, "configuration", config.getConfiguration());
        set(service, "sesGateway", ses);
        service.afterPropertiesSet();
        return service;
    }

    private static MailDetails details() {
        MailDetails details = new MailDetails();
        details.addTo("Ann@Client.COM", "Ann");
        details.addTo("bob@elsewhere.org", "Bob");
        details.setSubject("Invoice ${invoiceNumber}");
        details.setMessage("Dear ${name},\nyour invoice is ready.");
        details.setVariable("invoiceNumber", "INV-42");
        details.setVariable("name", "Ann");
        return details;
    }

    /**
     * The message content is a multipart whose first part is itself multipart. The first inner
     * part holds the rendered HTML string.
     */
    private static String html(MimeMessage message) throws Exception {
        Multipart outer = (Multipart) message.getContent();
        Multipart inner = (Multipart) outer.getBodyPart(0).getContent();
        return (String) inner.getBodyPart(0).getContent();
    }

    @Test
    public void sendsToAllowedRecipientsWithPrefixedRenderedSubjectAndBody() throws Exception {
        // The list " client.com ,localhost" has spaces around its entries, and Ann's address still
        // matches, so entries are trimmed before comparison.
        assertTrue(service(" client.com ,localhost").sendEmail(details()));

        ArgumentCaptor<MimeMessage> sent = ArgumentCaptor.forClass(MimeMessage.class);
        verify(ses).sendRawEmail(sent.capture());
        MimeMessage message = sent.getValue();
        // bob's domain is not allowed; the domain check ignores case
        assertEquals(1, message.getRecipients(Message.RecipientType.TO).length);
        assertEquals("Ann <Ann@Client.COM>", message.getRecipients(Message.RecipientType.TO)[0].toString());
        assertEquals("noreply@lorvoto.example", message.getFrom()[0].toString());
        // The "[TEST]" prefix and one space come before the subject rendered with INV-42.
        assertEquals("[TEST] Invoice INV-42", message.getSubject());

        String html = html(message);
        assertTrue(html, html.contains("<title>[TEST] Invoice INV-42</title>"));
        // Each newline in the message is kept and followed by <br/> in the HTML body.
        assertTrue(html, html.contains("Dear Ann,\n<br/>your invoice is ready."));
    }

    @Test
    public void allDomainsOrNoRecipientOrGatewayFailure() throws Exception {
        // "ALL" lets every address through
        assertTrue(service("ALL").sendEmail(details()));
        ArgumentCaptor<MimeMessage> sent = ArgumentCaptor.forClass(MimeMessage.class);
        verify(ses).sendRawEmail(sent.capture());
        // With ALL neither recipient is filtered out, so both remain in TO.
        assertEquals(2, sent.getValue().getRecipients(Message.RecipientType.TO).length);

        // entries without a dot are no domains: nothing is left to send to
        MailService none = service("localhost");
        // A fresh mock, so never() checks only this service's sends and not earlier ones on ses.
        SesGateway unused = mock(SesGateway.class);
        set(none, "sesGateway", unused);
        assertFalse(none.sendEmail(details()));
        verify(unused, never()).sendRawEmail(any());

        // a gateway failure is reported as false, not thrown
        MailService failing = service("client.com");
        SesGateway broken = mock(SesGateway.class);
        // doThrow is needed for a void method. Mockito accepts the checked MessagingException only
        // if sendRawEmail declares it.
        doThrow(new MessagingException("throttled")).when(broken).sendRawEmail(any());
        set(failing, "sesGateway", broken);
        assertFalse(failing.sendEmail(details()));
    }

    @Test
    public void validateTemplateReportsParseErrorsOnly() throws Exception {
        MailService service = service("client.com");
        // null means the template parsed. The unclosed <#if> yields a non-null parse error.
        assertNull(service.validateTemplate("Hello ${name}"));
        assertNotNull(service.validateTemplate("Hello <#if name>"));
    }
}
