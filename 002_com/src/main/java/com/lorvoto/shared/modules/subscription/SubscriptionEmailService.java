/*
 * Runs a subscription and emails its output as a CSV attachment. sendSubscription only builds a
 * join point and hands a closure to ServiceLogger's advice, and the work happens in
 * sendSubscriptionImpl when that closure runs. That method reads the client's email-disable
 * setting, then runs an access check through SecurityAccessAdvice. It loads the subscription under
 * a system user for the client and picks a SubscriptionStrategy by source type. It runs the
 * strategy and builds MailDetails from the template, the recipients and the subscription fields.
 * Two static join-point parts, built when the class loads, describe the entry method and the
 * getSubscription call.
 */
package com.lorvoto.shared.modules.subscription;

import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.mail.MailAttachment;
import com.lorvoto.shared.modules.mail.MailConfig;
import com.lorvoto.shared.modules.mail.MailDetails;
import com.lorvoto.shared.modules.mail.MailService;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SystemUserSecurityContext;
import com.lorvoto.shared.util.CLDateUtils;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The subscription email service. This class will get any details, send the Subscription email from the details.
 *
 */
@Service
public class SubscriptionEmailService {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionEmailService.class);

    /**
     * Mail template variable keys; the subject's ${subscription_name} placeholder uses the same
     * name as SUBSCRIPTION_NAME.
     */
    private static final String SUBSCRIPTION_NAME = "subscription_name";
    private static final String SUBSCRIPTION_DESCRIPTION = "subscription_description";
    private static final String SUBSCRIPTION_OWNER = "subscription_owner";
    private static final String SUBSCRIPTION_DATE_EXECUTED = "subscription_date_executed";

    /**
     * These injected fields are read from the instance passed into the static
     * sendSubscriptionImpl.
     */
    @Autowired
    private SharedSubscriptionService sharedSubscriptionService;
    @Autowired
    private MailService mailService;
    @Autowired
    private MailConfig mailConfig;

    private static JoinPoint.StaticPart getSubscriptionJoinPoint;
    private static JoinPoint.StaticPart sendSubscriptionJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Send subscription
     *
     * @param subscriptionId the id of the subscription
     * @param clientId       the id of the client
     */
    public void sendSubscription(Long subscriptionId, Long clientId) {
        // The ids and the join point sit in the state array in this order, and
        // SendSubscriptionClosure.run reads them back by index, so both must change together.
        try {
            JoinPoint joinPoint = Factory.makeJP(sendSubscriptionJoinPoint, this, this, subscriptionId, clientId);
            Object[] state = {this, subscriptionId, clientId, joinPoint};
            ServiceLogger.aspectOf().logService(
                    new SubscriptionEmailService$SendSubscriptionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Removes every \r\n pair from the loaded template, so "a\r\nb" becomes "ab"; a lone \n or \r
     * stays, and a blank or null template is returned unchanged.
     */
    private String getMessageBody(MailDetails mailDetails) {
        String templateText = mailDetails.loadTemplate("/sharedemailtemplates/Subscription.ftl");

        if (StringUtils.isNotBlank(templateText)) {
            templateText = templateText.replace("\r\n", "");
        }
        return templateText;
    }

    /**
     * The source type names the strategy class and ServiceLocator supplies the instance, so the
     * source type must be non-null.
     */
    private SubscriptionStrategy getSubscriptionStrategy(SubscriptionSourceType subscriptionSourceType) {
        SubscriptionStrategy subscriptionStrategy = ServiceLocator.getService(subscriptionSourceType.getStrategyClass());

        return subscriptionStrategy;
    }

    // Body of sendSubscription, run by the ServiceLogger advice through its closure.
    static final void sendSubscriptionImpl(SubscriptionEmailService emailService, Long subscriptionId,
            Long clientId, JoinPoint joinPoint) {
        // Started before any lookup, so the logged time covers the config read, access check,
        // loading and mail work.
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        SharedCustomConfigService sccs = ServiceLocator.getService(SharedCustomConfigService.class);
        // Read up front; when true, the strategy still runs and the mail is still built, and only
        // the send is skipped.
        boolean isEmailDisabled = sccs.getConfigBoolean(clientId, ClientConfig.DISABLE_CLIENT_EMAILS);

        SystemUserSecurityContext user = new SystemUserSecurityContext(clientId);
        SharedSubscriptionService subscriptionService = emailService.sharedSubscriptionService;
        // The access check gets a join point describing the getSubscription call: this service as
        // caller, subscriptionService as target, and the id and user as arguments. Anything it
        // throws, like anything else thrown before the try below, propagates to the caller.
        JoinPoint accessJoinPoint = Factory.makeJP(getSubscriptionJoinPoint, emailService, subscriptionService,
                subscriptionId, user);
        SecurityAccessAdvice.aspectOf().securityAccess(accessJoinPoint);
        SubscriptionDTO subscription = subscriptionService.getSubscription(subscriptionId, user);
        // Resolved before the recipient check, so a failed strategy lookup ends the call even for
        // a subscription with no recipients.
        SubscriptionStrategy subscriptionStrategy = emailService.getSubscriptionStrategy(subscription.getSourceType());
        List<String> recipients = subscription.getRecipients();

        // isNotEmpty treats a null list like an empty one; either case skips the run and logs an
        // error.
        if (CollectionUtils.isNotEmpty(recipients)) {
            try {
                // Failures from here through sending are logged with the exception and swallowed,
                // and the completion log still follows.
                ByteArrayOutputStream baos = subscriptionStrategy.runSubscription(subscription);
                if (baos != null) {
                    MailDetails mailDetails = new MailDetails();
                    for (String recipient : subscription.getRecipients()) {
                        mailDetails.addTo(recipient);
                    }
                    mailDetails.setSubject("Subscription - ${subscription_name}");
                    mailDetails.setMessage(emailService.getMessageBody(mailDetails));
                    mailDetails.addAttachment(new MailAttachment("subscription-results.csv", baos.toByteArray(), "text/csv"));
                    mailDetails.setVariable(SUBSCRIPTION_NAME, subscription.getName());
                    mailDetails.setVariable(SUBSCRIPTION_DESCRIPTION, subscription.getDescription());
                    mailDetails.setVariable(SUBSCRIPTION_OWNER, subscription.getOwnerName());
                    // The execution date is the current time, formatted with the system user's
                    // regional date pattern.
                    mailDetails.setVariable(SUBSCRIPTION_DATE_EXECUTED, CLDateUtils.formatDate(new Date(), user.getRegionalFormatting().getJavaDateFormat()));
                    mailDetails.setVariable("webUrl", emailService.mailConfig.getApplicationUrl());
                    mailDetails.setVariable("counsellink_url", emailService.mailConfig.getApplicationUrl());

                    if (!isEmailDisabled) {
                        emailService.mailService.sendEmail(mailDetails);
                    }
                } else {
                    log.error("No output was generated from subscription={}", subscriptionId);
                }
            } catch (Exception ex) {
                log.error("An error occurred while running subscription={}", subscriptionId, ex);
            }
        } else {
            log.error("No valid recipients for subscription={}, not running subscription", subscriptionId);
        }
        // Reached on every path that gets past the subscription load and strategy lookup,
        // including runs that were skipped or failed.
        log.info("Subscription completed for subscription={} client={} in={} ms", subscriptionId, clientId, stopWatch.getTime());
    }

    /**
     * getSubscription is a method-call part for the call site inside sendSubscriptionImpl;
     * sendSubscription is a method-execution part for the public method itself.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SubscriptionEmailService.java", SubscriptionEmailService.class);
        getSubscriptionJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getSubscription",
                "com.lorvoto.shared.modules.subscription.SharedSubscriptionService",
                "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "subscriptionId:securityContext", "",
                "com.lorvoto.shared.modules.subscription.SubscriptionDTO"), 64);
        sendSubscriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendSubscription",
                "com.lorvoto.shared.modules.subscription.SubscriptionEmailService", "java.lang.Long:java.lang.Long",
                "subscriptionId:clientId", "", "void"), 54);
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in SubscriptionDTO: checked throwables from the advice escape
        // sendSubscription without a throws clause.
        throw (T) thrown;
    }

}
