/*
 * Carries one journal entry for the REST API: subject, category, date, detail text, author
 * reference and a flag for sharing with the law firm. No setters are declared, so Java code sets
 * the values through the all-arguments constructor and reads them through the getters. The fields
 * carry OpenAPI 3 @Schema text. The getters carry Swagger 2 @ApiModelProperty text and the Bean
 * Validation constraints, so those constraints are checked as property constraints.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class JournalEntry {

    @Schema(description = "The journal entry ID. \nIf the 'id' is used for POST operations, a zero '0' must be entered as the identifier.",
        required = true,
        example = "1234567",
        maxLength = 19)
    private Long id;

    @Schema(description = "The journal entry subject. Required for POST Operations",
        example = "Matter Note",
        maxLength = 255)
    private String subject;

    @Schema(description = "The journal entry category. Required for POST Operations",
        example = "Service of Process",
        maxLength = 128)
    private String category;

    @Schema(description = "The journal entry date. Required for POST Operations",
        type = "string",
        format = "date")
    private Date date;

    @Schema(description = "The journal entry detail.\n" +
        "The new line character 'br' is required at the end of each new line to produce additional lines in the detail area.",
        example = "Lead Counsel, here's the contract to review...",
        maxLength = 2147483647)
    private String detail;

    @Schema(description = "The journal entry author. Required field for PUT operations. The 'author' is identified using the UserRef.",
        example = "userRef",
        required = true,
        minLength = 1,
        maxLength = 255)
    private String author;

    @Schema(description = "The journal entry shared with law firm indicator. Default value is 'false'")
    private Boolean sharedWithLawFirm;

    public JournalEntry() {
    }

    /**
     * The last argument, lawFirmShared, fills sharedWithLawFirm. Several parameters are Strings,
     * so the compiler cannot catch a swapped subject and category; keep the argument order exact.
     */
    public JournalEntry(Long id, String subject, String category, Date date, String detail, String author, Boolean lawFirmShared) {
        this.id = id;
        this.subject = subject;
        this.category = category;
        this.date = date;
        this.detail = detail;
        this.author = author;
        this.sharedWithLawFirm = lawFirmShared;
    }

    @NotNull
    @ApiModelProperty(value = "JournalEntry Id",
        required = true)
    public Long getId() {
        return id;
    }

    @NotBlank
    @ApiModelProperty(value = "JournalEntry Subject",
        required = true)
    public String getSubject() {
        return subject;
    }

    @NotNull
    @ApiModelProperty(value = "JournalEntry Date",
        required = true)
    public Date getDate() {
        return date;
    }

    @NotBlank
    @ApiModelProperty(value = "JournalEntry Category",
        required = true)
    public String getCategory() {
        return category;
    }

    @ApiModelProperty(value = "Share journal with law firms",
        required = false)
    public Boolean getSharedWithLawFirm() {
        // Returns the Boolean wrapper, so an unset flag comes back as null rather than false; the
        // default named in the schema is not applied here.
        return sharedWithLawFirm;
    }

    @ApiModelProperty(value = "JournalEntry Detail", required = false)
    public String getDetail() {
        return detail;
    }

    @NotBlank
    @ApiModelProperty(value = "JournalEntry Author (UserRef)",
        required = true)
    public String getAuthor() {
        return author;
    }

}
