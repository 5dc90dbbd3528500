/*
 * Runs FolderService against a mocked FolderDAO and SharedMatterService placed in its fields by
 * name, with client 3 and related object 7. The folder() helper builds a request and, for a
 * non-zero id, also registers it as stored, so the service's parent, subtree and path lookups see
 * it. The tests cover creation checks and matter event logging, moves that would form a cycle, a
 * rename combined with a move, and turning a slash-separated document path into a folder id by
 * reusing existing folders and creating the missing ones.
 */
package com.lorvoto.shared.modules.folder;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.exception.CircularDependencyException;
import com.lorvoto.shared.exception.EmptyFolderNameException;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.folder.dto.FolderDTO;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Creating, moving and finding folders of one related object (a matter or an invoice).
 */
public class FolderServiceTest {

    private final FolderService service = new FolderService();
    private final FolderDAO dao = mock(FolderDAO.class);
    private final SharedMatterService matters = mock(SharedMatterService.class);
    private final SecurityContext user = mock(SecurityContext.class);
    /**
     * Both getFolders stubs return this one list, so folders added later by folder() are visible
     * without restubbing, and removing an entry hides it from the listing again.
     */
    private final List<FolderDTO> stored = new ArrayList<>();

    public FolderServiceTest() throws Exception {
        // Sets each collaborator on the service's field of that name, so the service runs without
        // a container.
        for (String name : new String[] {"folderDAO", "sharedMatterService"}) {
            set(service, name, name.equals("folderDAO") ? dao : matters);
        }
        when(user.getCurrentClientId()).thenReturn(3L);
        when(dao.getFolders(7L, DataClass.LPMTTR, 3L)).thenReturn(stored);
        // Matter folders and invoice folders share the same stored list, so every test looks
        // folders up the same way.
        when(dao.getFolders(7L, DataClass.LPLGBL, 3L)).thenReturn(stored);
    }

    /** A folder of related object 7, also held as stored by the DAO. */
    private FolderDTO folder(long id, String name, Long parentId, DataClass dataClass) {
        FolderDTO folder = new FolderDTO();
        folder.setId(id);
        folder.setName(name);
        folder.setParentId(parentId);
        folder.setRelatedObjectId(7L);
        folder.setDataClassId(dataClass);
        // Id 0 marks an unsaved request, which is neither stored nor findable by id.
        if (id != 0) {
            stored.add(folder);
            when(dao.getFolderById(id, user)).thenReturn(folder);
        }
        return folder;
    }

    /**
     * Only exact class equality passes, so a subclass of the expected type fails. The
     * AssertionError from fail is not a RuntimeException, so it escapes the catch.
     */
    private void expectRefused(Class<? extends RuntimeException> type, FolderDTO folder) {
        try {
            service.createFolder(folder, user);
            fail(folder.getName() + " must be refused");
        } catch (RuntimeException ex) {
            assertEquals(type, ex.getClass());
        }
    }

    @Test
    public void createFolderChecksTheNameAndParentAndLogsAMatterEvent() {
        folder(10, "Pleadings", null, DataClass.LPMTTR);
        FolderDTO fresh = folder(0, "Drafts", 10L, DataClass.LPMTTR);
        when(dao.createFolder(fresh, user)).thenReturn(55L);
        // The service returns the DAO's new id 55 unchanged and logs a folder-create event on
        // matter 7 with the folder name in the text.
        assertEquals(Long.valueOf(55L), service.createFolder(fresh, user));
        verify(matters).updateMatterEvent(user, 7L, EventType.FOLDER_CREATE, "NONE", "Folder Drafts was created.");

        // A blank name, a 256-character name and a name the DAO reports as a duplicate are each
        // refused, and the duplicate never reaches createFolder.
        expectRefused(EmptyFolderNameException.class, folder(0, " ", null, DataClass.LPMTTR));
        expectRefused(ServiceException.class, folder(0, "x".repeat(256), null, DataClass.LPMTTR));
        FolderDTO twin = folder(0, "Pleadings", null, DataClass.LPMTTR);
        when(dao.isDuplicateFolder(twin, user)).thenReturn(true);
        expectRefused(ServiceException.class, twin);
        FolderDTO elsewhere = folder(0, "Notes", 10L, DataClass.LPMTTR);
        // Parent 10 belongs to related object 7, so asking for it from object 8 is refused as an
        // access violation.
        elsewhere.setRelatedObjectId(8L);
        expectRefused(SecurityAccessException.class, elsewhere);
        verify(dao, never()).createFolder(twin, user);
    }

