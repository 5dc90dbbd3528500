package com.lorvoto.shared.modules.customfields.section;

import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/**
 * Publishing of custom field sections.
 */
public class SectionPublishServiceTest {

    @Test
    public void newSectionPublishesItsContactTypes() {
        SectionPublishDTO unpublished = new SectionPublishDTO();
        unpublished.setContactTypeGuids(Collections.singletonList("contact-type-guid"));

        assertTrue(new SectionPublishService(null, null, null, null, null, null).compareAssociations(unpublished, null));
    }
}
