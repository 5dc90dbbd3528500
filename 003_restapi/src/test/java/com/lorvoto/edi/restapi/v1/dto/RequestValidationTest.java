/*
 * Builds one default Bean Validation validator and checks two request bodies with it. A journal
 * entry carrying a date must give no violation at all, while a document upload form must give a
 * violation on its file property only when the file is null.
 */
package com.lorvoto.edi.restapi.v1.dto;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.Test;

/** Request bodies are bean-validated; each constraint must suit the type of its property. */
public class RequestValidationTest {

    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    @Test
    public void journalEntryWithDate() {
        assertEquals(0, validator.validate(new JournalEntry(1L, "Note", "Filing", new Date(), "text", "jsmith", false)).size());
    }

    @Test
    public void uploadFormWithFile() {
        assertEquals(0, fileViolations(new byte[] {1}));
        assertEquals(1, fileViolations(null));
    }

    private long fileViolations(byte[] file) {
        DocumentUploadForm form = new DocumentUploadForm("Brief", null, null, null, null, null, null, null, null, null,
                null, null, "brief.txt", file);
        // Counts only violations on the file property, so the many nulls passed to the form cannot
        // change the counts.
        return validator.validate(form).stream().filter(v -> v.getPropertyPath().toString().equals("file")).count();
    }
}
