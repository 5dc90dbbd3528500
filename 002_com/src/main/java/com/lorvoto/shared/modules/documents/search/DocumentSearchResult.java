/*
 * Holds one document row of a search result, bound from Solr documents through SolrJ @Field names
 * and written out as JSON under upper-case keys through Jackson. Numeric, date, flag and list
 * values are plain fields with direct setters. Every String setter works differently: it hands its
 * value to SanitizeHtmlAdvice instead of assigning it. It builds a join point from a static part
 * prepared once at class load and wraps the row, the value and that join point in a closure. The
 * field is then written only by the matching static Impl method, when that closure is run. Child
 * rows form a tree of this same type, and dynamic Solr fields are collected into a map that is
 * spread into the row's JSON object.
 */
package com.lorvoto.shared.modules.documents.search;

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
import org.aspectj.runtime.reflect.Factory;

/**
 * With NON_NULL, Jackson leaves out every property whose value is null, so a row that never
 * received an owner has no OWNER key at all; searchMatch and showExpanded start non-null and so
 * appear unless someone sets them to null.
 */
@JsonInclude( JsonInclude.Include.NON_NULL )
public class DocumentSearchResult implements Searchable
{
    @JsonProperty( "ID" )
    @Field
    private String id;

    @JsonProperty( "BASE_DOC_ID" )
    @Field( "base_doc_id" )
    private Long baseDocId;

    /**
     * The Solr name document_type and the JSON name TYPE differ, so renaming either side means
     * changing only that annotation.
     */
    @JsonProperty( "TYPE" )
    @Field( value = "document_type" )
    private String type;

    @JsonProperty( "NAME" )
    @Field( value = "name" )
    private String name;

    @JsonProperty( "CLIENT_NAME" )
    @Field( "client_name" )
    private String clientName;

    /**
     * Read from the Solr field descr but exposed as DESCRIPTION.
     */
    @JsonProperty( "DESCRIPTION" )
    @Field( "descr" )
    private String description;

    @JsonProperty( "CATEGORY" )
    @Field( "category_name" )
    private String category;

    @JsonProperty( "RELATED" )
    @Field( "related_to" )
    private String relatedTo;

    @JsonProperty( "MODIFIED" )
    @Field( "date_modified" )
    private Date lastModified;

    @JsonProperty( "OWNER" )
    @Field( "owner_name" )
    private String owner;

    // in bytes
    @JsonProperty( "SIZE" )
    @Field( "size_bytes" )
    private Long size;

    @JsonProperty( "FILE_NAME" )
    @Field( "file_name" )
    private String fileName;

    @JsonProperty( "MATTER_ID" )
    @Field( "matter_id" )
    private Long matterId;

    @JsonProperty( "MATTER_TITLE" )
    @Field( "matter_title" )
    private String matterTitle;

    @JsonProperty( "MATTER_CONTACT_OFFICE" )
    @Field( "matter_contact_office" )
    private String matterContactOffice;

    @JsonProperty( "LEGAL_BILL_ID" )
    @Field( "legal_bill_id" )
    private Long legalBillId;

    @JsonProperty( "RELATED_OBJECT_TYPE" )
    @Field( "related_object_type" )
    private String relatedObjectType;

    @JsonProperty( "RELATED_OBJECT_ID" )
    @Field( "related_object_id" )
    private Long relatedObjectId;

    @JsonProperty( "DOC_VERSION" )
    @Field( "doc_version" )
    private Integer docVersion;

    @JsonProperty( "CHECKED_OUT_BY" )
    @Field( "checked_out_by" )
    private String checkedOutBy;

    @JsonProperty( "SEARCH_MATCH" )
    private Boolean searchMatch = true;

    /**
     * Also unbound from Solr, so it starts false on every row.
     */
    @JsonProperty( "SHOW_EXPANDED" )
    private Boolean showExpanded = false;

    @JsonProperty( "CHILD_ROWS" )
    private List<DocumentSearchResult> childDocuments;

    @JsonProperty( "ACCESS_LEVEL" )
    @Field( "access_level" )
    private String accessLevel;

    @JsonProperty( "STATUS_DESC" )
    @Field( "status_desc" )
    private String statusDesc;

    @JsonProperty( "EXTERNAL_PARTICIPANT" )
    @Field( "sep_ind" )
    private String sepInd;

    @JsonProperty( "SHARED_STATUS" )
    @Field( value = "shared_status" )
    private String sharedStatus;

