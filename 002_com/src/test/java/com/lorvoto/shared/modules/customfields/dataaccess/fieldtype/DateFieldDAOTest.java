package com.lorvoto.shared.modules.customfields.dataaccess.fieldtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.customfields.CustomFieldDTO;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * Conversion of date custom field values before they are saved.
 */
public class DateFieldDAOTest {

    @Test
    public void dateTimeValueKeepsItsTimeOfDay() {
        CustomFieldDTO field = new CustomFieldDTO(CustomFieldType.DATETIME);
        field.setValue("2024-03-05T23:30:00.000Z");
        List<ValidationErrorDTO> errors = new ArrayList<>();

        assertTrue(new DateFieldDAO().convertFieldValue(null, field, errors));
        assertEquals(Date.from(Instant.parse("2024-03-05T23:30:00Z")), field.getValue());
        assertTrue(errors.isEmpty());
    }
}