    @Test
    public void aFolderCannotMoveIntoItsOwnSubtreeOrChangeUnderAnotherEdit() {
        folder(1, "Root", null, DataClass.LPMTTR);
        folder(2, "Child", 1L, DataClass.LPMTTR);
        folder(3, "Grandchild", 2L, DataClass.LPMTTR);
        // Target 2 is the folder itself and target 3 is its grandchild, so both lie in folder 2's
        // subtree and the DAO move is never called.
        for (long target : new long[] {2, 3}) {
            FolderDTO move = new FolderDTO();
            move.setId(2L);
            move.setName("Child");
            move.setParentId(target);
            move.setRelatedObjectId(7L);
            move.setDataClassId(DataClass.LPMTTR);
            try {
                service.moveFolder(move, user);
                fail("folder 2 must not move under " + target);
            } catch (CircularDependencyException expected) {
                verify(dao, never()).moveFolder(any(), any());
            }
        }
        // Moving grandchild 3 up to root 1 creates no cycle, so the DAO move runs and a
        // folder-edit event is logged for matter 7.
        FolderDTO moveUp = folder(0, "Grandchild", 1L, DataClass.LPMTTR);
        moveUp.setId(3L);
        service.moveFolder(moveUp, user);
        verify(dao).moveFolder(moveUp, user);
        verify(matters).updateMatterEvent(user, 7L, EventType.FOLDER_EDIT, "NONE", "Folder Grandchild was moved.");

        // renamed and moved at once: someone else changed it meanwhile
        FolderDTO stale = folder(0, "Renamed", 1L, DataClass.LPMTTR);
        // Stored folder 3 is still named Grandchild under parent 2, so this request changes both
        // name and parent and is refused as a concurrent edit.
        stale.setId(3L);
        try {
            service.renameFolder(stale, user);
            fail("a rename and a move together must be refused");
        } catch (ServiceException ex) {
            assertEquals(FolderService.CONCURRENT_FOLDER_EDIT_EXCEPTION, ex.getMessage());
        }
    }

    @Test
    public void documentFolderPathFollowsExistingFoldersAndCreatesTheRest() {
        folder(1, "Bills", null, DataClass.LPLGBL);
        folder(2, "2024", 1L, DataClass.LPLGBL);
        DocumentDTO document = new DocumentDTO();
        document.setRelatedObjectId(7L);
        document.setRelatedType(RelatedType.INVOICE);
        document.setRelatedObjectType(DataClass.LPLGBL);
        // Bills/2024/March walks stored Bills (1) and its child 2024 (2), then creates only March
        // under parent 2 for client 3, and returns its new id 30.
        when(dao.createFolder(argThat(f -> f != null && "March".equals(f.getName())), any())).thenReturn(30L);
        assertEquals(Long.valueOf(30L), service.getDocumentFolder("Bills/2024/March", document, user));
        verify(dao).createFolder(argThat(f -> f != null && "March".equals(f.getName()) && f.getParentId() == 2L
                && f.getClientId() == 3L), any());
        // A path made only of existing folders creates nothing and returns the id of the last one.
        assertEquals(Long.valueOf(2L), service.getDocumentFolder("Bills/2024", document, user));

        // a missing first folder is made at the top, the next one inside it
        when(dao.createFolder(argThat(f -> f != null && "Misc".equals(f.getName())), any())).thenReturn(40L);
        FolderDTO misc = folder(40, "Misc", null, DataClass.LPLGBL);
        // Misc can be found by id 40, the id its creation returns, but it is missing from the
        // list, so the walk creates it with a null parent and then creates Old under 40, returning
        // 41.
        stored.remove(misc);
        when(dao.createFolder(argThat(f -> f != null && "Old".equals(f.getName())), any())).thenReturn(41L);
        assertEquals(Long.valueOf(41L), service.getDocumentFolder("Misc/Old", document, user));
        verify(dao).createFolder(argThat(f -> f != null && "Misc".equals(f.getName()) && f.getParentId() == null), any());
        verify(dao).createFolder(argThat(f -> f != null && "Old".equals(f.getName()) && f.getParentId() == 40L), any());

        // a next segment named like a top folder is made inside the new one, not taken from the top
        when(dao.createFolder(argThat(f -> f != null && "Drafts".equals(f.getName())), any())).thenReturn(50L);
        stored.remove(folder(50, "Drafts", null, DataClass.LPLGBL));
        when(dao.createFolder(argThat(f -> f != null && "Bills".equals(f.getName())), any())).thenReturn(51L);
        // Drafts is created at the top as 50. Bills matches stored top folder 1 by name, but the
        // expected 51 shows it is created under 50.
        assertEquals(Long.valueOf(51L), service.getDocumentFolder("Drafts/Bills", document, user));
    }
}
