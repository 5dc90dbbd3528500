/*
 * Extends MatterBase with four maps of UCDF values keyed by name, a list of LfoAssignment entries
 * and a MatterAllocationGroup. The full constructor fills the inherited fields with the same
 * normalisation that MatterBase's constructor applies, then stores the extra collections as given.
 * Getters carry Swagger descriptions, and @Valid on the assignment and allocation getters makes
 * bean validation descend into those objects. Among the extra fields, only the table UCDFs and the
 * allocation group have setters.
 */
package com.lorvoto.edi.restapi.v0.dto;

import com.lorvoto.edi.restapi.v1.datatypes.MatterStatus;
import com.lorvoto.edi.restapi.v1.dto.LfoAssignment;
import com.lorvoto.edi.restapi.v1.dto.MatterAllocationGroup;
import com.lorvoto.edi.restapi.v1.dto.UCDFCell;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;

public class Matter extends MatterBase
{

    protected Map<String, String> textUCDFs;
    protected Map<String, Date> dateUCDFs;
    protected Map<String, String> optionUCDFs;
    /**
     * Each table UCDF name maps to a list of rows, and each row maps a string key to a UCDFCell.
     */
    protected Map<String, List<Map<String, UCDFCell>>> tableUCDFs;
    protected List<LfoAssignment> lfoAssignments;
    protected MatterAllocationGroup allocationGroup;
    
    public Matter()
    {
        super();
    }

    /**
     * Repeats MatterBase's constructor body after an implicit no-argument super() instead of
     * delegating to it, so keep both in step when changing how fields are normalised.
     */
    public Matter(final String guid, final String matterNumber, final String contactOfficeName,
            final String currencyCode, final String title, MatterStatus status, final String invoiceContactLoginId,
            final String matterContactLoginId, final Long matterTypeId, final String description, final Long defaultContactEntityId,
            final Date createdDate, final Date closedDate,
            final BigDecimal fees, final BigDecimal expenses,
            final Map<String, String> textUCDFs,
            final Map<String, Date> dateUCDFs,
            final Map<String, String> optionUCDFs,
            final Map<String, List<Map<String, UCDFCell>>> tableUCDFs,
            final List<LfoAssignment> lfoAssignments,
            final MatterAllocationGroup allocationGroup)
    {
        // Trimming first lets the isEmpty check below turn "   " into null and " Lease dispute "
        // into "Lease dispute".
        String desc = null == description ? null : description.trim();
        // matterNumber must not be null, since it is upper-cased below without a null check and
        // would throw NullPointerException.
        this.guid = guid;
        //Convert matter number to have all upper case letters
        this.matterNumber = matterNumber.toUpperCase();
        this.contactOfficeName = contactOfficeName;
        this.currencyCode = currencyCode;
        this.title = title;
        this.status = status;
        this.matterTypeId = matterTypeId;
        this.invoiceContactLoginId = invoiceContactLoginId;
        this.matterContactLoginId = matterContactLoginId;
        this.description = StringUtils.isEmpty(desc) ? null : desc;
        this.defaultContactEntityId = defaultContactEntityId;
        this.createdDate = createdDate;
        this.closedDate = closedDate;
        // The fees and expenses arguments fill the inherited historicalFees and historicalExpenses
        // fields.
        this.historicalFees = fees;
        this.historicalExpenses = expenses;
        
        // The collections are stored by reference, not copied, so later changes the caller makes
        // show through the getters.
        this.textUCDFs = textUCDFs;
        this.dateUCDFs = dateUCDFs;
        this.optionUCDFs = optionUCDFs;
        this.tableUCDFs = tableUCDFs;
        this.lfoAssignments = lfoAssignments;
        this.allocationGroup = allocationGroup;
    }

    @ApiModelProperty("Collection of key/value pairs representing text type UCDF's")
    public Map<String, String> getTextUCDFs()
    {
        return textUCDFs;
    }

    @ApiModelProperty("Collection of key/value pairs representing date type UCDF's. ")
    public Map<String, Date> getDateUCDFs()
    {
        return dateUCDFs;
    }

    @ApiModelProperty("Collection of key/value pairs representing option type UCDF's")
    public Map<String, String> getOptionUCDFs()
    {
        return optionUCDFs;        
    }

    @ApiModelProperty("Collection of table entities for table UCDF's")
    public Map<String, List<Map<String, UCDFCell>>> getTableUCDFs()
    {
        return tableUCDFs;
    }
    
    @ApiModelProperty("Collection of LFO Assignment parameters")
    @Valid
    public List<LfoAssignment> getLfoAssignments()
    {
        return lfoAssignments;
    }
    
    @ApiModelProperty("Collection of allocation contacts")
    @Valid
    public MatterAllocationGroup getAllocationGroup()
    {
        return allocationGroup;
    }
    
    public void setTableUCDFs(Map<String, List<Map<String, UCDFCell>>> tableUCDFs)
    {
        this.tableUCDFs = tableUCDFs;
    }

    public void setAllocationGroup(MatterAllocationGroup allocationGroup)
    {
        this.allocationGroup = allocationGroup;
    }
}
