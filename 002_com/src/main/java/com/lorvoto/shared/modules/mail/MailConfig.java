/*
 * Spring configuration that binds email properties, exposes them through getters, registers a
 * FreeMarker configuration bean and decides which recipient addresses may receive mail. After
 * injection, afterPropertiesSet turns the comma-separated allowed-domain property into the
 * allowedDomains list that isAllowedDomain checks. setAllowedDomains replaces only the raw
 * property string, so configureDomains must run again before a new value affects isAllowedDomain.
 */
package com.lorvoto.shared.modules.mail;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import freemarker.template.TemplateExceptionHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MailConfig implements InitializingBean {
    private static final Logger log = LoggerFactory.getLogger(MailConfig.class);

    /**
     * Static description of the setAllowedDomains execution, built once in the static block and
     * attached to each join point that method creates.
     */
    private static JoinPoint.StaticPart setAllowedDomainsJoinPoint;

    static {
        initJoinPoints();
    }

    @Value("${email.server:}")
    private String mailServer;

    @Value("${email.bcc:}")
    private String bcc;

    @Value("${email.subject_indent:}")
    private String subjectIndent;

    @Value("${email.allowed_domains:}")
    private String allowedDomainConfig;

    /**
     * Reads the same property as baseUrl below but with a non-empty default, so when the property
     * is unset the two getters return different values.
     */
    @Value("${email.base_url:https://www.mailhost.example/}")
    private String applicationUrl;

    @Value("${email.system_name:}")
    private String applicationName;

    @Value("${email.auth_user:}")
    private String smtpUsername;

    @Value("${aws.region:us-east-1}")
    private String awsRegion;

    @Value("${email.priority.assume.role.arn:}")
    private String priorityEmailRoleArn;

    @Value("${email.always.high.priority:false}")
    private boolean alwaysHighPriority;

    public String getMailServer() {
        return mailServer;
    }

    public String getBcc() {
        return bcc;
    }

    public String getAllowedDomainConfig() {
        return allowedDomainConfig;
    }

    public String getSubjectIndent() {
        return subjectIndent;
    }

    public String getApplicationUrl() {
        return applicationUrl;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getSmtpUsername() {
        return smtpUsername;
    }
    public String getAwsRegion() {
        return awsRegion;
    }
    public String getPriorityEmailRoleArn() {
        return priorityEmailRoleArn;
    }

    /**
     * True whenever a role ARN is configured, regardless of the separate alwaysHighPriority flag.
     */
    public boolean isHighPriorityEnabled() {

        return StringUtils.isNotBlank(priorityEmailRoleArn);
    }
    public String getSesConfigurationSetHeader() {
        return SES_CONFIGURATION_SET_HEADER;
    }

    public String getSesConfigurationSet() {
        return SES_CONFIGURATION_SET;
    }

    private final String SES_CONFIGURATION_SET_HEADER="X-SES-CONFIGURATION-SET";
    private final String SES_CONFIGURATION_SET = "counsellink";

    public boolean isAlwaysHighPriority() {
        return alwaysHighPriority;
    }

    // check the given email address against the allowed domain list; "ALL" allows any address
    public boolean isAllowedDomain(String email) {
        for (String domain : allowedDomains) {
            if (domain.equalsIgnoreCase("ALL")) {
                return true;
            }
            String lowerEmail = email.toLowerCase();
            if (lowerEmail.endsWith("@" + domain) || lowerEmail.endsWith("." + domain)
                    || ((domain.startsWith("@") || domain.startsWith(".")) && lowerEmail.endsWith(domain))) {
                return true;
            }
        }
        log.info("NOT an allowed domain {}", email);
        return false;
    }

    private List<String> allowedDomains = new ArrayList<String>();

    @Value("${email.from:}")
    private String emailFrom;

    @Value("${email.base_url:}")
    private String baseUrl;

    /**
     * Templates load from the classpath root, and IGNORE_HANDLER makes FreeMarker skip a failing
     * template expression rather than abort the render.
     */
    @Bean(name = "freemarkerConfig")
    public freemarker.template.Configuration getConfiguration() {
        freemarker.template.Configuration c = new freemarker.template.Configuration(freemarker.template.Configuration.VERSION_2_3_19);
        c.setClassForTemplateLoading(this.getClass(), "/");
        c.setTemplateExceptionHandler(TemplateExceptionHandler.IGNORE_HANDLER);
        return c;
    }


    @Override
    public void afterPropertiesSet()  {
        configureDomains();
    }

    void configureDomains() {
        allowedDomains = new ArrayList<String>();
        if (allowedDomainConfig != null) {
            String[] domains = allowedDomainConfig.split(",");
            for (String domain : domains) {
                String trimmed = domain.trim();
                // Keeps only entries containing a dot or exactly "ALL": " Example.COM,
                // localhost,all" yields [example.com]. An empty property splits into one empty
                // entry and gives an empty list.
                if ((trimmed.indexOf('.') >= 0) || trimmed.equals("ALL")) {
                    allowedDomains.add(trimmed.toLowerCase());
                }
            }
        }
    }

    // the assignment runs through the HTML-sanitizing around advice
    void setAllowedDomains(String allowedDomainConfig) {
        try {
            // The state order this, value, join point is what SetAllowedDomainsClosure reads by
            // index, so both must change together.
            JoinPoint point = Factory.makeJP(setAllowedDomainsJoinPoint, this, this, allowedDomainConfig);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, allowedDomainConfig, point};
            advice.sanitizeHtml(new SetAllowedDomainsClosure(state).linkClosureAndJoinPoint(69648), allowedDomainConfig);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called only from SetAllowedDomainsClosure.run; assigns the raw string and leaves
     * allowedDomains untouched.
     */
    static final void applyAllowedDomains(MailConfig target, String allowedDomainConfig, JoinPoint point) {
        target.allowedDomainConfig = allowedDomainConfig;
    }

    public String getEmailFrom() {
        return emailFrom;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MailConfig.java", MailConfig.class);
        setAllowedDomainsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "setAllowedDomains", "com.lorvoto.shared.modules.mail.MailConfig",
                "java.lang.String", "allowedDomainConfig", "", "void"), 139);
    }

    /**
     * The cast to the unchecked type parameter lets a checked Throwable escape without a throws
     * clause; the RuntimeException return type only allows writing throw rethrow(...), since the
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
