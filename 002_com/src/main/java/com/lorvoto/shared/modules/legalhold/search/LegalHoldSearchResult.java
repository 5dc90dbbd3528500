/*
 * Holds one legal hold row of a search result: Solr fills the fields through the @Field names, and
 * Jackson writes them under upper-case keys, leaving out null values. The setters for id, title,
 * contact, contactOffice, status and matterTitle do not assign their field directly. Each one
 * builds a join point from a static part prepared at class load, wraps the target, the value and
 * the join point in a closure, and hands both the closure and the value to
 * SanitizeHtmlAdvice.sanitizeHtml. Running that closure calls the matching static Impl method,
 * which writes the field. The Long id setter, matterId and openDate are plain assignments.
 */
package com.lorvoto.shared.modules.legalhold.search;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.search.dto.Searchable;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.beans.Field;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * LegalHold Search Result.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LegalHoldSearchResult implements Searchable {

    /** Legal Hold Id. */
    @Field("id")
    @JsonProperty("ID")
    private String id;    
    
    /** Legal Hold Title. */
    @Field("title")
    @JsonProperty("TITLE")
    private String title;

    /** Legal Hold Contact. */
    @Field("contact_name")
    @JsonProperty("CONTACT_NAME")
    private String contact;

    /** Contact Office. */
    @Field("contact_office")
    @JsonProperty("CONTACT_OFFICE")
    private String contactOffice;

    /** Status. */
    @Field("status")
    @JsonProperty("STATUS")
    private String status;

    /** Matter Title. */
    @Field("matter_title")
    @JsonProperty("MATTER_TITLE")
    private String matterTitle;

    /** Matter ID. */
    @Field("matter_id")
    @JsonProperty("MATTER_ID")
    private Long matterId;
    
    /** Open Date. */
    @Field("open_date")
    @JsonProperty("OPEN_DATE")
    private Date openDate;

    /** Join point descriptions for the setters routed through the HTML sanitizing advice. */
    private static JoinPoint.StaticPart setIdStaticPart;
    private static JoinPoint.StaticPart setTitleStaticPart;
    private static JoinPoint.StaticPart setContactStaticPart;
    private static JoinPoint.StaticPart setContactOfficeStaticPart;
    private static JoinPoint.StaticPart setStatusStaticPart;
    private static JoinPoint.StaticPart setMatterTitleStaticPart;

    static {
        // Runs once when the class loads, so every static part is already set by the time any
        // setter passes it to Factory.makeJP.
        initStaticParts();
    }


    /* (non-Javadoc)
     * @see com.lorvoto.shared.search.dto.Searchable#getId()
     */
    @Override
    public Long getId() {
        // The id is kept as the String from the Solr "id" field but returned as a Long for
        // Searchable; "42" gives 42L, null stays null, and a non-numeric string makes Long.valueOf
        // throw NumberFormatException.
        return id == null ? null : Long.valueOf(id);
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(String id) {
        try {
            // The join point carries this setter's static part, this instance as both this and
            // target, and the incoming argument.
            JoinPoint joinPoint = Factory.makeJP(setIdStaticPart, this, this, id);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order target, value, join point is fixed, because each closure class casts
            // state[0], state[1] and state[2] in exactly that order; reordering it causes a
            // ClassCastException in run.
            Object[] state = new Object[] {this, id, joinPoint};
            AroundClosure closure = new LegalHoldSearchResultSetIdClosure(state);
            // The field changes only if the advice runs the closure, which calls setIdImpl with
            // the value captured in state; this method never writes id itself.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), id);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the advice, checked or not, leave this setter as is,
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Convenience
     *
     * @param id
     */
    public void setId(Long id) {
        // Unlike setId(String), this writes the field without going through the advice; a null
        // argument throws NullPointerException from toString.
        this.id = id.toString();
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setTitleStaticPart, this, this, title);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, title, joinPoint};
            AroundClosure closure = new LegalHoldSearchResultSetTitleClosure(state);
            // Same route as setId: the title reaches the field only through
            // LegalHoldSearchResultSetTitleClosure and setTitleImpl.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), title);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @return the contact
     */
    public String getContact() {
        return contact;
    }

    /**
     * @param contact
     *            the contact to set
     */
    public void setContact(String contact) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setContactStaticPart, this, this, contact);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, contact, joinPoint};
            AroundClosure closure = new LegalHoldSearchResultSetContactClosure(state);
            // Same route as setId, through LegalHoldSearchResultSetContactClosure and
            // setContactImpl.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), contact);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @return the contactOffice
     */
    public String getContactOffice() {
        return contactOffice;
    }

    /**
     * @param contactOffice
     *            the contactOffice to set
     */
    public void setContactOffice(String contactOffice) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setContactOfficeStaticPart, this, this, contactOffice);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, contactOffice, joinPoint};
            AroundClosure closure = new LegalHoldSearchResultSetContactOfficeClosure(state);
            // Same route as setId, through LegalHoldSearchResultSetContactOfficeClosure and
            // setContactOfficeImpl.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), contactOffice);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(String status) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setStatusStaticPart, this, this, status);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, status, joinPoint};
            AroundClosure closure = new LegalHoldSearchResultSetStatusClosure(state);
            // Same route as setId, through LegalHoldSearchResultSetStatusClosure and
            // setStatusImpl; the value is stored as given, not checked against LegalHoldStatus.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), status);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @return the matterTitle
     */
    public String getMatterTitle() {
        return matterTitle;
    }

    /**
     * @param matterTitle
     *            the matterTitle to set
     */
    public void setMatterTitle(String matterTitle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMatterTitleStaticPart, this, this, matterTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, matterTitle, joinPoint};
            AroundClosure closure = new LegalHoldSearchResultSetMatterTitleClosure(state);
            // Same route as setId, through LegalHoldSearchResultSetMatterTitleClosure and
            // setMatterTitleImpl.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), matterTitle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @return the matterId
     */
    public Long getMatterId() {
        return matterId;
    }

    /**
     * @param matterId the matterId to set
     */
    public void setMatterId(Long matterId) {
        // Not routed through the advice, like openDate; only the String setters above are.
        this.matterId = matterId;
    }

    /**
     * @return the openDate
     */
    public Date getOpenDate() {
        return openDate;
    }

    /**
     * @param openDate the openDate to set
     */
    public void setOpenDate(Date openDate) {
        this.openDate = openDate;
    }

    /* (non-Javadoc)
     * @see com.lorvoto.shared.search.dto.Searchable#getChildRows()
     */
    @Override
    public List<?> getChildRows() {
        // Legal hold rows have no child rows; this returns null, not an empty list, so callers of
        // Searchable must accept null.
        return null;
    }

    @Override
    @JsonAnyGetter
    public Map<String, Object> getCdFields() {
        // With @JsonAnyGetter, a null map adds no extra properties to the serialized row.
        return null;
    }

    /**
     * These Impl methods do the real assignment; they are package-private and static so the
     * closure classes in this package can call them, and the join point argument is not used.
     */
    static final void setIdImpl(LegalHoldSearchResult target, String id, JoinPoint joinPoint) {
        target.id = id;
    }

    static final void setTitleImpl(LegalHoldSearchResult target, String title, JoinPoint joinPoint) {
        target.title = title;
    }

    static final void setContactImpl(LegalHoldSearchResult target, String contact, JoinPoint joinPoint) {
        target.contact = contact;
    }

    static final void setContactOfficeImpl(LegalHoldSearchResult target, String contactOffice,
            JoinPoint joinPoint) {
        target.contactOffice = contactOffice;
    }

    static final void setStatusImpl(LegalHoldSearchResult target, String status, JoinPoint joinPoint) {
        target.status = status;
    }

    static final void setMatterTitleImpl(LegalHoldSearchResult target, String matterTitle, JoinPoint joinPoint) {
        target.matterTitle = matterTitle;
    }

    /**
     * Builds one method-execution static part for each routed setter; each signature gives the
     * setter name, the declaring class, the parameter type and name and the void return, and must
     * match the setter it is passed to in makeJP.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("LegalHoldSearchResult.java", LegalHoldSearchResult.class);
        setIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.lorvoto.shared.modules.legalhold.search.LegalHoldSearchResult",
                "java.lang.String", "id", "", "void"), 58);
        setTitleStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTitle", "com.lorvoto.shared.modules.legalhold.search.LegalHoldSearchResult",
                "java.lang.String", "title", "", "void"), 69);
        setContactStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContact",
                "com.lorvoto.shared.modules.legalhold.search.LegalHoldSearchResult", "java.lang.String", "contact", "",
                "void"), 77);
        setContactOfficeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactOffice",
                "com.lorvoto.shared.modules.legalhold.search.LegalHoldSearchResult", "java.lang.String", "contactOffice",
                "", "void"), 85);
        setStatusStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatus",
                "com.lorvoto.shared.modules.legalhold.search.LegalHoldSearchResult", "java.lang.String", "status", "",
                "void"), 93);
        setMatterTitleStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTitle",
                "com.lorvoto.shared.modules.legalhold.search.LegalHoldSearchResult", "java.lang.String", "matterTitle", "",
                "void"), 101);
    }

    /**
     * Rethrows any throwable unchecked, so the advice's checked exceptions pass through the setters.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T means the original throwable is thrown unchanged;
        // the declared RuntimeException is never returned and only lets callers write throw
        // rethrow(thrown).
        throw (T) thrown;
    }

}
