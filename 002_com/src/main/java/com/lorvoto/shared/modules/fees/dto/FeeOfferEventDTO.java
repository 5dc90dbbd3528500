/*
 * Holds one fee offer event as a serializable bean. Nine of its String setters do not assign their
 * field directly. Each builds a join point from a static descriptor that is prepared at class
 * load. It packs this object, the value and that join point into a three-slot array, wraps the
 * array in its own closure class, and hands the closure and the value to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is written only if that closure runs, through the
 * matching static aroundBody method. All other setters, including the ones Lombok generates,
 * assign plainly, and each getter returns its field as stored.
 */
package com.lorvoto.shared.modules.fees.dto;

import lombok.Setter;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Model to represent a Fee Offer Event
 */
public class FeeOfferEventDTO implements Serializable {

    /**
     * Lombok generates a public setter for each field in this annotated block. Those setters write
     * the value straight into the field without going through SanitizeHtmlAdvice, and this class
     * declares no getter for any of them.
     */
    @Setter
    private Long clientId;
    @Setter
    private String clientName;
    @Setter
    private Long client_ofs_id;
    @Setter
    private Long client_ofsevent_id;
    @Setter
    private String entityClientId;
    @Setter
    private String fsTypeId;
    @Setter
    private Integer groupSequence;
    @Setter
    private Boolean isCostsOffer;
    @Setter
    private Boolean isCounterOffer;
    @Setter
    private Boolean isFeeOffer;
    @Setter
    private Integer lawFirmId;
    @Setter
    private String lawFirmName;
    @Setter
    private Long ofsId;
    @Setter
    private String ofsName;
    @Setter
    private String ofsTypeCode;
    @Setter
    private String ofsTypeKey;
    @Setter
    private String ofsconst;
    @Setter
    private String reason;
    @Setter
    private String response;
    @Setter
    private String responseMessage;
    @Setter
    private Integer responseType;
    @Setter
    private Long sessionId;
    @Setter
    private String sourceIdentifier;
    @Setter
    private Long userId;

    private Long entityId;

    private java.util.Date eventDate;

    /**
     * Set only through setEventId, which routes the value through SanitizeHtmlAdvice; entityName,
     * entityEmail, statusId, firstName and lastName below follow the same path.
     */
    private String eventId;

    private String entityName;

    private String entityEmail;

    private String statusId;

    private String firstName;

    private String lastName;

    /** FEE_OFFER_GROUP_ID **/
    private Long ofsGroupId;

    /** FEE_OFFER_EVENT_ID **/
    private Long ofsEventId;

    /** Comments **/
    private String eventComment;

    /** Description **/
    private String eventDescription;

    private Long surrogateEntityId;

    /** Event Date display **/
    private java.util.Date eventAttributeShortValue;

    /** timekeeper attributes **/
    private FeeOfferTimekeeperEventDTO timekeeperEventModel;

    /**
     * Like eventComment and eventDescription, written only by a setter that goes through
     * SanitizeHtmlAdvice.
     */
    private String entityType;

    // join point descriptors for the setters that pass through the HTML sanitizing advice
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * ajc$tjp_0 to ajc$tjp_8 each belong to one sanitizing setter, in the order those setters
     * appear in this class; ajc$preClinit assigns all nine.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;

