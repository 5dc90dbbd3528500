/*
 * Tests MappingService with a mocked MappingDAO and entity service set by field name. Entity 42 is
 * a client individual anchored at 5, 43 is one anchored at 6, and looking up 44 fails. save
 * accepts one mapping or a list, trims both values, and validates every item before writing. It
 * then inserts mappings without an id and updates those with one. A DAO failure about duplicate
 * active records becomes a DuplicateItemException, and other integrity failures pass through
 * unchanged.
 */
package com.lorvoto.shared.modules.integration.mapping;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.exception.DuplicateItemException;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.EmptyResultDataAccessException;

/**
 * Saving client-value to user mappings through the woven logger and transaction advice.
 */
public class MappingServiceTest {

    private final MappingService service = new MappingService();
    private final MappingDAO dao = mock(MappingDAO.class);
    private final SharedEntityService entities = mock(SharedEntityService.class);

    public MappingServiceTest() throws Exception {
        for (String name : new String[] {"mappingDAO", "entityService"}) {
            set(service, name, name.equals("mappingDAO") ? dao : entities);
        }
        EntityDTO individual = new EntityDTO();
        individual.setAnchorId(5L);
        individual.setEntityType(EntityType.CLIENT_INDIVIDUAL);
        when(entities.getEntity(42L)).thenReturn(individual);
        EntityDTO otherClient = new EntityDTO();
        otherClient.setAnchorId(6L);
        otherClient.setEntityType(EntityType.CLIENT_INDIVIDUAL);
        when(entities.getEntity(43L)).thenReturn(otherClient);
        // An empty-result failure here must surface as the message that user 44 does not exist.
        when(entities.getEntity(44L)).thenThrow(new EmptyResultDataAccessException(1));
    }

    private static MappingDTO mapping(Long id, String clientValue, String userId) {
        MappingDTO mapping = new MappingDTO();
        mapping.setMappingId(id);
        // Every mapping belongs to entity 5, the anchor of 42, so 42 passes, while 43 under anchor
        // 6 is reported as not a client individual.
        mapping.setEntityId(5L);
        mapping.setEntityValue(clientValue);
        mapping.setExamenValue(userId);
        return mapping;
    }

    @Test
    public void saveTrimsThenInsertsNewAndUpdatesKnownMappings() {
        MappingDTO fresh = mapping(null, " A-1 ", " 42 ");
        MappingDTO known = mapping(8L, "B-2", "42");
        service.save(Arrays.asList(fresh, known));
        // Both values are trimmed in place on the object passed in, before the insert.
        assertEquals("A-1", fresh.getEntityValue());
        assertEquals("42", fresh.getExamenValue());
        verify(dao).insert(fresh);
        verify(dao).update(known);
    }

    @Test
    public void invalidMappingsAreRefusedBeforeAnyWrite() {
        // Each row holds a client value, a user id and the expected message: a blank client value,
        // an empty user id, a negative id, an individual of another client, and a missing entity.
        String[][] cases = {
            {" ", "42", "Client value is required."},
            {"A", "", "CounselLink value is required."},
            {"A", "-42", "User ID -42 is invalid."},
            {"A", "43", "User ID 43 is not a client individual."},
            {"A", "44", "User ID 44 does not exist."},
        };
        for (String[] c : cases) {
            try {
                service.save(mapping(null, c[0], c[1]));
                fail(c[2]);
            } catch (ServiceException ex) {
                assertEquals(c[2], ex.getMessage());
            }
        }
        // the first bad item of a list stops the rest
        MappingDTO good = mapping(null, "C", "42");
        try {
            // The first item fails validation, so not even the valid second item is inserted.
            service.save(Arrays.asList(mapping(null, "A", "43"), good));
            fail("a list with a bad item must be refused");
        } catch (NotFoundException expected) {
            verify(dao, never()).insert(any());
        }
    }

    @Test
    public void aDuplicateActiveRecordBecomesADuplicateItemError() {
        MappingDTO twin = mapping(null, "A", "42");
        // A DAO message about duplicate active records becomes a message quoting both the client
        // value and the user id.
        doThrow(new DataIntegrityViolationException("Cannot insert duplicate active records for A")).when(dao).insert(twin);
        try {
            service.save(twin);
            fail("a duplicate must be reported");
        } catch (DuplicateItemException ex) {
            assertEquals("Duplicate Mapping Client Value: A CounselLink Value: 42", ex.getMessage());
        }

        MappingDTO other = mapping(9L, "B", "42");
        // An integrity failure with any other message is rethrown as the very same object.
        DataIntegrityViolationException failure = new DataIntegrityViolationException("column too long");
        doThrow(failure).when(dao).update(other);
        try {
            service.save(other);
            fail("another failure must pass through");
        } catch (DataIntegrityViolationException ex) {
            assertSame(failure, ex);
        }
    }
}
