/*
 * Tests FeedService with only its FeedDAO mocked and placed in its field by name. identifyFeed
 * must pick the single enabled config of a client whose file-name or header pattern matches, and
 * otherwise throw a specific FeedIdentificationException type. Outbound file names need exactly
 * one braced date pattern. A lone alternate schedule must survive loading and saving, a save must
 * rebuild rules as a tree and renumber fields, and fields are validated by feed direction.
 */
package com.lorvoto.shared.modules.integration;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.exception.ClientNotFoundException;
import com.lorvoto.shared.exception.FeedIdentificationException;
import com.lorvoto.shared.exception.FeedNotFoundException;
import com.lorvoto.shared.exception.FeedValidationException;
import com.lorvoto.shared.exception.FileIgnoredException;
import com.lorvoto.shared.exception.InvalidConfigurationException;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.hierarchy.Node;
import com.lorvoto.shared.modules.integration.enums.FeedCharset;
import com.lorvoto.shared.modules.integration.enums.FeedLevel;
import com.lorvoto.shared.modules.integration.enums.FeedType;
import com.lorvoto.shared.modules.integration.fields.Field;
import com.lorvoto.shared.modules.integration.rule.Rule;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Matching an incoming file to its feed, outbound file names, and saving a feed configuration.
 */
public class FeedServiceTest {

    private final FeedDAO dao = mock(FeedDAO.class);
    private final FeedService service = new FeedService();

    public FeedServiceTest() throws Exception {
        set(service, "feedDAO", dao);
    }

    private static FeedConfigDTO config(int id, String fileRegex, String headerRegex, boolean enabled) {
        FeedConfigDTO config = new FeedConfigDTO();
        config.setFeedConfigId(id);
        config.setFileRegex(fileRegex);
        config.setHeaderRegex(headerRegex);
        config.setEnabled(enabled);
        return config;
    }

    /**
     * Passes an empty header, so only the file name can match. assertSame compares exception
     * classes with the file name as the message, and exceptions outside
     * FeedIdentificationException escape uncaught.
     */
    private void expectIdentifyFails(long clientId, Class<? extends RuntimeException> type, String fileName) {
        try {
            service.identifyFeed(clientId, fileName, "");
            fail(fileName + " must not be identified");
        } catch (FeedIdentificationException ex) {
            assertSame(fileName, type, ex.getClass());
        }
    }

    @Test
    public void identifyFeedPicksTheSingleEnabledMatchAndExplainsAMiss() {
        FeedConfigDTO invoices = config(1, "^INV_", null, true);
        invoices.setFileIgnoreRegex("\\.tmp$");
        FeedConfigDTO matters = config(2, null, "Matter Id", true);
        FeedConfigDTO oldInvoices = config(3, "^INV_", null, false);
        FeedConfigDTO oldContacts = config(4, "^CON_", null, false);
        // The disabled configs 3 and 4 repeat live patterns and sit first and last, so list order
        // cannot decide the match.
        when(dao.getFeedConfigByClientId(5L)).thenReturn(Arrays.asList(oldInvoices, invoices, matters, oldContacts));

        // INV_0301.csv matches enabled config 1 and disabled config 3, and only the enabled one is
        // chosen.
        assertSame(invoices, service.identifyFeed(5L, "INV_0301.csv", "a,b"));
        // the header alone identifies a feed; a blank header never does
        assertSame(matters, service.identifyFeed(5L, "upload.csv", "Matter Id,Name"));
        // With an empty header, upload.csv matches no file pattern, so no feed is found.
        expectIdentifyFails(5L, FeedNotFoundException.class, "upload.csv");
        // report.tmp hits config 1's ignore pattern, which gives its own exception even though the
        // name does not match ^INV_.
        expectIdentifyFails(5L, FileIgnoredException.class, "report.tmp");
        // CON_1.txt matches only disabled config 4, which counts as no feed.
        expectIdentifyFails(5L, FeedNotFoundException.class, "CON_1.txt");

        when(dao.getFeedConfigByClientId(7L)).thenReturn(Arrays.asList(invoices, config(5, "\\.csv$", null, true)));
        // For client 7, INV_1.csv matches both enabled configs, and the ambiguity raises the base
        // identification exception itself.
        expectIdentifyFails(7L, FeedIdentificationException.class, "INV_1.csv");
        // Client 6 has no stub, so the mock returns an empty list, which is reported as an unknown
        // client.
        expectIdentifyFails(6L, ClientNotFoundException.class, "INV_1.csv");
    }

    @Test
    public void outboundFileNameFormatsTheSingleBracedPattern() {
        LocalDateTime when = LocalDateTime.of(2024, 3, 5, 14, 7, 9);
        // The text in the braces formats the given time, and the result replaces the braced part
        // while the rest of the name stays as written.
        assertEquals("FTPMT_20240305140709.csv", service.getOutboundFileName("FTPMT_{yyyyMMddHHmmss}.csv", when));
        // Refused: no braces, two braced parts, empty braces, and braces whose text is not
        // accepted as a pattern.
        for (String bad : Arrays.asList("plain.csv", "a_{yyyy}_{MM}.csv", "a_{}.csv", "a_{bb}.csv")) {
            try {
                service.getOutboundFileName(bad, when);
                fail(bad + " must be refused");
            } catch (InvalidConfigurationException expected) {
                // refused
            }
        }
    }

