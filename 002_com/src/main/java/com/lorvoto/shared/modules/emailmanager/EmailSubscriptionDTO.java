/*
 * Carries one user's subscription to an email: ids, name, type, recipient, subscribed flag and
 * template id. Most setters assign their field directly. setEmailName and setRecipient instead
 * build a join point and a closure and hand both to SanitizeHtmlAdvice. The field is written only
 * when that closure's run calls setEmailNameBody or setRecipientBody. The static join point parts
 * these two setters read are filled once by the static initializer, before any instance exists.
 */
package com.lorvoto.shared.modules.emailmanager;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class EmailSubscriptionDTO {
	
	private Long emailSubscriptionId;

	private Long userId;
	private Long emailId;
	private String emailName;
	private EmailType emailType;
	private String recipient;
	private boolean isSubscribed;
	private Long emailTemplateId;

	// Join point metadata for the setters routed through the HTML sanitizing advice
	private static JoinPoint.StaticPart setEmailNameStaticPart;
	private static JoinPoint.StaticPart setRecipientStaticPart;

	static {
		// Must run before any advised setter, because makeJP in setEmailName and setRecipient
		// reads the static parts this fills.
		initStaticParts();
	}

	public Long getEmailSubscriptionId() {
		return emailSubscriptionId;
	}

	public void setEmailSubscriptionId(Long emailSubscriptionId) {
		this.emailSubscriptionId = emailSubscriptionId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getEmailId() {
		return emailId;
	}

	public void setEmailId(Long emailId) {
		this.emailId = emailId;
	}

	public String getEmailName() {
		return emailName;
	}

	/**
	 * Does not assign directly. The join point records this DTO and emailName as its single
	 * argument, and the closure captures the same DTO, value and join point in the order its run
	 * expects. sanitizeHtml then gets the linked join point plus the raw value, so what is stored,
	 * if anything, depends on how the advice proceeds.
	 */
	public void setEmailName(String emailName) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setEmailNameStaticPart, this, this, emailName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new EmailSubscriptionDTO$AjcClosure1(new Object[] {this, emailName, joinPoint});
			// 69648 are the closure flags for a method-execution join point with this and target bound
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), emailName);
		} catch (Throwable thrown) {
			// Passes any Throwable from the advice or the closure, checked ones included, to the
			// caller unwrapped, though this setter declares no throws clause.
			throw rethrow(thrown);
		}
	}

	public EmailType getEmailType() {
		return emailType;
	}

	public void setEmailType(EmailType emailType) {
		this.emailType = emailType;
	}

	public String getRecipient() {
		return recipient;
	}

	/**
	 * Same routing as setEmailName, paired with EmailSubscriptionDTO$AjcClosure3 and
	 * setRecipientStaticPart; mixing up that pairing would store the value into the wrong field.
	 */
	public void setRecipient(String recipient) {
		try {
			JoinPoint joinPoint = Factory.makeJP(setRecipientStaticPart, this, this, recipient);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			AroundClosure closure = new EmailSubscriptionDTO$AjcClosure3(new Object[] {this, recipient, joinPoint});
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), recipient);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public boolean isSubscribed() {
		return isSubscribed;
	}

	public void setSubscribed(boolean isSubscribed) {
		this.isSubscribed = isSubscribed;
	}
	
	public Long getEmailTemplateId() {
		return emailTemplateId;
	}

	public void setEmailTemplateId(Long emailTemplateId) {
		this.emailTemplateId = emailTemplateId;
	}

	/**
	 * Returns the enum's label, e.g. INVOICE gives "Invoice"; throws NullPointerException while
	 * emailType is still unset.
	 */
	public String getEmailTypeDescription() {
		return emailType.getEmailTypeDescription();
	}

	/**
	 * Reached from EmailSubscriptionDTO$AjcClosure1.run. It is static with package visibility so
	 * that separate closure class can assign the private field.
	 */
	static final void setEmailNameBody(EmailSubscriptionDTO dto, String emailName, JoinPoint joinPoint) {
		dto.emailName = emailName;
	}

	/**
	 * Reached from EmailSubscriptionDTO$AjcClosure3.run, storing the recipient on the given DTO.
	 */
	static final void setRecipientBody(EmailSubscriptionDTO dto, String recipient, JoinPoint joinPoint) {
		dto.recipient = recipient;
	}

	/**
	 * Builds one method-execution static part per advised setter, each with a public void
	 * signature taking one String. The name strings here must keep matching setEmailName and
	 * setRecipient.
	 */
	private static void initStaticParts() {
		Factory factory = new Factory("EmailSubscriptionDTO.java", EmailSubscriptionDTO.class);
		setEmailNameStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEmailName", "com.lorvoto.shared.modules.emailmanager.EmailSubscriptionDTO",
				"java.lang.String", "emailName", "", "void"), 42);
		setRecipientStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setRecipient", "com.lorvoto.shared.modules.emailmanager.EmailSubscriptionDTO",
				"java.lang.String", "recipient", "", "void"), 58);
	}

	// Rethrows any throwable from the advice without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates as is. The
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
