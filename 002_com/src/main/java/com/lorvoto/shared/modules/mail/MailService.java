/*
 * Builds HTML emails from FreeMarker templates and sends them either through the JavaMail SMTP
 * transport or as raw messages through the SES gateway. Spring calls afterPropertiesSet first to
 * fill the SMTP session properties, which getSession then reads. sendEmail filters recipients by
 * allowed domain, renders the subject and body with the caller's template variables, adds
 * attachments and picks the transport from the configuration. One caller-supplied variable map is
 * shared by the subject, the body text and the outer template, and it gains extra keys while
 * sending. On shutdown the SES gateway is closed.
 */
package com.lorvoto.shared.modules.mail;

import com.lorvoto.shared.aws.ses.SesGateway;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.security.PasswordManager;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.activation.DataHandler;
import javax.annotation.PreDestroy;
import javax.annotation.Resource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * EMail sending service, uses JavaMail and SES
 *
 */
@Service
public class MailService implements InitializingBean {
    
    /** The Constant log. */
    private final static Logger log = LoggerFactory.getLogger(MailService.class);
    
    @Autowired
    private MailConfig mailConfig;
    
    @Resource(name="freemarkerConfig")
    private Configuration configuration;
    
    /**
     * Set only by afterPropertiesSet, which must run before getSession uses it.
     */
    private Properties mailSessionProperties;

    
    /**
     * Created here rather than injected; getSession asks it for the password stored under APP_NAME
     * and the SMTP user name.
     */
    private PasswordManager passwordManager = new PasswordManager();
    private final static String APP_NAME = "smtp";

    @Autowired
    private SesGateway sesGateway;
    
    /* (non-Javadoc)
     * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
     */
    @ServiceLog @Override
    public void afterPropertiesSet() {
        log.info("Configuration allowDomains={}, Server={}", mailConfig.getAllowedDomainConfig(), mailConfig.getMailServer());
        // System.getProperties returns the JVM-wide properties object itself, not a copy, so the
        // puts below change system properties seen by the whole process.
        mailSessionProperties = System.getProperties();
        mailSessionProperties.put("mail.smtp.host", mailConfig.getMailServer());
        // Both values are milliseconds, so connecting and reading are each limited to 30 seconds.
        mailSessionProperties.put("mail.smtp.connectiontimeout", "30000");
        mailSessionProperties.put("mail.smtp.timeout", "30000");
        
        // authentication
        if(!StringUtils.isBlank(mailConfig.getSmtpUsername())) {
            // Authentication and mandatory STARTTLS are switched on only when an SMTP user name is
            // set; a blank or null name leaves plain unauthenticated SMTP.
            mailSessionProperties.put("mail.smtp.auth", "true");
            mailSessionProperties.put("mail.smtp.starttls.enable", "true");
            mailSessionProperties.put("mail.smtp.starttls.required", "true");
        }
    }
    
    /**
     * Sends an email via ses, using the MimeMessage
     * @param mimeMessage the email
     * @throws IOException
     * @throws MessagingException
     */
    @ServiceLog
    public void sendHighPriorityEmailRaw(final MimeMessage mimeMessage) throws IOException, MessagingException {
        // Skips the SMTP session entirely: the built message goes straight to the SES gateway, and
        // its exceptions reach the caller.
        sesGateway.sendRawEmail(mimeMessage);
    }
    