    /**
     * A Boolean wrapper, so it stays null when the Solr document lacks is_guideline_supplement,
     * and NON_NULL then drops the key from JSON.
     */
    @JsonProperty( "IS_GUIDELINE_SUPPLEMENT" )
    @Field( "is_guideline_supplement" )
    private Boolean isGuidelineSupplement;

    /**
     * SolrJ puts each stored field whose name matches this wildcard pattern into the map, keyed by
     * the field's name. getCdFields then spreads those entries into the row's JSON.
     */
    @Field( "\\$cd*" ) // any dynamic fields
    private Map<String, Object> cdFields;

    // Join points for the setters whose values pass through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setIdJoinPoint;
    private static JoinPoint.StaticPart setTypeJoinPoint;
    private static JoinPoint.StaticPart setNameJoinPoint;
    private static JoinPoint.StaticPart setClientNameJoinPoint;
    private static JoinPoint.StaticPart setDescriptionJoinPoint;
    private static JoinPoint.StaticPart setCategoryJoinPoint;
    private static JoinPoint.StaticPart setRelatedToJoinPoint;
    private static JoinPoint.StaticPart setOwnerJoinPoint;
    private static JoinPoint.StaticPart setMatterTitleJoinPoint;
    private static JoinPoint.StaticPart setMatterContactOfficeJoinPoint;
    private static JoinPoint.StaticPart setFileNameJoinPoint;
    private static JoinPoint.StaticPart setCheckedOutByJoinPoint;
    private static JoinPoint.StaticPart setAccessLevelJoinPoint;
    private static JoinPoint.StaticPart setStatusDescJoinPoint;
    private static JoinPoint.StaticPart setSepIndJoinPoint;
    private static JoinPoint.StaticPart setRelatedObjectTypeJoinPoint;
    private static JoinPoint.StaticPart setSharedStatusJoinPoint;

    // flags passed to AroundClosure.linkClosureAndJoinPoint by the woven setters
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * Runs once when the class is initialized, before any instance can call a String setter, so
     * every static part those setters read is already built.
     */
    static
    {
        initJoinPoints();
    }

    /**
     * Parses the stored text on every call: "42" gives 42L and a null id gives null. A non-numeric
     * id such as "abc" makes Long.valueOf throw NumberFormatException.
     */
    @Override
    public Long getId()
    {
        return ( id == null ) ? null : Long.valueOf( id );
    }

    /**
     * Does not assign id itself. The field changes only if the advice proceeds and the
     * SetIdClosure's run calls setIdImpl. Every other String setter below follows this same
     * sequence, each with its own static part and closure class.
     */
    public void setId( String id )
    {
        try
        {
            // Both this and target are the row itself, and the single argument is the incoming
            // value, matching the one-String-parameter signature built in makeSetterJoinPoint.
            JoinPoint point = Factory.makeJP( setIdJoinPoint, this, this, id );
            // linkClosureAndJoinPoint returns a ProceedingJoinPoint tied to the closure, so when
            // the advice calls proceed, the closure's run executes. The advice receives that join
            // point together with the raw value.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetIdClosure( new Object[] { this, id, point } ).linkClosureAndJoinPoint( CLOSURE_FLAGS ), id );
        }
        catch ( Throwable thrown )
        {
            // Any throwable from building the join point, from the advice or from the closure
            // leaves unchanged, checked or not. rethrow never returns normally, so this statement
            // always ends the setter with a throw.
            throw rethrow( thrown );
        }
    }

    /**
     * Stores the decimal text directly, without the advice path the String overload uses; for
     * example 42L becomes "42", which getId reads back as 42. The id must be non-null, since
     * toString on null throws NullPointerException.
     */
    public void setId( Long id )
    {
        this.id = id.toString();
    }

    public Long getBaseDocId()
    {
        return baseDocId;
    }

    public void setBaseDocId( Long baseDocId )
    {
        this.baseDocId = baseDocId;
    }

    public String getType()
    {
        return type;
    }