    @Test
    public void anAlternateScheduleAloneStaysTheAlternateAfterLoadAndSave() {
        FeedConfigDTO feed = config(9, "^INV_", null, true);
        feed.setCronScheduleAlt("0 0 6 * * ?");
        service.buildFeedSchedules(feed);
        // With only the alternate schedule set, a build followed by an apply must not move it into
        // the primary slot.
        service.applyFeedSchedules(feed);
        assertEquals(null, feed.getCronSchedule());
        assertEquals("0 0 6 * * ?", feed.getCronScheduleAlt());
    }

    @Test
    public void savingANewConfigReplacesItsRulesAsATree() {
        FeedConfigDTO feed = config(0, "^INV_", null, true);
        // A null id marks the config as new, and the updateFeedConfig stub below stands for the
        // DAO assigning id 44.
        feed.setFeedConfigId(null);
        feed.setClientId(5L);
        feed.setType(FeedType.INVOICE_OUTBOUND);
        feed.setFormat(Format.CSV);
        feed.setFeedLevel(FeedLevel.GOLD);
        feed.setFeedCharset(FeedCharset.UTF_8);
        feed.setOutboundFileNamePattern("INV_{yyyyMMdd}.csv");
        feed.setFields(new ArrayList<>(Arrays.asList(new Field("A", 7), new Field("B", 3))));
        feed.setReportFields(new ArrayList<>());
        Rule parent = new Rule();
        parent.setId(90L);
        Rule first = new Rule();
        Rule second = new Rule();
        Rule sibling = new Rule();
        // The rule tree is parent with children first and second, plus a top-level sibling.
        feed.setRules(Arrays.asList(
                new Node<>(parent, Arrays.asList(new Node<>(first, List.of()), new Node<>(second, List.of()))),
                new Node<>(sibling, List.of())));

        doAnswer(call -> {
            ((FeedConfigDTO) call.getArgument(0)).setFeedConfigId(44);
            return null;
        }).when(dao).updateFeedConfig(feed);
        // Each created rule takes the next id from 100, so the parent, created first, gets 100.
        long[] nextId = {100};
        doAnswer(call -> {
            ((Rule) call.getArgument(0)).setId(nextId[0]++);
            return null;
        }).when(dao).createRule(any(Rule.class));

        assertSame(feed, service.updateFeedConfig(feed));

        // The old rules of config 44 are deleted before the tree is rebuilt.
        verify(dao).deleteRules(44);
        assertEquals(Long.valueOf(100), parent.getId());
        assertEquals(null, parent.getParentId());
        assertEquals(Long.valueOf(100), first.getParentId());
        assertEquals(Long.valueOf(100), second.getParentId());
        assertEquals(null, sibling.getParentId());
        // The parent gets id 100 before its children, so they can carry it as parent id. Sort
        // order counts position among siblings, so parent and sibling are 0 and 1, and first and
        // second are 0 and 1.
        assertEquals(Arrays.asList(0L, 0L, 1L, 1L),
                Arrays.asList(parent.getSortOrder(), first.getSortOrder(), second.getSortOrder(), sibling.getSortOrder()));
        assertEquals(Integer.valueOf(44), second.getFeedConfigId());
        // fields are renumbered in submitted order
        assertEquals(Arrays.asList(0, 1), Arrays.asList(feed.getFields().get(0).getIndex(), feed.getFields().get(1).getIndex()));
        verify(dao).updateField(feed.getFields().get(1), 5L);

        // a saved config keeps its type
        FeedConfigDTO stored = config(44, "^INV_", null, true);
        stored.setType(FeedType.MATTER_OUTBOUND);
        stored.setClientId(5L);
        when(dao.getReportFields(44, 5L)).thenReturn(Arrays.asList(new Field("A", 0)));
        when(dao.getFeedConfig(5L, 44)).thenReturn(stored);
        try {
            service.updateFeedConfig(feed);
            fail("the type of a saved config must not change");
        } catch (ServiceException ex) {
            // deleteRules(44) is still seen only once in total, so the type change is refused
            // before any rule is deleted.
            verify(dao).deleteRules(44);
        }
    }

    @Test
    public void inboundFieldsMayNotRepeatADefaultName() {
        FeedConfigDTO feed = config(8, "^C_", null, true);
        feed.setType(FeedType.CONTACT_INBOUND);
        // The repeated label Skip passes here, where both fields carry IGNORED_FIELD_ names.
        feed.setFields(Arrays.asList(new Field("IGNORED_FIELD_1", 0, null, "Skip"), new Field("IGNORED_FIELD_2", 1, null, "Skip"),
                new Field("NAME", 2, null, "Name")));
        service.validateFields(feed);

        feed.setFields(Arrays.asList(new Field("NAME", 0, null, "Name"), new Field("ALIAS", 1, null, "Name")));
        try {
            service.validateFields(feed);
            fail("two inbound columns named Name must be refused");
        } catch (FeedValidationException ex) {
            // The message ends with the repeated label.
            assertTrue(ex.getMessage().endsWith("=Name"));
        }
        feed.setType(FeedType.INVOICE_OUTBOUND);
        // The same repeat is accepted once the feed type is outbound.
        service.validateFields(feed);

        feed.setFields(Collections.emptyList());
        try {
            // Config 8 has no header pattern, so an empty field list leaves nothing to identify
            // the file by.
            service.validateFields(feed);
            fail("a feed without fields or file header must be refused");
        } catch (FeedIdentificationException expected) {
            // refused
        }
    }
}
