/*
 * Stores and reads a client's folder rows in V_FOLDER through named-parameter JDBC. Writes and
 * most reads take the client id from the SecurityContext, so a row of another client is never
 * matched or changed; getFolders and getFolderPathById take the client id from the caller instead.
 * Every single-row read goes through getFolder, which gives null when nothing matches, and each
 * row becomes a FolderDTO in mapFolder.
 */
package com.lorvoto.shared.modules.folder;

import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.folder.dto.FolderDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

/**
 * Document folders of a related object (a matter, an invoice, ...), one row each in V_FOLDER:
 * ID, CLIENT_ID, NAME, PARENT_ID (null at the top), RELATED_OBJECT_ID, DATA_CLASS_ID and
 * FOLDER_TEMPLATE_ID. Every lookup is limited to the user's current client.
 */
@Repository
public class FolderDAO extends BaseDAO {

    /**
     * Select list shared by every query here; mapFolder reads exactly these columns, so the two
     * have to change together.
     */
    private static final String COLUMNS = "ID, CLIENT_ID, NAME, PARENT_ID, RELATED_OBJECT_ID, DATA_CLASS_ID, FOLDER_TEMPLATE_ID";

    public Long createFolder(FolderDTO folder, SecurityContext user) {
        // The key holder receives the ID the database assigns to the new row; the column array
        // asks for that column alone.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        // The client id comes from the user, not from the DTO, and the data class is stored by its
        // enum constant name, with null written as NULL.
        jdbcTemplate.update("INSERT INTO V_FOLDER (CLIENT_ID, NAME, PARENT_ID, RELATED_OBJECT_ID, DATA_CLASS_ID, FOLDER_TEMPLATE_ID)"
                        + " VALUES (:clientId, :name, :parentId, :relatedObjectId, :dataClassId, :folderTemplateId)",
                new MapSqlParameterSource("clientId", user.getCurrentClientId())
                        .addValue("name", folder.getName())
                        .addValue("parentId", folder.getParentId())
                        .addValue("relatedObjectId", folder.getRelatedObjectId())
                        .addValue("dataClassId", folder.getDataClassId() == null ? null : folder.getDataClassId().name())
                        .addValue("folderTemplateId", folder.getFolderTemplateId()),
                keyHolder, new String[] { "ID" });
        Long id = keyHolder.getKey().longValue();
        // The new id is also written into the DTO, so the caller's object carries it after the
        // insert.
        folder.setFolderId(id);
        return id;
    }

    public void renameFolder(FolderDTO folder, SecurityContext user) {
        // The CLIENT_ID condition leaves another client's folder as it is; the row count is not
        // checked, so that case raises no error.
        jdbcTemplate.update("UPDATE V_FOLDER SET NAME = :name WHERE ID = :id AND CLIENT_ID = :clientId",
                new MapSqlParameterSource("name", folder.getName()).addValue("id", folder.getId())
                        .addValue("clientId", user.getCurrentClientId()));
    }

    public void moveFolder(FolderDTO folder, SecurityContext user) {
        // Only PARENT_ID changes; a null parentId puts the folder at the top level.
        jdbcTemplate.update("UPDATE V_FOLDER SET PARENT_ID = :parentId WHERE ID = :id AND CLIENT_ID = :clientId",
                new MapSqlParameterSource("parentId", folder.getParentId()).addValue("id", folder.getId())
                        .addValue("clientId", user.getCurrentClientId()));
    }

    public void deleteFolder(Long folderId, SecurityContext user) {
        jdbcTemplate.update("DELETE FROM V_FOLDER WHERE ID = :id AND CLIENT_ID = :clientId",
                new MapSqlParameterSource("id", folderId).addValue("clientId", user.getCurrentClientId()));
    }

    /**
     * Throws NotFoundException when the client has no such folder.
     */
    public FolderDTO getFolderById(Long folderId, SecurityContext user) {
        FolderDTO folder = getFolderByIdOrNull(folderId, user);
        if (folder == null) {
            throw new NotFoundException("Folder not found: " + folderId);
        }
        return folder;
    }

    public FolderDTO getFolderByIdOrNull(Long folderId, SecurityContext user) {
        return getFolder(folderId, user.getCurrentClientId());
    }