    public void setType( String type )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setTypeJoinPoint, this, this, type );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetTypeClosure( new Object[] { this, type, point } ).linkClosureAndJoinPoint( CLOSURE_FLAGS ), type );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public String getName()
    {
        return name;
    }

    public void setName( String name )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setNameJoinPoint, this, this, name );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetNameClosure( new Object[] { this, name, point } ).linkClosureAndJoinPoint( CLOSURE_FLAGS ), name );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public String getClientName()
    {
        return clientName;
    }

    public void setClientName( String clientName )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setClientNameJoinPoint, this, this, clientName );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetClientNameClosure( new Object[] { this, clientName, point } )
                    .linkClosureAndJoinPoint( CLOSURE_FLAGS ), clientName );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription( String description )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setDescriptionJoinPoint, this, this, description );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetDescriptionClosure( new Object[] { this, description, point } )
                    .linkClosureAndJoinPoint( CLOSURE_FLAGS ), description );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory( String category )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setCategoryJoinPoint, this, this, category );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetCategoryClosure( new Object[] { this, category, point } )
                    .linkClosureAndJoinPoint( CLOSURE_FLAGS ), category );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public String getRelatedTo()
    {
        return relatedTo;
    }

    public void setRelatedTo( String relatedTo )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setRelatedToJoinPoint, this, this, relatedTo );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetRelatedToClosure( new Object[] { this, relatedTo, point } )
                    .linkClosureAndJoinPoint( CLOSURE_FLAGS ), relatedTo );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public Date getLastModified()
    {
        return lastModified;
    }

    /**
     * Keeps the caller's Date object itself, so later changes to that object show up in this row,
     * and getLastModified hands the same object back.
     */
    public void setLastModified( Date lastModified )
    {
        this.lastModified = lastModified;
    }

    public String getOwner()
    {
        return owner;
    }

    public void setOwner( String owner )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setOwnerJoinPoint, this, this, owner );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetOwnerClosure( new Object[] { this, owner, point } ).linkClosureAndJoinPoint( CLOSURE_FLAGS ), owner );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public Long getSize()
    {
        return size;
    }

    public void setSize( Long size )
    {
        this.size = size;
    }

    public Long getMatterId()
    {
        return matterId;
    }

    public void setMatterId( Long matterId )
    {
        this.matterId = matterId;
    }

    public String getMatterTitle()
    {
        return matterTitle;
    }

    public void setMatterTitle( String matterTitle )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setMatterTitleJoinPoint, this, this, matterTitle );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetMatterTitleClosure( new Object[] { this, matterTitle, point } )
                    .linkClosureAndJoinPoint( CLOSURE_FLAGS ), matterTitle );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public String getMatterContactOffice()
    {
        return matterContactOffice;
    }

    public void setMatterContactOffice( String matterContactOffice )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setMatterContactOfficeJoinPoint, this, this, matterContactOffice );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetMatterContactOfficeClosure( new Object[] { this, matterContactOffice, point } )
                    .linkClosureAndJoinPoint( CLOSURE_FLAGS ), matterContactOffice );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public Long getLegalBillId()
    {
        return legalBillId;
    }

    public void setLegalBillId( Long legalBillId )
    {
        this.legalBillId = legalBillId;
    }

    public List<DocumentSearchResult> getChildDocuments()
    {
        return childDocuments;
    }

    /**
     * Stores the caller's list itself; getChildDocuments and getChildRows both return that same
     * list.
     */
    public void setChildDocuments( List<DocumentSearchResult> childDocuments )
    {
        this.childDocuments = childDocuments;
    }

    /**
     * Returns the wrapper, so it yields null rather than false if setSearchMatch was given null.
     */
    public Boolean isSearchMatch()
    {
        return searchMatch;
    }

    public void setSearchMatch( Boolean searchMatch )
    {
        this.searchMatch = searchMatch;
    }

    public Boolean showExpanded()
    {
        return showExpanded;
    }

    public void setShowExpanded( Boolean showExpanded )
    {
        this.showExpanded = showExpanded;
    }

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName( String fileName )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setFileNameJoinPoint, this, this, fileName );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetFileNameClosure( new Object[] { this, fileName, point } )
                    .linkClosureAndJoinPoint( CLOSURE_FLAGS ), fileName );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public Integer getDocVersion()
    {
        return docVersion;
    }

    public void setDocVersion( Integer docVersion )
    {
        this.docVersion = docVersion;
    }

    public String getCheckedOutBy()
    {
        return checkedOutBy;
    }

    public void setCheckedOutBy( String checkedOutBy )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setCheckedOutByJoinPoint, this, this, checkedOutBy );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetCheckedOutByClosure( new Object[] { this, checkedOutBy, point } )
                    .linkClosureAndJoinPoint( CLOSURE_FLAGS ), checkedOutBy );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public String getAccessLevel()
    {
        return accessLevel;
    }

    public void setAccessLevel( String accessLevel )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setAccessLevelJoinPoint, this, this, accessLevel );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetAccessLevelClosure( new Object[] { this, accessLevel, point } )
                    .linkClosureAndJoinPoint( CLOSURE_FLAGS ), accessLevel );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public String getStatusDesc()
    {
        return statusDesc;
    }

    public void setStatusDesc( String statusDesc )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setStatusDescJoinPoint, this, this, statusDesc );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetStatusDescClosure( new Object[] { this, statusDesc, point } )
                    .linkClosureAndJoinPoint( CLOSURE_FLAGS ), statusDesc );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public String getSepInd()
    {
        return sepInd;
    }

    public void setSepInd( String sepInd )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setSepIndJoinPoint, this, this, sepInd );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetSepIndClosure( new Object[] { this, sepInd, point } ).linkClosureAndJoinPoint( CLOSURE_FLAGS ), sepInd );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public Long getRelatedObjectId()
    {
        return relatedObjectId;
    }

    public void setRelatedObjectId( Long relatedObjectId )
    {
        this.relatedObjectId = relatedObjectId;
    }

    public String getRelatedObjectType()
    {
        return relatedObjectType;
    }

    public void setRelatedObjectType( String relatedObjectType )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setRelatedObjectTypeJoinPoint, this, this, relatedObjectType );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetRelatedObjectTypeClosure( new Object[] { this, relatedObjectType, point } )
                    .linkClosureAndJoinPoint( CLOSURE_FLAGS ), relatedObjectType );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public String getSharedStatus()
    {
        return sharedStatus;
    }

    public void setSharedStatus( String sharedStatus )
    {
        try
        {
            JoinPoint point = Factory.makeJP( setSharedStatusJoinPoint, this, this, sharedStatus );
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                new SetSharedStatusClosure( new Object[] { this, sharedStatus, point } )
                    .linkClosureAndJoinPoint( CLOSURE_FLAGS ), sharedStatus );
        }
        catch ( Throwable thrown )
        {
            throw rethrow( thrown );
        }
    }

    public Boolean getIsGuidelineSupplement()
    {
        return isGuidelineSupplement;
    }

    public void setIsGuidelineSupplement( Boolean isGuidelineSupplement )
    {
        this.isGuidelineSupplement = isGuidelineSupplement;
    }

    /**
     * Exposes the same list as getChildDocuments through the Searchable wildcard type; it returns
     * null when no children were set.
     */
    @Override
    public List<? extends Searchable> getChildRows()
    {
        return childDocuments;
    }

    /**
     * Each map entry is written as a top-level property beside ID, NAME and the rest. An entry
     * keyed k appears as "k" in the row object, not under a cdFields key.
     */
    @Override
    @JsonAnyGetter // this property is getting merged with the outter object
    public Map<String, Object> getCdFields()
    {
        return cdFields;
    }

    /**
     * Keeps the caller's map itself, so later changes to it alter what getCdFields serializes.
     */
    public void setCdFields( Map<String, Object> cdFields )
    {
        this.cdFields = cdFields;
    }

    // Bodies of the advised setters, invoked by the closures once the advice proceeds

    static final void setIdImpl( DocumentSearchResult target, String id, JoinPoint point )
    {
        // The only place the String path writes id. The point argument is accepted but not read,
        // here and in every Impl method below.
        target.id = id;
    }

    static final void setTypeImpl( DocumentSearchResult target, String type, JoinPoint point )
    {
        target.type = type;
    }

    static final void setNameImpl( DocumentSearchResult target, String name, JoinPoint point )
    {
        target.name = name;
    }

    static final void setClientNameImpl( DocumentSearchResult target, String clientName, JoinPoint point )
    {
        target.clientName = clientName;
    }

    static final void setDescriptionImpl( DocumentSearchResult target, String description, JoinPoint point )
    {
        target.description = description;
    }

    static final void setCategoryImpl( DocumentSearchResult target, String category, JoinPoint point )
    {
        target.category = category;
    }

    static final void setRelatedToImpl( DocumentSearchResult target, String relatedTo, JoinPoint point )
    {
        target.relatedTo = relatedTo;
    }

    static final void setOwnerImpl( DocumentSearchResult target, String owner, JoinPoint point )
    {
        target.owner = owner;
    }

    static final void setMatterTitleImpl( DocumentSearchResult target, String matterTitle, JoinPoint point )
    {
        target.matterTitle = matterTitle;
    }

    static final void setMatterContactOfficeImpl( DocumentSearchResult target, String matterContactOffice,
                                                  JoinPoint point )
    {
        target.matterContactOffice = matterContactOffice;
    }

    static final void setFileNameImpl( DocumentSearchResult target, String fileName, JoinPoint point )
    {
        target.fileName = fileName;
    }

    static final void setCheckedOutByImpl( DocumentSearchResult target, String checkedOutBy, JoinPoint point )
    {
        target.checkedOutBy = checkedOutBy;
    }

    static final void setAccessLevelImpl( DocumentSearchResult target, String accessLevel, JoinPoint point )
    {
        target.accessLevel = accessLevel;
    }

    static final void setStatusDescImpl( DocumentSearchResult target, String statusDesc, JoinPoint point )
    {
        target.statusDesc = statusDesc;
    }

    static final void setSepIndImpl( DocumentSearchResult target, String sepInd, JoinPoint point )
    {
        target.sepInd = sepInd;
    }

    static final void setRelatedObjectTypeImpl( DocumentSearchResult target, String relatedObjectType,
                                                JoinPoint point )
    {
        target.relatedObjectType = relatedObjectType;
    }

    static final void setSharedStatusImpl( DocumentSearchResult target, String sharedStatus, JoinPoint point )
    {
        target.sharedStatus = sharedStatus;
    }

    /**
     * Uses one Factory bound to this class and its source file name for all seventeen static
     * parts. Each part is built once and shared by every instance. The method and parameter names
     * given here are plain strings, not looked up by reflection, so they have to match the real
     * setters for the join point's signature to describe them.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory( "DocumentSearchResult.java", DocumentSearchResult.class );
        setIdJoinPoint = makeSetterJoinPoint( factory, "setId", "id", 141 );
        setTypeJoinPoint = makeSetterJoinPoint( factory, "setType", "type", 160 );
        setNameJoinPoint = makeSetterJoinPoint( factory, "setName", "name", 168 );
        setClientNameJoinPoint = makeSetterJoinPoint( factory, "setClientName", "clientName", 176 );
        setDescriptionJoinPoint = makeSetterJoinPoint( factory, "setDescription", "description", 184 );
        setCategoryJoinPoint = makeSetterJoinPoint( factory, "setCategory", "category", 192 );
        setRelatedToJoinPoint = makeSetterJoinPoint( factory, "setRelatedTo", "relatedTo", 200 );
        setOwnerJoinPoint = makeSetterJoinPoint( factory, "setOwner", "owner", 216 );
        setMatterTitleJoinPoint = makeSetterJoinPoint( factory, "setMatterTitle", "matterTitle", 240 );
        setMatterContactOfficeJoinPoint =
            makeSetterJoinPoint( factory, "setMatterContactOffice", "matterContactOffice", 248 );
        setFileNameJoinPoint = makeSetterJoinPoint( factory, "setFileName", "fileName", 288 );
        setCheckedOutByJoinPoint = makeSetterJoinPoint( factory, "setCheckedOutBy", "checkedOutBy", 304 );
        setAccessLevelJoinPoint = makeSetterJoinPoint( factory, "setAccessLevel", "accessLevel", 312 );
        setStatusDescJoinPoint = makeSetterJoinPoint( factory, "setStatusDesc", "statusDesc", 320 );
        setSepIndJoinPoint = makeSetterJoinPoint( factory, "setSepInd", "sepInd", 328 );
        setRelatedObjectTypeJoinPoint =
            makeSetterJoinPoint( factory, "setRelatedObjectType", "relatedObjectType", 344 );
        setSharedStatusJoinPoint = makeSetterJoinPoint( factory, "setSharedStatus", "sharedStatus", 352 );
    }

    // Execution join point of a public void setter taking one String parameter
    private static JoinPoint.StaticPart makeSetterJoinPoint( Factory factory, String methodName, String paramName,
                                                             int line )
    {
        // Passes makeMethodSig its strings in this order: modifiers, method name, declaring type,
        // parameter types, parameter names, thrown types (empty here) and return type. The static
        // part therefore always describes a method with one java.lang.String parameter, and a
        // setter of another type would need different strings. The int argument goes straight into
        // makeSJP.
        return factory.makeSJP( "method-execution",
                                factory.makeMethodSig( "1", methodName,
                                                       "com.lorvoto.shared.modules.documents.search.DocumentSearchResult",
                                                       "java.lang.String", paramName, "", "void" ),
                                line );
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        // The cast to T is erased at run time, so the original throwable is thrown as is, without
        // wrapping, whether checked or not. The declared RuntimeException result is never produced
        // and exists only so callers can write throw rethrow(thrown).
        throw (T) thrown;
    }

}
