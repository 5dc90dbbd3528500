package com.rallevio.services.xmlschema.commontracking._1;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Common Tracking Message
 *
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="dataGroup" maxOccurs="unbounded"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="transId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="trackPointId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="beginDts" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="beginDtsMilliseconds" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="endDts" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="endDtsMilliseconds" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="msgType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="msgPayload" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="userPermId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="compositeInstanceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="instanceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="sourceApp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="sourceServer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="isReprocess" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                   &lt;element name="lookupKeyGroup" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="keyName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                             &lt;element name="keyValue" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                           &lt;/sequence&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                   &lt;element name="validationStatsGroup" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="dataErrorCnt" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
 *                             &lt;element name="dataWarnCnt" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
 *                             &lt;element name="dataInfoCnt" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
 *                             &lt;element name="dataCleanCnt" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
 *                             &lt;element name="rowsProcessed" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
 *                             &lt;element name="rowsRejected" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
 *                             &lt;element name="rowsInserted" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
 *                             &lt;element name="rowsUpdated" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
 *                             &lt;element name="rowsDeleted" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
 *                           &lt;/sequence&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                   &lt;element name="errorGroup" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="errCd" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                             &lt;element name="errName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                             &lt;element name="errDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                             &lt;element name="severity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                             &lt;element name="errText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *                           &lt;/sequence&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 *
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dataGroups"
})
@XmlRootElement(name = "commonTrackingMessage")
public class CommonTrackingMessage
    implements Serializable
{

    // Kept at 1 for serialization compatibility. The class binds an anonymous type, so it appears
    // only as this root element.
    private final static long serialVersionUID = 1L;
    // Each list entry marshals as one dataGroup element. The schema requires at least one, but
    // required=true does not stop an empty list from being marshalled with no dataGroup at all.
    @XmlElement(name = "dataGroup", required = true)
    protected List<CommonTrackingMessage.DataGroup> dataGroups;

    /**
     * Gets the value of the dataGroups property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification
     * you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dataGroups property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDataGroups().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link CommonTrackingMessage.DataGroup }
     *
     *
     */
    public List<CommonTrackingMessage.DataGroup> getDataGroups() {
        // The list is created lazily, so callers can always add through the getter without a null
        // check.
        if (dataGroups == null) {
            // Calling the getter alone leaves an empty list. isSetDataGroups still returns false
            // until something is added.
            dataGroups = new ArrayList<>();
        }
        // Returns the live list, so adds and removes change this object directly.
        return this.dataGroups;
    }

    /**
     * Test if the dataGroups is set.
     *
     * @return true if dataGroups is not null and is not empty.
     */
    public boolean isSetDataGroups() {
        // An empty list is treated the same as null, and both marshal with no dataGroup element.
        return ((this.dataGroups!= null)&&(!this.dataGroups.isEmpty()));
    }

    /**
     * Unset the dataGroups.
     *
     */
    public void unsetDataGroups() {
        // Lists returned before this call become detached. A later getter call creates a new empty
        // list.
        this.dataGroups = null;
    }


    /**
     * Data Group
     *
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     *
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="transId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *         &lt;element name="trackPointId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *         &lt;element name="beginDts" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *         &lt;element name="beginDtsMilliseconds" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *         &lt;element name="endDts" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *         &lt;element name="endDtsMilliseconds" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *         &lt;element name="msgType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *         &lt;element name="msgPayload" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *         &lt;element name="userPermId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *         &lt;element name="compositeInstanceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *         &lt;element name="instanceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *         &lt;element name="sourceApp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *         &lt;element name="sourceServer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *         &lt;element name="isReprocess" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *         &lt;element name="lookupKeyGroup" maxOccurs="unbounded" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="keyName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                   &lt;element name="keyValue" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *         &lt;element name="validationStatsGroup" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="dataErrorCnt" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
     *                   &lt;element name="dataWarnCnt" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
     *                   &lt;element name="dataInfoCnt" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
     *                   &lt;element name="dataCleanCnt" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
     *                   &lt;element name="rowsProcessed" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
     *                   &lt;element name="rowsRejected" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
     *                   &lt;element name="rowsInserted" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
     *                   &lt;element name="rowsUpdated" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
     *                   &lt;element name="rowsDeleted" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *         &lt;element name="errorGroup" maxOccurs="unbounded" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="errCd" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                   &lt;element name="errName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *                   &lt;element name="errDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *                   &lt;element name="severity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *                   &lt;element name="errText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     *
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "transId",
        "trackPointId",
        "status",
        "beginDts",
        "beginDtsMilliseconds",
        "endDts",
        "endDtsMilliseconds",
        "msgType",
        "msgPayload",
        "userPermId",
        "hostName",
        "compositeInstanceName",
        "instanceId",
        "sourceApp",
        "sourceServer",
        "isReprocess",
        "lookupKeyGroups",
        "validationStatsGroup",
        "errorGroups"
    })
    public static class DataGroup
        implements Serializable
    {

        // Kept at 1 so serialized DataGroup objects stay readable.
        private final static long serialVersionUID = 1L;
        // The first five fields are required by the schema. The setters still accept null, and a
        // null required field is simply left out of the output, which then fails schema
        // validation.
        @XmlElement(required = true)
        protected String transId;
        @XmlElement(required = true)
        protected String trackPointId;
        @XmlElement(required = true)
        protected String status;
        @XmlElement(required = true)
        protected String beginDts;
        // Held as a separate string. Nothing here derives it from beginDts, so callers must keep
        // the two consistent.
        @XmlElement(required = true)
        protected String beginDtsMilliseconds;
        // From here the string fields are optional. Null leaves the element out, and an empty
        // string emits an empty element.
        protected String endDts;
        protected String endDtsMilliseconds;
        protected String msgType;
        // Stored as plain text. Markup inside it is escaped on marshal rather than embedded as
        // child XML.
        protected String msgPayload;
        protected String userPermId;
        protected String hostName;
        protected String compositeInstanceName;
        protected String instanceId;
        protected String sourceApp;
        protected String sourceServer;
        // A string, not a boolean. The value is passed through as given.
        protected String isReprocess;
        // The field name is plural, but each entry marshals as one lookupKeyGroup element.
        @XmlElement(name = "lookupKeyGroup")
        protected List<CommonTrackingMessage.DataGroup.LookupKeyGroup> lookupKeyGroups;
        // No explicit name is given because the field name already equals the element name. Null
        // omits the whole group.
        protected CommonTrackingMessage.DataGroup.ValidationStatsGroup validationStatsGroup;
        // Each entry becomes one errorGroup element. An empty list emits none.
        @XmlElement(name = "errorGroup")
        protected List<CommonTrackingMessage.DataGroup.ErrorGroup> errorGroups;

        /**
         * Get the transId attribute.
         *
         * @return The transId value.
         */
        public String getTransId() {
            // Null means the required transId was missing or never set.
            return transId;
        }

        /**
         * Set the transId attribute.
         *
         * @param value The new transId value.
         */
        public void setTransId(String value) {
            // Accepts null even though the element is required.
            this.transId = value;
        }

        /**
         * Test if the transId is set.
         *
         * @return true if transId is not null
         */
        public boolean isSetTransId() {
            // Only a null check. An empty transId counts as set.
            return (this.transId!= null);
        }

        /**
         * Get the trackPointId attribute.
         *
         * @return The trackPointId value.
         */
        public String getTrackPointId() {
            return trackPointId;
        }

        /**
         * Set the trackPointId attribute.
         *
         * @param value The new trackPointId value.
         */
        public void setTrackPointId(String value) {
            this.trackPointId = value;
        }

        /**
         * Test if the trackPointId is set.
         *
         * @return true if trackPointId is not null
         */
        public boolean isSetTrackPointId() {
            return (this.trackPointId!= null);
        }

        /**
         * Get the status attribute.
         *
         * @return The status value.
         */
        public String getStatus() {
            // Any string is accepted. No list of allowed statuses is checked here.
            return status;
        }

        /**
         * Set the status attribute.
         *
         * @param value The new status value.
         */
        public void setStatus(String value) {
            this.status = value;
        }

        /**
         * Test if the status is set.
         *
         * @return true if status is not null
         */
        public boolean isSetStatus() {
            return (this.status!= null);
        }

        /**
         * Get the beginDts attribute.
         *
         * @return The beginDts value.
         */
        public String getBeginDts() {
            return beginDts;
        }

        /**
         * Set the beginDts attribute.
         *
         * @param value The new beginDts value.
         */
        public void setBeginDts(String value) {
            // The timestamp is stored as text without parsing, so its format is up to the caller.
            this.beginDts = value;
        }

        /**
         * Test if the beginDts is set.
         *
         * @return true if beginDts is not null
         */
        public boolean isSetBeginDts() {
            return (this.beginDts!= null);
        }

        /**
         * Get the beginDtsMilliseconds attribute.
         *
         * @return The beginDtsMilliseconds value.
         */
        public String getBeginDtsMilliseconds() {
            return beginDtsMilliseconds;
        }

        /**
         * Set the beginDtsMilliseconds attribute.
         *
         * @param value The new beginDtsMilliseconds value.
         */
        public void setBeginDtsMilliseconds(String value) {
            this.beginDtsMilliseconds = value;
        }

        /**
         * Test if the beginDtsMilliseconds is set.
         *
         * @return true if beginDtsMilliseconds is not null
         */
        public boolean isSetBeginDtsMilliseconds() {
            return (this.beginDtsMilliseconds!= null);
        }

        /**
         * Get the endDts attribute.
         *
         * @return The endDts value.
         */
        public String getEndDts() {
            // Null when the element was absent, since endDts is optional.
            return endDts;
        }

        /**
         * Set the endDts attribute.
         *
         * @param value The new endDts value.
         */
        public void setEndDts(String value) {
            // Stored without comparison to beginDts.
            this.endDts = value;
        }

        /**
         * Test if the endDts is set.
         *
         * @return true if endDts is not null
         */
        public boolean isSetEndDts() {
            return (this.endDts!= null);
        }

        /**
         * Get the endDtsMilliseconds attribute.
         *
         * @return The endDtsMilliseconds value.
         */
        public String getEndDtsMilliseconds() {
            return endDtsMilliseconds;
        }

        /**
         * Set the endDtsMilliseconds attribute.
         *
         * @param value The new endDtsMilliseconds value.
         */
        public void setEndDtsMilliseconds(String value) {
            // Kept separate from endDts. Nothing here links the two values.
            this.endDtsMilliseconds = value;
        }

        /**
         * Test if the endDtsMilliseconds is set.
         *
         * @return true if endDtsMilliseconds is not null
         */
        public boolean isSetEndDtsMilliseconds() {
            return (this.endDtsMilliseconds!= null);
        }

        /**
         * Get the msgType attribute.
         *
         * @return The msgType value.
         */
        public String getMsgType() {
            return msgType;
        }

        /**
         * Set the msgType attribute.
         *
         * @param value The new msgType value.
         */
        public void setMsgType(String value) {
            this.msgType = value;
        }

        /**
         * Test if the msgType is set.
         *
         * @return true if msgType is not null
         */
        public boolean isSetMsgType() {
            return (this.msgType!= null);
        }

        /**
         * Get the msgPayload attribute.
         *
         * @return The msgPayload value.
         */
        public String getMsgPayload() {
            // Returns the unescaped text as unmarshalled.
            return msgPayload;
        }

        /**
         * Set the msgPayload attribute.
         *
         * @param value The new msgPayload value.
         */
        public void setMsgPayload(String value) {
            // Any text is accepted, including XML. JAXB escapes it on marshal.
            this.msgPayload = value;
        }

        /**
         * Test if the msgPayload is set.
         *
         * @return true if msgPayload is not null
         */
        public boolean isSetMsgPayload() {
            return (this.msgPayload!= null);
        }

        /**
         * Get the userPermId attribute.
         *
         * @return The userPermId value.
         */
        public String getUserPermId() {
            return userPermId;
        }

        /**
         * Set the userPermId attribute.
         *
         * @param value The new userPermId value.
         */
        public void setUserPermId(String value) {
            this.userPermId = value;
        }

        /**
         * Test if the userPermId is set.
         *
         * @return true if userPermId is not null
         */
        public boolean isSetUserPermId() {
            return (this.userPermId!= null);
        }

        /**
         * Get the hostName attribute.
         *
         * @return The hostName value.
         */
        public String getHostName() {
            return hostName;
        }

        /**
         * Set the hostName attribute.
         *
         * @param value The new hostName value.
         */
        public void setHostName(String value) {
            this.hostName = value;
        }

        /**
         * Test if the hostName is set.
         *
         * @return true if hostName is not null
         */
        public boolean isSetHostName() {
            return (this.hostName!= null);
        }

        /**
         * Get the compositeInstanceName attribute.
         *
         * @return The compositeInstanceName value.
         */
        public String getCompositeInstanceName() {
            return compositeInstanceName;
        }

        /**
         * Set the compositeInstanceName attribute.
         *
         * @param value The new compositeInstanceName value.
         */
        public void setCompositeInstanceName(String value) {
            this.compositeInstanceName = value;
        }

        /**
         * Test if the compositeInstanceName is set.
         *
         * @return true if compositeInstanceName is not null
         */
        public boolean isSetCompositeInstanceName() {
            return (this.compositeInstanceName!= null);
        }

        /**
         * Get the instanceId attribute.
         *
         * @return The instanceId value.
         */
        public String getInstanceId() {
            return instanceId;
        }

        /**
         * Set the instanceId attribute.
         *
         * @param value The new instanceId value.
         */
        public void setInstanceId(String value) {
            this.instanceId = value;
        }

        /**
         * Test if the instanceId is set.
         *
         * @return true if instanceId is not null
         */
        public boolean isSetInstanceId() {
            return (this.instanceId!= null);
        }

        /**
         * Get the sourceApp attribute.
         *
         * @return The sourceApp value.
         */
        public String getSourceApp() {
            return sourceApp;
        }

        /**
         * Set the sourceApp attribute.
         *
         * @param value The new sourceApp value.
         */
        public void setSourceApp(String value) {
            this.sourceApp = value;
        }

        /**
         * Test if the sourceApp is set.
         *
         * @return true if sourceApp is not null
         */
        public boolean isSetSourceApp() {
            return (this.sourceApp!= null);
        }

        /**
         * Get the sourceServer attribute.
         *
         * @return The sourceServer value.
         */
        public String getSourceServer() {
            return sourceServer;
        }

        /**
         * Set the sourceServer attribute.
         *
         * @param value The new sourceServer value.
         */
        public void setSourceServer(String value) {
            this.sourceServer = value;
        }

        /**
         * Test if the sourceServer is set.
         *
         * @return true if sourceServer is not null
         */
        public boolean isSetSourceServer() {
            return (this.sourceServer!= null);
        }

        /**
         * Get the isReprocess attribute.
         *
         * @return The isReprocess value.
         */
        public String getIsReprocess() {
            return isReprocess;
        }

        /**
         * Set the isReprocess attribute.
         *
         * @param value The new isReprocess value.
         */
        public void setIsReprocess(String value) {
            // Not normalized. Case and spelling are kept as given.
            this.isReprocess = value;
        }

        /**
         * Test if the isReprocess is set.
         *
         * @return true if isReprocess is not null
         */
        public boolean isSetIsReprocess() {
            return (this.isReprocess!= null);
        }

        /**
         * Gets the value of the lookupKeyGroups property.
         *
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
         * make to the returned list will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the lookupKeyGroups property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getLookupKeyGroups().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list {@link CommonTrackingMessage.DataGroup.LookupKeyGroup }
         *
         *
         */
        public List<CommonTrackingMessage.DataGroup.LookupKeyGroup> getLookupKeyGroups() {
            // Created lazily so adding never needs a null check.
            if (lookupKeyGroups == null) {
                // After the getter is called the list exists but is empty, so isSetLookupKeyGroups
                // stays false.
                lookupKeyGroups = new ArrayList<>();
            }
            // Live list. Changes made through it show up in the next marshal.
            return this.lookupKeyGroups;
        }

        /**
         * Test if the lookupKeyGroups is set.
         *
         * @return true if lookupKeyGroups is not null and is not empty.
         */
        public boolean isSetLookupKeyGroups() {
            // An empty list counts as unset, the same as null.
            return ((this.lookupKeyGroups!= null)&&(!this.lookupKeyGroups.isEmpty()));
        }

        /**
         * Unset the lookupKeyGroups.
         *
         */
        public void unsetLookupKeyGroups() {
            // Previously returned lists are detached. The next getter call starts a new empty
            // list.
            this.lookupKeyGroups = null;
        }

        /**
         * Get the validationStatsGroup attribute.
         *
         * @return The validationStatsGroup value.
         */
        public CommonTrackingMessage.DataGroup.ValidationStatsGroup getValidationStatsGroup() {
            // Null when the optional group was absent from the input.
            return validationStatsGroup;
        }

        /**
         * Set the validationStatsGroup attribute.
         *
         * @param value The new validationStatsGroup value.
         */
        public void setValidationStatsGroup(CommonTrackingMessage.DataGroup.ValidationStatsGroup value) {
            // The group is referenced, not copied, so later changes to it show in this DataGroup.
            this.validationStatsGroup = value;
        }

        /**
         * Test if the validationStatsGroup is set.
         *
         * @return true if validationStatsGroup is not null
         */
        public boolean isSetValidationStatsGroup() {
            // True for a group even if all of its counts are null, in which case it marshals as an
            // empty element.
            return (this.validationStatsGroup!= null);
        }

        /**
         * Gets the value of the errorGroups property.
         *
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
         * make to the returned list will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the errorGroups property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getErrorGroups().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list {@link CommonTrackingMessage.DataGroup.ErrorGroup }
         *
         *
         */
        public List<CommonTrackingMessage.DataGroup.ErrorGroup> getErrorGroups() {
            // Lazily created. Calling the getter alone leaves isSetErrorGroups false.
            if (errorGroups == null) {
                errorGroups = new ArrayList<>();
            }
            // Live list. Adding here adds errorGroup elements on the next marshal.
            return this.errorGroups;
        }

        /**
         * Test if the errorGroups is set.
         *
         * @return true if errorGroups is not null and is not empty.
         */
        public boolean isSetErrorGroups() {
            // An empty list is treated as unset.
            return ((this.errorGroups!= null)&&(!this.errorGroups.isEmpty()));
        }

        /**
         * Unset the errorGroups.
         *
         */
        public void unsetErrorGroups() {
            // Lists returned earlier no longer belong to this object after this call.
            this.errorGroups = null;
        }


        /**
         * Error Group
         *
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *
         * &lt;complexType&gt;
         *   &lt;complexContent&gt;
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
         *       &lt;sequence&gt;
         *         &lt;element name="errCd" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *         &lt;element name="errName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
         *         &lt;element name="errDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
         *         &lt;element name="severity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
         *         &lt;element name="errText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
         *       &lt;/sequence&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         *
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "errCd",
            "errName",
            "errDesc",
            "severity",
            "errText"
        })
        public static class ErrorGroup
            implements Serializable
        {

            // Kept at 1 for serialized ErrorGroup compatibility.
            private final static long serialVersionUID = 1L;
            // errCd is the only required element of ErrorGroup. Null still leaves it out of the
            // marshalled output.
            @XmlElement(required = true)
            protected String errCd;
            // The remaining four fields are optional, and null omits them.
            protected String errName;
            protected String errDesc;
            // Free text. No set of allowed severity values is enforced here.
            protected String severity;
            protected String errText;

            /**
             * Get the errCd attribute.
             *
             * @return The errCd value.
             */
            public String getErrCd() {
                return errCd;
            }

            /**
             * Set the errCd attribute.
             *
             * @param value The new errCd value.
             */
            public void setErrCd(String value) {
                // Accepts null despite errCd being required.
                this.errCd = value;
            }

            /**
             * Test if the errCd is set.
             *
             * @return true if errCd is not null
             */
            public boolean isSetErrCd() {
                return (this.errCd!= null);
            }

            /**
             * Get the errName attribute.
             *
             * @return The errName value.
             */
            public String getErrName() {
                return errName;
            }

            /**
             * Set the errName attribute.
             *
             * @param value The new errName value.
             */
            public void setErrName(String value) {
                this.errName = value;
            }

            /**
             * Test if the errName is set.
             *
             * @return true if errName is not null
             */
            public boolean isSetErrName() {
                return (this.errName!= null);
            }

            /**
             * Get the errDesc attribute.
             *
             * @return The errDesc value.
             */
            public String getErrDesc() {
                return errDesc;
            }

            /**
             * Set the errDesc attribute.
             *
             * @param value The new errDesc value.
             */
            public void setErrDesc(String value) {
                this.errDesc = value;
            }

            /**
             * Test if the errDesc is set.
             *
             * @return true if errDesc is not null
             */
            public boolean isSetErrDesc() {
                return (this.errDesc!= null);
            }

            /**
             * Get the severity attribute.
             *
             * @return The severity value.
             */
            public String getSeverity() {
                return severity;
            }

            /**
             * Set the severity attribute.
             *
             * @param value The new severity value.
             */
            public void setSeverity(String value) {
                // Stored as given without normalization.
                this.severity = value;
            }

            /**
             * Test if the severity is set.
             *
             * @return true if severity is not null
             */
            public boolean isSetSeverity() {
                return (this.severity!= null);
            }

            /**
             * Get the errText attribute.
             *
             * @return The errText value.
             */
            public String getErrText() {
                return errText;
            }

            /**
             * Set the errText attribute.
             *
             * @param value The new errText value.
             */
            public void setErrText(String value) {
                this.errText = value;
            }

            /**
             * Test if the errText is set.
             *
             * @return true if errText is not null
             */
            public boolean isSetErrText() {
                return (this.errText!= null);
            }

        }


        /**
         * Lookup Key Group
         *
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *
         * &lt;complexType&gt;
         *   &lt;complexContent&gt;
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
         *       &lt;sequence&gt;
         *         &lt;element name="keyName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *         &lt;element name="keyValue" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *       &lt;/sequence&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         *
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "keyName",
            "keyValue"
        })
        public static class LookupKeyGroup
            implements Serializable
        {

            // Kept at 1 for serialized LookupKeyGroup compatibility.
            private final static long serialVersionUID = 1L;
            // Both keyName and keyValue are required by the schema. Because the groups live in a
            // list, duplicate keyName entries are kept, not merged.
            @XmlElement(required = true)
            protected String keyName;
            @XmlElement(required = true)
            protected String keyValue;

            /**
             * Get the keyName attribute.
             *
             * @return The keyName value.
             */
            public String getKeyName() {
                return keyName;
            }

            /**
             * Set the keyName attribute.
             *
             * @param value The new keyName value.
             */
            public void setKeyName(String value) {
                // Accepts null, which drops the required element on marshal.
                this.keyName = value;
            }

            /**
             * Test if the keyName is set.
             *
             * @return true if keyName is not null
             */
            public boolean isSetKeyName() {
                return (this.keyName!= null);
            }

            /**
             * Get the keyValue attribute.
             *
             * @return The keyValue value.
             */
            public String getKeyValue() {
                return keyValue;
            }

            /**
             * Set the keyValue attribute.
             *
             * @param value The new keyValue value.
             */
            public void setKeyValue(String value) {
                // Stored as text. Nothing here validates the value against keyName.
                this.keyValue = value;
            }

            /**
             * Test if the keyValue is set.
             *
             * @return true if keyValue is not null
             */
            public boolean isSetKeyValue() {
                return (this.keyValue!= null);
            }

        }


        /**
         * Validation Stats Group
         *
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         *
         * &lt;complexType&gt;
         *   &lt;complexContent&gt;
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
         *       &lt;sequence&gt;
         *         &lt;element name="dataErrorCnt" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
         *         &lt;element name="dataWarnCnt" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
         *         &lt;element name="dataInfoCnt" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
         *         &lt;element name="dataCleanCnt" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
         *         &lt;element name="rowsProcessed" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
         *         &lt;element name="rowsRejected" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
         *         &lt;element name="rowsInserted" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
         *         &lt;element name="rowsUpdated" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
         *         &lt;element name="rowsDeleted" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/&gt;
         *       &lt;/sequence&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         *
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "dataErrorCnt",
            "dataWarnCnt",
            "dataInfoCnt",
            "dataCleanCnt",
            "rowsProcessed",
            "rowsRejected",
            "rowsInserted",
            "rowsUpdated",
            "rowsDeleted"
        })
        public static class ValidationStatsGroup
            implements Serializable
        {

            // Kept at 1 for serialized ValidationStatsGroup compatibility.
            private final static long serialVersionUID = 1L;
            // BigInteger lets counts of any size pass through without overflow. @XmlSchemaType
            // keeps the type as nonNegativeInteger instead of integer.
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger dataErrorCnt;
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger dataWarnCnt;
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger dataInfoCnt;
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger dataCleanCnt;
            // Row counts are stored as given. No sum is checked, for example processed equal to
            // inserted plus updated plus deleted plus rejected.
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger rowsProcessed;
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger rowsRejected;
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger rowsInserted;
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger rowsUpdated;
            @XmlSchemaType(name = "nonNegativeInteger")
            protected BigInteger rowsDeleted;

            /**
             * Get the dataErrorCnt attribute.
             *
             * @return The dataErrorCnt value.
             */
            public BigInteger getDataErrorCnt() {
                // Null when the count was absent. Null is not the same as zero.
                return dataErrorCnt;
            }

            /**
             * Set the dataErrorCnt attribute.
             *
             * @param value The new dataErrorCnt value.
             */
            public void setDataErrorCnt(BigInteger value) {
                // The sign is not checked here. The schema allows only values of 0 or more.
                this.dataErrorCnt = value;
            }

            /**
             * Test if the dataErrorCnt is set.
             *
             * @return true if dataErrorCnt is not null
             */
            public boolean isSetDataErrorCnt() {
                // A zero count counts as set. Only null is unset.
                return (this.dataErrorCnt!= null);
            }

            /**
             * Get the dataWarnCnt attribute.
             *
             * @return The dataWarnCnt value.
             */
            public BigInteger getDataWarnCnt() {
                return dataWarnCnt;
            }

            /**
             * Set the dataWarnCnt attribute.
             *
             * @param value The new dataWarnCnt value.
             */
            public void setDataWarnCnt(BigInteger value) {
                this.dataWarnCnt = value;
            }

            /**
             * Test if the dataWarnCnt is set.
             *
             * @return true if dataWarnCnt is not null
             */
            public boolean isSetDataWarnCnt() {
                return (this.dataWarnCnt!= null);
            }

            /**
             * Get the dataInfoCnt attribute.
             *
             * @return The dataInfoCnt value.
             */
            public BigInteger getDataInfoCnt() {
                return dataInfoCnt;
            }

            /**
             * Set the dataInfoCnt attribute.
             *
             * @param value The new dataInfoCnt value.
             */
            public void setDataInfoCnt(BigInteger value) {
                this.dataInfoCnt = value;
            }

            /**
             * Test if the dataInfoCnt is set.
             *
             * @return true if dataInfoCnt is not null
             */
            public boolean isSetDataInfoCnt() {
                return (this.dataInfoCnt!= null);
            }

            /**
             * Get the dataCleanCnt attribute.
             *
             * @return The dataCleanCnt value.
             */
            public BigInteger getDataCleanCnt() {
                return dataCleanCnt;
            }

            /**
             * Set the dataCleanCnt attribute.
             *
             * @param value The new dataCleanCnt value.
             */
            public void setDataCleanCnt(BigInteger value) {
                this.dataCleanCnt = value;
            }

            /**
             * Test if the dataCleanCnt is set.
             *
             * @return true if dataCleanCnt is not null
             */
            public boolean isSetDataCleanCnt() {
                return (this.dataCleanCnt!= null);
            }

            /**
             * Get the rowsProcessed attribute.
             *
             * @return The rowsProcessed value.
             */
            public BigInteger getRowsProcessed() {
                return rowsProcessed;
            }

            /**
             * Set the rowsProcessed attribute.
             *
             * @param value The new rowsProcessed value.
             */
            public void setRowsProcessed(BigInteger value) {
                // Stored independently of the other row counts.
                this.rowsProcessed = value;
            }

            /**
             * Test if the rowsProcessed is set.
             *
             * @return true if rowsProcessed is not null
             */
            public boolean isSetRowsProcessed() {
                return (this.rowsProcessed!= null);
            }

            /**
             * Get the rowsRejected attribute.
             *
             * @return The rowsRejected value.
             */
            public BigInteger getRowsRejected() {
                return rowsRejected;
            }

            /**
             * Set the rowsRejected attribute.
             *
             * @param value The new rowsRejected value.
             */
            public void setRowsRejected(BigInteger value) {
                // The sign is not checked. Callers must pass null or a value of 0 or more to match
                // the schema.
                this.rowsRejected = value;
            }

            /**
             * Test if the rowsRejected is set.
             *
             * @return true if rowsRejected is not null
             */
            public boolean isSetRowsRejected() {
                return (this.rowsRejected!= null);
            }

            /**
             * Get the rowsInserted attribute.
             *
             * @return The rowsInserted value.
             */
            public BigInteger getRowsInserted() {
                return rowsInserted;
            }

            /**
             * Set the rowsInserted attribute.
             *
             * @param value The new rowsInserted value.
             */
            public void setRowsInserted(BigInteger value) {
                this.rowsInserted = value;
            }

            /**
             * Test if the rowsInserted is set.
             *
             * @return true if rowsInserted is not null
             */
            public boolean isSetRowsInserted() {
                return (this.rowsInserted!= null);
            }

            /**
             * Get the rowsUpdated attribute.
             *
             * @return The rowsUpdated value.
             */
            public BigInteger getRowsUpdated() {
                return rowsUpdated;
            }

            /**
             * Set the rowsUpdated attribute.
             *
             * @param value The new rowsUpdated value.
             */
            public void setRowsUpdated(BigInteger value) {
                this.rowsUpdated = value;
            }

            /**
             * Test if the rowsUpdated is set.
             *
             * @return true if rowsUpdated is not null
             */
            public boolean isSetRowsUpdated() {
                return (this.rowsUpdated!= null);
            }

            /**
             * Get the rowsDeleted attribute.
             *
             * @return The rowsDeleted value.
             */
            public BigInteger getRowsDeleted() {
                return rowsDeleted;
            }

            /**
             * Set the rowsDeleted attribute.
             *
             * @param value The new rowsDeleted value.
             */
            public void setRowsDeleted(BigInteger value) {
                this.rowsDeleted = value;
            }

            /**
             * Test if the rowsDeleted is set.
             *
             * @return true if rowsDeleted is not null
             */
            public boolean isSetRowsDeleted() {
                // True for zero, which marshals as the element with value 0.
                return (this.rowsDeleted!= null);
            }

        }

    }

}