    /**
     * A sibling (same related object and parent) with the same name, other than the folder itself.
     */
    public boolean isDuplicateFolder(FolderDTO folder, SecurityContext user) {
        // A NULL parent never equals anything in SQL, so top-level siblings are matched by the IS
        // NULL branch. The id clause lets a new folder (null id) be compared with all siblings and
        // an existing one skip itself: renaming folder 7 to Bills beside sibling 9 named Bills
        // counts 1 and returns true, while keeping 7's own name counts 0. A null data class
        // matches no row, so the count is 0.
        Integer count = jdbcTemplate.queryForObject("SELECT COUNT(1) FROM V_FOLDER WHERE CLIENT_ID = :clientId"
                        + " AND RELATED_OBJECT_ID = :relatedObjectId AND DATA_CLASS_ID = :dataClassId"
                        + " AND ((:parentId IS NULL AND PARENT_ID IS NULL) OR PARENT_ID = :parentId)"
                        + " AND NAME = :name AND (:id IS NULL OR ID <> :id)",
                new MapSqlParameterSource("clientId", user.getCurrentClientId())
                        .addValue("relatedObjectId", folder.getRelatedObjectId())
                        .addValue("dataClassId", folder.getDataClassId() == null ? null : folder.getDataClassId().name())
                        .addValue("parentId", folder.getParentId())
                        .addValue("name", folder.getName())
                        .addValue("id", folder.getId()),
                Integer.class);
        return count != null && count > 0;
    }

    /**
     * The client id is the caller's here rather than taken from a SecurityContext; rows come back
     * sorted by name.
     */
    public List<FolderDTO> getFolders(Long relatedObjectId, DataClass dataClass, Long clientId) {
        return jdbcTemplate.query("SELECT " + COLUMNS + " FROM V_FOLDER WHERE CLIENT_ID = :clientId"
                        + " AND RELATED_OBJECT_ID = :relatedObjectId AND DATA_CLASS_ID = :dataClassId ORDER BY NAME",
                new MapSqlParameterSource("clientId", clientId).addValue("relatedObjectId", relatedObjectId)
                        .addValue("dataClassId", dataClass == null ? null : dataClass.name()),
                (rs, rowNum) -> mapFolder(rs));
    }

    public boolean hasAccess(Long folderId, SecurityContext user) {
        // Access means only that the folder belongs to the user's current client.
        return getFolder(folderId, user.getCurrentClientId()) != null;
    }

    public boolean hasAccessWithRelatedObject(Long folderId, Long relatedObjectId, SecurityContext user) {
        FolderDTO folder = getFolder(folderId, user.getCurrentClientId());
        // A folder with no related object, or a null relatedObjectId argument, gives false.
        return folder != null && folder.getRelatedObjectId() != null && folder.getRelatedObjectId().equals(relatedObjectId);
    }

    /**
     * The names from the top folder down to this one; empty when the folder is unknown.
     */
    public List<String> getFolderPathById(Long folderId, Long clientId) {
        List<String> path = new ArrayList<>();
        FolderDTO folder = getFolder(folderId, clientId);
        // One query per level, walking up through PARENT_ID; the cap of 1000 names ends the loop
        // even if a parent chain led back to a folder already visited.
        while (folder != null && path.size() < 1000) {
            path.add(folder.getName());
            folder = folder.getParentId() == null ? null : getFolder(folder.getParentId(), clientId);
        }
        // Names are gathered from the folder upward, so reversing gives top-down order: folder Q3
        // under Invoices at the top gives [Q3, Invoices], returned as [Invoices, Q3].
        Collections.reverse(path);
        return path;
    }

    private FolderDTO getFolder(Long folderId, Long clientId) {
        // A list query is used so that no match gives an empty list and then null, where
        // queryForObject would throw.
        List<FolderDTO> folders = jdbcTemplate.query("SELECT " + COLUMNS + " FROM V_FOLDER WHERE ID = :id AND CLIENT_ID = :clientId",
                new MapSqlParameterSource("id", folderId).addValue("clientId", clientId), (rs, rowNum) -> mapFolder(rs));
        return folders.isEmpty() ? null : folders.get(0);
    }

    private FolderDTO mapFolder(ResultSet rs) throws SQLException {
        FolderDTO folder = new FolderDTO();
        // ID and CLIENT_ID use JDBC getLong, which reads NULL as 0; the nullable columns below go
        // through getLong of BaseDAO.
        folder.setFolderId(rs.getLong("ID"));
        folder.setClientId(rs.getLong("CLIENT_ID"));
        folder.setName(rs.getString("NAME"));
        folder.setParentId(getLong(rs, "PARENT_ID"));
        folder.setRelatedObjectId(getLong(rs, "RELATED_OBJECT_ID"));
        folder.setDataClassId(DataClass.fromString(rs.getString("DATA_CLASS_ID")));
        folder.setFolderTemplateId(getLong(rs, "FOLDER_TEMPLATE_ID"));
        return folder;
    }
}