    static {
        // Must run before any sanitizing setter, because each one passes its static part to
        // Factory.makeJP and those fields are null until ajc$preClinit runs. The static
        // initializer guarantees that order for every instance.
        ajc$preClinit();
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public java.util.Date getEventDate() {
        return eventDate;
    }

    /**
     * Keeps the caller's Date object itself, so later changes to that object show through
     * getEventDate; setEventAttributeShortValue behaves the same way.
     */
    public void setEventDate(java.util.Date eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Routes eventId through SanitizeHtmlAdvice instead of assigning it. A null argument is still
     * packed and passed on, so what the field then holds depends on sanitizeHtml. If the advice
     * returns without running the closure, eventId keeps its previous value.
     */
    public void setEventId(String eventId) {
        // the field is assigned by the closure once the advice has sanitized the value
        try {
            String s = eventId;
            // The join point records this object as both the executing object and the target, with
            // the incoming value as its single argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order must match FeeOfferEventDTO$AjcClosure1.run, which casts state[0] to this
            // class, state[1] to String and state[2] to JoinPoint; reordering them fails there
            // with ClassCastException.
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            FeeOfferEventDTO$AjcClosure1 closure;
            // linkClosureAndJoinPoint ties the closure to a proceeding join point, and the advice
            // receives that join point together with the raw value s.
            advice.sanitizeHtml(((AroundClosure) (closure = new FeeOfferEventDTO$AjcClosure1(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice or the closure, checked ones included, leaves this
            // setter unchanged through rethrow$, since the setter declares no exceptions.
            throw rethrow$(undeclared$);
        }
    }

    public String getEntityName() {
        return entityName;
    }

    /**
     * Same path as setEventId, using ajc$tjp_1 and FeeOfferEventDTO$AjcClosure3, with the write in
     * setEntityName_aroundBody2. Each setter has to pair its own descriptor with its own closure;
     * a mismatch would show the advice one setter's signature while another field is written.
     */
    public void setEntityName(String entityName) {
        try {
            String s = entityName;
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            FeeOfferEventDTO$AjcClosure3 closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new FeeOfferEventDTO$AjcClosure3(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getEntityEmail() {
        return entityEmail;
    }

    /**
     * Same path as setEventId, using ajc$tjp_2 and FeeOfferEventDTO$AjcClosure5 and ending in
     * setEntityEmail_aroundBody4.
     */
    public void setEntityEmail(String entityEmail) {
        try {
            String s = entityEmail;
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            FeeOfferEventDTO$AjcClosure5 closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new FeeOfferEventDTO$AjcClosure5(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getStatusId() {
        return statusId;
    }

    /**
     * Same path as setEventId, using ajc$tjp_3 and FeeOfferEventDTO$AjcClosure7 and ending in
     * setStatusId_aroundBody6.
     */
    public void setStatusId(String statusId) {
        try {
            String s = statusId;
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            FeeOfferEventDTO$AjcClosure7 closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new FeeOfferEventDTO$AjcClosure7(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Same path as setEventId, using ajc$tjp_4 and FeeOfferEventDTO$AjcClosure9 and ending in
     * setFirstName_aroundBody8.
     */
    public void setFirstName(String firstName) {
        try {
            String s = firstName;
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            FeeOfferEventDTO$AjcClosure9 closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new FeeOfferEventDTO$AjcClosure9(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Same path as setEventId, using ajc$tjp_5 and FeeOfferEventDTO$AjcClosure11 and ending in
     * setLastName_aroundBody10.
     */
    public void setLastName(String lastName) {
        try {
            String s = lastName;
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            FeeOfferEventDTO$AjcClosure11 closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new FeeOfferEventDTO$AjcClosure11(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Long getOfsGroupId() {
        return ofsGroupId;
    }

    public void setOfsGroupId(Long ofsGroupId) {
        this.ofsGroupId = ofsGroupId;
    }

    public Long getOfsEventId() {
        return ofsEventId;
    }

    public void setOfsEventId(Long ofsEventId) {
        this.ofsEventId = ofsEventId;
    }

    public String getEventComment() {
        return eventComment;
    }

    /**
     * Same path as setEventId, using ajc$tjp_6 and FeeOfferEventDTO$AjcClosure13 and ending in
     * setEventComment_aroundBody12.
     */
    public void setEventComment(String eventComment) {
        try {
            String s = eventComment;
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            FeeOfferEventDTO$AjcClosure13 closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new FeeOfferEventDTO$AjcClosure13(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getEventDescription() {
        return eventDescription;
    }

    /**
     * Same path as setEventId, using ajc$tjp_7 and FeeOfferEventDTO$AjcClosure15 and ending in
     * setEventDescription_aroundBody14.
     */
    public void setEventDescription(String eventDescription) {
        try {
            String s = eventDescription;
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            FeeOfferEventDTO$AjcClosure15 closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new FeeOfferEventDTO$AjcClosure15(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Long getSurrogateEntityId() {
        return surrogateEntityId;
    }

    public void setSurrogateEntityId(Long surrogateEntityId) {
        this.surrogateEntityId = surrogateEntityId;
    }

    public java.util.Date getEventAttributeShortValue() {
        return eventAttributeShortValue;
    }

    public void setEventAttributeShortValue(java.util.Date eventAttributeShortValue) {
        this.eventAttributeShortValue = eventAttributeShortValue;
    }

    public FeeOfferTimekeeperEventDTO getTimekeeperEventModel() {
        return timekeeperEventModel;
    }

    /**
     * Stores the nested timekeeper model by reference; nothing inside it passes through the
     * sanitizing advice here.
     */
    public void setTimekeeperEventModel(FeeOfferTimekeeperEventDTO timekeeperEventModel) {
        this.timekeeperEventModel = timekeeperEventModel;
    }

    public String getEntityType() { return entityType; }

    /**
     * Same path as setEventId, using ajc$tjp_8 and FeeOfferEventDTO$AjcClosure17 and ending in
     * setEntityType_aroundBody16.
     */
    public void setEntityType(String entityType) {
        try {
            String s = entityType;
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            FeeOfferEventDTO$AjcClosure17 closure;
            advice.sanitizeHtml(((AroundClosure) (closure = new FeeOfferEventDTO$AjcClosure17(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Performs the write that setEventId defers. FeeOfferEventDTO$AjcClosure1.run calls it with
     * the object, the value and the join point taken from its state array.
     */
    static final void setEventId_aroundBody0(FeeOfferEventDTO ajc$this, String eventId, JoinPoint point) {
        ajc$this.eventId = eventId;
    }

    /**
     * Performs the write that setEntityName defers, reached through
     * FeeOfferEventDTO$AjcClosure3.run.
     */
    static final void setEntityName_aroundBody2(FeeOfferEventDTO ajc$this, String entityName, JoinPoint point) {
        ajc$this.entityName = entityName;
    }

    /**
     * Performs the write that setEntityEmail defers, reached through
     * FeeOfferEventDTO$AjcClosure5.run.
     */
    static final void setEntityEmail_aroundBody4(FeeOfferEventDTO ajc$this, String entityEmail, JoinPoint point) {
        ajc$this.entityEmail = entityEmail;
    }

    /**
     * Performs the write that setStatusId defers, reached through
     * FeeOfferEventDTO$AjcClosure7.run.
     */
    static final void setStatusId_aroundBody6(FeeOfferEventDTO ajc$this, String statusId, JoinPoint point) {
        ajc$this.statusId = statusId;
    }

    /**
     * Performs the write that setFirstName defers, reached through
     * FeeOfferEventDTO$AjcClosure9.run.
     */
    static final void setFirstName_aroundBody8(FeeOfferEventDTO ajc$this, String firstName, JoinPoint point) {
        ajc$this.firstName = firstName;
    }

    /**
     * Performs the write that setLastName defers, reached through
     * FeeOfferEventDTO$AjcClosure11.run.
     */
    static final void setLastName_aroundBody10(FeeOfferEventDTO ajc$this, String lastName, JoinPoint point) {
        ajc$this.lastName = lastName;
    }

    /**
     * Performs the write that setEventComment defers, reached through
     * FeeOfferEventDTO$AjcClosure13.run.
     */
    static final void setEventComment_aroundBody12(FeeOfferEventDTO ajc$this, String eventComment, JoinPoint point) {
        ajc$this.eventComment = eventComment;
    }

    /**
     * Performs the write that setEventDescription defers, reached through
     * FeeOfferEventDTO$AjcClosure15.run.
     */
    static final void setEventDescription_aroundBody14(FeeOfferEventDTO ajc$this, String eventDescription,
            JoinPoint point) {
        ajc$this.eventDescription = eventDescription;
    }

    /**
     * Performs the write that setEntityType defers, reached through
     * FeeOfferEventDTO$AjcClosure17.run.
     */
    static final void setEntityType_aroundBody16(FeeOfferEventDTO ajc$this, String entityType, JoinPoint point) {
        ajc$this.entityType = entityType;
    }

    /**
     * Builds the nine static join-point descriptors once per class load. Each describes a
     * method-execution join point for one setter by its name, declaring class, single String
     * parameter with its name, and void return. The assignment order has to match the index each
     * setter passes to Factory.makeJP; otherwise the advice receives a descriptor that names a
     * different setter.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FeeOfferEventDTO.java", FeeOfferEventDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventId", "com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO",
                "java.lang.String", "eventId", "", "void"), 34);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName", "com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO",
                "java.lang.String", "entityName", "", "void"), 38);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityEmail", "com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO",
                "java.lang.String", "entityEmail", "", "void"), 42);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO",
                "java.lang.String", "statusId", "", "void"), 46);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstName", "com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO",
                "java.lang.String", "firstName", "", "void"), 50);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastName", "com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO",
                "java.lang.String", "lastName", "", "void"), 54);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventComment", "com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO",
                "java.lang.String", "eventComment", "", "void"), 72);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventDescription", "com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO",
                "java.lang.String", "eventDescription", "", "void"), 80);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityType", "com.lorvoto.shared.modules.fees.dto.FeeOfferEventDTO",
                "java.lang.String", "entityType", "", "void"), 112);
    }

    // rethrows checked exceptions from the advice without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // method never returns, and its RuntimeException return type only lets callers write throw
        // rethrow$(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