    /**
     * Send an email to all allowed addresses of the mail details
     * 
     * @param mailDetails - recipients, subject, body, template and attachments
     * @return true if send was processed
     */
    @ServiceLog
    public boolean sendEmail(final MailDetails mailDetails) {
        // Fetched outside the try, so a failure here propagates instead of becoming a false
        // return.
        Session session = getSession();
        try {
            // Recipients outside the allowed domains or with unconvertible addresses are dropped;
            // if none remain, nothing is sent and false is returned.
            InternetAddress[] addressTo = filterAddresses(mailDetails.getTo());
            if(addressTo.length == 0) {
                log.info("No email recipients for {}", mailDetails.getSubject());
                return false;
            }
            MimeMessage mimeMessage = new MimeMessage(session);
            // toInternetAddress yields null rather than throwing when the configured sender cannot
            // be parsed.
            mimeMessage.setFrom(toInternetAddress(mailConfig.getEmailFrom()));
            mimeMessage.setRecipients(Message.RecipientType.TO, addressTo);
            // BCC addresses come straight from the configuration and bypass the allowed-domain
            // filter.
            mimeMessage.setRecipients(Message.RecipientType.BCC, mailConfig.getBcc());
    
            // Subject
            String subject = getSubject(mailDetails);
            
            // This is the caller's own map, so the keys added below remain in it afterwards; the
            // subject was already rendered above, so only the body templates can use them.
            Map templateVars = mailDetails.getTemplateVariables();
            templateVars.put("email_subject", subject);
            templateVars.put("email_to", getToString(addressTo));
            templateVars.put("counsellink_url", mailConfig.getApplicationUrl());
            
            // The outer multipart holds one part wrapping the nested multipart from getContent,
            // followed by one part per attachment.
            Multipart mimeMultipart = new MimeMultipart();
            
            MimeBodyPart bodyPart = new MimeBodyPart();
            bodyPart.setContent(getContent(mailDetails));
            mimeMultipart.addBodyPart(bodyPart);
    
            // add attachments
            addAttachments(mailDetails, mimeMultipart);
    
            mimeMessage.setSubject(subject);
            mimeMessage.setContent(mimeMultipart);
            mimeMessage.setSentDate(new Date());
            // saveChanges updates the headers, including the Message-ID that the log line below
            // reads.
            mimeMessage.saveChanges();
            
            // The measured time covers only the send call, not message building.
            long startTime = System.currentTimeMillis();
            // When the configuration forces high priority, every message goes through SES instead
            // of SMTP.
            if(mailConfig.isAlwaysHighPriority()) {
                sendHighPriorityEmailRaw(mimeMessage);
            } else {
                Transport.send(mimeMessage);
            }
            log.info("Transport.send : MessageID={}, To={}, Subject={}, time={}", 
                    mimeMessage.getMessageID(), getToString(addressTo), mailDetails.getSubject(),
                    (System.currentTimeMillis()-startTime));        
            return true;
        } catch (Exception mex) {
            log.error(mex.getMessage(), mex);
            return false;
        }
    }

    /**
     * @return java mail session
     */
    @ServiceLog
    public Session getSession() {
        // Session.getDefaultInstance creates one JVM-wide session on its first call and returns
        // that same session later, so the first call's properties and authenticator stay in
        // effect.
        Session session;
        String smtpUsername = mailConfig.getSmtpUsername();
        if(StringUtils.isBlank(smtpUsername)) {
            // no authentication
            session = Session.getDefaultInstance(mailSessionProperties, null);
        } else {
            // use stored password
            String smtpPassword = passwordManager.getPassword(APP_NAME, smtpUsername);
            // The anonymous authenticator captures the user name and the password looked up just
            // above.
            session = Session.getDefaultInstance(mailSessionProperties,
                new Authenticator() {
                    protected PasswordAuthentication getPasswordAuthentication() {
                        return new PasswordAuthentication(smtpUsername, smtpPassword);
                    }
                });
        }
        return session;
    }
    
    /**
     * Adds the attachments of the mailDetails to the multipart
     * @param mailDetails
     * @param mimeMessage
     * @throws MessagingException 
     */
    private void addAttachments(MailDetails mailDetails, Multipart mimeMessage) throws MessagingException {
        // Each attachment becomes its own body part, named by its file name, with its content and
        // MIME type wrapped in a DataHandler.
        for(MailAttachment attachment: mailDetails.getAttachments()) {
            MimeBodyPart messageBodyPart = new MimeBodyPart();
            messageBodyPart.setFileName(attachment.getFileName());
            // Calendar attachments get the extra Content-Class and Content-ID headers that mark
            // the part as a calendar message.
            if(attachment.isCalendar()) {
                messageBodyPart.setHeader("Content-Class", "urn:content-classes:calendarmessage");
                messageBodyPart.setHeader("Content-ID", "calendar_message");
            }
            messageBodyPart.setDataHandler(
                    new DataHandler(attachment.getContent(), attachment.getMimeType()));
            mimeMessage.addBodyPart(messageBodyPart);
        }
    }

    /**
     * The prefix is applied before rendering: indent "[DEV]", subject "Case ${id}" and id=7 give
     * "[DEV] Case 7"; a null or empty indent leaves the subject unprefixed.
     */
    private String getSubject(MailDetails mailDetails) throws Exception {
        String subject;
        if(org.apache.commons.lang3.StringUtils.isNotEmpty(mailConfig.getSubjectIndent())) {
            subject = mailConfig.getSubjectIndent() + " " + mailDetails.getSubject();
        } else {
            subject = mailDetails.getSubject();
        }
        subject = processTemplate(subject, mailDetails.getTemplateVariables());
        return subject;
    }
    /**
     * Produces a multipart with one text/html part; the raw body is itself rendered as a template
     * first.
     */
    private Multipart getContent(MailDetails mailDetails) throws Exception {
        MimeBodyPart bodyPart = new MimeBodyPart();
        Map templateVars = mailDetails.getTemplateVariables();
        String messageHtml = mailDetails.getBody();
        // Adds a <br/> after each newline, so "a\nb" becomes "a\n<br/>b".
        messageHtml = messageHtml.replaceAll("\n", "\n<br/>");
        messageHtml = processTemplate(messageHtml, templateVars);
        
        // process the template
        Template emailTemplate;
        // A caller-supplied template is compiled under a random UUID name; otherwise the shared
        // basic template is loaded and gets the rendered body as textBody.
        if(mailDetails.getTemplate()!=null) {
            emailTemplate = new Template(UUID.randomUUID().toString(), 
                    mailDetails.getTemplate(), configuration);
        } else {
            emailTemplate = configuration.getTemplate("/sharedemailtemplates/BasicTemplate.ftl");
            templateVars.put("textBody", messageHtml);
        }
        
        String emailContent = processTemplate(emailTemplate, templateVars);
        bodyPart.setContent(emailContent, "text/html");
        
        Multipart mimeMultipart = new MimeMultipart();
        mimeMultipart.addBodyPart(bodyPart);
        return mimeMultipart;
    }

    /**
     * Validate the template
     * @param template
     * @return null if template is ok
     */
    @ServiceLog
    public String validateTemplate(String template) {
        // Only parses the text, returning null on success or the parse error message; variables
        // are not resolved, so a reference to a missing variable passes here and fails only when
        // processed.
        String valErrMsg = null;
        try {
            Template emailTemplate = new Template("template", template, configuration);
        } catch(Exception ex) {
            valErrMsg = ex.getMessage();
        }
        return valErrMsg;
    }
    
    /**
     * Process the template and variables and return <br/>
     * the output as a string
     * @param templateString
     * @param templateVars
     * @return
     * @throws Exception
     */
    String processTemplate(String templateString, Map<String, Object> templateVars) throws Exception {
        // Every string is compiled afresh under the same name "template", so subject and body text
        // are parsed again on each call.
        return processTemplate(new Template("template", templateString, configuration), templateVars);
    }
    
    /**
     * Process the template and variables and return <br/>
     * the output as a string
     * @param template
     * @param templateVars
     * @return
     * @throws Exception
     */
    @ServiceLog
    public String processTemplate(Template template, Map<String, Object> templateVars) 
            throws Exception {
        // Output is collected in memory and returned whole as one string.
        StringWriter stringWriter = new StringWriter();
        BufferedWriter templateOutput =  new BufferedWriter(stringWriter); 
        template.process(templateVars, templateOutput);
        return stringWriter.getBuffer().toString();
    }

    /**
     * Converts emails to a string
     * @param addresses
     * @return
     */
    private String getToString(InternetAddress[] addresses) {
        // Joins with a bare comma and uses each address's toString, which includes any personal
        // name; an empty array yields an empty string.
        StringBuilder sb = new StringBuilder();
        String sep = "";
        for(InternetAddress address : addresses) {
            sb.append(sep).append(address);
            sep = ",";
        }
        return sb.toString();
    }
    
    /**
     * Returns an array of internet addresses based on the <br/>
     * available map of addresses
     * @param addresses
     * @return
     */
    InternetAddress[] filterAddresses(Map<String, String> addresses) {
        InternetAddress[] toIA;
        InternetAddress[] emptyIA = new InternetAddress[]{};
        ArrayList<InternetAddress> toIAList = new ArrayList<InternetAddress>();
        for (Map.Entry<String, String> entry : addresses.entrySet()) {
            String to = entry.getKey();
            if(mailConfig.isAllowedDomain(to)) {
                try {
                    InternetAddress int_to = new InternetAddress(to, entry.getValue());
                    toIAList.add(int_to);
                }catch(Exception ex) {
                    // Unconvertible entries are logged and skipped, so one bad address never stops
                    // the others.
                    log.warn("Could not convert to Internet Address:"+to, ex);
                }
            }
        }
        // Passing a zero-length array makes toArray return a new array of exactly the list's size.
        toIA = toIAList.toArray(emptyIA);
        return toIA;
    }
    
    /**
     * Return email as a internet address
     * @param address
     * @return
     */
    private InternetAddress toInternetAddress(String address) {
        // Returns null for an unparsable address instead of throwing.
        try {
            return new InternetAddress(address);
        } catch (AddressException e) {
            return null;
        }
    }

    /**
     * Processes the freemarker template at the specified location without variables
     * @param templateLocation
     * @return
     * @throws Exception
     */
    @ServiceLog
    public String getTemplateContent(String templateLocation) throws Exception {
        // The template is loaded through the FreeMarker configuration's loader and rendered with
        // an empty variable map.
        Template emailTemplate = configuration.getTemplate(templateLocation);
        return processTemplate(emailTemplate, new HashMap());
    }
    
    @PreDestroy
    private void closeResources() {
        // Close failures are logged and swallowed so shutdown continues; the info line below is
        // logged even when no gateway was injected.
        if(sesGateway != null) {
            try {
                sesGateway.close();
            } catch (Exception e) {
                log.warn("Error closing SES gateway", e);
            }
        }
        log.info("Shutdown sesClient");
    }
}
